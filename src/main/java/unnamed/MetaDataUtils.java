package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The meta-data of the application's manifest entry. */
public final class MetaDataUtils {
    private MetaDataUtils() {
    }

    /** Never null: an empty Bundle when the manifest holds none or the package can't be read. */
    public static Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger3.error("MetaDataUtils", "no package info: " + e);
        }
        return new Bundle();
    }
}
