package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The application's manifest meta-data.
 */
public class AppMetaData {
    /**
     * An empty bundle when the package has none, so callers' defaults apply.
     */
    public static Bundle get(Context context) {
        Bundle bundle = MetaDataUtils.getApplicationMetaData(context);
        return bundle != null ? bundle : new Bundle();
    }
}
