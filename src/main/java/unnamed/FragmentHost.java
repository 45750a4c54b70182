/*
 * Exposes a controller with its activity and fragment.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

public interface FragmentHost {
   ViewSource getController();

   Activity getActivity();

   Fragment getFragment();
}
