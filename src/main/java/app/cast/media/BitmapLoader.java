/*
 * Loads one image per Uri on a background BitmapLoadTask, keeps the result, and passes it to an
 * optional BitmapListener. loadImage starts a new task only when the Uri differs from the current
 * one. The task reports back through onBitmapLoaded, which stores the bitmap and sets loaded.
 * reset cancels any running task and clears the Uri, bitmap and flag. release also drops the
 * listener.
 */
package app.cast.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.cast.framework.media.ImageHints;

public final class BitmapLoader implements BitmapSource {

    private BitmapListener listener;

    private boolean loaded;

    private final Context context;
    private final ImageHints hints;
    private BitmapLoadTask task;
    private Uri uri;
    private Bitmap bitmap;

    public BitmapLoader(Context context) {
        // With these hints both accessors checked in loadImage return zero, so tasks are built
        // without size arguments.
        this(context, new ImageHints(-1, 0, 0));
    }

    public BitmapLoader(Context context, ImageHints hints) {
        this.context = context;
        this.hints = hints;
        new BitmapLoaderSetup();
        reset();
    }

    private final void reset() {
        if (this.task != null) {
            this.task.cancel(true);
            this.task = null;
        }
        uri = null;
        this.bitmap = null;
        this.loaded = false;
    }

    public final void onBitmapLoaded(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.loaded = true;
        if (listener != null) {
            listener.onBitmapLoaded(bitmap);
        }
        // The finished task is dropped here so a later reset does not cancel it.
        task = null;
    }

    public final void release() {
        reset();
        listener = null;
    }

    public final void setListener(BitmapListener imageListener) {
        this.listener = imageListener;
    }

    /** Starts loading the given image; returns true when nothing is left to load. */
    public final boolean loadImage(Uri uri) {
        // A null Uri clears all state and reports nothing left to load.
        if (uri == null) {
            reset();
            return true;
        }
        // Asking for the same Uri again starts no new task: it returns true once loaded and false
        // while the earlier task is still pending.
        if (!uri.equals(this.uri)) {
            reset();
            this.uri = uri;
            // If either hint accessor returns zero, the task is built without explicit dimensions.
            if (hints.Q3() == 0 || hints.P3() == 0) {
                this.task = new BitmapLoadTask(this.context, this);
            } else {
                this.task = new BitmapLoadTask(this.context, hints.Q3(), hints.P3(), false, this);
            }
            // The task runs on the shared thread pool, so several loaders can fetch at the same
            // time.
            this.task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Uri[]{this.uri});
            return false;
        }
        if (this.loaded) {
            return true;
        }
        return false;
    }

}
