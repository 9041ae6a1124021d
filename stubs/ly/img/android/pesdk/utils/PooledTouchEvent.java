// Stand-in for img.ly's ly.img.android.pesdk.utils.PooledTouchEvent (PESDK, not served): a pooled
// copy of a MotionEvent that the editor's layers read, in the editor's coordinates (mapped through
// the inverse of the view's transformation) and, as screenEvent, in the view's own coordinates. It
// keeps where the running gesture started (reset whenever the set of pointers changes), so a
// gesture's move, turn and pinch can be read as a difference from that start.
package ly.img.android.pesdk.utils;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class PooledTouchEvent {
    private static final long QUICK_TAP_TIME = ViewConfiguration.getTapTimeout() + 100;
    private static final float QUICK_TAP_SLOP = 20f;

    /** The running gesture's start, in view coordinates. */
    private static float[] startPoints = new float[0];
    private static long lastQuickTapTime = 0;
    private static boolean lastQuickTapUsed = false;

    private MotionEvent event;
    private final Matrix toEditor = new Matrix();
    private PooledTouchEvent screenEvent;
    /** The point a one-pointer gesture turns and scales around, null for none. */
    private float[] fixedCenter;

    protected PooledTouchEvent(MotionEvent event) {
        this.event = event;
    }

    public static PooledTouchEvent obtain(MotionEvent event) {
        PooledTouchEvent pooled = new PooledTouchEvent(MotionEvent.obtain(event));
        pooled.track();
        return pooled;
    }

    /** The event with the view's transformation (editor to view); read in editor coordinates. */
    public static PooledTouchEvent obtainWithMatrix(MotionEvent event, Matrix transformation) {
        PooledTouchEvent pooled = new PooledTouchEvent(MotionEvent.obtain(event));
        if (transformation != null) transformation.invert(pooled.toEditor);
        pooled.track();
        return pooled;
    }

    private synchronized void track() {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP || startPoints.length != 2 * event.getPointerCount()) {
            startPoints = screenPoints();
        }
        lastQuickTapUsed = false;
        if (action == MotionEvent.ACTION_UP && isQuickTap()) {
            long now = event.getEventTime();
            lastQuickTapUsed = now - lastQuickTapTime < ViewConfiguration.getDoubleTapTimeout();
            lastQuickTapTime = now;
        }
    }

    private float[] screenPoints() {
        int count = event.getPointerCount();
        float[] points = new float[2 * count];
        for (int i = 0; i < count; i++) {
            points[2 * i] = event.getX(i);
            points[2 * i + 1] = event.getY(i);
        }
        return points;
    }

    private float[] points() {
        float[] points = screenPoints();
        toEditor.mapPoints(points);
        return points;
    }

    public int getPointerCount() {
        return event.getPointerCount();
    }

    public int getActionMasked() {
        return event.getActionMasked();
    }

    public float getX(int index) {
        return points()[2 * index];
    }

    public float getY(int index) {
        return points()[2 * index + 1];
    }

    /** The pointer's position (editor coordinates). */
    public float[] getPointerPosition(int index) {
        return new float[]{getX(index), getY(index)};
    }

    /** From now on one pointer turns and scales the gesture around this point (a handle drag). */
    public void setFixedCenterPoint(float x, float y) {
        fixedCenter = new float[]{x, y};
    }

    /** Writes the first pointer's position (editor coordinates) into out and returns it. */
    public float[] transformPoint(float[] out) {
        float[] points = points();
        out[0] = points[0];
        out[1] = points[1];
        return out;
    }

    /** The same event in the view's own coordinates. */
    public PooledTouchEvent getScreenEvent() {
        if (screenEvent == null) screenEvent = new PooledTouchEvent(MotionEvent.obtain(event));
        return screenEvent;
    }

    /** The pointer set changes or the gesture ends: what was moved so far is done. */
    public boolean isFinished() {
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP;
    }

    /** The last pointer is lifted (or the gesture is cancelled). */
    public boolean isSinglePointer() {
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }

    /** A short touch of one pointer that hardly moved, on its release. */
    public boolean isQuickTap() {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || event.getEventTime() - event.getDownTime() > QUICK_TAP_TIME) {
            return false;
        }
        float[] start;
        synchronized (PooledTouchEvent.class) {
            start = startPoints;
        }
        return start.length >= 2 && Math.hypot(event.getX() - start[0], event.getY() - start[1]) < QUICK_TAP_SLOP;
    }

    /** A quick tap that follows another within the double-tap time. */
    public boolean isQuickTapUsed() {
        synchronized (PooledTouchEvent.class) {
            return lastQuickTapUsed && isQuickTap();
        }
    }

    /** How the pointers moved since the gesture started, in this event's coordinates. */
    public TransformDiff obtainTransformDifference() {
        float[] start;
        synchronized (PooledTouchEvent.class) {
            start = startPoints.clone();
        }
        float[] now = screenPoints();
        toEditor.mapPoints(start);
        toEditor.mapPoints(now);
        TransformDiff diff = new TransformDiff();
        int count = Math.min(start.length, now.length) / 2;
        if (count == 0) return diff;
        boolean aroundCenter = count == 1 && fixedCenter != null;
        if (aroundCenter) {
            start = new float[]{start[0], start[1], fixedCenter[0], fixedCenter[1]};
            now = new float[]{now[0], now[1], fixedCenter[0], fixedCenter[1]};
            count = 2;
        }
        float startX = 0, startY = 0, nowX = 0, nowY = 0;
        for (int i = 0; i < count; i++) {
            startX += start[2 * i];
            startY += start[2 * i + 1];
            nowX += now[2 * i];
            nowY += now[2 * i + 1];
        }
        diff.xDiff = aroundCenter ? 0f : (nowX - startX) / count;
        diff.yDiff = aroundCenter ? 0f : (nowY - startY) / count;
        if (count >= 2) {
            double startSpan = Math.hypot(start[2] - start[0], start[3] - start[1]);
            double nowSpan = Math.hypot(now[2] - now[0], now[3] - now[1]);
            if (startSpan > 0) diff.scale = (float) (nowSpan / startSpan);
            diff.distance = (float) nowSpan;
            diff.angleDiff = (float) Math.toDegrees(Math.atan2(now[3] - now[1], now[2] - now[0])
                    - Math.atan2(start[3] - start[1], start[2] - start[0]));
        }
        return diff;
    }

    /** A gesture's move (x, y), pinch (scale) and turn (degrees) since its start. */
    public static class TransformDiff implements ly.img.android.pesdk.backend.model.chunk.Recyclable {
        /** The pointers' distance (or the pointer's to the fixed centre) now. */
        public float distance = 0f;
        public float xDiff = 0f;
        public float yDiff = 0f;
        public float scale = 1f;
        public float angleDiff = 0f;

        public void recycle() {
        }

        @Override
        public void recycle2() {
        }

        @Override
        public void release() {
        }

        @Override
        public void setParent(ly.img.android.pesdk.backend.model.chunk.Recyclable parent) {
        }

        @Override
        public ly.img.android.pesdk.backend.model.chunk.Recyclable getParent() {
            return null;
        }
    }

    public void recycle() {
        if (screenEvent != null) {
            screenEvent.recycle();
            screenEvent = null;
        }
        if (event != null) {
            event.recycle();
            event = null;
        }
    }
}
