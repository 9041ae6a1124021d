/*
 * Base RelativeLayout that resolves the editor's StateHandler in its constructor, records display
 * density, and registers itself as a StateHandler listener between window attach and detach, with
 * subclass hooks running before registration and after unregistration.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class StatefulRelativeLayout extends RelativeLayout {
  private StateHandler stateHandler = null;
  protected float density;

  public StatefulRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatefulRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The field initializer left it null, so the default getStateHandler performs the lookup here.
    stateHandler = getStateHandler();
    density = getResources().getDisplayMetrics().density;
  }

  protected StateHandler getStateHandler() {
    if (stateHandler == null) {
      try {
        if (isInEditMode()) {
          stateHandler = new StateHandler(getContext());
        } else {
          stateHandler = StateHandler.findInContext(getContext());
        }
      } catch (StateHandler.StateHandlerNotFoundException e) {
        // Wrapping the lookup failure makes construction fail rather than keep a null handler.
        throw new RuntimeException(e);
      }
    }
    return stateHandler;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    onStateHandlerAttached(stateHandler);
    stateHandler.registerListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unregistering before the detach hook mirrors attach, where the hook runs first.
    stateHandler.unregisterListener(this);
    onStateHandlerDetached(stateHandler);
  }

  protected void onStateHandlerAttached(StateHandler stateHandler) {
  }

  protected void onStateHandlerDetached(StateHandler stateHandler) {
  }
}
