/*
 * Process-wide singleton that reads and writes Settings.System values through the application
 * context. Whether writes are allowed is settled once in the constructor: the WRITE_SETTINGS
 * permission must be held and, on API 23 and later, Settings.System.canWrite must also return
 * true. Each accessor catches any failure and returns a fallback (the default, null or false).
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

public class SystemSettingsHelper {
    /**
     * Volatile so that with double-checked locking other threads see a fully built instance.
     */
    private static volatile SystemSettingsHelper instance;
    private int i;
    private int n;
    private Context appContext;
    private boolean canWriteSettings;

    private SystemSettingsHelper(Context context) {
        this.n = 10;
        this.i = 0;
        this.appContext = null;
        this.canWriteSettings = false;
        // Keeping the application context means the singleton holds no shorter-lived context
        // passed in by the caller.
        this.appContext = context.getApplicationContext();
        try {
            this.canWriteSettings = JsonUtil2.hasPermission(this.appContext, "android.permission.WRITE_SETTINGS");
            if (this.canWriteSettings && Build.VERSION.SDK_INT >= 23) {
                // If this lookup or call throws, canWriteSettings keeps the result of the
                // permission check.
                Method canWriteMethod = android.provider.Settings.System.class.getDeclaredMethod("canWrite", new Class[] { Context.class });
                canWriteMethod.setAccessible(true);
                this.canWriteSettings = (Boolean)canWriteMethod.invoke(null, this.appContext);
            }
        }
        catch (Throwable t) {
            // Failures are counted across all methods, and only the first n, that is 10, print a
            // stack trace; the eleventh and later stay silent.
            if (this.i++ < this.n) {
                t.printStackTrace();
            }
        }
    }

    /**
     * The outer check skips the lock once the instance exists; the first caller's context is used
     * and later contexts are ignored.
     */
    public static SystemSettingsHelper getInstance(Context context) {
        if (SystemSettingsHelper.instance == null) {
            synchronized (SystemSettingsHelper.class) {
                if (SystemSettingsHelper.instance == null) {
                    SystemSettingsHelper.instance = new SystemSettingsHelper(context);
                }
            }
        }
        return SystemSettingsHelper.instance;
    }

    public int getInt(String key, int defaultValue) {
        int value = defaultValue;
        try {
            // If this throws, value is still defaultValue, because it is only replaced when getInt
            // returns.
            value = Settings.System.getInt(this.appContext.getContentResolver(), key, defaultValue);
            return value;
        }
        catch (Throwable t) {
            if (this.i++ < this.n) {
                t.printStackTrace();
            }
            return value;
        }
    }

    public String getString(String key) {
        String value = null;
        try {
            value = Settings.System.getString(this.appContext.getContentResolver(), key);
        }
        catch (Throwable t) {
            if (this.i++ < this.n) {
                t.printStackTrace();
            }
        }
        return value;
    }

    public boolean putInt(String key, int value) {
        // Returns false without touching settings when writes were ruled out at construction.
        if (!this.canWriteSettings) {
            return false;
        }
        boolean success = false;
        try {
            success = Settings.System.putInt(this.appContext.getContentResolver(), key, value);
            return success;
        }
        catch (Throwable t) {
            if (this.i++ < this.n) {
                t.printStackTrace();
            }
            return success;
        }
    }

    public boolean putString(String key, String value) {
        if (!this.canWriteSettings) {
            return false;
        }
        boolean success = false;
        try {
            // The provider's result is returned, or false if this call throws.
            success = Settings.System.putString(this.appContext.getContentResolver(), key, value);
        }
        catch (Throwable t) {
            if (this.i++ < this.n) {
                t.printStackTrace();
            }
            return success;
        }
        return success;
    }
}
