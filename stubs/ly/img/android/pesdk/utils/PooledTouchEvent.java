// Stand-in for img.ly's ly.img.android.pesdk.utils.PooledTouchEvent (PESDK, not served): a pooled
// copy of a MotionEvent that the editor's layers read.
package ly.img.android.pesdk.utils;

import android.view.MotionEvent;

public class PooledTouchEvent {
    private MotionEvent event;

    protected PooledTouchEvent(MotionEvent event) {
        this.event = event;
    }

    public static PooledTouchEvent obtain(MotionEvent event) {
        return new PooledTouchEvent(MotionEvent.obtain(event));
    }

    public int getPointerCount() {
        return event.getPointerCount();
    }

    public int getActionMasked() {
        return event.getActionMasked();
    }

    public float getX(int index) {
        return event.getX(index);
    }

    public float getY(int index) {
        return event.getY(index);
    }

    public void recycle() {
        if (event != null) {
            event.recycle();
            event = null;
        }
    }
}
