/*
 * Turns a ProgressState into a horizontal bar. updateVisibility shows the view only while
 * exporting and removes it from layout otherwise. updateProgress scales the export's fraction onto
 * a scale of 0 to MAX. Without a StateHandler in the Context, attach and detach only print the
 * trace.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * The editor's export progress bar (kept up to date by {@link ProgressViewManager}): shown while an
 * export runs, its bar following the export's progress.
 */
public class ProgressView extends ProgressBar {
    /**
     * Sets the bar's resolution: a fraction of 0.4567 becomes round(456.7) = 457 of 1000.
     */
    private static final int MAX = 1000;

    public ProgressView(Context context, AttributeSet attrs) {
        // Passing the horizontal widget style as defStyleRes gives a flat bar instead of the
        // spinning circle.
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(MAX);
    }

    protected void updateVisibility(ProgressState progressState) {
        setVisibility(progressState.isExporting() ? VISIBLE : GONE);
    }

    protected void updateProgress(ProgressState progressState) {
        setProgress(Math.round(progressState.getProgress() * MAX));
    }

    /** Joins the editor's StateHandler (and so its manager) while on screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler.findInContext(getContext()).register(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.findInContext(getContext()).unregister(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }
}
