/*
 * Builds the listened event list from two abstract lists, synchronous names first and main-thread
 * names after, and declares no sticky events.
 */
package ly.img.android.pesdk.backend.model.state.manager;

/**
 * An {@link EventSetManager} whose events are given as the ones handled on the calling thread and
 * the ones handled on the main thread; it replays nothing itself (its subclasses' add() does).
 */
public abstract class EventCallSet extends EventSetManager {
    public abstract String[] getSynchronyCalls();

    public abstract String[] getMainThreadCalls();

    @Override
    public String[] getStickyEvents() {
        return new String[0];
    }

    @Override
    public String[] getEventNames() {
        String[] synchrony = getSynchronyCalls();
        String[] mainThread = getMainThreadCalls();
        // Example: synchrony {A, B} and main thread {C} give {A, B, C}. A name in both lists
        // appears twice.
        String[] names = new String[synchrony.length + mainThread.length];
        System.arraycopy(synchrony, 0, names, 0, synchrony.length);
        System.arraycopy(mainThread, 0, names, synchrony.length, mainThread.length);
        return names;
    }
}
