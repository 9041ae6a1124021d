/*
 * Panel for choosing a focus mode and intensity, stored in FocusSettings. Focus is marked active
 * in onAttached and inactive in onBeforeDetach, so it is only flagged while the panel is shown.
 * onAttached sets up the slider, hiding it when the mode is NO_FOCUS, and fills the list from
 * UiConfigFocus, selecting the option for the current mode. Picking an option sets the mode and
 * shows the slider unless the mode is NO_FOCUS. Slider changes write the intensity and save local
 * state.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import animation.ViewFadeListener;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigFocus;
import ly.img.android.pesdk.ui.panels.item.FocusOption;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import focus.FocusOptionType;
import focus.FocusViewIds;

/**
 * Panel to pick a focus mode and intensity for the image
 */

public class FocusToolPanel extends AbstractToolPanel implements SeekSlider.SeekSliderListener, ItemAdapter.ItemClickListener<FocusOption> {
    private static final int layoutResId = FocusOptionType.LAYOUT;

    private HorizontalListView listView;
    private SeekSlider seekSlider;

    private FocusSettings focusSettings;
    /**
     * Supplies the option list through getFocusOptions.
     */
    private UiConfigFocus uiConfigFocus;

    @Keep
    public FocusToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        focusSettings = stateHandler.getState(FocusSettings.class);
        uiConfigFocus = stateHandler.getState(UiConfigFocus.class);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected void onAttached(Context context, View rootView) {
        super.onAttached(context, rootView);

        // Paired with setActive(false) in onBeforeDetach.
        focusSettings.setActive(true);

        seekSlider = (SeekSlider) rootView.findViewById(FocusViewIds.SEEK_SLIDER);

        if (focusSettings.getFocusMode() == FocusSettings.FocusMode.NO_FOCUS) {
            seekSlider.setAlpha(0);
            // Posted so the height is read after layout, when it is known; the slider starts
            // invisible and parked below its resting spot.
            seekSlider.post(new Runnable() {
                @Override
                public void run() {
                    seekSlider.setTranslationY(seekSlider.getHeight());
                }
            });
        }

        seekSlider.setMin(0);
        seekSlider.setMax(1);
        // Over the 0..1 range, 200 steps gives increments of 0.005.
        seekSlider.setSteps(200);
        seekSlider.setValue(focusSettings.getIntensity());
        seekSlider.setOnSeekBarChangeListener(this);

        listView = (HorizontalListView) rootView.findViewById(FocusViewIds.OPTION_LIST);

        ItemAdapter adapter = new ItemAdapter();
        FocusOption selectedItem = null;
        ArrayList<FocusOption> data = getFocusOptions();

        // No break, so if several options share the current mode the last one is selected; if none
        // match, selectedItem stays null.
        for (FocusOption item : data) {
            if (item.getFocusType() == focusSettings.getFocusMode()) {
                selectedItem = item;
            }

        }

        adapter.setItems(data);
        adapter.setItemClickListener(FocusToolPanel.this);

        adapter.setSelectedItem(selectedItem);

        listView.setAdapter(adapter);

        // The slider is shown for every mode except NO_FOCUS, after the 300 ms start delay.
        animateSliderVisibility(FocusSettings.FocusMode.NO_FOCUS != focusSettings.getFocusMode(), true);
    }

    @Override
    protected int onBeforeDetach(View rootView, boolean saveIntoBackStack) {
        // Focus is deactivated before the base class runs its detach handling.
        focusSettings.setActive(false);
        return super.onBeforeDetach(rootView, saveIntoBackStack);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    protected void onDetached() {
        if (seekSlider != null) {
            // Unhooks the panel so slider events after detach no longer reach FocusSettings.
            seekSlider.setOnSeekBarChangeListener(null);
        }
    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only FocusSettings changes made here are grouped into undo history.
        return new Class[]{FocusSettings.class};
    }

    @Override
    public void onItemClick(FocusOption option) {
        focusSettings.setFocusMode(option.getFocusType());
        // Reads the mode back from the settings after setting it, so visibility follows the stored
        // mode.
        animateSliderVisibility(focusSettings.getFocusMode() != FocusSettings.FocusMode.NO_FOCUS, false);
    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected Animator createShowAnimator(View rootView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(rootView, "alpha", 0, 1),
                ObjectAnimator.ofFloat(rootView, "translationY", listView.getHeight(), 0)
        );
        animatorSet.addListener(new PanelAnimationListener(rootView));
        animatorSet.setDuration(300);

        return animatorSet;
    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected Animator createExitAnimator(final View rootView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(rootView, "alpha", 1, 0),
                ObjectAnimator.ofFloat(rootView, "translationY", 0, listView.getHeight())
        );
        animatorSet.addListener(new PanelAnimationListener(rootView));
        animatorSet.setDuration(300);

        return animatorSet;
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void onSeekStarted(SeekSlider slider, float value) {

    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void onSeekChanged(SeekSlider slider, float value) {
        focusSettings.setIntensity(value);
        // Local state is saved after each intensity change, not only when the drag ends.
        saveLocalState();
    }

    /**
     * Same slide and fade as on attach. A visible slider reports its resting screen top as the
     * stage overlap, a hidden one reports -1.
     */
    protected void animateSliderVisibility(boolean visible, boolean longAnim) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), visible ? 1 : 0),
                ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), !visible ? seekSlider.getHeight() : 0)
        );
        if (visible) {
            int[] location = new int[2];
            seekSlider.getLocationOnScreen(location);

            updateStageOverlapping((int) (location[1] - seekSlider.getTranslationY()));
        } else {
            updateStageOverlapping(-1);
        }

        animatorSet.addListener(new ViewFadeListener(seekSlider));
        if (longAnim) {
            animatorSet.setStartDelay(300);
        }
        // Runs for 300 ms, and the optional 300 ms start delay comes before it.
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * The option list comes from UiConfigFocus; being protected, subclasses can supply a different
     * list.
     */
    protected ArrayList<FocusOption> getFocusOptions() {
        return uiConfigFocus.getFocusOptions();
    }
}
