/*
 * Drives item dragging for a RecyclerView on behalf of a ChangeAnimator, reading and writing its
 * pointer, touch origin, selection and velocity tracker directly. onInterceptTouchEvent handles
 * the down, where it records the pointer and may take over an item still animating, and claims the
 * gesture once an item is selected. onTouchEvent then moves the selection, follows pointer changes
 * and releases the item on up or cancel. A tap is tracked alongside: clickPending is set on down
 * and reported through access$7800 on up only if nothing has cleared it.
 */
package unnamed;

import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

class ItemTouchListener implements RecyclerView.OnItemTouchListener {
    final ChangeAnimator helper;
    /**
     * True from a down until a move past the slop, a pointer up, another action, or the end of the
     * gesture.
     */
    boolean clickPending;
    float downX;

    ItemTouchListener(ChangeAnimator helper) {
        this.helper = helper;
        clickPending = false;
        downX = 0.0F;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Every event reaches the gesture detector first, including ones this listener does not
        // act on.
        this.helper.gestureDetector.onTouchEvent(event);
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            // At a down only one pointer exists, so index 0 gives the pointer that is tracked from
            // then on.
            this.helper.activePointerId = MotionEventCompat.getPointerId(event, 0);
            this.helper.initialTouchX = event.getX();
            this.helper.initialTouchY = event.getY();
            clickPending = true;
            downX = event.getX();
            this.helper.obtainVelocityTracker();
            if (this.helper.selected == null) {
                // Only when no item is selected: if access$7700 returns an animation for this
                // event, the gesture takes over that animation's item.
                ChangeAnimator.RecoverAnimation animation = ChangeAnimator.access$7700(this.helper, event);
                if (animation != null) {
                    ChangeAnimator animatorChangeAnimator = this.helper;
                    // Subtracting the animation's current offset keeps the item under the finger;
                    // a touch at x=300 on an item offset by 40 gives initialTouchX 260.
                    animatorChangeAnimator.initialTouchX -= animation.x;
                    animatorChangeAnimator = this.helper;
                    animatorChangeAnimator.initialTouchY -= animation.y;
                    ChangeAnimator.access$8400(this.helper, animation.viewHolder, true);
                    // clearView runs only when the item was still in pendingCleanup; remove
                    // returns false otherwise.
                    if (this.helper.pendingCleanup.remove(animation.viewHolder.itemView)) {
                        ChangeAnimator animatorChangeAnimator1 = this.helper;
                        animatorChangeAnimator1.callback.clearView(animatorChangeAnimator1.recyclerView, animation.viewHolder);
                    }
                    helper.select(animation.viewHolder, animation.actionState);
                    ChangeAnimator.access$8600(this.helper, event, this.helper.selectedFlags, 0);
                }
            }
        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            // Up and cancel both drop the tracked pointer and the selection, but only an up can
            // report a tap.
            helper.activePointerId = -1;
            if (clickPending && action == MotionEvent.ACTION_UP)
                ChangeAnimator.access$7800(this.helper, event.getRawX(), event.getRawY());
            helper.select(null, 0);
        } else {
            // Any other action goes to access$7900 only while a pointer is tracked and still
            // present; findPointerIndex gives -1 when it is absent.
            int pointerIndex = this.helper.activePointerId;
            if (pointerIndex != -1) {
                pointerIndex = MotionEventCompat.findPointerIndex(event, pointerIndex);
                if (pointerIndex >= 0)
                    ChangeAnimator.access$7900(this.helper, action, event, pointerIndex);
            }
        }
        if (helper.velocityTracker != null)
            helper.velocityTracker.addMovement(event);
        // Returning true makes RecyclerView send the rest of the gesture to onTouchEvent instead
        // of the child views.
        return helper.selected != null;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean z) {
        // When a child asks not to be intercepted, the current selection is dropped.
        if (z)
            helper.select(null, 0);
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        helper.gestureDetector.onTouchEvent(motionEvent);
        if (helper.velocityTracker != null)
            helper.velocityTracker.addMovement(motionEvent);
        // With no tracked pointer the event ends here, after the detector and tracker have already
        // seen it.
        if (helper.activePointerId == -1) {
            return;
        }
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        int findPointerIndex = MotionEventCompat.findPointerIndex(motionEvent, helper.activePointerId);
        if (findPointerIndex >= 0) {
            ChangeAnimator.access$7900(helper, actionMasked, motionEvent, findPointerIndex);
        }
        RecyclerView.ViewHolder viewHolder = helper.selected;
        if (viewHolder == null) {
            return;
        }
        // The cases are MotionEvent action codes: 3 cancel, 1 up, 2 move and 6 pointer up.
        switch (actionMasked) {
            case 3:
                if (helper.velocityTracker != null) {
                    helper.velocityTracker.clear();
                }
                // fall through: a cancel ends the drag like an up does
            case 1:
                if (this.clickPending && actionMasked == MotionEvent.ACTION_UP) {
                    ChangeAnimator.access$7800(helper, motionEvent.getRawX(), motionEvent.getRawY());
                }
                this.clickPending = false;
                helper.select(null, 0);
                helper.activePointerId = -1;
                return;
            case 2:
                if (findPointerIndex >= 0) {
                    ChangeAnimator.access$8600(helper, motionEvent, helper.selectedFlags, findPointerIndex);
                    // downX stays at the down, so the slop test measures the distance from the down
                    // and many small steps add up to cancel the click.
                    if (Math.abs(motionEvent.getX() - this.downX) > helper.slop) {
                        this.clickPending = false;
                    }
                    // After the item moves, pending runs of scrollRunnable are removed, it runs
                    // once at once, and the list is invalidated to redraw.
                    ChangeAnimator.access$7600(helper, viewHolder);
                    helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                    helper.scrollRunnable.run();
                    helper.recyclerView.invalidate();
                }
                return;
            case 6:
                this.clickPending = false;
                int actionIndex = MotionEventCompat.getActionIndex(motionEvent);
                if (MotionEventCompat.getPointerId(motionEvent, actionIndex) == helper.activePointerId) {
                    // Hands tracking to another pointer: lifting index 0 moves it to index 1,
                    // lifting any other index moves it to index 0.
                    int i = actionIndex != 0 ? 0 : 1;
                    helper.activePointerId = MotionEventCompat.getPointerId(motionEvent, i);
                    ChangeAnimator.access$8600(helper, motionEvent, helper.selectedFlags, actionIndex);
                    return;
                }
                return;
            default:
                // Any other action, such as a second finger going down, rules out a tap.
                this.clickPending = false;
                return;
        }
    }
}
