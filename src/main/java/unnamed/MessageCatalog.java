/*
 * Lazily creates one message catalog through reflection and looks up message text by integer key.
 * The implementation class is chosen by which platform classes are available.
 */
package unnamed;

public abstract class MessageCatalog {
    private static MessageCatalog instance = null;

    protected abstract String getMessageText(int i);

    public static final String getMessage(int key) {
        if (instance == null) {
            // When ResourceBundle is present, the first class is loaded; otherwise the MIDP
            // catalog is tried. If loading fails, an empty string is returned and instance stays
            // null, so the next call tries again.
            if (ClassAvailability.isAvailable("java.util.ResourceBundle")) {
                try {
                    instance = (MessageCatalog) Class.forName("jo").newInstance();
                } catch (Throwable e) {
                    return "";
                }
            } else if (ClassAvailability.isAvailable("com.tencent.android.tpns.mqtt.internal.MIDPCatalog")) {
                try {
                    instance = (MessageCatalog) Class.forName("com.tencent.android.tpns.mqtt.internal.MIDPCatalog").newInstance();
                } catch (Throwable e) {
                    return "";
                }
            }
        }
        return instance.getMessageText(key);
    }
}
