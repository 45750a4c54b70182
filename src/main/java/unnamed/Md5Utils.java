package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The MD5 digest of some bytes, as lower-case hex. */
public final class Md5Utils {
    private Md5Utils() {
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
