/*
 * Wraps a long and serializes its low 32 bits as four little-endian bytes; equality and the hash
 * code both use the stored value.
 */
package unnamed;

public final class Uint32Bytes implements Cloneable {
    private long value;

    public Uint32Bytes(long value) {
        this.value = value;
    }

    // low four bytes, little-endian
    public byte[] toBytes() {
        // For example, 0x01020304 gives {0x04, 0x03, 0x02, 0x01}; bits above the low 32 are
        // dropped.
        byte[] tmp = new byte[4];
        tmp[0] = (byte) (0xFF & value);
        tmp[1] = (byte) ((0xFF00 & value) >> 8);
        tmp[2] = (byte) ((0xFF0000 & value) >> 16);
        tmp[3] = (byte) ((0xFF000000 & value) >> 24);

        return tmp;
    }

    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null
                || !(obj instanceof Uint32Bytes)) {
            return false;
        }

        Uint32Bytes comp = (Uint32Bytes) obj;

        return value == comp.getValue();
    }

    @Override
    public int hashCode() {
        // Keeps the low 32 bits, so equal values always hash equally.
        return (int) value;
    }
}
