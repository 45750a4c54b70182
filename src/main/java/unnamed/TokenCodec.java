/*
 * Declares a toggleable codec that encodes a token, as a String or as bytes, from sender, client
 * and session identifiers, a duration and a time, and verifies one.
 */
package unnamed;

public interface TokenCodec {
    void setEnabled(boolean enabled);
    boolean isEnabled(boolean defaultValue);

    String encodeString(boolean stringOutput, String senderId, String clientId, String sessionId, int duration, long now);
    byte[] encodeBytes(boolean stringOutput, String senderId, String clientId, String sessionId, int duration, long now);

    boolean verify(boolean stringOutput, String senderId, String clientId, String sessionId, int duration, long now, String hashedPasswd, String token, String timestamp, String compression);
}
