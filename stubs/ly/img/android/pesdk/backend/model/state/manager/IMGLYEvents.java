// Stand-in for the IMGLYEvents class that img.ly's annotation processor generates (not served): the
// events object a SettingsList or StateHandler attaches; it tells the registered listeners of each
// event name.
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class IMGLYEvents implements StateEvents {
    private final List<StateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private StateProvider provider;

    public IMGLYEvents(StateHandler stateHandler) {
        provider = stateHandler;
    }

    @Override
    public void register(Object state) {
        if (state instanceof StateChangeListener && !listeners.contains(state)) {
            listeners.add((StateChangeListener) state);
        }
    }

    @Override
    public void unregister(Object state) {
        listeners.remove(state);
    }

    @Override
    public void attach(StateProvider state) {
        provider = state;
    }

    public StateProvider getProvider() {
        return provider;
    }

    @Override
    public void triggerEvent(String sender) {
        for (StateChangeListener listener : listeners) {
            listener.onStateChangeEvent(sender);
        }
    }
}
