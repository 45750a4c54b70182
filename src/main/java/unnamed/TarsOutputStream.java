/*
 * Serialises values into a growable heap ByteBuffer in a tagged binary layout. Each value starts
 * with a head from writeHead that packs a type code and a field tag, followed by its payload.
 * Integers are narrowed to the smallest width that holds them. Maps, collections and arrays write
 * a count, then each element through the runtime-type dispatcher write(Object, int). Structs are
 * wrapped in open and close heads around ProtoMessage.writeTo. Callers make all their writes first
 * and then take the result from toByteArray.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TarsOutputStream{

    private ByteBuffer buffer;
    // Strings are encoded in this charset, GBK unless setCharsetName changes it; an unsupported
    // name falls back to the platform default when a string is written.
    private String charsetName = "GBK";
    /**
     * @param capacity 默认缓冲长度
     */
    public TarsOutputStream(int capacity) {
        // allocate gives a heap buffer, which toByteArray and ensureCapacity rely on through
        // array().
        this.buffer = ByteBuffer.allocate(capacity);
    }

    public TarsOutputStream() {
        this(128);
    }

    /**
     * 返回当前数据缓冲
     */
    public final ByteBuffer getBuffer() {
        // ensureCapacity replaces this field when a write grows the buffer, so a buffer fetched
        // before later writes may not contain them.
        return buffer;
    }

    /**
     * 返回数据缓冲
     */
    public final byte[] toByteArray() {
        // Copies only the bytes written so far, up to position, not the whole capacity.
        byte[] bytes = new byte[buffer.position()];
        System.arraycopy(buffer.array(), 0, bytes, 0, buffer.position());
        return bytes;
    }

    /**
     * 检查添加长度是否够用
     *
     * @param len 待添加长度
     */
    private void ensureCapacity(final int len) {
        // Example: with capacity 128, position 126 and len 6, remaining 2 is too small. The new
        // capacity is (128 + 6) << 1 = 268, since + binds tighter than <<, and the 126 written
        // bytes are copied over.
        if (buffer.remaining() < len) {
            ByteBuffer buff = ByteBuffer.allocate(buffer.capacity() + len << 1);
            buff.put(buffer.array(), 0, buffer.position());
            buffer = buff;
        }
    }

    private void writeHead(byte type, int tag) {
        // Tags 0 to 14 share one byte, with the type in the low four bits and the tag in the high
        // four; type 2 with tag 3 gives 0x32.
        if (tag < 15) {
            int b = type | (tag << 4);
            buffer.put((byte) b);
        } else {
            // Tags 15 to 255 use a byte with 15 in the high nibble followed by the tag byte; type
            // 6 with tag 20 gives 0xF6 0x14. Larger tags throw TarsException.
            if (tag >= 256) {
                throw new TarsException("tag is too large: " + tag);
            }
            int b = (byte) (type | (15 << 4));
            buffer.put((byte) b);
            buffer.put((byte) tag);
        }
    }

    /**
     * 写入boolean类型
     *
     * @param b   对象
     * @param tag 标签
     */
    public final void write(boolean b, int tag) {
        // Booleans become bytes 1 and 0, so false is written as a head alone.
        write((byte) (b ? 1 : 0), tag);
    }

    /**
     * 写入byte类型
     *
     * @param b   对象
     * @param tag 标签
     */
    public final void write(byte b, int tag) {
        // Three bytes cover a two-byte head plus one payload byte.
        ensureCapacity(3);
        // A zero byte is written as a type-12 head with no payload.
        if (b == 0) {
            writeHead((byte) 12, tag);
        } else {
            writeHead((byte) 0, tag);
            buffer.put(b);
        }
    }

    /**
     * 写入short类型
     *
     * @param si  对象
     * @param tag 标签
     */
    public final void write(short si, int tag) {
        ensureCapacity(4);
        // Values that fit a byte are delegated down, so 100 costs one payload byte, while 300
        // becomes a type-1 head followed by 0x01 0x2C.
        if (si >= Byte.MIN_VALUE && si <= Byte.MAX_VALUE) {
            write((byte) si, tag);
        } else {
            writeHead((byte) 1, tag);
            buffer.putShort(si);
        }
    }

    /**
     * 写入int类型
     *
     * @param i   对象
     * @param tag 标签
     */
    public final void write(int i, int tag) {
        ensureCapacity(6);
        // The wider writes narrow the same way: write(5L, 0) passes through int and short to the
        // byte path and emits 0x00 0x05.
        if (i >= Short.MIN_VALUE && i <= Short.MAX_VALUE) {
            write((short) i, tag);
        } else {
            writeHead((byte) 2, tag);
            buffer.putInt(i);
        }
    }

    /**
     * 写入long类型
     *
     * @param l   对象
     * @param tag 标签
     */
    public final void write(long l, int tag) {
        // Ten bytes cover a two-byte head and an eight-byte long.
        ensureCapacity(10);
        if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE) {
            write((int) l, tag);
        } else {
            writeHead((byte) 3, tag);
            buffer.putLong(l);
        }
    }

    /**
     * 写入String类型
     *
     * @param str 对象
     * @param tag 标签
     */
    public final void write(String str, int tag) {
        byte[] bytes;
        try {
            // A null string cannot be written, since getBytes is called on it directly.
            bytes = str.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            bytes = str.getBytes();
        }
        ensureCapacity(bytes.length + 10);
        // Lengths up to 255 fit the single length byte: "abc" at tag 0 becomes 0x06 0x03 followed
        // by its three bytes.
        if (bytes.length > 255) {
            // 长度以int写入
            writeHead((byte) 7, tag);
            buffer.putInt(bytes.length);
            buffer.put(bytes);
        } else {
            writeHead((byte) 6, tag);
            buffer.put((byte) bytes.length);
            buffer.put(bytes);
        }
    }

    /**
     * 写入map类型
     *
     * @param map 对象
     * @param tag 标签
     */
    public final <K, V> void write(Map<K, V> map, int tag) {
        // Reserves only the head and count; each key and value reserves its own space when
        // written.
        ensureCapacity(8);
        writeHead((byte) 8, tag);
        // A null map writes count 0 and no entries, producing the same bytes as an empty map.
        write((map == null) ? 0 : map.size(), 0);
        if (map != null) {
            for (Map.Entry<K, V> en : map.entrySet()) {
                // Keys use tag 0 and values tag 1; both go through write(Object, int) because K
                // and V erase to Object, so the runtime type picks the encoding.
                write(en.getKey(), 0);
                write(en.getValue(), 1);
            }
        }
    }

    /**
     * 写入bytes类型
     *
     * @param bs  对象
     * @param tag 标签
     */
    public final void write(byte[] bs, int tag) {
        ensureCapacity(bs.length + 8);
        // Layout is a type-13 head, a zero head byte, the length as an int at tag 0, then the raw
        // bytes; bs must not be null.
        writeHead((byte) 13, tag);
        writeHead((byte) 0, 0);
        write(bs.length, 0);
        buffer.put(bs);
    }

    /**
     * 写入list类型
     *
     * @param l   对象
     * @param tag 标签
     */
    public final <T> void write(Collection<T> l, int tag) {
        ensureCapacity(8);
        writeHead((byte) 9, tag);
        // As with maps, a null collection writes count 0; each element is tagged 0 and encoded by
        // its runtime type.
        write((l == null) ? 0 : l.size(), 0);
        if (l != null) {
            for (T cc : l) {
                write(cc, 0);
            }
        }
    }

    /**
     * 写入结构体类型
     *
     * @param struct 结构体
     * @param tag   标签
     */
    public final void write(ProtoMessage struct, int tag) {
        ensureCapacity(2);
        // The struct writes its own fields between a type-10 head and a closing type-11 head at
        // tag 0. Capacity is checked again before the close because writeTo may have filled the
        // buffer.
        writeHead((byte) 10, tag);
        struct.writeTo(this);
        ensureCapacity(2);
        writeHead((byte) 11, 0);
    }

    /**
     * 按运行时类型写入任意对象
     */
    @SuppressWarnings("unchecked")
    public final void write(Object o, int tag) {
        // Order matters: List is matched before ProtoMessage and the general Collection branch,
        // and byte[] before the general array branch, so each type gets its specific encoding.
        if (o instanceof Byte) {
            write(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            // Encodes exactly as write(boolean, int) does.
            write((byte) (((Boolean) o).booleanValue() ? 1 : 0), tag);
        } else if (o instanceof Short) {
            write(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            write(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            write(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            float fVal = ((Float) o).floatValue();
            ensureCapacity(6);
            writeHead((byte) 4, tag);
            buffer.putFloat(fVal);
        } else if (o instanceof Double) {
            double dVal = ((Double) o).doubleValue();
            ensureCapacity(10);
            writeHead((byte) 5, tag);
            buffer.putDouble(dVal);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof Map) {
            // These casts select the Map and Collection overloads at compile time, so the calls do
            // not recurse back into this method.
            write((Map<?, ?>) o, tag);
        } else if (o instanceof List) {
            write((List<?>) o, tag);
        } else if (o instanceof ProtoMessage) {
            write((ProtoMessage) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof boolean[]) {
            // Primitive arrays are written like a list: a type-9 head, the element count, then
            // each element at tag 0.
            boolean[] bV = (boolean[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(bV.length, 0);
            for (boolean anV : bV) {
                write((byte) (anV ? 1 : 0), 0);
            }
        } else if (o instanceof short[]) {
            short[] sV = (short[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(sV.length, 0);
            for (short anSV : sV) {
                write(anSV, 0);
            }
        } else if (o instanceof int[]) {
            int[] iV = (int[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(iV.length, 0);
            for (int anIV : iV) {
                write(anIV, 0);
            }
        } else if (o instanceof long[]) {
            long[] lV = (long[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(lV.length, 0);
            for (long anLV : lV) {
                write(anLV, 0);
            }
        } else if (o instanceof float[]) {
            float[] fV = (float[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(fV.length, 0);
            for (float aFV : fV) {
                // Float and double elements are never narrowed; each gets its own head and a
                // fixed-width payload.
                ensureCapacity(6);
                writeHead((byte) 4, 0);
                buffer.putFloat(aFV);
            }
        } else if (o instanceof double[]) {
            double[] dV = (double[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(dV.length, 0);
            for (double aDV : dV) {
                ensureCapacity(10);
                writeHead((byte) 5, 0);
                buffer.putDouble(aDV);
            }
        } else if (o.getClass().isArray()) {
            Object[] object = (Object[]) o;
            ensureCapacity(8);
            writeHead((byte) 9, tag);
            write(object.length, 0);
            for (Object anAs : object) {
                write(anAs, 0);
            }
        } else if (o instanceof Collection) {
            // Collections that are not Lists, such as Sets, are written in their iteration order.
            write((Collection) o, tag);
        } else {
            // Throwing here leaves any bytes already written for enclosing containers in the
            // buffer.
            throw new TarsException("write object error: unsupport type. " + o.getClass());
        }
    }

    /**
     * 设置字符集
     */
    public final int setCharsetName(String charsetName) {
        // Always returns 0; the new name applies only to strings written afterwards.
        this.charsetName = charsetName;
        return 0;
    }
}
