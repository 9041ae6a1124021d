/*
 * Holds one stroke segment: a brush plus a growing list of x/y points, with listeners told about
 * each added point and about finishing. Painting opens chunks with the package-private constructor
 * and feeds points through addPoint. finish fires at most once, and isFull then reports true. A
 * parcel carries the points, the brush and the finished flag, while listeners are recreated empty.
 */
package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.utils.FloatPointList;
import ly.img.android.pesdk.utils.LockedList;

public class PaintChunk implements Parcelable {
    public final FloatPointList points;

    public final Brush brush;
    private PaintChunkListenerList listeners;
    /**
     * Once set, this stays true; it is only set in finish or read back from a parcel.
     */
    private boolean finished;
    // Counts every created chunk
    private static long instanceCount = 0;

    public PaintChunk(Brush brush, float[] pointArray) {
        instanceCount++;
        this.brush = brush;
        points = new FloatPointList(pointArray);
        listeners = new PaintChunkListenerList();
    }

    /**
     * Starts with no points; used by Painting.startPaintChunk2.
     */
    PaintChunk(Brush brush) {
        instanceCount++;
        this.brush = brush;
        points = new FloatPointList();
        listeners = new PaintChunkListenerList();
    }

    /**
     * The point is stored before listeners are called, so they already see it in points.
     */
    void addPoint(float x, float y) {
        points.addXY(x, y);
        listeners.notifyPointAdded(this);
    }

    public void finish() {
        if (!finished) {
            // Listeners are notified before the flag is set.
            listeners.notifyFinished(this);
            finished = true;
        }
    }

    public boolean isFull() {
        // The threshold is more than 20 points: at 20 points this is false, and at 21 it is true.
        // Painting.removeCurrentChunk refuses to remove a chunk that is full.
        return finished || points.getPointCount() > 20;
    }

    /**
     * Only points and brush are compared; the finished flag and listeners are ignored, matching
     * hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PaintChunk that = (PaintChunk) o;

        if (points != null ? !points.equals(that.points) : that.points != null)
            return false;
        return brush != null ? brush.equals(that.brush) : that.brush == null;

    }

    @Override
    protected void finalize() throws Throwable {
        // Drops listener references when the chunk is collected.
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public int hashCode() {
        int result = points != null ? points.hashCode() : 0;
        result = 31 * result + (brush != null ? brush.hashCode() : 0);
        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of points, brush and finished must match the read order in the parcel
        // constructor.
        dest.writeFloatArray(this.points.toArray());
        dest.writeParcelable(this.brush, flags);
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
    }

    protected PaintChunk(Parcel in) {
        instanceCount++;
        this.points = new FloatPointList(in.createFloatArray());
        this.brush = in.readParcelable(Brush.class.getClassLoader());
        this.finished = in.readByte() != 0;
        // Listeners are not parcelled, so a restored chunk starts with none.
        this.listeners = new PaintChunkListenerList();
    }

    public static final Creator<PaintChunk> CREATOR = new Creator<PaintChunk>() {
        @Override
        public PaintChunk createFromParcel(Parcel source) {
            return new PaintChunk(source);
        }

        @Override
        public PaintChunk[] newArray(int size) {
            return new PaintChunk[size];
        }
    };

    public interface PaintChunkListener {
        void onPointAdded(PaintChunk event);

        void onFinished(PaintChunk event);
    }

    /**
     * Notifies each registered listener in the list's iteration order.
     */
    private static final class PaintChunkListenerList extends LockedList<PaintChunkListener> {

        private void notifyPointAdded(PaintChunk event) {
            for (PaintChunkListener listener : this) {
                listener.onPointAdded(event);
            }
        }

        private void notifyFinished(PaintChunk event) {
            for (PaintChunkListener listener : this) {
                listener.onFinished(event);
            }
        }
    }
}
