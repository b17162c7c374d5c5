/*
 * Applies one fixed, branch-free sequence of bitwise AND, OR, XOR and AND-NOT assignments to the
 * numbered words of a CipherState that it holds by reference. The constructor stores that state,
 * and each process call runs the whole sequence once, reading and overwriting the words in place.
 * Many words serve as scratch values: a name is assigned, read, then reassigned, so what a word
 * holds depends on where in the sequence it is read. Some words are first read as masks with the
 * values they bring in and only updated later in the same call, so moving a step across such an
 * update changes the result.
 */
package unnamed;

/**
 * Bitsliced boolean network that updates the words of the shared state in place.
 * The byte arrays passed to {@link #process} are not read or written here.
 */
final class StateMixer implements BlockTransform {
    /**
     * The state object given to the constructor, shared by reference, so every write made by
     * process is visible to any other code holding the same CipherState.
     */
    private CipherState state;

    /**
     * Stores the reference without copying or checking it. A null state is accepted here and only
     * fails, with a NullPointerException, at the first field access inside process.
     */
    StateMixer(CipherState state) {
        this.state = state;
    }

    /**
     * Neither array is dereferenced, so null or empty arrays raise no exception. Every assignment
     * below has the form a op b or a op ~b with op one of &, | and ^, so bit i of each result
     * depends only on bit i of its operands; the same network runs side by side across all bit
     * positions of the words.
     */
    @Override
    public final void process(byte[] input, byte[] output) {
        // The three steps compute s140 ^ (s164 & ~(s81 ^ s83)), reading s81 and s140 before later
        // steps overwrite them. For one bit with s81=1, s83=0, s164=1 and s140=0: s81 ^ s83 = 1,
        // its complement is 0, the AND gives 0, and the result is 0.
        state.s83 = state.s81 ^ state.s83;
        state.s83 = state.s164 & ~ state.s83;
        state.s83 = state.s140 ^ state.s83;

        // The result is folded into s31, and that updated s31 drives the combinations that follow.
        // s83 is then reused to hold s15 | s31, which stays untouched until it is XORed with s178
        // much further down.
        state.s31 = state.s83 ^ state.s31;
        state.s83 = state.s15 | state.s31;

        // From here s31, s63 and s39 act as three inputs, and their combinations are stored in
        // separate words so later steps can gate them. For s31=1, s63=0, s39=1: s140=1, s81=0,
        // s18=0, s155=1, and s153 = 1 ^ (1 & ~1) = 1. s140 must be read here before it is
        // reassigned below.
        state.s140 = state.s63 | state.s31;
        state.s81 = state.s31 & state.s63;
        state.s18 = state.s39 & state.s81;
        state.s155 = state.s63 ^ state.s31;
        state.s153 = state.s39 & ~ state.s155;
        state.s153 = state.s140 ^ state.s153;
        // s155 ^ (s39 & s155) equals s155 & ~s39. For example, s155=1 and s39=1 give 1 ^ 1 = 0.
        state.s48 = state.s39 & state.s155;
        state.s48 = state.s155 ^ state.s48;
        state.s160 = state.s39 & ~ state.s155;
        state.s95 = state.s155 ^ state.s39;
        state.s58 = state.s39 & ~ state.s31;
        state.s178 = state.s39 & state.s31;
        state.s178 = state.s140 ^ state.s178;
        // s140 is overwritten only after s153 and s178 have read its s63 | s31 value. The new
        // value (s39 & s31) ^ (s31 & s63) equals s31 & (s39 ^ s63). s81 still holds s31 & s63 at
        // this point and is replaced only on the next line.
        state.s140 = state.s39 & state.s31;
        state.s140 = state.s81 ^ state.s140;

        // s81 can be reused now because s18 and s140 have already consumed its s31 & s63 value.
        state.s81 = state.s31 & state.s15;
        state.s179 = state.s63 & ~ state.s31;

        state.s180 = state.s39 & ~ state.s179;
        // s181 = s179 | s31 reduces to s63 | s31, because s179 is s63 with the s31 bits cleared.
        // s181 is read twice before being replaced with s155 ^ (s39 & s181).
        state.s181 = state.s179 | state.s31;
        state.s182 = state.s39 & state.s181;
        state.s182 = state.s179 ^ state.s182;
        // s147 has not been written earlier in this method, so its incoming value from the state
        // enters the network here.
        state.s147 = state.s181 ^ state.s147;
        state.s181 = state.s39 & state.s181;
        state.s181 = state.s155 ^ state.s181;

        state.s179 = state.s39 & ~ state.s179;
        state.s155 = state.s39 & state.s31;
        state.s155 = state.s63 ^ state.s155;

        state.s183 = state.s39 & ~ state.s31;
        // s184 is s31 & ~s63, so s185 = s31 & ~s184 reduces to s31 & s63. For s31=1, s63=0: s184=1
        // and s185=0. For s31=1, s63=1: s184=0 and s185=1.
        state.s184 = state.s31 & ~ state.s63;
        state.s185 = state.s31 & ~ state.s184;
        state.s180 = state.s185 ^ state.s180;
        // s85 has not been written earlier in this method, so its incoming value is mixed in here.
        // It is later masked by s47.
        state.s85 = state.s185 ^ state.s85;
        state.s185 = state.s39 & ~ state.s184;
        state.s185 = state.s184 ^ state.s185;
        state.s183 = state.s184 ^ state.s183;
        state.s186 = state.s39 & ~ state.s184;
        state.s186 = state.s31 ^ state.s186;
        state.s187 = state.s184 ^ state.s39;

        // Starts a chain that reads none of the s31, s39 or s63 combinations above. It updates
        // s145, s107, s37, s25, s103 and s89. s37 and s89 are read again further down, s37
        // together with s7 and s89 as a mask.
        state.s145 = state.s24 ^ state.s145;
        state.s188 = state.s145 & state.s149;
        state.s188 = state.s62 ^ state.s188;
        // Where s40 is 0 this AND clears s188, so the next step leaves exactly s170. Where s40 is
        // 1, s170 is flipped by ~(s62 ^ (s145 & s149)).
        state.s188 = state.s40 & ~ state.s188;
        state.s188 = state.s170 ^ state.s188;
        state.s107 = state.s188 ^ state.s107;
        state.s37 = state.s107 ^ state.s37;
        state.s120 = state.s145 ^ state.s120;
        state.s120 = state.s40 & ~ state.s120;
        state.s120 = state.s77 ^ state.s120;
        state.s120 = state.s120 & ~ state.s32;
        state.s25 = state.s145 ^ state.s25;
        state.s103 = state.s25 ^ state.s103;
        state.s120 = state.s103 ^ state.s120;
        state.s89 = state.s120 ^ state.s89;

        // Clears the s0 bits where s129 is set, using the incoming s129, which is only replaced
        // much later. This s0 feeds the s42 chain here, then s19 and s71, before s0 is reassigned.
        state.s0 = state.s0 & ~ state.s129;
        state.s169 = state.s0 ^ state.s169;
        state.s109 = state.s169 ^ state.s109;
        state.s109 = state.s75 & ~ state.s109;
        state.s109 = state.s16 ^ state.s109;
        // s42 is updated here and then selects bits in many steps of the form x = s42 & y; x = z ^
        // x. Where s42 is 0 the result is z, and where it is 1 the result is z ^ y. For example,
        // with s138=1 and s78=1, the s78 step below yields 1 when s42=0 and 0 when s42=1.
        state.s42 = state.s109 ^ state.s42;
        // The previous s109 value has just been consumed by s42, so the name is free to hold s152
        // ^ s42.
        state.s109 = state.s152 ^ state.s42;
        state.s80 = state.s42 & ~ state.s80;
        state.s141 = state.s42 & state.s141;
        state.s141 = state.s151 ^ state.s141;
        state.s141 = state.s26 & ~ state.s141;
        state.s151 = state.s42 & ~ state.s34;
        state.s151 = state.s13 ^ state.s151;
        state.s151 = state.s26 & state.s151;
        state.s13 = state.s42 & state.s50;
        state.s13 = state.s59 ^ state.s13;
        // Together with s80 from two lines up, this forms s124 | (s80 ^ (s26 & s42 & s144)). With
        // s124=0, s42=1, s26=1, s144=1 and incoming s80=0: s80 becomes 1, the AND gives 1, and 1 ^
        // 1 = 0.
        state.s144 = state.s42 & state.s144;
        state.s144 = state.s26 & state.s144;
        state.s144 = state.s80 ^ state.s144;
        state.s144 = state.s124 | state.s144;
        state.s78 = state.s42 & state.s78;
        state.s78 = state.s138 ^ state.s78;
        state.s27 = state.s42 & state.s27;
        state.s27 = state.s26 & ~ state.s27;
        state.s165 = state.s42 & ~ state.s165;
        state.s165 = state.s152 ^ state.s165;
        state.s165 = state.s26 & ~ state.s165;
        state.s165 = state.s78 ^ state.s165;
        state.s165 = state.s124 | state.s165;

        state.s52 = state.s42 & ~ state.s52;
        state.s52 = state.s137 ^ state.s52;
        state.s141 = state.s52 ^ state.s141;
        state.s165 = state.s141 ^ state.s165;
        // s7 is updated here. The next steps tabulate its two-input functions with s37 (s7 & ~s37,
        // s37 | s7, s7 & s37, s37 & ~s7) for reuse once s61 is formed.
        state.s7 = state.s165 ^ state.s7;
        // s81 here still holds s31 & s15, so the result keeps the s7 bits outside that product.
        state.s81 = state.s7 & ~ state.s81;
        // s52 = (s37 | s7) & ~s37 reduces to s7 & ~s37, the same value as s165. The two are kept
        // under separate names because each is later rewritten differently.
        state.s165 = state.s7 & ~ state.s37;
        state.s141 = state.s37 | state.s7;
        state.s52 = state.s141 & ~ state.s37;
        state.s137 = state.s7 & state.s37;
        state.s78 = state.s37 & ~ state.s7;

        state.s79 = state.s42 & state.s79;
        state.s79 = state.s106 ^ state.s79;
        state.s151 = state.s79 ^ state.s151;
        state.s151 = state.s124 | state.s151;
        state.s110 = state.s42 & ~ state.s110;
        state.s110 = state.s116 ^ state.s110;
        state.s110 = state.s26 & state.s110;
        state.s110 = state.s13 ^ state.s110;
        state.s151 = state.s110 ^ state.s151;
        state.s47 = state.s151 ^ state.s47;
        // s85 holds the value formed from s185 at the start, and here it keeps only the bits where
        // s47 is 1 and s85 is 0.
        state.s85 = state.s47 & ~ state.s85;
        state.s166 = state.s42 & state.s166;
        state.s166 = state.s35 ^ state.s166;
        state.s166 = state.s26 & state.s166;
        state.s166 = state.s109 ^ state.s166;
        state.s142 = state.s42 & ~ state.s142;
        state.s142 = state.s118 ^ state.s142;
        state.s73 = state.s42 & ~ state.s73;
        state.s73 = state.s69 ^ state.s73;
        state.s73 = state.s26 & ~ state.s73;
        state.s73 = state.s142 ^ state.s73;
        state.s73 = state.s73 & ~ state.s124;
        state.s73 = state.s166 ^ state.s73;
        state.s161 = state.s73 ^ state.s161;
        // s73 now holds s161 | s134 and keeps it until the chain that updates s14 XORs s147 into
        // it.
        state.s73 = state.s161 | state.s134;

        state.s3 = state.s3 & ~ state.s42;
        state.s3 = state.s138 ^ state.s3;
        state.s27 = state.s3 ^ state.s27;
        state.s144 = state.s27 ^ state.s144;
        state.s21 = state.s144 ^ state.s21;
        state.s19 = state.s19 & ~ state.s0;
        state.s19 = state.s117 & ~ state.s19;
        state.s19 = state.s131 ^ state.s19;
        state.s128 = state.s19 ^ state.s128;
        // s38 is updated here and then acts as the main selector through the block below. Several
        // words read in that block, such as s54, s76, s46 and s30, still carry their incoming
        // values.
        state.s38 = state.s128 ^ state.s38;
        state.s128 = state.s38 & ~ state.s66;
        state.s128 = state.s43 ^ state.s128;
        // Splits s128 into two words. s19 keeps the bits where s54 is 0, and s128 is widened with
        // s54. For s128=1: s54=1 gives s19=0 and s128=1, while s54=0 gives s19=1 and s128=1.
        state.s19 = state.s128 & ~ state.s54;
        state.s128 = state.s54 | state.s128;
        state.s131 = state.s157 ^ state.s38;
        state.s144 = state.s131 & ~ state.s54;
        state.s111 = state.s131 ^ state.s111;
        state.s27 = state.s125 ^ state.s38;
        state.s27 = state.s27 & ~ state.s54;
        state.s3 = state.s38 & state.s164;
        state.s3 = state.s43 ^ state.s3;
        // s88 has not been written earlier in this method, so the OR reads its incoming value.
        state.s88 = state.s88 | state.s38;
        state.s88 = state.s17 ^ state.s88;
        state.s143 = state.s38 | state.s143;
        state.s143 = state.s104 ^ state.s143;
        state.s143 = state.s132 | state.s143;
        state.s104 = state.s57 ^ state.s38;
        state.s100 = state.s104 ^ state.s100;
        state.s104 = state.s38 & ~ state.s164;
        state.s104 = state.s157 ^ state.s104;
        state.s90 = state.s90 | state.s38;
        state.s90 = state.s96 ^ state.s90;
        state.s17 = state.s68 | state.s38;
        state.s17 = state.s132 | state.s17;
        state.s138 = state.s38 & state.s43;
        state.s166 = state.s138 & ~ state.s54;
        state.s142 = state.s38 & state.s30;
        state.s142 = state.s30 ^ state.s142;
        state.s144 = state.s142 ^ state.s144;
        state.s142 = state.s38 & ~ state.s91;
        state.s142 = state.s43 ^ state.s142;
        state.s19 = state.s142 ^ state.s19;
        state.s19 = state.s76 | state.s19;
        state.s146 = state.s38 & state.s146;
        state.s146 = state.s126 ^ state.s146;
        state.s142 = state.s133 & ~ state.s38;
        state.s142 = state.s92 ^ state.s142;
        state.s142 = state.s142 & ~ state.s132;
        state.s142 = state.s113 ^ state.s142;
        state.s142 = state.s56 & ~ state.s142;
        state.s142 = state.s100 ^ state.s142;
        // s112 is updated here, and later steps use it as a gate for the s73, s56, s182, s142, s95
        // and s148 chains.
        state.s112 = state.s142 ^ state.s112;
        state.s142 = state.s38 & state.s30;
        state.s142 = state.s142 & ~ state.s54;
        state.s100 = state.s38 & ~ state.s30;
        state.s100 = state.s43 ^ state.s100;
        state.s100 = state.s100 & ~ state.s54;
        state.s100 = state.s104 ^ state.s100;
        state.s100 = state.s100 & ~ state.s76;
        state.s100 = state.s3 ^ state.s100;
        // s100 at this point is s46 | (s3 ^ ((…) & ~s76)), and it keeps this value until it is
        // XORed with s19 to update s9.
        state.s100 = state.s46 | state.s100;
        state.s3 = state.s38 & state.s126;
        state.s17 = state.s3 ^ state.s17;
        state.s17 = state.s56 & state.s17;
        state.s3 = state.s38 & ~ state.s164;
        state.s3 = state.s139 ^ state.s3;
        state.s104 = state.s54 | state.s3;
        state.s142 = state.s3 ^ state.s142;
        state.s150 = state.s150 | state.s38;
        state.s150 = state.s87 ^ state.s150;
        state.s150 = state.s150 & ~ state.s132;
        state.s150 = state.s88 ^ state.s150;
        state.s88 = state.s38 & state.s164;
        state.s88 = state.s139 ^ state.s88;
        state.s27 = state.s88 ^ state.s27;
        state.s27 = state.s76 | state.s27;
        state.s27 = state.s144 ^ state.s27;
        state.s27 = state.s27 | state.s46;
        state.s144 = state.s38 & state.s157;
        state.s144 = state.s139 ^ state.s144;
        state.s65 = state.s38 & state.s65;
        state.s65 = state.s70 ^ state.s65;
        state.s143 = state.s65 ^ state.s143;
        state.s65 = state.s38 & ~ state.s139;
        state.s65 = state.s157 ^ state.s65;
        state.s148 = state.s65 ^ state.s148;
        state.s166 = state.s65 ^ state.s166;
        state.s166 = state.s166 & ~ state.s76;
        state.s57 = state.s57 | state.s38;
        state.s57 = state.s70 ^ state.s57;
        state.s57 = state.s132 | state.s57;
        state.s57 = state.s90 ^ state.s57;
        state.s57 = state.s56 & state.s57;
        state.s57 = state.s143 ^ state.s57;
        state.s51 = state.s57 ^ state.s51;
        state.s57 = state.s38 & state.s30;
        state.s57 = state.s91 ^ state.s57;
        // s91 starts from s54 & ~s57, where s57 is s91 ^ (s38 & s30) from the previous line. So
        // the incoming s91 is read before this overwrite.
        state.s91 = state.s54 & ~ state.s57;
        state.s91 = state.s65 ^ state.s91;
        state.s91 = state.s91 & ~ state.s76;
        state.s91 = state.s142 ^ state.s91;
        state.s91 = state.s46 | state.s91;
        state.s57 = state.s54 | state.s57;
        state.s57 = state.s138 ^ state.s57;
        state.s57 = state.s76 | state.s57;
        state.s57 = state.s148 ^ state.s57;
        state.s57 = state.s57 & ~ state.s46;
        state.s148 = state.s38 & ~ state.s66;
        state.s148 = state.s54 | state.s148;
        state.s148 = state.s144 ^ state.s148;
        state.s19 = state.s148 ^ state.s19;
        state.s100 = state.s19 ^ state.s100;
        // s9 is updated here, and the following steps build its combinations with s134, s63 and
        // s89.
        state.s9 = state.s100 ^ state.s9;
        // s142 = s9 ^ (s134 & s9) reduces to s9 & ~s134, and s148 and s138 both hold s134 & ~s9.
        // Trace for s9=1, s134=0, s63=0, s89=1: s100=1, s19=1, s148=0, s144=0, s142=1, then s19 =
        // 1 ^ 1 = 0 and finally s89 & ~0 = 1.
        state.s100 = state.s9 ^ state.s134;
        state.s19 = state.s100 & ~ state.s63;
        state.s148 = state.s134 & ~ state.s9;
        state.s144 = state.s148 & state.s63;
        state.s138 = state.s134 & ~ state.s9;
        state.s142 = state.s134 & state.s9;
        state.s142 = state.s9 ^ state.s142;
        state.s19 = state.s142 ^ state.s19;
        state.s19 = state.s89 & ~ state.s19;
        state.s133 = state.s38 & ~ state.s133;
        state.s133 = state.s126 ^ state.s133;
        state.s133 = state.s132 | state.s133;
        state.s133 = state.s146 ^ state.s133;
        state.s133 = state.s56 & ~ state.s133;
        state.s133 = state.s150 ^ state.s133;
        state.s55 = state.s133 ^ state.s55;
        // s55 has just been updated. From here it gates the combinations of s31, s39 and s63 built
        // at the start, each then gated again by s47 or s89. Those words must therefore still hold
        // their early values, which is why none of them is reassigned in between.
        state.s140 = state.s140 & state.s55;
        state.s140 = state.s153 ^ state.s140;
        state.s140 = state.s47 & ~ state.s140;
        state.s179 = state.s55 | state.s179;
        state.s179 = state.s153 ^ state.s179;
        state.s85 = state.s179 ^ state.s85;
        state.s58 = state.s58 & ~ state.s55;
        state.s58 = state.s147 ^ state.s58;
        state.s58 = state.s47 & state.s58;
        state.s179 = state.s180 & state.s55;
        state.s179 = state.s160 ^ state.s179;
        state.s140 = state.s179 ^ state.s140;
        state.s140 = state.s89 & ~ state.s140;
        state.s140 = state.s85 ^ state.s140;
        // s86 receives the s140 chain and is later used as a mask in the s24 block.
        state.s86 = state.s140 ^ state.s86;
        state.s140 = state.s55 & state.s147;
        state.s140 = state.s63 ^ state.s140;
        state.s187 = state.s55 & ~ state.s187;
        state.s187 = state.s8 ^ state.s187;
        state.s187 = state.s47 & ~ state.s187;
        state.s184 = state.s184 & state.s55;
        state.s184 = state.s182 ^ state.s184;
        state.s184 = state.s47 & ~ state.s184;
        state.s184 = state.s140 ^ state.s184;
        state.s140 = state.s183 & state.s55;
        state.s140 = state.s185 ^ state.s140;
        state.s140 = state.s47 & state.s140;
        state.s185 = state.s55 | state.s63;
        state.s185 = state.s95 ^ state.s185;
        state.s182 = state.s55 & ~ state.s95;
        state.s182 = state.s155 ^ state.s182;
        state.s182 = state.s47 & state.s182;
        state.s182 = state.s185 ^ state.s182;
        state.s186 = state.s186 & ~ state.s55;
        state.s186 = state.s147 ^ state.s186;
        state.s180 = state.s55 & ~ state.s180;
        state.s180 = state.s63 ^ state.s180;
        state.s187 = state.s180 ^ state.s187;
        state.s187 = state.s89 & ~ state.s187;
        state.s187 = state.s182 ^ state.s187;
        // s187 began as the scratch value s184 ^ s39 from the start. After the s55, s47 and s89
        // gating it is XORed with s56, which has not yet been written in this method, and it then
        // keeps this value for the s22 and s14 tables.
        state.s187 = state.s187 ^ state.s56;
        state.s178 = state.s55 & ~ state.s178;
        state.s178 = state.s95 ^ state.s178;
        state.s58 = state.s178 ^ state.s58;
        state.s18 = state.s18 & state.s55;
        state.s18 = state.s48 ^ state.s18;
        state.s140 = state.s18 ^ state.s140;
        state.s140 = state.s89 & ~ state.s140;
        state.s140 = state.s184 ^ state.s140;
        state.s10 = state.s140 ^ state.s10;
        state.s183 = state.s183 & state.s55;
        state.s183 = state.s181 ^ state.s183;
        state.s183 = state.s47 & ~ state.s183;
        state.s183 = state.s186 ^ state.s183;
        state.s183 = state.s89 & state.s183;
        state.s183 = state.s58 ^ state.s183;
        // s124 was read as a mask earlier in this call with its incoming value and is updated only
        // here. Reads before this point therefore use the old value and reads after it use the new
        // one.
        state.s124 = state.s183 ^ state.s124;
        state.s96 = state.s38 & ~ state.s96;
        state.s96 = state.s68 ^ state.s96;
        state.s96 = state.s96 & ~ state.s132;
        state.s68 = state.s38 & ~ state.s30;
        state.s68 = state.s139 ^ state.s68;
        state.s68 = state.s68 & state.s54;
        state.s68 = state.s131 ^ state.s68;
        state.s131 = state.s38 & ~ state.s164;
        state.s131 = state.s125 ^ state.s131;
        state.s104 = state.s131 ^ state.s104;
        state.s166 = state.s104 ^ state.s166;
        state.s57 = state.s166 ^ state.s57;
        // s129 gets its new value here. The earlier s0 step used the incoming s129, and the s117
        // block below uses this updated one.
        state.s129 = state.s57 ^ state.s129;
        state.s125 = state.s38 & state.s125;
        state.s125 = state.s30 ^ state.s125;
        state.s125 = state.s54 | state.s125;
        state.s125 = state.s3 ^ state.s125;
        state.s125 = state.s125 & ~ state.s76;
        state.s125 = state.s68 ^ state.s125;
        state.s91 = state.s125 ^ state.s91;
        state.s121 = state.s91 ^ state.s121;
        state.s91 = state.s121 | state.s33;

        state.s125 = state.s154 & ~ state.s121;
        // The incoming s66 has already been read by the s128 and s148 steps, so it can now be
        // overwritten with s127 ^ (s38 & ~s66).
        state.s66 = state.s38 & ~ state.s66;
        state.s66 = state.s127 ^ state.s66;
        state.s128 = state.s66 ^ state.s128;
        state.s128 = state.s76 | state.s128;
        state.s128 = state.s111 ^ state.s128;
        state.s27 = state.s128 ^ state.s27;

        // s61 is updated here and combined with the s7/s37 table formed earlier, with s31 and with
        // s15. Those words must not change between their formation and this point.
        state.s61 = state.s27 ^ state.s61;
        state.s27 = state.s61 & ~ state.s7;
        state.s128 = state.s61 & state.s7;
        state.s128 = state.s37 ^ state.s128;
        state.s111 = state.s61 & state.s137;
        state.s66 = state.s61 & state.s7;
        state.s66 = state.s141 ^ state.s66;
        state.s127 = state.s31 & ~ state.s61;
        state.s68 = state.s61 & ~ state.s15;
        state.s3 = state.s61 & state.s78;
        state.s3 = state.s137 ^ state.s3;
        state.s57 = state.s61 & ~ state.s7;
        state.s57 = state.s137 ^ state.s57;

        state.s166 = state.s61 & ~ state.s37;
        state.s166 = state.s141 ^ state.s166;
        state.s104 = state.s52 ^ state.s61;
        // s139 = s131 & ~s31 reduces to s61 & ~s31, s186 is s61 & s31, and s181 = s31 & ~s186
        // reduces to s31 & ~s61. For s61=1, s31=0, s15=0: s131=1, s139=1, s183=1, s58=1, s186=0,
        // s181=0, s140=0, s184=0.
        state.s131 = state.s61 | state.s31;
        state.s139 = state.s131 & ~ state.s31;
        state.s183 = state.s15 | state.s131;
        state.s58 = state.s131 & ~ state.s15;
        state.s186 = state.s61 & state.s31;
        state.s181 = state.s31 & ~ state.s186;
        state.s140 = state.s181 & ~ state.s15;
        state.s184 = state.s15 | state.s181;
        state.s18 = state.s141 ^ state.s61;
        state.s48 = state.s61 & state.s7;

        state.s178 = state.s61 ^ state.s31;
        state.s95 = state.s61 & ~ state.s137;
        state.s95 = state.s7 ^ state.s95;
        state.s52 = state.s61 & ~ state.s52;
        state.s52 = state.s37 ^ state.s52;
        state.s182 = state.s61 & state.s78;
        state.s182 = state.s7 ^ state.s182;
        state.s180 = state.s61 & ~ state.s31;
        state.s180 = state.s180 & ~ state.s15;
        state.s147 = state.s61 & state.s165;
        state.s147 = state.s137 ^ state.s147;
        state.s185 = state.s61 & state.s7;
        state.s185 = state.s137 ^ state.s185;

        state.s137 = state.s38 & ~ state.s30;
        state.s137 = state.s113 ^ state.s137;
        state.s96 = state.s137 ^ state.s96;
        state.s17 = state.s96 ^ state.s17;
        // s29 is updated here and then selects among the s61-derived words. s53 and s45 act as
        // further masks on the way to s2, s159, s4 and s22.
        state.s29 = state.s17 ^ state.s29;
        state.s17 = state.s29 & ~ state.s7;
        state.s17 = state.s128 ^ state.s17;
        state.s182 = state.s182 & ~ state.s29;
        state.s182 = state.s18 ^ state.s182;
        state.s18 = state.s111 & ~ state.s29;
        state.s18 = state.s37 ^ state.s18;
        state.s18 = state.s18 & ~ state.s53;
        state.s147 = state.s147 & ~ state.s29;
        state.s147 = state.s48 ^ state.s147;

        state.s141 = state.s141 | state.s29;
        state.s141 = state.s66 ^ state.s141;
        state.s141 = state.s141 & ~ state.s53;
        state.s66 = state.s185 & ~ state.s29;
        state.s66 = state.s78 ^ state.s66;
        state.s66 = state.s66 & ~ state.s53;
        state.s78 = state.s165 & ~ state.s29;
        state.s78 = state.s185 ^ state.s78;
        state.s78 = state.s78 & ~ state.s53;
        state.s78 = state.s147 ^ state.s78;
        state.s78 = state.s45 & ~ state.s78;
        state.s147 = state.s29 & ~ state.s7;
        state.s147 = state.s165 ^ state.s147;
        state.s165 = state.s3 & ~ state.s29;
        state.s165 = state.s52 ^ state.s165;
        state.s66 = state.s165 ^ state.s66;
        state.s66 = state.s45 & ~ state.s66;

        state.s165 = state.s21 & ~ state.s29;
        state.s52 = state.s29 | state.s104;
        state.s52 = state.s52 & ~ state.s53;
        state.s166 = state.s166 | state.s29;
        state.s166 = state.s57 ^ state.s166;
        state.s166 = state.s53 | state.s166;
        state.s166 = state.s17 ^ state.s166;
        state.s78 = state.s166 ^ state.s78;
        // s2, s159, s4 and s22 are each updated by a single XOR of an accumulated chain. s159, s4
        // and s22 are read again below, s2 is not.
        state.s2 = state.s78 ^ state.s2;
        state.s78 = state.s29 & state.s27;
        state.s78 = state.s78 & ~ state.s53;
        state.s78 = state.s147 ^ state.s78;
        state.s78 = state.s45 & ~ state.s78;
        state.s147 = state.s95 & ~ state.s29;
        state.s147 = state.s128 ^ state.s147;
        state.s52 = state.s147 ^ state.s52;
        state.s66 = state.s52 ^ state.s66;
        state.s159 = state.s66 ^ state.s159;
        state.s111 = state.s29 & ~ state.s111;
        state.s111 = state.s95 ^ state.s111;
        state.s18 = state.s111 ^ state.s18;
        state.s104 = state.s29 & ~ state.s104;
        state.s104 = state.s128 ^ state.s104;
        state.s141 = state.s104 ^ state.s141;
        state.s141 = state.s45 & ~ state.s141;
        state.s141 = state.s18 ^ state.s141;
        state.s4 = state.s141 ^ state.s4;
        state.s27 = state.s29 & state.s27;
        state.s27 = state.s3 ^ state.s27;
        state.s27 = state.s53 | state.s27;
        state.s27 = state.s182 ^ state.s27;
        state.s78 = state.s27 ^ state.s78;
        state.s22 = state.s78 ^ state.s22;

        // Tabulates s187 against the new s22. s3 = (s187 & ~s22) | s22 reduces to s187 | s22, the
        // same as s78, and s18 = s22 & ~(s22 & ~s187) reduces to s22 & s187, the same as s104. For
        // s187=1, s22=0: s78=1, s27=1, s182=1, s3=1, s141=0, s18=0, s104=0.
        state.s78 = state.s187 | state.s22;
        state.s27 = state.s187 ^ state.s22;
        state.s182 = state.s187 & ~ state.s22;
        state.s3 = state.s182 | state.s22;
        state.s141 = state.s22 & ~ state.s187;
        state.s18 = state.s22 & ~ state.s141;
        state.s104 = state.s22 & state.s187;
        // s0 here still holds the value masked by s129 near the top. It feeds s71 and, through
        // s114 and s102, the update of s44.
        state.s71 = state.s0 ^ state.s71;
        state.s114 = state.s71 ^ state.s114;
        state.s114 = state.s117 & ~ state.s114;
        state.s114 = state.s94 ^ state.s114;
        state.s102 = state.s114 ^ state.s102;
        state.s44 = state.s102 ^ state.s44;

        // s114 and the second s102 are both s44 & ~s132 & ~s122. s71 = (s122 | s94) ^ s94 reduces
        // to s122 & ~s94. For s44=0, s132=0, s122=1: s102=0, s114=0, s94=0, s71=1.
        state.s102 = state.s44 & ~ state.s132;
        state.s114 = state.s102 & ~ state.s122;
        state.s102 = state.s102 & ~ state.s122;
        state.s94 = state.s132 | state.s44;
        state.s71 = state.s122 | state.s94;
        state.s71 = state.s94 ^ state.s71;
        state.s82 = state.s71 ^ state.s82;

        state.s82 = state.s36 | state.s82;
        state.s71 = state.s94 & ~ state.s132;
        state.s71 = state.s122 | state.s71;
        state.s102 = state.s94 ^ state.s102;
        state.s102 = state.s56 & ~ state.s102;
        state.s102 = state.s132 ^ state.s102;
        state.s162 = state.s102 ^ state.s162;
        state.s162 = state.s108 | state.s162;
        state.s102 = state.s132 & ~ state.s44;
        state.s99 = state.s102 ^ state.s99;
        state.s99 = state.s56 & state.s99;
        state.s82 = state.s99 ^ state.s82;
        state.s82 = state.s82 & ~ state.s108;
        state.s99 = state.s102 & ~ state.s122;
        state.s99 = state.s99 & ~ state.s56;
        state.s99 = state.s36 | state.s99;
        state.s102 = state.s102 & ~ state.s122;
        state.s102 = state.s94 ^ state.s102;
        state.s101 = state.s102 ^ state.s101;
        state.s101 = state.s36 | state.s101;

        state.s102 = state.s44 ^ state.s132;
        // s0 is overwritten only now, after both reads of its earlier value. The new value (s122 |
        // s102) ^ s94 feeds s128 and later the s71 step.
        state.s0 = state.s122 | state.s102;
        state.s0 = state.s94 ^ state.s0;
        state.s128 = state.s56 & ~ state.s0;
        state.s114 = state.s102 ^ state.s114;
        state.s114 = state.s56 | state.s114;
        state.s111 = state.s44 & state.s132;
        state.s72 = state.s111 ^ state.s72;
        state.s72 = state.s36 | state.s72;
        state.s95 = state.s111 & ~ state.s122;
        state.s95 = state.s94 ^ state.s95;
        state.s95 = state.s36 | state.s95;
        state.s66 = state.s122 | state.s111;
        state.s66 = state.s111 ^ state.s66;
        state.s163 = state.s66 ^ state.s163;
        state.s163 = state.s36 | state.s163;
        state.s66 = state.s111 & state.s56;
        state.s52 = state.s122 | state.s111;
        state.s52 = state.s102 ^ state.s52;
        state.s66 = state.s52 ^ state.s66;
        state.s99 = state.s66 ^ state.s99;
        state.s66 = state.s132 & ~ state.s111;
        state.s52 = state.s122 | state.s66;
        state.s52 = state.s56 & ~ state.s52;
        state.s147 = state.s122 | state.s66;
        state.s147 = state.s94 ^ state.s147;
        state.s52 = state.s147 ^ state.s52;
        state.s95 = state.s52 ^ state.s95;
        state.s95 = state.s95 & ~ state.s108;
        state.s71 = state.s66 ^ state.s71;
        state.s156 = state.s71 ^ state.s156;
        state.s72 = state.s156 ^ state.s72;
        state.s162 = state.s72 ^ state.s162;
        // s23 is updated here and then selects among the s61, s31 and s15 words built after s61
        // was formed. The chain ends by updating s32.
        state.s23 = state.s162 ^ state.s23;

        state.s162 = state.s139 ^ state.s23;
        state.s72 = state.s15 | state.s162;
        state.s156 = state.s162 & state.s15;
        state.s156 = state.s162 ^ state.s156;
        state.s156 = state.s7 & ~ state.s156;
        state.s162 = state.s23 & ~ state.s186;
        state.s162 = state.s131 ^ state.s162;
        state.s68 = state.s162 ^ state.s68;
        state.s68 = state.s7 & ~ state.s68;
        state.s66 = state.s23 & state.s178;
        state.s66 = state.s131 ^ state.s66;
        state.s66 = state.s15 | state.s66;
        state.s52 = state.s23 & ~ state.s131;
        state.s52 = state.s127 ^ state.s52;
        state.s72 = state.s52 ^ state.s72;
        state.s72 = state.s7 & ~ state.s72;
        state.s52 = state.s23 & state.s61;
        state.s66 = state.s52 ^ state.s66;
        state.s72 = state.s66 ^ state.s72;
        state.s72 = state.s39 & state.s72;
        state.s66 = state.s23 & ~ state.s186;
        state.s66 = state.s127 ^ state.s66;
        state.s180 = state.s66 ^ state.s180;
        state.s68 = state.s180 ^ state.s68;
        state.s68 = state.s39 & state.s68;
        state.s180 = state.s23 & state.s61;
        state.s180 = state.s31 ^ state.s180;
        state.s140 = state.s180 ^ state.s140;
        state.s140 = state.s7 & state.s140;
        state.s180 = state.s23 & ~ state.s131;
        state.s180 = state.s139 ^ state.s180;
        state.s140 = state.s180 ^ state.s140;
        state.s140 = state.s39 & ~ state.s140;
        state.s178 = state.s23 & ~ state.s178;
        state.s178 = state.s186 ^ state.s178;
        state.s58 = state.s178 ^ state.s58;
        state.s178 = state.s23 & state.s131;
        state.s178 = state.s181 ^ state.s178;
        state.s184 = state.s178 ^ state.s184;
        state.s184 = state.s7 & state.s184;
        // s83 still holds s15 | s31 from the start, since nothing wrote it in between.
        state.s83 = state.s178 ^ state.s83;
        state.s81 = state.s83 ^ state.s81;
        state.s140 = state.s81 ^ state.s140;
        state.s140 = state.s140 ^ state.s122;
        state.s81 = state.s23 & state.s61;
        state.s81 = state.s61 ^ state.s81;
        state.s81 = state.s81 & state.s15;
        state.s81 = state.s7 & ~ state.s81;
        state.s81 = state.s58 ^ state.s81;
        state.s58 = state.s23 & ~ state.s131;
        state.s58 = state.s131 ^ state.s58;
        state.s183 = state.s58 ^ state.s183;
        state.s183 = state.s7 & state.s183;
        state.s183 = state.s39 & ~ state.s183;
        state.s183 = state.s81 ^ state.s183;
        state.s32 = state.s183 ^ state.s32;

        // The same value s32 & ~s159 is stored in three words because each is later combined
        // differently: s183 with s172, s58 with s177, and s81 under s24. s131 = (s159 | s32) ^ s32
        // reduces to s159 & ~s32.
        state.s183 = state.s32 & ~ state.s159;
        state.s81 = state.s32 & ~ state.s159;
        state.s58 = state.s32 & ~ state.s159;
        state.s131 = state.s159 | state.s32;
        state.s131 = state.s32 ^ state.s131;
        state.s83 = state.s159 | state.s32;
        state.s178 = state.s23 & ~ state.s61;
        state.s178 = state.s139 ^ state.s178;
        state.s139 = state.s178 ^ state.s15;
        state.s184 = state.s139 ^ state.s184;
        state.s68 = state.s184 ^ state.s68;
        state.s50 = state.s68 ^ state.s50;
        // Tabulates the new s50 against s4. s186 = s4 & ~(s4 & ~s50) reduces to s4 & s50, and s66
        // = s4 | (s50 & ~s4) reduces to s4 | s50. For s4=1, s50=0: s68=1, s184=0, s139=1, s181=1,
        // s186=0, s180=0, s66=1.
        state.s68 = state.s4 | state.s50;
        state.s184 = state.s50 & state.s4;
        state.s139 = state.s50 ^ state.s4;
        state.s181 = state.s4 & ~ state.s50;
        state.s186 = state.s4 & ~ state.s181;
        state.s180 = state.s50 & ~ state.s4;
        state.s66 = state.s4 | state.s180;

        state.s178 = state.s15 | state.s178;
        state.s178 = state.s162 ^ state.s178;
        state.s156 = state.s178 ^ state.s156;
        state.s72 = state.s156 ^ state.s72;
        // s54 was read many times above as a mask with its incoming value and is only replaced
        // here.
        state.s54 = state.s72 ^ state.s54;
        state.s71 = state.s56 | state.s71;
        state.s71 = state.s0 ^ state.s71;
        state.s71 = state.s71 & ~ state.s36;
        state.s111 = state.s56 | state.s111;
        state.s163 = state.s111 ^ state.s163;
        state.s163 = state.s108 | state.s163;
        state.s163 = state.s99 ^ state.s163;
        // s117 is updated here. The two earlier reads of s117 used its incoming value, and
        // everything below uses the new one, mostly through s134, s11, s161 and s41 combinations.
        state.s117 = state.s163 ^ state.s117;
        state.s163 = state.s117 & ~ state.s134;
        state.s99 = state.s163 & ~ state.s11;
        state.s99 = state.s117 ^ state.s99;
        state.s111 = state.s161 | state.s99;
        state.s111 = state.s117 ^ state.s111;
        state.s111 = state.s41 | state.s111;

        // s56 and s0 both receive s163 & ~s161. s56 is only now written for the first time in this
        // method.
        state.s56 = state.s163 & ~ state.s161;
        state.s0 = state.s163 & ~ state.s161;
        state.s158 = state.s117 & ~ state.s158;
        state.s158 = state.s1 ^ state.s158;
        state.s1 = state.s129 & state.s158;
        state.s72 = state.s117 | state.s67;
        state.s72 = state.s72 & ~ state.s129;
        state.s72 = state.s158 ^ state.s72;
        state.s158 = state.s134 & ~ state.s117;
        state.s156 = state.s158 & ~ state.s11;
        state.s178 = state.s156 & ~ state.s161;
        state.s156 = state.s161 | state.s156;
        state.s130 = state.s117 | state.s130;
        state.s130 = state.s64 ^ state.s130;
        state.s1 = state.s130 ^ state.s1;
        state.s130 = state.s134 | state.s117;
        state.s162 = state.s11 | state.s130;
        state.s127 = state.s161 | state.s130;
        state.s127 = state.s130 ^ state.s127;
        state.s52 = state.s130 & ~ state.s11;
        state.s52 = state.s134 ^ state.s52;
        state.s0 = state.s52 ^ state.s0;
        state.s0 = state.s41 | state.s0;
        state.s52 = state.s130 & ~ state.s11;

        state.s147 = state.s130 & ~ state.s11;
        state.s94 = state.s130 & ~ state.s117;
        state.s166 = state.s11 | state.s94;
        state.s166 = state.s163 ^ state.s166;
        state.s17 = state.s130 & ~ state.s11;
        state.s17 = state.s161 | state.s17;
        state.s168 = state.s117 & state.s168;
        state.s168 = state.s129 & ~ state.s168;
        state.s57 = state.s134 & state.s117;
        state.s185 = state.s57 & ~ state.s11;
        state.s185 = state.s117 ^ state.s185;
        state.s48 = state.s161 | state.s185;
        state.s185 = state.s185 & state.s161;
        state.s185 = state.s117 ^ state.s185;
        state.s185 = state.s41 | state.s185;
        state.s96 = state.s117 & ~ state.s57;
        state.s137 = state.s11 | state.s96;
        state.s137 = state.s130 ^ state.s137;
        state.s156 = state.s137 ^ state.s156;
        state.s111 = state.s156 ^ state.s111;
        state.s147 = state.s96 ^ state.s147;
        state.s73 = state.s147 ^ state.s73;
        state.s73 = state.s73 & ~ state.s41;
        state.s73 = state.s127 ^ state.s73;
        state.s73 = state.s112 & ~ state.s73;
        state.s178 = state.s57 ^ state.s178;
        state.s127 = state.s57 & ~ state.s11;
        state.s127 = state.s158 ^ state.s127;
        state.s158 = state.s11 | state.s117;
        state.s158 = state.s130 ^ state.s158;
        state.s158 = state.s161 & ~ state.s158;
        state.s158 = state.s117 ^ state.s158;
        state.s158 = state.s158 & ~ state.s41;
        state.s6 = state.s6 & ~ state.s117;
        state.s74 = state.s117 & state.s74;
        state.s74 = state.s98 ^ state.s74;
        state.s74 = state.s129 & state.s74;
        state.s74 = state.s176 ^ state.s74;
        state.s74 = state.s161 | state.s74;
        state.s74 = state.s1 ^ state.s74;
        // s42 is updated for a second time. Reads from this point on, including the final s26
        // block, see the new value, while the s141 to s144 steps near the top used the earlier
        // one.
        state.s42 = state.s74 ^ state.s42;
        state.s74 = state.s42 & ~ state.s186;
        state.s74 = state.s50 ^ state.s74;
        state.s74 = state.s124 | state.s74;
        state.s1 = state.s42 & ~ state.s180;
        state.s176 = state.s134 ^ state.s117;
        state.s98 = state.s176 & ~ state.s11;
        state.s98 = state.s57 ^ state.s98;
        state.s48 = state.s98 ^ state.s48;
        state.s185 = state.s48 ^ state.s185;
        state.s162 = state.s176 ^ state.s162;
        state.s17 = state.s162 ^ state.s17;
        state.s0 = state.s17 ^ state.s0;
        state.s73 = state.s0 ^ state.s73;
        state.s14 = state.s73 ^ state.s14;
        // s14 & s187 XORed into s187 gives s187 & ~s14. The following steps combine s14 with the
        // s187/s22 table, whose words are not written between its formation and here.
        state.s73 = state.s14 & state.s187;
        state.s73 = state.s187 ^ state.s73;

        state.s0 = state.s78 ^ state.s14;
        state.s17 = state.s14 & state.s187;
        state.s17 = state.s22 ^ state.s17;
        state.s162 = state.s14 & state.s141;
        state.s48 = state.s14 & ~ state.s187;
        state.s48 = state.s187 ^ state.s48;
        state.s98 = state.s14 & state.s22;
        state.s98 = state.s141 ^ state.s98;
        state.s57 = state.s14 & state.s182;
        state.s57 = state.s3 ^ state.s57;
        state.s3 = state.s14 & state.s3;
        state.s3 = state.s104 ^ state.s3;
        state.s130 = state.s14 & ~ state.s27;
        state.s130 = state.s141 ^ state.s130;
        state.s147 = state.s14 & ~ state.s187;
        state.s147 = state.s22 ^ state.s147;
        state.s96 = state.s14 & ~ state.s187;
        state.s96 = state.s182 ^ state.s96;
        state.s156 = state.s14 & state.s27;
        state.s156 = state.s27 ^ state.s156;
        state.s137 = state.s14 & ~ state.s78;
        state.s137 = state.s104 ^ state.s137;
        state.s104 = state.s14 & state.s187;
        state.s104 = state.s182 ^ state.s104;
        state.s182 = state.s176 & ~ state.s11;
        state.s182 = state.s163 ^ state.s182;
        state.s56 = state.s182 ^ state.s56;
        state.s56 = state.s56 & ~ state.s41;
        state.s56 = state.s112 & ~ state.s56;
        state.s182 = state.s161 | state.s176;
        state.s182 = state.s99 ^ state.s182;
        state.s182 = state.s182 & ~ state.s41;
        state.s182 = state.s178 ^ state.s182;
        state.s182 = state.s112 & state.s182;
        state.s182 = state.s111 ^ state.s182;
        state.s105 = state.s182 ^ state.s105;
        state.s52 = state.s176 ^ state.s52;
        state.s52 = state.s161 | state.s52;
        state.s52 = state.s166 ^ state.s52;
        state.s158 = state.s52 ^ state.s158;
        state.s56 = state.s158 ^ state.s56;
        // s36 was read as a mask in the s44 block with its incoming value and is updated here.
        state.s36 = state.s56 ^ state.s36;
        state.s172 = state.s172 & ~ state.s117;
        state.s93 = state.s117 & state.s93;
        state.s93 = state.s129 & state.s93;
        state.s119 = state.s117 & ~ state.s119;
        state.s119 = state.s177 ^ state.s119;
        state.s119 = state.s129 & state.s119;
        state.s119 = state.s6 ^ state.s119;
        state.s119 = state.s161 | state.s119;
        state.s173 = state.s117 & state.s173;
        state.s173 = state.s97 ^ state.s173;
        state.s173 = state.s129 & state.s173;
        state.s173 = state.s172 ^ state.s173;
        state.s173 = state.s161 | state.s173;
        state.s173 = state.s72 ^ state.s173;
        // s38 is updated a second time. Its earlier value was the selector for the large block
        // above.
        state.s38 = state.s173 ^ state.s38;
        state.s173 = state.s161 | state.s117;
        state.s173 = state.s127 ^ state.s173;
        state.s173 = state.s41 | state.s173;
        state.s174 = state.s117 & ~ state.s174;
        state.s174 = state.s60 ^ state.s174;
        state.s60 = state.s11 | state.s117;
        state.s60 = state.s161 | state.s60;
        state.s60 = state.s94 ^ state.s60;
        state.s173 = state.s60 ^ state.s173;
        state.s173 = state.s112 & ~ state.s173;
        state.s173 = state.s185 ^ state.s173;
        // s76 is replaced only after all its earlier reads as a mask. s173 then becomes s76 ^
        // (s159 | s32 | s76), that is (s159 | s32) & ~s76. For s76=0, s32=1, s159=0 the result is
        // 1, and for s76=1 it is 0.
        state.s76 = state.s173 ^ state.s76;
        state.s173 = state.s32 | state.s76;
        state.s185 = state.s159 | state.s173;
        state.s173 = state.s159 | state.s173;
        state.s173 = state.s76 ^ state.s173;
        state.s60 = state.s76 ^ state.s32;
        state.s94 = state.s159 | state.s60;
        state.s127 = state.s60 & ~ state.s159;
        state.s72 = state.s60 ^ state.s159;
        state.s172 = state.s32 & ~ state.s76;
        state.s97 = state.s32 & ~ state.s172;
        state.s97 = state.s159 | state.s97;
        state.s97 = state.s172 ^ state.s97;
        state.s183 = state.s172 ^ state.s183;
        state.s127 = state.s172 ^ state.s127;
        state.s6 = state.s76 & state.s32;
        state.s6 = state.s6 ^ state.s159;

        state.s177 = state.s76 & ~ state.s32;
        state.s56 = state.s32 | state.s177;
        state.s94 = state.s56 ^ state.s94;
        state.s56 = state.s56 & ~ state.s159;
        state.s56 = state.s76 ^ state.s56;
        state.s158 = state.s159 | state.s177;
        state.s158 = state.s60 ^ state.s158;
        state.s60 = state.s177 & ~ state.s159;
        state.s58 = state.s177 ^ state.s58;
        state.s171 = state.s117 & ~ state.s171;
        state.s171 = state.s154 ^ state.s171;
        state.s171 = state.s129 & ~ state.s171;
        state.s171 = state.s174 ^ state.s171;
        state.s119 = state.s171 ^ state.s119;
        // s24 is updated here. Its incoming value was read at the top when s145 was formed, and
        // from here the new s24 is tabulated against s32, s159, s76 and s86.
        state.s24 = state.s119 ^ state.s24;
        state.s173 = state.s173 & ~ state.s24;
        state.s173 = state.s72 ^ state.s173;

        state.s119 = state.s131 & state.s24;
        state.s119 = state.s83 ^ state.s119;
        state.s119 = state.s86 & ~ state.s119;
        state.s56 = state.s24 | state.s56;
        state.s81 = state.s24 & ~ state.s81;
        state.s81 = state.s94 ^ state.s81;
        state.s131 = state.s131 & state.s24;
        state.s131 = state.s185 ^ state.s131;
        state.s119 = state.s131 ^ state.s119;
        state.s131 = state.s172 & ~ state.s24;
        state.s131 = state.s172 ^ state.s131;
        state.s131 = state.s86 & ~ state.s131;
        state.s131 = state.s81 ^ state.s131;
        state.s158 = state.s24 & ~ state.s158;
        state.s158 = state.s72 ^ state.s158;
        state.s83 = state.s24 & ~ state.s83;
        state.s83 = state.s127 ^ state.s83;
        state.s83 = state.s86 & ~ state.s83;
        state.s83 = state.s56 ^ state.s83;
        state.s172 = state.s24 & ~ state.s172;
        state.s172 = state.s76 ^ state.s172;
        state.s172 = state.s86 & ~ state.s172;
        state.s172 = state.s173 ^ state.s172;
        state.s97 = state.s97 ^ state.s24;
        state.s173 = state.s24 & ~ state.s6;
        state.s173 = state.s76 ^ state.s173;
        state.s173 = state.s173 & state.s86;
        state.s173 = state.s97 ^ state.s173;
        state.s6 = state.s24 | state.s6;
        state.s6 = state.s72 ^ state.s6;
        state.s6 = state.s86 & ~ state.s6;
        state.s72 = state.s32 | state.s24;
        state.s58 = state.s58 & state.s24;
        state.s58 = state.s183 ^ state.s58;
        state.s58 = state.s86 & ~ state.s58;
        state.s58 = state.s158 ^ state.s58;
        state.s158 = state.s24 & ~ state.s32;
        state.s60 = state.s60 & state.s24;
        state.s60 = state.s32 ^ state.s60;
        state.s6 = state.s60 ^ state.s6;
        state.s60 = state.s24 & ~ state.s32;
        state.s175 = state.s117 & state.s175;
        state.s175 = state.s136 ^ state.s175;
        state.s93 = state.s175 ^ state.s93;
        state.s93 = state.s93 & ~ state.s161;
        state.s64 = state.s117 & ~ state.s64;
        state.s64 = state.s167 ^ state.s64;
        state.s168 = state.s64 ^ state.s168;
        state.s93 = state.s168 ^ state.s93;
        state.s93 = state.s93 ^ state.s44;
        // s122 is rewritten only after its last read as a mask in the s44 and s23 blocks.
        state.s122 = state.s44 & ~ state.s122;
        state.s122 = state.s102 ^ state.s122;
        state.s114 = state.s122 ^ state.s114;
        state.s71 = state.s114 ^ state.s71;
        state.s95 = state.s71 ^ state.s95;
        state.s115 = state.s95 ^ state.s115;

        // Builds combinations of s9, s115, s134 and s63. For s9=1, s115=0, s134=1, s63=0: s95=1,
        // s71=1, s114=0, s102 = 0 | (1 ^ 0) = 1.
        state.s95 = state.s9 & ~ state.s115;
        state.s71 = state.s134 & state.s95;
        state.s114 = state.s115 & state.s9;
        state.s102 = state.s134 & state.s114;
        state.s102 = state.s95 ^ state.s102;
        state.s102 = state.s63 | state.s102;
        state.s95 = state.s9 | state.s115;
        state.s95 = state.s134 & ~ state.s95;
        state.s95 = state.s95 & state.s63;
        state.s95 = state.s100 ^ state.s95;
        state.s100 = state.s115 & ~ state.s9;
        state.s44 = state.s134 & state.s100;
        state.s44 = state.s100 ^ state.s44;
        state.s44 = state.s44 & state.s63;
        state.s71 = state.s100 ^ state.s71;
        state.s168 = state.s63 | state.s71;
        state.s71 = state.s71 & state.s63;
        state.s100 = state.s9 | state.s100;
        state.s64 = state.s134 & state.s100;
        state.s64 = state.s114 ^ state.s64;
        state.s71 = state.s64 ^ state.s71;
        state.s100 = state.s100 ^ state.s134;
        state.s100 = state.s63 & state.s100;
        state.s100 = state.s142 ^ state.s100;
        state.s100 = state.s89 & ~ state.s100;
        state.s142 = state.s115 & ~ state.s63;
        state.s142 = state.s148 ^ state.s142;
        state.s142 = state.s89 & ~ state.s142;
        state.s142 = state.s71 ^ state.s142;
        state.s142 = state.s142 & ~ state.s112;
        state.s71 = state.s115 ^ state.s9;
        state.s144 = state.s71 ^ state.s144;
        state.s144 = state.s89 & state.s144;
        state.s144 = state.s95 ^ state.s144;
        state.s95 = state.s134 & ~ state.s71;
        state.s95 = state.s9 ^ state.s95;
        state.s148 = state.s63 | state.s95;
        state.s95 = state.s63 | state.s95;
        state.s64 = state.s134 & ~ state.s71;
        state.s64 = state.s115 ^ state.s64;
        state.s95 = state.s64 ^ state.s95;
        state.s95 = state.s89 & ~ state.s95;
        state.s95 = state.s168 ^ state.s95;
        state.s95 = state.s95 & ~ state.s112;

        state.s168 = state.s134 & ~ state.s71;
        state.s168 = state.s63 | state.s168;
        state.s114 = state.s134 & ~ state.s115;
        state.s114 = state.s71 ^ state.s114;
        state.s114 = state.s114 ^ state.s63;
        state.s138 = state.s115 ^ state.s138;
        state.s102 = state.s138 ^ state.s102;
        state.s19 = state.s102 ^ state.s19;
        state.s95 = state.s19 ^ state.s95;
        // s30 is updated, and the next step uses the new value to mask s17, which still holds s22
        // ^ (s14 & s187).
        state.s30 = state.s95 ^ state.s30;
        state.s17 = state.s17 & ~ state.s30;
        state.s95 = state.s89 & state.s138;
        state.s95 = state.s114 ^ state.s95;
        state.s142 = state.s95 ^ state.s142;
        state.s40 = state.s142 ^ state.s40;

        // Tabulates s40 against s24 and s32. s167 = s24 | (s40 & ~s24) reduces to s24 | s40. For
        // s40=1, s24=0, s32=0: s142=1, s95 = 1 ^ 1 = 0, s114=1, s19=1, s102=1, s167=1.
        state.s142 = state.s40 ^ state.s24;
        state.s95 = state.s32 | state.s40;
        state.s95 = state.s142 ^ state.s95;
        state.s114 = state.s40 & ~ state.s24;
        state.s19 = state.s114 & ~ state.s32;
        state.s102 = state.s114 & ~ state.s32;
        state.s167 = state.s24 | state.s114;
        state.s175 = state.s167 & ~ state.s32;
        state.s136 = state.s167 & ~ state.s32;
        state.s136 = state.s24 ^ state.s136;
        state.s60 = state.s114 ^ state.s60;
        state.s183 = state.s114 & ~ state.s32;
        state.s183 = state.s24 ^ state.s183;
        state.s97 = state.s40 | state.s24;
        state.s72 = state.s97 ^ state.s72;
        state.s97 = state.s40 & ~ state.s32;
        state.s56 = state.s24 & ~ state.s40;
        state.s102 = state.s56 ^ state.s102;
        state.s127 = state.s24 & ~ state.s56;
        state.s175 = state.s127 ^ state.s175;
        state.s81 = state.s32 | state.s127;
        state.s81 = state.s56 ^ state.s81;
        state.s185 = state.s56 & ~ state.s32;
        state.s185 = state.s167 ^ state.s185;
        state.s167 = state.s56 ^ state.s32;
        state.s94 = state.s40 & ~ state.s32;
        state.s94 = state.s40 ^ state.s94;
        state.s171 = state.s40 & state.s24;
        state.s171 = state.s171 & ~ state.s32;
        state.s171 = state.s127 ^ state.s171;
        state.s148 = state.s138 ^ state.s148;
        state.s148 = state.s89 & state.s148;
        state.s168 = state.s138 ^ state.s168;
        state.s148 = state.s168 ^ state.s148;
        state.s148 = state.s148 | state.s112;
        state.s148 = state.s144 ^ state.s148;
        // s12 receives the accumulated s148 chain by a single XOR.
        state.s12 = state.s148 ^ state.s12;
        state.s148 = state.s134 & state.s115;
        state.s148 = state.s71 ^ state.s148;
        state.s71 = state.s63 & state.s148;
        state.s71 = state.s138 ^ state.s71;
        state.s100 = state.s71 ^ state.s100;
        state.s148 = state.s63 & ~ state.s148;
        state.s148 = state.s64 ^ state.s148;
        state.s148 = state.s89 & state.s148;
        state.s148 = state.s44 ^ state.s148;
        state.s148 = state.s112 | state.s148;
        state.s148 = state.s100 ^ state.s148;
        // s26 is written here for the first time in this method, after its incoming value served
        // as a mask in the first s42 block. The remaining steps pair it with s4, s42 and the
        // s50/s4 table.
        state.s26 = state.s148 ^ state.s26;
        // (s26 & s4) ^ s4 equals s4 & ~s26. For s26=0, s4=1, s42=1 this gives 1, and s42 & ~1 then
        // gives 0.
        state.s148 = state.s26 & state.s4;
        state.s148 = state.s4 ^ state.s148;
        state.s148 = state.s42 & ~ state.s148;
        state.s100 = state.s26 & state.s180;
        state.s100 = state.s4 ^ state.s100;
        state.s44 = state.s42 & ~ state.s100;
        state.s100 = state.s42 & ~ state.s100;
        // s64 keeps the s42 bits where s4 and s26 agree.
        state.s64 = state.s4 ^ state.s26;
        state.s64 = state.s42 & ~ state.s64;
        state.s71 = state.s26 & state.s139;
        state.s71 = state.s139 ^ state.s71;
        state.s138 = state.s42 & ~ state.s26;
        state.s144 = state.s26 & state.s4;
        state.s144 = state.s186 ^ state.s144;
        state.s144 = state.s42 & ~ state.s144;

        state.s168 = state.s26 & ~ state.s180;
        state.s168 = state.s181 ^ state.s168;
        state.s138 = state.s168 ^ state.s138;
        state.s148 = state.s168 ^ state.s148;
        state.s148 = state.s148 & ~ state.s124;
        state.s168 = state.s26 & ~ state.s4;
        state.s168 = state.s181 ^ state.s168;
        state.s168 = state.s42 & state.s168;
        state.s127 = state.s26 & state.s181;
        state.s127 = state.s181 ^ state.s127;
        state.s174 = state.s26 & ~ state.s181;
        state.s174 = state.s50 ^ state.s174;
        state.s64 = state.s174 ^ state.s64;
        state.s64 = state.s64 & ~ state.s124;
        state.s68 = state.s26 & ~ state.s68;
        state.s68 = state.s68 & ~ state.s42;
        state.s68 = state.s124 | state.s68;
        state.s68 = state.s138 ^ state.s68;
        state.s138 = state.s26 & state.s50;
        state.s138 = state.s186 ^ state.s138;
        state.s138 = state.s42 & ~ state.s138;
        state.s174 = state.s26 & state.s4;
        state.s174 = state.s42 & ~ state.s174;
        state.s174 = state.s71 ^ state.s174;
        state.s174 = state.s174 & ~ state.s124;
        state.s177 = state.s26 & ~ state.s181;
        state.s177 = state.s4 ^ state.s177;
        // s1 still holds s42 & ~s180 and s74 still holds the value built right after the second
        // s42 update, since neither is written in between. These final XORs fold the s26
        // combination into both.
        state.s1 = state.s177 ^ state.s1;
        state.s74 = state.s1 ^ state.s74;
    }
}
