package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Debug settings read at startup from a key=value file (debug.cfg) in the app's storage folder.
 * A missing file leaves the settings as they are.
 */
public class ConfigManager {
    private final Context context;
    private final Properties values = new Properties();

    public ConfigManager(Context context) {
        this.context = context;
    }

    /**
     * append false drops the settings read before.
     */
    public void loadConfig(boolean append, String name, String dir) {
        if (!append) {
            values.clear();
        }
        File file = new File(dir, name);
        if (!file.isFile()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            Logger3.error("ConfigManager", "load " + file + " failed: " + e);
        }
    }
}
