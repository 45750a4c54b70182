/*
 * Builds the directory under external storage where data is saved, from a base folder name that
 * PathSetter can replace.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * 保存路径规则
 */
public class StoragePaths {

    private static String baseDirName = "tencent" + File.separator + "appframework";

    /**
     * The path is recomputed on every call, so a name set later through setBaseDirName takes
     * effect immediately.
     */
    public static String getBaseDir() {
        return Environment.getExternalStorageDirectory() + File.separator + baseDirName;
    }

    public static class PathSetter {

        /**
         * 设置保存数据的的文件夹根目录
         */
        public static void setBaseDirName(String baseDir) {
            // The value is appended after the external storage root and a separator.
            baseDirName = baseDir;
        }
    }

}
