/*
 * Builds a VolumeObserver, passing each argument straight to its constructor.
 */
package app.volume;

import android.content.Context;
import android.os.Handler;

public class VolumeObserverFactory {

    public VolumeObserver createObserver(Handler handler, Context context, VolumeRatio ratio, NotificationViewModel listener) {
        return new VolumeObserver(handler, context, ratio, listener);
    }
}
