package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import ly.img.android.EditorProduct;
import ly.img.android.ToolFeature;
import ly.img.android.pesdk.utils.LockedList;
import parcel.ParcelHelper;

/**
 * This class can be used and extended from outside.
 * To make states savable you have to:
 * <ul>
 * <li>save all variables which are not getable from other variables to the {@link Parcel} in {@link #writeToParcel(Parcel, int)}</li>
 * <li>call the constructor {@link  StateObservable#StateObservable(Parcel)} from the CREATOR</li>
 * <li>sync all calculated values between the constructor and the {@link #onAttached()}</li>
 * </ul>
 *
 * @param <EventEnum> the enum of the events of this state
 */
public abstract class StateObservable<EventEnum extends Enum<?>> {
  /**
   * Listeners are held strongly, while the provider is held only weakly.
   */
  private StateChangeListeners listeners;
  private WeakReference<StateProvider> handlerRef;
  protected boolean attached;
  private EditorProduct config;

  private static final class StateChangeListeners extends LockedList<StateChangeListener> {

    public void dispatchStateChanged(String stateClass) {
      Iterator<StateChangeListener> iterator = iterator();
      while (iterator.hasNext()) {
        iterator.next().onStateChangeEvent(stateClass);
      }
    }
  }

  /**
   * Use this to save all variables which are not getable from other variables to the {@link
   * Parcel}
   *
   * @param dest  The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   */
  public void writeToParcel(Parcel dest, int flags) {
    // The header is checked by readHeader in the Parcel constructor; subclasses must write their
    // fields after calling this.
    ParcelHelper.writeHeader(this.getClass(), dest);
    dest.writeSerializable(config);
  }

  public StateObservable() {
    handlerRef = new WeakReference<StateProvider>(null);
    attached = false;
    listeners = new StateChangeListeners();
    config = EditorProduct.UNKNOWN;
  }

  /**
   * @param eventEnumClass unused
   */
  @Deprecated
  public StateObservable(Class<? extends Enum> eventEnumClass) {
    handlerRef = new WeakReference<StateProvider>(null);
    attached = false;
    listeners = new StateChangeListeners();
    config = EditorProduct.UNKNOWN;
  }

  protected StateObservable(Parcel in) {
    listeners = new StateChangeListeners();
    handlerRef = new WeakReference<StateProvider>(null);
    attached = false;
    config = EditorProduct.UNKNOWN;
    // A null parcel gives the same state as the default constructor.
    if (in != null) {
      ParcelHelper.readHeader(this.getClass(), in);
      config = (EditorProduct) in.readSerializable();
    }
  }

  /**
   * Notify this callback for changes
   *
   * @param listener the callback
   */
  public synchronized void addListener(StateChangeListener listener) {
    // Frozen objects silently ignore adding a listener, but removeListener throws.
    if (isFrozen()) {
      Log.w("Settings", this.getClass().getName() + " Object is frozen and can not have an callback");
      return;
    }

    listeners.touch(listener);
  }

  /**
   * @return objects which is frozen does not accept any callback notifications
   */
  public boolean isFrozen() {
    return false;
  }

  protected void notifyStateChanged(String sender) {
    if (isFrozen()) {
      return;
    }
    StateHandler handler = getHandler();
    // Without a StateHandler parent neither the handler nor the local listeners are told of a
    // change.
    if (handler != null) {
      handler.triggerEvent(sender);
      listeners.dispatchStateChanged(sender);
    }
  }

  public final EditorProduct getConfig() {
    // UNKNOWN means there is no own config, so the parent's is used; this throws
    // NullPointerException when detached or after the weakly held parent is collected.
    if (config != EditorProduct.UNKNOWN) {
      return config;
    }
    StateProvider parent = getParent();
    return parent.getConfig();
  }

  protected StateHandler getHandler() {
    StateProvider parent = getParent();
    if (parent instanceof StateHandler) {
      return (StateHandler) parent;
    }
    return null;
  }

  protected StateProvider getParent() {
    return handlerRef.get();
  }


