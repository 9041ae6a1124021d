/*
 * A button that saves from the main menu and accepts inside any other tool. It takes UiStateMenu
 * from the StateHandler in its context when attached to a window and drops it when detached. While
 * that reference is null, clicks and appearance updates do nothing. Its manager calls
 * updateVisibility from LoadState and updateAppearance from menu events, and the icon switches
 * between the save and accept images based on the top tool's id.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;
import resources.ButtonIcons;

public class AcceptButton extends ImageSourceView implements View.OnClickListener {

    /**
     * Set only between onAttachedToWindow and onDetachedFromWindow, and it stays null when no
     * StateHandler is found.
     */
    private UiStateMenu uiStateMenu;
    /**
     * Each button creates both icon sources once and reuses them on every swap.
     */
    private ImageSource toolImage = ImageSource.create(ButtonIcons.accept);
    private ImageSource mainMenuImage = ImageSource.create(ButtonIcons.save);

    public AcceptButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Starts with the save icon, which matches the main menu, until updateAppearance picks an
        // icon from the top tool.
        setImageSource(mainMenuImage);
        setOnClickListener(this);
    }

    protected void updateVisibility(LoadState loadState) {
        // INVISIBLE keeps the button's layout space when the load state is broken.
        // updateAppearance uses GONE instead, which frees that space.
        setVisibility(loadState.isBroken() ? INVISIBLE : VISIBLE);
    }

    protected void updateAppearance() {
        // Does nothing if the menu is unknown or its top panel is not attached, so the button
        // keeps its last visibility and icon.
        AbstractToolPanel abstractToolPanel = uiStateMenu != null ? uiStateMenu.getTopToolPanel() : null;

        if (abstractToolPanel != null && abstractToolPanel.isAttached()) {
            setVisibility(abstractToolPanel.isAcceptable() ? VISIBLE : GONE);

            // Uses the same id test as onClick, so the icon shows the action that a click would
            // take.
            if ("imgly_tool_mainmenu".equals(uiStateMenu.getTopToolData().getId())) {
                setImageSource(mainMenuImage);
            } else {
                setImageSource(toolImage);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler stateHandler = StateHandler.findInContext(getContext());
            // Registration here is undone in onDetachedFromWindow, so the two calls must stay
            // paired.
            stateHandler.register(this);
            uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // On failure the exception is only printed, and uiStateMenu stays null.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (uiStateMenu != null) {
            if ("imgly_tool_mainmenu".equals(uiStateMenu.getTopToolData().getId())) {
                uiStateMenu.onSaveClicked();
            } else {
                uiStateMenu.onAcceptClicked();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.findInContext(getContext()).unregister(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
        // Cleared so that clicks after detaching are ignored.
        uiStateMenu = null;
    }
}
