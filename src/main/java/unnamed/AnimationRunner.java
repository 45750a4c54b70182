/*
 * Runnable that re-posts itself on the RecyclerView's animation timeline for as long as the owning
 * ChangeAnimator has a selected holder and scrollIfNecessary returns true, handing the selected
 * holder to access$7600 on each pass.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

class AnimationRunner implements Runnable {
    final ChangeAnimator owner;

    AnimationRunner(ChangeAnimator owner) {
        this.owner = owner;
    }

    // Keeps rescheduling itself while a holder is selected and scrolling is still needed.
    @Override
    public void run() {
        // The selected check comes first, so scrollIfNecessary is not called when nothing is
        // selected, and the loop then stops.
        if (owner.selected != null && owner.scrollIfNecessary()) {
            RecyclerView.ViewHolder selected = owner.selected;
            if (selected != null) {
                ChangeAnimator.access$7600(owner, selected);
            }

            // Pending posts of owner.scrollRunnable are removed before this runner is queued for
            // the next animation frame.
            owner.recyclerView.removeCallbacks(owner.scrollRunnable);
            ViewCompat.postOnAnimation(owner.recyclerView, this);
        }
    }
}
