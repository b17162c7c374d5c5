package unnamed;

public final class TableSize {

    /**
     * Convert a size requirement into a power-of-two table size.
     * <p/>
     * For example, the {@code size == 0} will return 1 and the {@code size == 8} will return 8.
     * @param size the requirement
     * @return the table or array capacity
     */
    public static int tableSizeFor(int size) {
        // Shift counts wrap modulo 32, so size 0 yields 1. Size 5 gives 1 << 3 = 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(size - 1));
    }

}
