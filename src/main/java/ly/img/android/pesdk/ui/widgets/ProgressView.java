package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import ly.img.android.pesdk.backend.model.state.ProgressState;

/**
 * The editor's export progress bar (kept up to date by {@link ProgressViewManager}): shown while an
 * export runs, its bar following the export's progress.
 */
public class ProgressView extends ProgressBar {
    private static final int MAX = 1000;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        setMax(MAX);
    }

    protected void updateVisibility(ProgressState progressState) {
        setVisibility(progressState.isExporting() ? VISIBLE : GONE);
    }

    protected void updateProgress(ProgressState progressState) {
        setProgress(Math.round(progressState.getProgress() * MAX));
    }
}
