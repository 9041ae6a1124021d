// Stand-in for img.ly's PanelAnimationListener (PESDK UI runtime, not served): the listener of a tool
// panel's show/exit animation. The panel view is shown while the animation runs and takes no touches
// until it has ended.
package ly.img.android.pesdk.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class PanelAnimationListener extends AnimatorListenerAdapter {
    private final View panelView;

    public PanelAnimationListener(View panelView) {
        this.panelView = panelView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        panelView.setVisibility(View.VISIBLE);
        panelView.setEnabled(false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        panelView.setEnabled(true);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        panelView.setEnabled(true);
    }
}
