/*
 * Listener that drives a ChangeAnimator by reading and writing its fields directly. When the
 * animation starts, it applies the change to the old holder, removes that holder's view from
 * pendingViews, ends its change animation and then promotes newHolder to oldHolder. When the
 * animation ends, it clears the owner's animation list.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;

class ChangeAnimatorListener extends AnimatorListenerAdapter {
    final ChangeAnimator owner;

    ChangeAnimatorListener(ChangeAnimator changeAnimator) {
        this.owner = changeAnimator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.owner.animations.clear();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (this.owner.oldHolder != null) {
            this.owner.animatorHelper.animateChange(this.owner.changeInfo, this.owner.oldHolder);
        }
        RecyclerView.ViewHolder oldHolder = this.owner.oldHolder;
        if (oldHolder != null) {
            this.owner.pendingViews.remove(oldHolder.itemView);
        }
        // This is called even when oldHolder is null.
        this.owner.endChangeAnimation(this.owner.oldHolder, true);
        // This must come after endChangeAnimation, because that call has to receive the outgoing
        // holder before the field is overwritten.
        this.owner.oldHolder = this.owner.newHolder;
    }
}
