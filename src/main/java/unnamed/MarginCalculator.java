package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Reads a view's margins; a view without margin layout params has none. */
public class MarginCalculator {
    public void calculateMargins(Rect margins, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) params;
            margins.set(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        } else {
            margins.set(0, 0, 0, 0);
        }
    }
}
