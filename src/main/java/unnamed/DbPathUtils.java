package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Each user's IM database lives in a folder of its own under the app's database folder.
 */
public class DbPathUtils {
    public static String getDbPath(Context context, String userId) {
        File dir = new File(context.getDatabasePath("im").getParentFile(), "im_" + userId);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
