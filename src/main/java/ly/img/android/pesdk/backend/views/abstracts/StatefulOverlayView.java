/*
 * Base overlay View that finds the editor's StateHandler, caches its EditorShowState, and tracks
 * window attachment. While attached it is a StateHandler listener and, when willDrawUi is set, a
 * registered UI overlay of EditorShowState. setWillDrawUi applies a change at once if attached and
 * otherwise leaves it for the next attach.
 */
package ly.img.android.pesdk.backend.views.abstracts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.views.OverlayDrawable;

public abstract class StatefulOverlayView extends View implements OverlayDrawable {
  private StateHandler stateHandler = null;
  protected float density;
  protected EditorShowState editorShowState;
  protected boolean willDrawUi = false;
  protected boolean attached = false;

  public StatefulOverlayView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StatefulOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    stateHandler = getStateHandler();
    editorShowState = stateHandler.getStateModel(EditorShowState.class);
    density = getResources().getDisplayMetrics().density;
  }

  protected final StateHandler getStateHandler() {
    if (stateHandler == null) {
      try {
        if (isInEditMode()) {
          stateHandler = new StateHandler(getContext());
        } else {
          stateHandler = StateHandler.findInContext(getContext());
        }
      } catch (StateHandler.StateHandlerNotFoundException e) {
        // The exception is only printed, leaving stateHandler null.
        e.printStackTrace();
      }
    }
    return stateHandler;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Set before the hook runs, so a setWillDrawUi call made from the hook registers immediately.
    attached = true;
    onStateHandlerAttached(stateHandler);
    stateHandler.registerListener(this);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    stateHandler.unregisterListener(this);
    onStateHandlerDetached(stateHandler);
  }

  /**
   * Subclasses overriding this hook need to call super to keep the overlay registration in line
   * with willDrawUi.
   */
  protected void onStateHandlerAttached(StateHandler stateHandler) {
    if (willDrawUi) {
      editorShowState.registerUiOverlay(this);
    } else {
      editorShowState.unregisterUiOverlay(this);
    }
  }

  protected void onStateHandlerDetached(StateHandler stateHandler) {
    // Unregisters whatever willDrawUi is, dropping the overlay registration on detach.
    editorShowState.unregisterUiOverlay(this);
  }

  public void setWillDrawUi(boolean willDrawUi) {
    this.willDrawUi = willDrawUi;
    // While detached only the flag changes; onStateHandlerAttached applies it on the next attach.
    if (attached) {
      if (willDrawUi) {
        editorShowState.registerUiOverlay(this);
      } else {
        editorShowState.unregisterUiOverlay(this);
      }
    }
  }

  @Override
  public void onDrawUI(Canvas canvas) {

  }
}
