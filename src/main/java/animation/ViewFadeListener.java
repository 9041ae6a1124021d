/*
 * Reacts only to start and end and leaves the repeat and cancel callbacks as the adapter's no-ops.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Keeps a view that fades in or out visible while its animation runs and hides it (GONE) when the
 * animation ends with the view fully transparent.
 */
public class ViewFadeListener extends AnimatorListenerAdapter {
  private final View view;

  public ViewFadeListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Only an alpha of exactly 0f hides the view. A fade that is cancelled midway also reaches
    // this method and keeps the view VISIBLE.
    view.setVisibility(view.getAlpha() == 0f ? View.GONE : View.VISIBLE);
  }
}
