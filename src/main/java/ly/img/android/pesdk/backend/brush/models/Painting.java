/*
 * Builds a drawing as an ordered list of PaintChunk strokes and reports clears, chunk additions
 * and removals, and new points to PaintingListeners. Callers open a chunk with startPaintChunk2,
 * feed it through addPoint or addPoints, and close it with finishCurrentChunk. clear2,
 * removeCurrentChunk, startPaintChunk2 and setValue change the list while holding PaintChunkList's
 * fair lock, and getValue/setValue copy chunks out and in for the state system's ValueHolder. Only
 * the chunk list is parcelled.
 */
package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.model.state.manager.ValueHolder;
import ly.img.android.pesdk.utils.LockedList;

public class Painting implements Parcelable, ValueHolder<Painting.PaintChunkList> {
    private PaintChunkList chunks;
    private PaintingListenerList listeners = new PaintingListenerList();
    /**
     * This is the open chunk that receives points; it is null when none is open.
     */
    private PaintChunk currentChunk;

    public Painting() {
        this.chunks = new PaintChunkList();
    }

    public void addListener(PaintingListener listener) {
        listeners.touch(listener);
    }

    public void addPoint(float x, float y) {
        // Precondition: startPaintChunk2 must have opened a chunk first, otherwise this throws
        // IllegalStateException.
        if (currentChunk == null) {
            throw new IllegalStateException("You need to call #startPaintChunk(Brush), before you can add Points");
        }
        // The chunk's own listeners fire before the painting's listeners.
        currentChunk.addPoint(x, y);
        listeners.notifyPointAdded(this);
    }

    public void addPoints(float[] pointArray) {
        // Reads x/y pairs; a trailing odd value is ignored. Example: for length 5, pairs (0,1) and
        // (2,3) are added and index 4 is dropped.
        for (int i = 0; i + 1 < pointArray.length; i += 2) {
            float x = pointArray[i];
            float y = pointArray[i + 1];
            addPoint(x, y);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Painting painting = (Painting) o;

        // Delegates to PaintChunkList.equals, which compares chunks by identity, not by
        // PaintChunk.equals.
        return chunks != null ? chunks.equals(painting.chunks) : painting.chunks == null;

    }

    public void clear2() {
        // Listeners are notified only after the lock is released.
        chunks.lock();
        try {
            chunks.clear();
        } finally {
            chunks.unlock();
        }
        listeners.notifyCleared(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public PaintChunkList getValue() {
        // Returns a copy taken while the source list is locked, so callers do not share the live
        // list.
        return new PaintChunkList(chunks);
    }

    /**
     * Returns true only when an open chunk was finished and cleared.
     */
    public boolean finishCurrentChunk() {
        if (currentChunk != null) {
            currentChunk.finish();
            currentChunk = null;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return chunks != null ? chunks.hashCode() : 0;
    }

    public PaintChunkList getChunks() {
        return chunks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Listeners and the open chunk are not written; a restored painting has no open chunk.
        dest.writeList(this.chunks);
    }

    protected Painting(Parcel in) {
        this.chunks = new PaintChunkList();
        in.readList(this.chunks, PaintChunk.class.getClassLoader());
    }

    public static final Creator<Painting> CREATOR = new Creator<Painting>() {
        @Override
        public Painting createFromParcel(Parcel source) {
            return new Painting(source);
        }

        @Override
        public Painting[] newArray(int size) {
            return new Painting[size];
        }
    };

    public void removeListener(PaintingListener listener) {
        listeners.removeItem(listener);
    }

    /**
     * Only a chunk that is not full can be removed, meaning it has at most 20 points and is
     * unfinished; otherwise this returns false and the chunk stays open.
     */
    public boolean removeCurrentChunk() {
        if (currentChunk != null && !currentChunk.isFull()) {
            chunks.lock();
            try {
                chunks.remove(currentChunk);
            } finally {
                chunks.unlock();
            }
            // Notification runs after unlocking, and before currentChunk is cleared so listeners
            // receive the removed chunk.
            listeners.notifyChunkRemoved(this, currentChunk);
            currentChunk = null;
            return true;
        }
        return false;
    }

    @Override
    public void setValue(PaintChunkList value) {
        // Replaces the contents in place under both locks, then reports it to listeners as a
        // clear.
        chunks.replaceWith(value);
        listeners.notifyCleared(this);
    }

    public interface PaintingListener {
        void onCleared(Painting event);

        void onChunkAdded(Painting event, PaintChunk chunk);

        void onChunkRemoved(Painting event, PaintChunk chunk);

        void onPointAdded(Painting event);
    }

    private static final class PaintingListenerList extends LockedList<PaintingListener> {

        private void notifyCleared(Painting event) {
            for (PaintingListener listener : this) {
                listener.onCleared(event);
            }
        }

        private void notifyChunkAdded(Painting event, PaintChunk chunk) {
            for (PaintingListener listener : this) {
                listener.onChunkAdded(event, chunk);
            }
        }

        private void notifyChunkRemoved(Painting event, PaintChunk chunk) {
            for (PaintingListener listener : this) {
                listener.onChunkRemoved(event, chunk);
                // Each listener gets onChunkRemoved followed by onPointAdded.
                listener.onPointAdded(event);
            }
        }

        private void notifyPointAdded(Painting event) {
            for (PaintingListener listener : this) {
                listener.onPointAdded(event);
            }
        }
    }

    /**
     * Synchronized so that concurrent calls cannot interleave the finishing of the old chunk and
     * the opening of the new one; an unfinished previous chunk is finished and a warning is
     * logged.
     */
    public synchronized PaintChunk startPaintChunk2(Brush brush) {
        if (finishCurrentChunk()) {
            Log.w("BRUSH", "Warning: old PaintChuck not finalized");
        }
        currentChunk = new PaintChunk(brush);
        chunks.lock();
        try {
            chunks.add(currentChunk);
        } finally {
            chunks.unlock();
        }
        // Listeners are notified after the lock is released and receive the new chunk.
        listeners.notifyChunkAdded(this, currentChunk);
        return currentChunk;
    }

    public static class PaintChunkList extends ArrayList<PaintChunk> {
        /**
         * A fair ReentrantLock, so waiting threads acquire it in arrival order.
         */
        private final Lock lock = new ReentrantLock(true);

        public PaintChunkList() {
        }

        public PaintChunkList(PaintChunkList in) {
            // Locks the source for the duration of the copy; lock returns the list itself for the
            // superclass constructor.
            super(in.lock());
            in.unlock();
        }

        public PaintChunkList lock() {
            lock.lock();
            return this;
        }

        /**
         * Takes this list's lock before the source's, the same order equals uses.
         */
        public void replaceWith(PaintChunkList src) {
            lock();
            src.lock();
            try {
                clear();
                addAll(src);
            } finally {
                unlock();
                src.unlock();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || PaintChunkList.class != o.getClass()) return false;

            PaintChunkList src = (PaintChunkList) o;

            lock();
            src.lock();
            try {
                if (src == this) return true;
                if (src.size() != size()) return false;

                int i = 0;
                while (i < size()) {
                    // Elements are compared by reference, so chunks that are equal but distinct
                    // count as different.
                    if (src.get(i) != this.get(i)) {
                        return false;
                    }
                    i++;
                }
                return true;
            } finally {
                src.unlock();
                unlock();
            }
        }

        public PaintChunkList unlock() {
            lock.unlock();
            return this;
        }
    }
}
