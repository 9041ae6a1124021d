/*
 * A button that calls onCloseClicked when the top tool is the main menu and onCancelClicked
 * otherwise. It holds UiStateMenu only while attached to a window, taken from the StateHandler in
 * its context. While that reference is null, clicks and visibility updates have no effect. Its
 * icon is fixed; only its visibility follows the top tool panel.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;
import resources.ButtonIcons;

public class CancelButton extends ImageSourceView implements View.OnClickListener {
    /**
     * Null before attachment, after detachment, and whenever no StateHandler was found.
     */
    private UiStateMenu uiStateMenu;

    public CancelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setImageSource(ImageSource.create(ButtonIcons.cancel));
        setOnClickListener(this);
    }

    /**
     * Acts only when a top panel exists and is attached. GONE takes the button out of the layout
     * for panels that are not cancelable.
     */
    protected void updateVisibility() {
        AbstractToolPanel abstractToolPanel = uiStateMenu != null ? uiStateMenu.getTopToolPanel() : null;

        if (abstractToolPanel != null && abstractToolPanel.isAttached()) {
            setVisibility(abstractToolPanel.isCancelable() ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler stateHandler = StateHandler.findInContext(getContext());
            stateHandler.register(this);
            uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        if (uiStateMenu != null) {
            // Same id check as AcceptButton, so on the main menu the two buttons call
            // onSaveClicked and onCloseClicked.
            if ("imgly_tool_mainmenu".equals(uiStateMenu.getTopToolData().getId())) {
                uiStateMenu.onCloseClicked();
            } else {
                uiStateMenu.onCancelClicked();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.findInContext(getContext()).unregister(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // The reference below is cleared even when unregistering failed.
            e.printStackTrace();
        }
        uiStateMenu = null;
    }

}
