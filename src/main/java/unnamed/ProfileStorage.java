/*
 * Persists the master profile as one JSON array string under a fixed key. save lets Account write
 * its fields through an OutputWriter that appends each one to the array. load replays them through
 * a DataReader that walks the array from index 0 in the same order. Field order and types must
 * match between Account's write and read for a profile to round-trip.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the master profile across runs, as the field list Account writes, in shared preferences.
 */
class ProfileStorage {
    private static final String KEY = "master_profile";

    private final SharedPreferences prefs;

    ProfileStorage(Context context) {
        prefs = context.getSharedPreferences("user_profile", Context.MODE_PRIVATE);
    }

    /**
     * A null profile removes the stored one.
     */
    void save(Account profile) {
        if (profile == null) {
            prefs.edit().remove(KEY).apply();
            return;
        }
        final JSONArray fields = new JSONArray();
        profile.writeToStream(new OutputWriter() {
            @Override
            public void writeString(String value) {
                // A null string is stored as JSON null so load can return null instead of the text
                // "null".
                fields.put(value == null ? org.json.JSONObject.NULL : value);
            }

            @Override
            public void writeInt(int value) {
                fields.put(value);
            }
        });
        prefs.edit().putString(KEY, fields.toString()).apply();
    }

    /**
     * Returns null when nothing is stored or the stored form can't be read.
     */
    Account load() {
        String stored = prefs.getString(KEY, null);
        if (stored == null) {
            return null;
        }
        try {
            final JSONArray fields = new JSONArray(stored);
            return new Account(new DataReader() {
                private int next;

                @Override
                public Integer readInt() {
                    // optInt yields 0 for a missing or non-numeric slot, so reading past the
                    // stored fields does not throw.
                    return fields.optInt(next++);
                }

                @Override
                public String readString() {
                    int index = next++;
                    // The index is taken before the null check, so each read consumes exactly one
                    // slot whether or not it holds null.
                    return fields.isNull(index) ? null : fields.optString(index);
                }
            });
        } catch (JSONException e) {
            // Only a malformed stored string ends up here. The stored value stays in place, so
            // every later load fails the same way until save replaces or removes it.
            UserProfileManager.TAG.error("stored profile unreadable: " + e);
            return null;
        }
    }
}
