/*
 * Shows text drawn from the editor's StateHandler, which it finds through the view's Context. Each
 * tool entered or left rereads the UiState title. Attach and detach add the view to that handler
 * and remove it again. Any lookup that finds no handler prints the stack trace and leaves the view
 * unchanged.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * The editor's title bar (kept up to date by {@link TitleBarManager}): shows the title of the tool on
 * top of the menu's tool stack, nothing for a tool without one.
 */
public class ImgLyTitleBar extends TextView {

    public ImgLyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both tool callbacks reread the title instead of tracking the change, so the text follows the
     * state at the time of the call.
     */
    protected void onToolEntered() {
        showTopToolTitle();
    }

    protected void onToolLeft() {
        showTopToolTitle();
    }

    private void showTopToolTitle() {
        try {
            StateHandler stateHandler = StateHandler.findInContext(getContext());
            UiState uiState = stateHandler.getStateModel(UiState.class);
            // The current UiStateMenu is handed to UiState before the title is asked for, so the
            // title is read against that menu state.
            uiState.setMenuState(stateHandler.getStateModel(UiStateMenu.class));
            TitleData title = uiState.getTitle();
            // A null TitleData gives null text, which a TextView shows as empty.
            setText(title != null ? title.getTitle() : null);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Joins the editor's StateHandler (and so its manager) while on screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler.findInContext(getContext()).register(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters from the same handler, looked up again through the Context, once the view leaves
     * the screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.findInContext(getContext()).unregister(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }
}
