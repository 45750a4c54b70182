/*
 * Reads fields of a table stored in a ByteBuffer using the FlatBuffers layout. A subclass sets
 * byteBuffer and tableOffset, then uses these helpers to follow relative int offsets, look up
 * slots in the table's vtable and find vector data.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * Base for reading a table stored in a {@link ByteBuffer} at {@link #tableOffset}.
 */
public class FlatBufferTable {
  private static final ThreadLocal<CharsetDecoder> decoderLocal = new CharsetDecoderLocal();

  public static final ThreadLocal<Charset> charsetLocal = new CharsetLocal();

  private static final ThreadLocal<CharBuffer> charBufferLocal = new ThreadLocal<>();

  protected int tableOffset;
  protected ByteBuffer byteBuffer;

  protected int getIndirectOffset(int offset) {
    // The stored int is relative to its own position: a stored 12 at offset 40 points to 52.
    return offset + byteBuffer.getInt(offset);
  }

  protected int getOptionalShort(int v_offset) {
    // The table's first int is subtracted to reach its vtable, whose first short is its size;
    // slots beyond that size read as 0.
    int vtable = tableOffset - byteBuffer.getInt(tableOffset);
    return (v_offset < byteBuffer.getShort(vtable)) ? byteBuffer.getShort(vtable + v_offset) : 0;
  }

  protected int getVectorStart(int v_offset) {
    int vectorOffset = v_offset + tableOffset;
    vectorOffset += byteBuffer.getInt(vectorOffset) + 4; // data starts after metadata containing
                                                         // the vector length
    return vectorOffset;
  }

  protected int getVectorLength(int voff) {
    int offset = voff + tableOffset;
    offset += byteBuffer.getInt(offset);
    return byteBuffer.getInt(offset);
  }
}
