package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import asyncinflate.ViewInflater;

import ly.img.android.ToolFeature;
import ly.img.android.pesdk.backend.model.constant.ERROR;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.EditorActivity;

/**
 * Base for editor tool panels. The panel's own history level holds the user's undo/redo steps,
 * while level - 1 receives the start and end state of the whole tool session.
 */
public abstract class AbstractToolPanel {

    protected final static int ANIMATION_DURATION = 300;
    private final StateHandler stateHandler;
    private boolean isActivated = false;
    private boolean isInited = false;
    /**
     * Represents the history level that will be used. @see {@link #getHistoryLevel()}
     */
    protected int toolHistoryLevel = getHistoryLevel();

    protected int getHistoryLevel() {
        return 1;
    }

    /**
     * Represents the history settings that will be used for this tool. By default the tool uses none
     *
     * @see {@link #getHistorySettings()}
     */
    protected Class<? extends Settings>[] historySettings = getHistorySettings();

    protected Class[] getHistorySettings() {
        return new Class[0];
    }

    private EditorShowState showState;
    protected float uiDensity;
    /**
     * The view related containers
     */
    protected ToolLayout toolView;
    protected ViewGroup parentView;
    private Animator currentAnimator;

    @Keep
    public AbstractToolPanel(StateHandler stateHandler) {
        // A missing feature is only reported; construction goes on either way.
        ToolFeature feature = feature();
        if (!stateHandler.hasFeature(feature)) {
            ERROR.reportMissingFeature(feature);
        }

        this.stateHandler = stateHandler;
        showState = stateHandler.getStateModel(EditorShowState.class);
    }

    public ToolFeature feature() {
        return null;
    }

    /**
     * This starts attaching the panel to the given parent view.
     * At first this will be build up. If all Views are created the {@link #onAttached(Context, View)}
     * method will be called. When the attach method is called all Views should be completely setup.
     *
     * @param parentView to attach to
     * @return panel view, you can use this to add some animation or presentation.
     * @see {@link #onAttached(Context, View)}
     */
    public final View attach(ViewGroup parentView) {
        // Clears any local steps left on this tool's level so undo cannot reach into an earlier
        // session.
        setupHistory();
        uiDensity = parentView.getResources().getDisplayMetrics().density;
        isActivated = true;
        this.parentView = parentView;
        // A View can have only one parent, so it is taken out of its old parent before addView.
        // Leaving the window drops the panel's references, so a new layout is built below then.
        if (toolView != null && toolView.getParent() instanceof ViewGroup) {
            ((ViewGroup) toolView.getParent()).removeView(toolView);
            this.parentView = parentView;
        }
        // An existing layout is reused while the panel keeps it, so asynchronous inflation only
        // runs the first time or after the view was detached from the window.
        if (toolView == null) {
            toolView = new ToolLayout(this, parentView.getContext(), getLayoutResource());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            toolView.setLayoutParams(layoutParams);
        }
        parentView.addView(toolView);
        // Stays hidden until callAttached has set it up and starts the show animation.
        toolView.setVisibility(View.INVISIBLE);
        return toolView;
    }

    protected abstract Animator createExitAnimator(View toolPanel);

    protected abstract Animator createShowAnimator(View toolPanel);

    /**
     * This callback gets called when the panel view has been inflated and before it is shown.
     *
     * @param context    activity context
     * @param toolPanel the panel view
     */
    protected void onAttached(Context context, View toolPanel) {
        //do nothing
    }

