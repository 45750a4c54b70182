package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.animation.GlideAnimation;

/**
 * A {@link ResourceAnimator} that performs animation using a
 * {@link Animation} created by the given {@link AnimationFactory}.
 */
public class AnimationAnimator<R> implements GlideAnimation<R> {

  interface AnimationFactory {
    Animation build();
  }

  private final AnimationFactory animationFactory;

  AnimationAnimator(AnimationFactory animationFactory) {
    this.animationFactory = animationFactory;
  }

  /**
   * Any running animation is cleared and a fresh one is built on each call. Nothing starts when
   * the holder has no view. Always returns false.
   */
  @Override
  public boolean animate(R current, GlideAnimation.ViewAdapter holder) {
    View view = holder.getView();
    if (view != null) {
      view.clearAnimation();
      final Animation animation = animationFactory.build();
      view.startAnimation(animation);
    }
    return false;
  }
}
