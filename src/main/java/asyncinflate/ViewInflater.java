/*
 * Defers inflation to a message on the main looper, so inflate returns at once and the view is
 * built on the main thread in a later message. The callback then receives the view together with
 * the layout id and root it was asked for.
 */
package asyncinflate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout off the caller's stack: the inflation runs in a later main-thread message and
 * the callback receives the view (not yet added to the root) when it is done.
 */
public class ViewInflater {

    public interface InflateCallback {
        void onInflateFinished(View view, int layoutRes, ViewGroup root);
    }

    private final LayoutInflater inflater;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ViewInflater(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void inflate(final int layoutRes, final ViewGroup root, final InflateCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // attachToRoot is false: root only supplies the layout params, and the callback
                // has to add the view itself.
                View view = inflater.inflate(layoutRes, root, false);
                callback.onInflateFinished(view, layoutRes, root);
            }
        });
    }
}
