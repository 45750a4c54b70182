package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data.
 */
public class MetaDataUtils {
    /**
     * Null when the package can't be read or declares no meta-data.
     */
    public static Bundle getApplicationMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Like getApplicationMetaData, but an empty bundle instead of null.
     */
    public static Bundle getMetaData(Context context) {
        Bundle bundle = getApplicationMetaData(context);
        return bundle != null ? bundle : new Bundle();
    }
}
