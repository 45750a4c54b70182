// Stand-in for the crash-report SDK's app description (package lost in the sources): the package name and version.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppMeta {
    public final String packageName;
    public final String versionName;

    private AppMeta(String packageName, String versionName) {
        this.packageName = packageName;
        this.versionName = versionName;
    }

    public static AppMeta read(Context context) {
        String version = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return new AppMeta(context.getPackageName(), version);
    }
}
