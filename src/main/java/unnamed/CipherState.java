/*
 * Is a bare holder of int words, with no methods, no constructor of its own and no locking. The
 * transforms that share one instance therefore see each other's writes directly, and the result
 * depends on the order their caller runs them in. Every field is package-private, so only classes
 * in the unnamed package can reach them.
 */
package unnamed;

/**
 * The shared state words that BitsliceRound, RoundTransform and StateMixer read and rewrite in
 * place, one bitsliced lane each.
 */
final class CipherState {
	/**
	 * The letter-named words don't run in a full sequence (cF is followed by ca), so don't derive
	 * a field from its place in these rows.
	 */
	int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P;
	int Q, R, S, T, V, W, X, Y, Z, a, b, c, d, e, f, g;
	int h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w;
	int x, y, z, aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM;
	int aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac;
	int ad, ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as;
	int at, au, av, aw, ax, ay, az, bA, bB, bC, bD, bE, bF, bG, bH, bI;
	int bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY;
	int bZ, ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm, bn, bo;
	int bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz, cA, cB, cC, cD, cE;
	int cF, ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cp, cq;
	int cr, cs, ct, cu, cv, cw, cx, cy, cz;

	/**
	 * The numbering skips values such as s5, s20 and s28, and a name in such a gap isn't a field.
	 */
	int s0, s1, s2, s3, s4, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16;
	int s17, s18, s19, s21, s22, s23, s24, s25, s26, s27, s29, s30, s31, s32, s33, s34;
	int s35, s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s50, s51;
	int s52, s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67;
	int s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83;
	int s85, s86, s87, s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100;
	int s101, s102, s103, s104, s105, s106, s107, s108, s109, s110, s111, s112, s113, s114, s115, s116;
	int s117, s118, s119, s120, s121, s122, s124, s125, s126, s127, s128, s129, s130, s131, s132, s133;
	int s134, s136, s137, s138, s139, s140, s141, s142, s143, s144, s145, s146, s147, s148, s149, s150;
	int s151, s152, s153, s154, s155, s156, s157, s158, s159, s160, s161, s162, s163, s164, s165, s166;
	int s167, s168, s169, s170, s171, s172, s173, s174, s175, s176, s177, s178, s179, s180, s181, s182;
	int s183, s184, s185, s186, s187, s188;
}
