package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashSet;

import events.EventCallArguments;
import ly.img.android.pesdk.utils.ItemList;

/**
 * Base implementation of {@link EventCallArguments} backed by an item list.
 *
 * @see #get(int) simple get item on an position
 * @see #hasItems() true if there are items
 * @see #add(Object) simple add item
 * @see #clear() simple reset the intern list
 * @see #attach(StateHandler, HashSet)
 * @see #remove(Object)
 * @see #getState(Class) a short cut to get a state of the handler
 * @see #tags
 */
public abstract class AbstractStateList implements EventCallArguments {
  /**
   * Stays null until attach, so getState throws NullPointerException before then.
   */
  private StateHandler handler;
  private ItemList<Object> items;
  /**
   * The tag set is shared with the caller, not copied.
   */
  protected HashSet<String> tags;

  public AbstractStateList() {
    items = new ItemList<Object>();
  }

  @Override
  public void attach(StateHandler handler, HashSet<String> tags) {
    this.handler = handler;
    this.tags = tags;
  }

  @Override
  public boolean hasItems() {
    return items.hasItems();
  }

  @Override
  public void clear() {
    items.clearItems();
  }

  @Override
  public void add(Object item) {
    items.addItem(item);
  }

  /** Events delivered on the thread that sends them. */
  public abstract String[] getSynchronyEventNames();

  /** Events delivered on the main thread. */
  public abstract String[] getMainThreadEventNames();

  public <StateClass extends StateObservable> StateClass getState(Class<StateClass> stateClass) {
    return handler.getStateModel(stateClass);
  }

  /** {@link #getState(Class)} under the name the panels' event lists use. */
  public <StateClass extends StateObservable> StateClass getStateModel(Class<StateClass> stateClass) {
    return getState(stateClass);
  }

  @Override
  public Object get(int itemNumber) {
    return items.getItem(itemNumber);
  }

  @Override
  public boolean remove(Object item) {
    return items.removeItem(item);
  }
}
