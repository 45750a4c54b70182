/*
 * When the watched view leaves its window, it stops async drawable scheduling for the text view,
 * unregisters itself from the view and clears the view's scheduler tag.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class MarkwonDetachListener implements View.OnAttachStateChangeListener {
    final TextView textView;

    MarkwonDetachListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Scheduling is stopped for the stored TextView, which may differ from the view passed to
        // the callback.
        ru.noties.markwon.image.AsyncDrawableScheduler.unschedule(this.textView);
        view.removeOnAttachStateChangeListener(this);
        view.setTag(com.tencent.wetalk.R.id.markwon_drawables_scheduler, null);
    }
}
