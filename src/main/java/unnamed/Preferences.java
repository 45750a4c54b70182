/*
 * Wraps one SharedPreferences file at a time. prefs always points at the file named by name, and
 * every read, single write and Editor goes to that current file. Single puts are applied in the
 * background, while an Editor batches several puts and commits them synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * A SharedPreferences file under a name that can change: setName switches to another file,
 * migrateTo copies this file's entries into the new one, clears the old one and switches.
 */
public class Preferences {
    private final Context context;
    private String name;
    private SharedPreferences prefs;

    public Preferences(Context context, String name) {
        // Keeping the application context, when there is one, stops this object from holding an
        // Activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        setName(name);
    }

    public String getName() {
        return name;
    }

    public synchronized void setName(String name) {
        this.name = name;
        // setName and migrateTo share this object's lock, so a migration cannot interleave with a
        // switch of name and file.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public synchronized void migrateTo(String newName) {
        SharedPreferences target = context.getSharedPreferences(newName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = target.edit();
        // Only Boolean, Integer, Long, Float and String values are copied. An entry of any other
        // type matches no branch and is not carried over, but the clear below still removes it
        // from the old file.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            } else if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            }
        }
        // The copy is applied before the old file is cleared. Both writes are asynchronous, so the
        // method returns before either reaches disk.
        editor.apply();
        prefs.edit().clear().apply();
        // If newName equals the current name, the clear is applied after the copy on the same
        // file, so the file ends up empty.
        setName(newName);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public Editor editor() {
        // Each call opens a fresh editor on the current file; a later setName does not redirect an
        // editor already handed out.
        return new Editor(prefs.edit());
    }

    /** Several changes written at once by commit. */
    public static class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putBoolean(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        public Editor putInt(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public boolean commit() {
            // Blocks until the changes are written and returns whether that succeeded, unlike the
            // single puts above.
            return editor.commit();
        }
    }
}