  /**
   * Return a mapped state by its Class
   *
   * @param stateClassReference the Class of the model to find
   * @param <StateClass>        class extends AndroidState
   * @return the model
   * @throws StateUnbindedException
   */
  @SuppressWarnings("unchecked")
  public <StateClass extends StateObservable<?>> StateClass getState(kotlin.reflect.KClass<StateClass> stateClassReference)
  {
    return getStateByClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(stateClassReference));
  }

  /**
   * Return a mapped state by its Class
   *
   * @param stateClass the Class of the model to find
   * @param <StateClass>  class extends AndroidState
   * @return the model
   * @throws StateUnbindedException
   */
  @SuppressWarnings("unchecked")
  public <StateClass extends StateObservable<?>> StateClass getStateByClass(Class<StateClass> stateClass)
      throws StateUnbindedException
  {

    StateProvider handler = handlerRef.get();

    if (handler == null) {
      throw new StateUnbindedException();
    } else if (handler instanceof StateHandler) {
      // Lookup order: handler first, then Settings through the provider, then a SettingsList, and
      // only last a fresh, unattached instance.
      return ((StateHandler) handler).getStateModel(stateClass);
    } else if (Settings.class.isAssignableFrom(stateClass)) {
      //noinspection unchecked
      return (StateClass) handler.getSettings((Class) stateClass);
    } else if (handler instanceof SettingsList) {
      return ((SettingsList) handler).getOrCreateState(stateClass);
    }
    try {
      return stateClass.newInstance();
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    }

  }

  protected final boolean checkPermission(ToolFeature toolFeature) {
    return getConfig().hasFeature(toolFeature);
  }

  protected boolean hasSettings(Class<? extends Settings<?>> stateClass)
      throws StateUnbindedException
  {

    StateProvider handler = handlerRef.get();

    if (handler == null) {
      throw new StateUnbindedException();
    } else if (handler instanceof StateHandler) {
      return ((StateHandler) handler).hasSettings(stateClass);
    } else {
      return false;
    }
  }

  protected boolean hasNamedState(String stateName) throws StateUnbindedException {
    StateProvider handler = handlerRef.get();

    if (handler == null) {
      throw new StateUnbindedException();
    } else if (handler instanceof StateHandler) {
      return ((StateHandler) handler).hasNamedState(stateName);
    } else {
      return false;
    }
  }

  public boolean hasStateHandler() {
    return getHandler() != null;
  }

  public StateHandler getStateHandler() {
    return getHandler();
  }

  public StateProvider getStateProvider() {
    return getParent();
  }

  protected boolean isInHandler() {
    StateProvider parent = getParent();
    return parent instanceof StateHandler;
  }

  protected void attach(StateProvider handler) {
    EditorProduct oldConfig = config;
    config = handler.getConfig();

    // A state restored with one product config cannot join a provider of another; UNKNOWN can be
    // attached anywhere.
    if (oldConfig != EditorProduct.UNKNOWN && config != oldConfig) {
      throw new IllegalArgumentException("Mixed Settings, found " + oldConfig + " Settings in " + config + " config");
    }

    attached = true;
    this.handlerRef = new WeakReference<StateProvider>(handler);
    onAttached();
  }

  protected void attachToHandler(StateHandler handler) {
    EditorProduct oldConfig = config;
    config = handler.getConfig();

    if (oldConfig != EditorProduct.UNKNOWN && config != oldConfig) {
      throw new IllegalArgumentException("Mixed Settings, found " + oldConfig + " Settings in " + config + " config");
    }

    // Unlike attach, this does not set attached, and it registers the state with the handler only
    // after onAttached has run.
    this.handlerRef = new WeakReference<StateProvider>(handler);
    onAttached();

    handler.registerState(this);
  }

  protected void onAttached() {
  }

  /**
   * Stop notifying this callback for changes
   *
   * @param listener the callback
   */
  public synchronized void removeListener(StateChangeListener listener) {
    if (isFrozen()) {
      throw new RuntimeException(this.getClass().getName() + " is frozen and can not have an callback");
    }
    listeners.removeItem(listener);
  }

  /**
   * Unregisters only from a StateHandler, but the parent reference is always cleared.
   */
  protected void detach() {
    StateProvider handler = handlerRef.get();
    if (handler instanceof StateHandler) {
      ((StateHandler) handler).unregisterState(this);
    }
    this.handlerRef = new WeakReference<StateProvider>(null);
  }

  /**
   * Thrown if the state is not attached to a provider.
   */
  public static class StateUnbindedException extends RuntimeException {

    StateUnbindedException() {
      super("This stateClass model must be attach to a StateHandler before you can call this action");
    }
  }
}
