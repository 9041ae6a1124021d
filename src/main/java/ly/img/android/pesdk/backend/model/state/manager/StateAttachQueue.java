/*
 * Collects event argument objects to attach or detach and passes them to a dispatcher. Each item
 * is first bound to the handler and tags. Attaches are dispatched on the thread that calls flush,
 * and detaches later on the main thread.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import events.EventCallArguments;
import events.EventCallInterface;
import ly.img.android.pesdk.utils.ItemList;
import ly.img.android.pesdk.utils.ThreadUtils;

public class StateAttachQueue {
  protected StateHandler handler;
  protected EventCallInterface dispatcher;
  protected HashSet<String> tags;

  private ItemList<EventCallArguments> attachQueue;
  private ItemList<EventCallArguments> detachQueue;
  /**
   * True while a flushTask run is pending, so repeated flush calls post at most one main-thread
   * run at a time.
   */
  private AtomicBoolean scheduled = new AtomicBoolean(false);
  private ThreadUtils.MainThreadRunnable flushTask = new ThreadUtils.MainThreadRunnable() {
    @Override
    public void run() {
      // Cleared before dispatching, so a flush during the dispatch schedules a new run for
      // detaches queued in the meantime.
      scheduled.set(false);
      if (detachQueue.hasItems()) {
        try {
          EventCallArguments item;
          int i = 0;
          // Walks by index until getItem returns null, and the finally clears the queue even if a
          // dispatch throws.
          while ((item = detachQueue.getItem(i++)) != null) {
            //noinspection unchecked
            dispatcher.onDetach(item);
          }
        } finally {
          detachQueue.clearItems();
        }
      }
    }
  };

  public StateAttachQueue(StateHandler handler, HashSet<String> tags, EventCallInterface dispatcher) {
    this.handler = handler;
    this.dispatcher = dispatcher;
    this.tags = tags;
    this.attachQueue = new ItemList<EventCallArguments>();
    this.detachQueue = new ItemList<EventCallArguments>();
  }

  public void queueAttach(EventCallArguments item) {
    item.attach(handler, tags);
    attachQueue.addItem(item);
  }

  public void queueDetach(EventCallArguments item) {
    item.attach(handler, tags);
    detachQueue.addItem(item);
  }

  // Dispatches the attach queue directly; the detach queue is dispatched later on the main thread.
  public void flush() {
    if (attachQueue.hasItems()) {
      try {
        EventCallArguments item;
        int i = 0;
        while ((item = attachQueue.getItem(i++)) != null) {
          //noinspection unchecked
          dispatcher.onAttach(item);
        }
      } finally {
        attachQueue.clearItems();
      }
    }
    if (scheduled.compareAndSet(false, true)) {
      ThreadUtils.runOnMainThread(flushTask);
    }
  }
}
