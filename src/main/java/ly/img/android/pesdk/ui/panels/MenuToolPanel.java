/*
 * Shows the editor's main menu: onAttached fills two lists from UiConfigMainMenu, the tools and
 * the quick options, and makes this panel the click listener of both. A tool click pushes that
 * tool onto the UiStateMenu stack. An undo or redo click steps history level 0 and then refreshes
 * which history buttons are enabled. onHistoryChanged and updateMenuState do nothing until
 * onAttached has built the adapters. A configured initial tool is opened right after the lists are
 * set up.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.ToolItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.PanelAnimationListener;

/**
 * The ground tool of the editor: the list of tools ({@link UiConfigMainMenu#getToolList()}), of which
 * a click opens the tool's panel on top of the menu, and the quick options with undo and redo of
 * the tool sessions (history level 0).
 */
public class MenuToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<AbstractItem> {

    /**
     * Id of this panel; EditorActivity's static block registers the panel under it.
     */
    public static final String TOOL_ID = "imgly_tool_mainmenu";

    /**
     * Compared with OptionItem.getId() of the quick options: id 0 undoes, id 1 redoes, and both
     * act on history level 0.
     */
    private static final int UNDO = 0;
    private static final int REDO = 1;
    private static final int SESSION_HISTORY_LEVEL = 0;

    private final UiStateMenu uiStateMenu;
    private final UiConfigMainMenu uiConfigMainMenu;
    private HorizontalListView menuList;
    private ItemAdapter menuListAdapter;
    private ItemAdapter quickListAdapter;

    @Keep
    public MenuToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        // Both state models are fetched once here and reused for the panel's whole life.
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        uiConfigMainMenu = stateHandler.getStateModel(UiConfigMainMenu.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.imgly_panel_tool_main_menu;
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);
        menuList = panelView.findViewById(R.id.optionList);
        menuListAdapter = new ItemAdapter();
        menuListAdapter.setSingleSelect(false);
        menuListAdapter.setItems(uiConfigMainMenu.getToolList());
        menuListAdapter.setItemClickListener(this);
        menuList.setAdapter(menuListAdapter);

        HorizontalListView quickList = panelView.findViewById(R.id.quickOptionList);
        quickListAdapter = new ItemAdapter();
        quickListAdapter.setSingleSelect(false);
        quickListAdapter.setItems(uiConfigMainMenu.getQuickOptionsList());
        quickListAdapter.setItemClickListener(this);
        quickList.setAdapter(quickListAdapter);
        // Sets undo and redo from the current history as soon as the quick list exists, without
        // waiting for the next history change.
        onHistoryChanged(getHistoryState());

        // Pushed last, after both adapters exist, so an initial tool opens on top of a fully built
        // menu. Null means the editor stays on the menu.
        String initialTool = uiConfigMainMenu.resolveInitialToolValue();
        if (initialTool != null) {
            uiStateMenu.pushToolById(initialTool);
        }
    }

    /**
     * A tool opens its panel; undo and redo step through the finished tool sessions.
     */
    @Override
    public void onItemClick(AbstractItem item) {
        if (item instanceof ToolItem) {
            uiStateMenu.pushToolById(((ToolItem) item).getId2());
        } else if (item instanceof HistoryOption) {
            HistoryState historyState = getHistoryState();
            // A HistoryOption with an id other than 0 or 1 steps nothing, but the buttons are
            // still refreshed below.
            if (((OptionItem) item).getId() == UNDO) {
                historyState.undo(SESSION_HISTORY_LEVEL);
            } else if (((OptionItem) item).getId() == REDO) {
                historyState.redo(SESSION_HISTORY_LEVEL);
            }
            // Refreshed right after the step so the buttons match the new history at once.
            onHistoryChanged(historyState);
        }
    }

    /**
     * Undo and redo are enabled while there is a session to step to. While the menu is shown,
     * MenuToolPanelEvents calls it on each history change and updateMenuState on each change of
     * the tool stack (on the main thread).
     */
    public void onHistoryChanged(HistoryState historyState) {
        // The adapter is null until onAttached runs, so calls made before that are ignored.
        if (quickListAdapter == null) {
            return;
        }
        for (int i = 0; i < quickListAdapter.getItemCount(); i++) {
            Object item = quickListAdapter.getItem(i);
            if (item instanceof HistoryOption) {
                HistoryOption option = (HistoryOption) item;
                // Any history option whose id is not UNDO takes its state from canRedo. For
                // example, id 0 uses canUndo(0) and id 1 uses canRedo(0).
                option.setEnabledState(option.getId() == UNDO
                        ? historyState.canUndo(SESSION_HISTORY_LEVEL)
                        : historyState.canRedo(SESSION_HISTORY_LEVEL));
                // Redraws only this option, after its enabled state has changed.
                quickListAdapter.invalidateItem(option);
            }
        }
    }

    /**
     * The tool list is shown again (with fresh items) when the menu is back on top.
     */
    public void updateMenuState(UiStateMenu menuState) {
        // A stack of size 1 holds only the menu itself. With a tool on top the list is left alone,
        // and before onAttached the adapter is null.
        if (menuListAdapter != null && menuState.getToolStack().size() == 1) {
            menuListAdapter.setItems(uiConfigMainMenu.getToolList());
        }
    }

    @Override
    protected Animator createShowAnimator(View panelView) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Fades in while sliding up from one panel height below its place. If the view has not
        // been measured, getHeight is 0 and only the fade shows.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(panelView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(panelView, "translationY", panelView.getHeight(), 0)
        );
        animatorSet.addListener(new PanelAnimationListener(panelView));
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    @Override
    protected Animator createExitAnimator(View panelView) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Mirror of the show animation: fades out while sliding down by the panel's height.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(panelView, "alpha", 1, 0),
                ObjectAnimator.ofFloat(panelView, "translationY", 0, panelView.getHeight())
        );
        animatorSet.addListener(new PanelAnimationListener(panelView));
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    @Override
    protected void onDetached() {
        if (menuListAdapter != null) {
            menuListAdapter.setItemClickListener(null);
        }
    }
}
