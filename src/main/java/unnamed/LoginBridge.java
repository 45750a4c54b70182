/*
 * Declares a debug toggle, a readiness check, and signature, encrypted-payload and send
 * operations, all taking the same boolean, three strings, code and timestamp.
 */
package unnamed;

public interface LoginBridge {
  void setDebug(boolean enabled);

  boolean isReady(boolean flag);

  String createSignature(boolean flag, String first, String second, String third, int code, long time);

  byte[] encryptPayload(boolean flag, String first, String second, String third, int code, long time);

  boolean sendMessage(boolean flag, String first, String second, String third, int code, long time, String fourth, String fifth, String sixth, String seventh);
}
