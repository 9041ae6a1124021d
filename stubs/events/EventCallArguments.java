// Stand-in for img.ly's events.EventCallArguments (PESDK event runtime, not served): the objects an
// event set dispatches to, bound to the editor's StateHandler and the event names it has seen.
package events;

import java.util.HashSet;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public interface EventCallArguments {
    void attach(StateHandler handler, HashSet<String> tags);

    boolean hasItems();

    void clear();

    void add(Object item);

    /** The item at that index, null past the end. */
    Object get(int itemNumber);

    boolean remove(Object item);
}