    /**
     * A tool can call this to start restoring the state with animation and call
     * {@link #onAttached(Context,View)} over the hole state restoring pipeline
     *
     * @param context activity context
     * @param view panel view
     */
    protected final void callAttached(final Context context, final View view) {
        // The start state is saved after onAttached and before isInited and refresh(), so the
        // initial snapshot holds the settings as they were before any refresh-driven change.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                onAttached(context, view);
                saveInitialState();

                isInited = true;
                refresh();

                // Queued again so the show animator is built after the setup above has run on the
                // UI thread.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any running animation is cancelled so two animators never drive the same
                        // view at once.
                        if (currentAnimator != null) {
                            currentAnimator.cancel();
                        }
                        Animator showAnimator = createShowAnimator(view);
                        view.setVisibility(View.VISIBLE);
                        showAnimator.start();
                        currentAnimator = showAnimator;

                        // State events are only delivered once the panel is fully set up and
                        // visible.
                        if (stateHandler != null && isActivated) {
                            stateHandler.registerListener(AbstractToolPanel.this);
                        }

                    }
                });
            }
        });
    }

    /**
     * @return Returns the layout resource id
     */
    protected abstract int getLayoutResource();

    /**
     * Refreshes the views setups and all states inside views
     */
    public void refresh() {
    }

    /**
     * Saves or reverts the changes and starts the hide animation.
     *
     * @param discardChanges if true the changes are reverted, otherwise they are saved
     * @return duration of the current animation in milliseconds, or 0 if there is none
     */
    protected int onBeforeDetach(View panelView, boolean discardChanges) {
        // Changes are saved or reverted before the hide animation starts.
        if (!discardChanges) {
            saveEndState();
        } else {
            revertChanges();
        }
        // -1 is also what applySeekMode passes when the slider is hidden.
        updateStageOverlapping(-1);

        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        // If there is no exit animation, the cancelled previous animator is kept and its duration
        // still sets the removal delay.
        Animator hideAnimation = currentAnimator;
        // An exit animation only runs for a panel that finished callAttached; an exception while
        // creating it is printed and swallowed.
        if (isInited) {
            try {
                hideAnimation = createExitAnimator(panelView);
                hideAnimation.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        currentAnimator = hideAnimation;
        isInited = false;
        // The value is used by detach() as the delay before the view is removed, e.g. 300 ms for
        // an exit animation of ANIMATION_DURATION.
        return (hideAnimation == null) ? 0 : (int) hideAnimation.getDuration();
    }

    /**
     * Use this call to starts cancel the Tool but do not call this to finish a session.
     * For any callback you have to call {@link #detach(boolean)}
     *
     * @param discardChanges if true the changes are reverted, otherwise they are saved
     * @see #onBeforeDetach(View, boolean)
     * @see #onDetach()
     * @see #detach(boolean)
     */
    public final void detach(final boolean discardChanges) {
        // Calling detach on a panel that is not attached does nothing, so a second call has no
        // effect.
        if (!isAttached()) {
            return;
        }

        if (stateHandler != null) {
            stateHandler.unregisterListener(this);
        }
        // Cleared before the delayed removal so a re-attach during the hide animation can be
        // detected by the check inside the runnable.
        isActivated = false;
        if (parentView != null) {
            toolView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If attach() ran again in the meantime, isActivated is true and the view
                    // and the panel's references stay in place.
                    if (parentView != null && !isActivated) {
                        parentView.removeView(toolView);
                    }
                    if (!isActivated) {
                        parentView = null;
                        toolView = null;
                    }
                }
            }, onBeforeDetach(toolView, discardChanges));
        }

        // Runs right away, not after the hide animation has finished.
        onDetach();
    }

    /**
     * This method will restore the initial state. Means all steps after the StartState will be
     * recalled.
     */
    public void revertChanges() {
        revertToInitialState();
    }

    /**
     * On detach. Do all you jobs here. You can assume that you do not need the tool anymore.
     * <p>
     * You should stop animations and and other things.
     */
    public void onDetach() {
    }

    /**
     * This method is called a the end of a life cycle of a view
     */
    protected abstract void onDetached();


    protected final void setupHistory() {
        HistoryState historyState = getHistoryState();
        historyState.clearLevel(toolHistoryLevel);
    }

    /**
     * This method will set up a start state for this tool. That mean if you call
     * {@link #revertChanges()} the hole state goes back to this state
     */
    protected void saveInitialState() {
        // Also thrown if a subclass's getHistorySettings() returns null.
        if (historySettings == null) {
            throw new RuntimeException("You need to call setupHistory before you can call " +
                "saveInitialState");
        }
        HistoryState historyState = getHistoryState();
        // Written to the level below the tool's level, so revertChanges() and saveEndState() work
        // on the session as a whole.
        historyState.fillMissingSettings(toolHistoryLevel - 1, historySettings);
    }

    /**
     * This will save the final state. You are free to do changes one after another.
     * But with a call of this method you tell that your are happy with your changes.
     * <p>
     * Every user defined undo/redo will be removed by this call. So be aware to call this only
     * if you do an 'user defined changing finish up point'.
     * This call will not remove modifications done by OnLiveChange view of a menu tool.
     * in this case you have to call {@link #revertChanges()} yourself to restore the start state.
     * <p>
     * But you can call this anytime as often you want do before you go down.
     * On any change the history is saved.
     * <p>
     * However if you do some randomly changes to your state be sure to add it to the history from time
     * to time with {@link #saveLocalState()} in case of an undo/redo for the end user.
     *
     * @see #undoLocalState()
     * @see #redoLocalState()
     */
    protected void saveEndState() {
        HistoryState historyState = getHistoryState();
        historyState.createHistory(toolHistoryLevel - 1, historySettings);
    }

    /**
     * Drag a history step. Each change that should be added to your history should call this.
     * This method is realised for the user. This mean he can call undo or redo.
     * A general change to support that is to call this from any slider. So if the user
     * change any value it can be canceled and repeated.
     */
    public void saveLocalState() {
        // Adds one step on the tool's own level; the undo and redo calls move along these steps.
        getHistoryState().createHistory(toolHistoryLevel, historySettings);
    }

    /**
     * Call {@link #saveLocalState} before undo if there are changes to the current state.
     * If there where changes they are forgotten.
     */
    public void undoLocalState() {
        HistoryState historyState = getHistoryState();
        // will adopt every change that is stored before the undo
        historyState.updateStep(toolHistoryLevel, historySettings);
        historyState.undo(toolHistoryLevel);
    }

    /**
     * Step one step forward
     */
    public void redoLocalState() {
        HistoryState historyState = getHistoryState();
        historyState.redo(toolHistoryLevel);
    }

    public EditorActivity getActivity() {
        // Requires a view that is still attached and a context that is an EditorActivity,
        // otherwise this throws.
        return (EditorActivity) toolView.getContext();
    }

    /**
     * Panels are equal by class alone, so any two instances of the same panel type are equal;
     * hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    @Override
    public String toString() {
        return this.getClass().getName();
    }

    //region Getter
    public AssetConfig getConfig() {
        return stateHandler.getStateModel(AssetConfig.class);
    }

    public boolean isAttached() {
        return toolView != null && isActivated;
    }

    @SuppressWarnings("unused")
    public boolean isInited() {
        return toolView != null && isInited;
    }

    public boolean isReady() {
        return isAttached() && isInited();
    }

    protected void revertToInitialState() {
        getHistoryState().rewindToStart(toolHistoryLevel);
    }
    //endregion

    public View getPanelView() {
        return toolView;
    }

    public boolean isCancelable() {
        return true;
    }

    public boolean isAcceptable() {
        return true;
    }

    protected HistoryState getHistoryState() {
        return stateHandler.getStateModel(HistoryState.class);
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    /**
     * This updates the stage overlapping for the smooth stage drawing
     *
     * @param overlapping This is the overlapping value as integer
     */
    public void updateStageOverlapping(int overlapping) {
        if (showState != null) {
            showState.setStageOverlapping(overlapping);
        }
    }

    /**
     * Layout that inflates the panel content asynchronously and reports back to its panel.
     */
    public static class ToolLayout extends RelativeLayout implements ViewInflater.InflateCallback {
        private final AbstractToolPanel panel;

        public ToolLayout(AbstractToolPanel panel, Context context, int layout) {
            super(context);
            this.panel = panel;
            ViewInflater viewInflater = new ViewInflater(EditorActivity.getThemeContext(getContext()));
            viewInflater.inflate(layout, this, this);
        }

        @Override
        protected void onDetachedFromWindow() {
            // Leaving the window drops the panel's view references, so the next attach() builds a
            // new layout.
            super.onDetachedFromWindow();

            panel.onDetached();
            panel.toolView = null;
            panel.parentView = null;
        }

        @Override
        public void onInflateFinished(View view, int layoutRes, ViewGroup root) {
            // The inflated view is added before callAttached so onAttached can find its child
            // views.
            root.addView(view);
            panel.callAttached(getContext(), this);
        }

        public AbstractToolPanel getPanel() {
            return panel;
        }
    }
}
