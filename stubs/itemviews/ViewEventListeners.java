// Stand-in for an event set that img.ly's annotation processor generates for an SDK module (not
// served): built by the video trim module's IMGLYEvents for a state provider, it keeps that provider.
package itemviews;

import ly.img.android.pesdk.backend.model.state.manager.StateProvider;

public class ViewEventListeners {
    private final StateProvider provider;

    public ViewEventListeners(StateProvider provider) {
        this.provider = provider;
    }

    public StateProvider getProvider() {
        return provider;
    }
}
