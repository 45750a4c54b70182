/*
 * Parses a packet whose variable header is a two-byte unsigned id followed by one granted QoS byte
 * per entry, and lists those bytes in toString.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class GrantedQos extends yo {

    private int[] grantedQos;

    public GrantedQos(byte info, byte[] variableHeader) throws IOException {
        super((byte) 9);
        ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
        DataInputStream dis = new DataInputStream(bais);
        // Big-endian unsigned read into the inherited field c; a header shorter than two bytes
        // throws EOFException.
        this.c = dis.readUnsignedShort();
        // The two id bytes are subtracted, so the loop fills the array exactly, e.g. a 5-byte
        // header gives 3 entries.
        this.grantedQos = new int[variableHeader.length - 2];
        int qos = dis.read();
        int index = 0;
        while (qos != -1) {
            this.grantedQos[index] = qos;
            index++;
            qos = dis.read();
        }
        dis.close();
    }

    @Override
    protected byte[] n() throws Qn {
        // Returns an empty array, so this type adds no bytes.
        return new byte[0];
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append(super.toString());
        str.append(" granted Qos");
        for (int i = 0; i < this.grantedQos.length; i++) {
            str.append(" ");
            str.append(this.grantedQos[i]);
        }
        return str.toString();
    }
}
