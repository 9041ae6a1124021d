// Stand-in for an event set that img.ly's annotation processor generates for an SDK module (not
// served): built by the ui adjustment and filter module's IMGLYEvents for a state provider, it keeps that provider.
package events;

import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

public class EventInvoker {
    private final StateProvider provider;

    public EventInvoker(StateProvider provider) {
        this.provider = provider;
    }

    public StateProvider getProvider() {
        return provider;
    }
}
