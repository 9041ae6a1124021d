/*
 * Base FrameLayout that finds the editor's StateHandler from its Context, or creates one in layout
 * preview, and registers itself as a listener while attached to a window. Subclass hooks bracket
 * registration in mirror order.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class StatefulFrameLayout extends FrameLayout {
  /**
   * Runs after the FrameLayout constructor and before this class's constructor body, so
   * stateHandler is null during super(...) and set by the time the body reads it.
   */
  private StateHandler stateHandler = getStateHandler();

  public StatefulFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatefulFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    EditorShowState editorShowState = stateHandler.getStateModel(EditorShowState.class);
  }

  protected StateHandler getStateHandler() {
    if (stateHandler == null) {
      if (isInEditMode()) {
        stateHandler = new StateHandler(getContext());
      } else {
        try {
          stateHandler = StateHandler.findInContext(getContext());
        } catch (StateHandler.StateHandlerNotFoundException e) {
          e.printStackTrace();
        }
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
    stateHandler.unregisterListener(this);
    onStateHandlerDetached(stateHandler);
  }

  protected void onStateHandlerAttached(StateHandler stateHandler) {
  }

  protected void onStateHandlerDetached(StateHandler stateHandler) {
  }
}
