// Stand-in for img.ly's ly.img.android.pesdk.utils.ProgressTracker (PESDK, not served): the progress
// of a task made of steps: the finished steps plus the current step's percentage, over all steps.
package ly.img.android.pesdk.utils;

public class ProgressTracker {
    private int stepProgress = 0;
    private long position = 0;
    private long total = 0;

    /** stepProgress: percentage (0..100) of the step at position (0-based) of total steps. */
    public synchronized void setProgress(int stepProgress, long position, long total) {
        this.stepProgress = stepProgress;
        this.position = position;
        this.total = total;
    }

    /** Progress from 0 to 1; 0 while no step count is known. */
    public synchronized float getProgress() {
        if (total <= 0) return 0f;
        float progress = (position + Math.max(0, Math.min(100, stepProgress)) / 100f) / total;
        return Math.max(0f, Math.min(1f, progress));
    }

    public synchronized void reset() {
        stepProgress = 0;
        position = 0;
        total = 0;
    }
}
