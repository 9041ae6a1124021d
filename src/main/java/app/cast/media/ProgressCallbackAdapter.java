/*
 * Forwards each pair of long values from the S0 callback to the owning BitmapLoadTask's
 * publishProgress, and returns the same fixed zzs value as MediaSessionStub.
 */
package app.cast.media;

final class ProgressCallbackAdapter extends com.google.android.gms.internal.cast.e_2 {

    private final BitmapLoadTask task;

    ProgressCallbackAdapter(BitmapLoadTask task) {
        this.task = task;
    }

    public final int zzs() {
        return 12451009;
    }

    public final void S0(long j, long j2) {
        this.task.publishProgress(j, j2);
    }

}
