/*
 * Lets the user pick one colour adjustment from a horizontal list and drive it with a single
 * slider whose range is -1 to 1, writing each slider move straight into ColorAdjustmentSettings.
 * The seekMode field holds the picked option id and is what both onSliderValueChanged and
 * applySeekMode switch on, so the two must stay mirror images of each other. Each slider release
 * stores a history step, and an optional second list calls the base class undo and redo for those
 * steps. The panel's views are looked up in onAttached, so every method that touches them expects
 * that call to have run first.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adjustment.AdjustType;
import adjustmentres.ViewIds;
import animation.ViewFadeListener;

import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;
import ly.img.android.pesdk.ui.panels.item.AdjustOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.ToggleOption;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.PanelAnimationListener;

@SuppressWarnings("unused")
public class AdjustmentToolPanel extends AbstractToolPanel implements SeekSlider.SeekSliderListener,
    ItemAdapter.ItemClickListener<AdjustOption> {
    private static final int layoutResId = AdjustType.toolPanelLayout;
    private HorizontalListView primaryList;
    private ItemAdapter primaryAdapter;

    private SeekSlider seekSlider;

    private RecyclerView secondaryList;
    private ItemAdapter secondaryAdapter;
    private ArrayList<OptionItem> options;
    // 2 means that no adjustment is selected
    private int seekMode = 2;

    private ColorAdjustmentSettings colorSettings;
    private UiConfigAdjustment uiConfig;

    @SuppressWarnings("unused")
    @Keep
    public AdjustmentToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        // These settings are the model that each slider mode reads from in applySeekMode and
        // writes to in onSliderValueChanged.
        colorSettings = stateHandler.getSettingsModel(ColorAdjustmentSettings.class);
        uiConfig = stateHandler.getStateModel(UiConfigAdjustment.class);
    }

    @Override
    protected Animator createExitAnimator(final View toolPanel) {
        // primaryList is only set in onAttached; the base class builds this animator only while
        // the panel is inited, which is after that call.
        AnimatorSet show = new AnimatorSet();
        show.playTogether(
            ObjectAnimator.ofFloat(toolPanel, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(toolPanel, "translationY", 0, primaryList.getHeight()));
        show.addListener(new PanelAnimationListener(toolPanel));
        show.setDuration(ANIMATION_DURATION);
        return show;
    }

    @Override
    protected Animator createShowAnimator(final View toolPanel) {
        AnimatorSet show = new AnimatorSet();
        show.playTogether(
            ObjectAnimator.ofFloat(toolPanel, "alpha", 0f, 1f),
            ObjectAnimator.ofFloat(toolPanel, "translationY", primaryList.getHeight(), 0));
        show.addListener(new PanelAnimationListener(toolPanel));
        show.setDuration(ANIMATION_DURATION);
        return show;
    }

    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }

    @Override
    protected void onAttached(Context context, View toolPanel) {
        super.onAttached(context, toolPanel);

        primaryList = (HorizontalListView) toolPanel.findViewById(ViewIds.optionList);
        primaryAdapter = new ItemAdapter();
        primaryAdapter.setData(getAdjustOptions());
        primaryAdapter.setOnItemClickListener(this);
        primaryList.setAdapter(primaryAdapter);

        secondaryList = (HorizontalListView) toolPanel.findViewById(ViewIds.quickOptionList);
        // The layout may have no quick option list; then options stays null and updateToggleStates
        // does nothing.
        if(secondaryList != null) {
            secondaryAdapter = new ItemAdapter();
            options = getOptionItems();
            secondaryAdapter.setData(options);
            secondaryAdapter.setOnItemClickListener(new OptionClickListener());
            secondaryList.setAdapter(secondaryAdapter);
        }

        seekSlider = (SeekSlider) toolPanel.findViewById(ViewIds.seekBar);
        seekSlider.setAlpha(0);
        seekSlider.setOnSeekBarChangeListener(this);

        // Posted so it runs after layout, when getHeight returns the real height; the slider and
        // the second list start pushed down by that height, ready for applySeekMode to slide them
        // in.
        seekSlider.post(new Runnable() {
            @Override
            public void run() {
                seekSlider.setAlpha(0.0f);
                seekSlider.setTranslationY(seekSlider.getHeight());
                if (secondaryList != null) {
                    secondaryList.setTranslationY(seekSlider.getHeight());
                }
            }
        });
    }

    /**
     * Overridable sources for the two lists; both read the UI config by default.
     */
    protected ArrayList<AdjustOption> getAdjustOptions() {
        return uiConfig.getAdjustOptions();
    }

    protected ArrayList<OptionItem> getOptionItems() {
        return uiConfig.getOptionItems();
    }

    @Override
    protected void onDetached() {
        // Called when the panel view leaves the window, so later slider events no longer reach
        // colorSettings.
        if (seekSlider != null) {
            seekSlider.setOnSeekBarChangeListener(null);
        }
    }

    /**
     * Enables each toggle item from whether history level 1 has a step to undo or redo, then
     * redraws only that item.
     */
    protected void updateToggleStates(HistoryState tmpHistoryState) {
        if (options != null) {
            for (OptionItem item : options) {
                if (item instanceof ToggleOption) {
                    ToggleOption option = (ToggleOption) item;
                    // id 1 is redo, id 0 is undo
                    boolean enabled = (option.getId() == 1 &&
                        tmpHistoryState.canRedo(1))
                        || (option.getId() == 0 &&
                        tmpHistoryState.canUndo(1));
                    option.setEnabledState(enabled);
                    secondaryAdapter.invalidateItem(option);
                }
            }
        }
    }

    @Override
    public void onSliderStop(SeekSlider slider, float manualChange) {
        // One history step per slider release, not per value change, so a single undo reverts a
        // whole drag.
        saveLocalState();
    }

    //region Slider change callback
    @Override
    public void onSliderValueChanged(SeekSlider slider, float percentage) {
        // Modes without a case here, such as 2 and 14, ignore the slider. Some modes scale the
        // value: for brightness 0.5 becomes 1.5 and -0.6 becomes 1 - 0.3 = 0.7; saturation doubles
        // only positive values, so 0.5 becomes 1.0 and -0.4 stays -0.4; whites are always doubled.
        switch (seekMode) {
            case 3:
                colorSettings.setBrightness(1 + (percentage > 0 ? percentage : percentage * .5f));
                break;
            case 4:
                colorSettings.setContrast(percentage);
                break;
            case 5:
                colorSettings.setSaturation(percentage > 0 ? percentage * 2.0f : percentage);
                break;
            case 6:
                colorSettings.setBlacks(percentage);
                break;
            case 7:
                colorSettings.setExposure(percentage);
                break;
            case 8:
                colorSettings.setShadows(percentage);
                break;
            case 9:
                colorSettings.setSharpness(percentage);
                break;
            case 10:
                colorSettings.setHighlights(percentage);
                break;
            case 11:
                colorSettings.setWhites(percentage * 2);
                break;
            case 12:
                colorSettings.setClarity(percentage);
                break;
            case 13:
                colorSettings.setTemperature(percentage);
                break;
            case 15:
                colorSettings.setVignette(percentage);
                break;
        }
    }
    //endregion

    //region Option Click Listener
    /**
     * Handle single clicks on the adjustment option list.
     */
    @Override
    public void onItemClick(AdjustOption item) {
        // Id 14 resets every colour setting to its defaults, then falls through to the same toggle
        // logic as any other option.
        switch (item.getId()) {
            case 14:
                colorSettings.resetToDefaults();
                primaryAdapter.setSelection(null);//Clear selection
                break;
        }

        // Clicking the option that is already active deselects it: with seekMode 3, clicking id 3
        // sets seekMode to 2 and applySeekMode hides the slider.
        boolean toggle = seekMode == item.getId();
        this.seekMode = toggle ? 2 : item.getId();

        if (toggle) {
            primaryAdapter.setSelection(null);//Clear selection
        }

        applySeekMode();
    }


    protected class OptionClickListener implements ItemAdapter.ItemClickListener<OptionItem> {

        @Override
        public void onItemClick(OptionItem item) {
            // Ids other than the undo and redo ids are ignored.
            switch (item.getId()) {
                case 0:
                    undoLocalState();
                    break;
                case 1:
                    redoLocalState();
                    break;
                default:
                    //Empty
            }
        }
    }
    //endregion

    //region Local Color History
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only this settings class is tracked, so undo, redo and revert touch colour values only.
        // The base class field initializer calls this before this class's fields are set, so it
        // must not read instance fields.
        return new Class[]{ColorAdjustmentSettings.class,};
    }

    /**
     * Turns the current seekMode into slider state: reads the setting, maps it back onto the
     * slider scale by inverting the scaling in onSliderValueChanged, then animates the slider and
     * second list in or out.
     */
    protected void applySeekMode() {
        float currentValue;

        final boolean animateChange;

        switch (seekMode) {
            // No active adjustment: the current values become a history step and the slider is
            // hidden. Ids with no case here throw.
            case 2:
            case 14:
                saveLocalState();
                currentValue = 0;
                animateChange = false;
                break;
            case 5:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getSaturation();
                // Inverse of the doubling of positive saturation, so a stored 1.0 shows as 0.5.
                if (currentValue > 0) {
                    currentValue /= 2f;
                }
                break;
            case 3:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getBrightness() - 1;
                // Inverse of the halving of negative brightness: 0.7 gives -0.3, divided by 0.5
                // gives -0.6.
                if (currentValue <= 0) {
                    currentValue /= .5f;
                }
                break;
            case 4:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getContrast();
                break;
            case 6: {
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getBlacks();
                break;
            }
            case 7:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getExposure();
                break;
            case 8:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getShadows();
                break;
            case 9:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getSharpness();
                break;
            case 10:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getHighlights();
                break;
            case 11:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getWhites();
                // Inverse of the doubling in onSliderValueChanged: whites of 1.0 show as 0.5.
                currentValue *= .5f;
                break;
            case 12:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getClarity();
                break;
            case 13:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getTemperature();
                break;
            case 15:
                seekSlider.setSnapValue(0f);
                animateChange = true;
                currentValue = colorSettings.getVignette();
                break;
            default:
                throw new RuntimeException("Unsupported SeekMode " + seekMode);
        }

        // The percentage is read before the range is reset and written back after, so changing
        // steps, min and max does not move the thumb; the value animation below then moves it to
        // currentValue.
        float progress = seekSlider.getPercentageProgress();
        seekSlider.setSteps(1024);
        seekSlider.setMin(-1);
        seekSlider.setMax(1);
        seekSlider.setPercentageProgress(progress);

        AnimatorSet toolShowing = new AnimatorSet();
        toolShowing.playTogether(
            ObjectAnimator.ofFloat(seekSlider, "value", seekSlider.getValue(), currentValue),
            ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), animateChange ? 1f : 0f),
            ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(),
                animateChange ? 0f : seekSlider.getHeight()),
            ObjectAnimator.ofFloat(secondaryList, "translationY", seekSlider.getTranslationY(),
                animateChange ? 0f : seekSlider.getHeight())
        );

        // The slider's screen top minus its current translation is where its top will rest once
        // the animation brings translation to 0; for example a top at 1500 with translation 120
        // gives 1380. -1 is used when nothing overlaps the stage, as onBeforeDetach does.
        if (animateChange) {
            int[] xy = new int[2];
            seekSlider.getLocationOnScreen(xy);
            updateStageOverlapping((int) (xy[1] - seekSlider.getTranslationY()));
        } else {
            updateStageOverlapping(-1);
        }

        toolShowing.addListener(new ViewFadeListener(seekSlider));
        toolShowing.setInterpolator(new AccelerateDecelerateInterpolator());
        toolShowing.setDuration(ANIMATION_DURATION);
        toolShowing.start();
    }
    //endregion
}
