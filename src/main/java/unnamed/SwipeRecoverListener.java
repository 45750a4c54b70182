/*
 * Listens for the end of a swipe recovery animation. If the animation was not canceled, it either
 * resets the target holder through the owner's callback, or queues the target's view for cleanup.
 * In that second case it also records the target as the owner's pending holder, marks itself
 * pending, and hands itself and the target position to the owning ChangeAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.support.v7.widget.RecyclerView;

class SwipeRecoverListener extends ChangeAnimator.AnimationListener {
   final ChangeAnimator owner;
   final RecyclerView.ViewHolder targetHolder;
   final int targetPosition;

   SwipeRecoverListener(ChangeAnimator owner, RecyclerView.ViewHolder holder, int type, int state, float fromX, float fromY, float toX, float toY, int targetPosition, RecyclerView.ViewHolder targetHolder) {
      owner.super(holder, type, state, fromX, fromY, toX, toY);
      this.owner = owner;
      this.targetPosition = targetPosition;
      this.targetHolder = targetHolder;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      super.onAnimationEnd(animator);
      if(!this.canceled) {
         // A position of zero or less resets the holder; only a positive position goes through the
         // pending path.
         if(this.targetPosition <= 0) {
            this.owner.callback.reset(this.owner.recyclerView, this.targetHolder);
         } else {
            this.owner.pendingCleanup.add(this.targetHolder.itemView);
            this.owner.pendingHolder = this.targetHolder;
            this.pending = true;
            ChangeAnimator.access$8000(this.owner, this, this.targetPosition);
         }

         // In either branch, if the target's view is the owner's overdraw child, that view is also
         // passed to the owner.
         if(this.owner.overdrawChild == this.targetHolder.itemView) {
            ChangeAnimator.access$8100(this.owner, this.targetHolder.itemView);
         }
      }

   }
}
