// Stand-in for img.ly's StateChangeListener (PESDK runtime, not served): told the name of each event
// a state sends.
package ly.img.android.pesdk.backend.model.state.manager;

public interface StateChangeListener {
    void onStateChangeEvent(String event);
}
