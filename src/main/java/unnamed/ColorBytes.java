package unnamed;

/**
 * Splits a colour int into its bytes.
 */
public final class ColorBytes {
    private ColorBytes() {
    }

    /**
     * The four bytes of an ARGB colour, alpha first.
     */
    public static byte[] toBytes(int color) {
        return new byte[]{(byte) (color >>> 24), (byte) (color >>> 16), (byte) (color >>> 8), (byte) color};
    }
}
