/*
 * Callback that receives a view together with three integer position values.
 */
package unnamed;

import android.view.View;

public interface PositionListener {

    public void onViewPositioned(int h, int top, int pixel, View view);
}
