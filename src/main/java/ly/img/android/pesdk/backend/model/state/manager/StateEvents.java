package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Interface of the generated events class.
 *
 * @see #register(Object)
 * @see #unregister(Object)
 * @see #attach(StateProvider)
 * @see #triggerEvent(String)
 */
public interface StateEvents {
  /**
   * Takes Object, so any state type can be passed without a cast.
   */
  void register(Object state);

  void unregister(Object state);

  void attach(StateProvider state);

  /**
   * sender is the event name that was passed to notifyStateChanged.
   */
  void triggerEvent(String sender);

}
