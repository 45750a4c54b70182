package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * An MQTT CONNACK packet, sent by the broker in answer to a CONNECT.
 */
public class ConnAckPacket extends MqttMessage {

    private boolean sessionPresent;
    private int returnCode;

    /**
     * Construct an instance by extracting the session present flag and
     * the return code from the input array of bytes.
     * <p>
     *
     */
    public ConnAckPacket(byte info, byte[] variableHeader)
        throws IOException {

        // Message type 2 is CONNACK in MQTT.
        super((byte) 2);

        ByteArrayInputStream bais = new ByteArrayInputStream(variableHeader);
        DataInputStream input = new DataInputStream(bais);

        // The first byte holds the acknowledge flags; only bit 0, session present, is kept.
        int acknowledgeFlags = input.readUnsignedByte();
        this.sessionPresent = ((acknowledgeFlags & 1) == 1);

        // The second byte is the return code, read as 0 to 255. A header shorter than two bytes
        // makes this throw EOFException.
        this.returnCode = input.readUnsignedByte();

        input.close();
    }

    @Override
    protected byte[] getPayload() throws ProtocolException {
        // CONNACK carries no payload.
        return new byte[0];
    }

    public int getReturnCode() {
        return returnCode;
    }

    @Override
    public String toString() {
        return super.toString() + " session present:" + sessionPresent
            + " return code: " + returnCode;
    }

    @Override
    public String getMessageType() {
        return "Con";
    }

    @Override
    public boolean requiresAck() {
        return false;
    }
}
