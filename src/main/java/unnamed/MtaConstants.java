/*
 * Holds a data directory path, joined with the platform file separator, and a database file name.
 */
package unnamed;

import java.io.File;

public class MtaConstants {
    public static final String DATA_DIR = "tencent.mta" + File.separator + "data";
    public static String DB_NAME = "tencent_analysis.db";
}
