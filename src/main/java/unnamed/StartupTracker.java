package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/** Records when the first activity of the start chain draws its first frame. */
public final class StartupTracker {
    private StartupTracker() {
    }

    public static void attach(Activity activity) {
        final View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // One record per attach: the listener removes itself on the first frame.
                decor.getViewTreeObserver().removeOnPreDrawListener(this);
                TimingRecorder.record("FirstFrame", System.currentTimeMillis());
                return true;
            }
        });
    }
}
