/*
 * Message built from incoming bytes: it passes type code 11 to the superclass and reads the
 * message id as an unsigned big-endian 16-bit value. Encoding it yields an empty array.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class ShortResponse extends MqttMessage {
  public ShortResponse(byte paramByte, byte[] paramArrayOfByte)
    throws IOException
  {
    super((byte)11)
       ;
    ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(paramArrayOfByte);
    DataInputStream localDataInputStream = new DataInputStream(localByteArrayInputStream);
    // For example, bytes 0x01 0x02 give id 258; fewer than two bytes make readUnsignedShort throw
    // EOFException.
    this.messageId = localDataInputStream.readUnsignedShort();
    localDataInputStream.close();
  }

  @Override
  protected byte[] encode()
    throws BaseException
  {
    return new byte[0];
  }
}
