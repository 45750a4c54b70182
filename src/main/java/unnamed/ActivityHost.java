/*
 * Describes a host that supplies an Activity, looks up strings by key and stores ints by key.
 */
package unnamed;

import android.app.Activity;

interface ActivityHost {
    Activity getActivity();

    String getString(String str);

    void putInt(String str, int i);
}
