/*
 * Null-tolerant conversions between okio ByteString and String using UTF-8: a null ByteString
 * becomes the default or an empty string, and a null String becomes null.
 */
package unnamed;


import okio.ByteString;
public class OptionalStrings {
    public static String stringOrDefault(ByteString str, String strDefault) {
        return str == null ? strDefault : str.utf8();
    }

    public static String stringOrEmpty(ByteString str) {
        return stringOrDefault(str, "");
    }

    public static ByteString toByteString(String str) {
        return str == null ? null : ByteString.encodeUtf8(str);
    }
}
