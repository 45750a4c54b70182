// Stand-in for the crash-report SDK's device description (package lost in the sources): the device model and OS version.
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ClientMeta {
    public final String model;
    public final String osVersion;

    private ClientMeta(String model, String osVersion) {
        this.model = model;
        this.osVersion = osVersion;
    }

    public static ClientMeta read(Context context) {
        return new ClientMeta(Build.MODEL, Build.VERSION.RELEASE);
    }
}
