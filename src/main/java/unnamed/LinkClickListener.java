/*
 * Callback that receives the clicked view and the link's URL.
 */
package unnamed;

import android.view.View;

public interface LinkClickListener {
    void onLinkClick(View view, String url);
}
