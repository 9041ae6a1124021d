// Stand-in for img.ly's ImglyState (PESDK runtime, not served): a state model that is not saved,
// which sends its events through its handler and reads the other models from it.
package ly.img.android.pesdk.backend.model.state.manager;

public abstract class ImglyState extends StateObservable<Enum<?>> {

    /** Called once this model is attached to its handler. */
    protected void onAttach(StateHandler stateHandler) {
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        StateHandler handler = stateHandler();
        if (handler != null) {
            onAttach(handler);
        }
    }

    protected void dispatchEvent(String event) {
        notifyStateChanged(event);
    }

    @SuppressWarnings("unchecked")
    public <T extends StateObservable> T getStateModel(Class<T> stateClass) {
        return (T) getStateByClass((Class) stateClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends StateObservable> T getStateModel(kotlin.reflect.KClass<T> stateClass) {
        return getStateModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(stateClass));
    }

    /** The handler this model is attached to, null when none. */
    public StateHandler stateHandler() {
        return hasStateHandler() ? getStateHandler() : null;
    }

    /** Where this model came from: its handler or settings list. */
    public StateProvider stateProvider() {
        return getStateProvider();
    }
}
