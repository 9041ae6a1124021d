/*
 * Panel for picking a filter and its intensity, storing both in FilterSettings. The constructor
 * resolves FilterSettings and AssetConfig from the state handler. onAttached wires the list and
 * optional slider, then preselects the item whose id matches the current filter asset. A click
 * loads that item's asset, resets intensity and the slider's neutral point when the maximum
 * intensity differs, stores the asset, and shows or hides the slider by whether intensity is
 * adjustable. Slider moves write intensity straight into FilterSettings.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import animation.ViewFadeListener;
import ly.img.android.pesdk.backend.filter.FilterAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.FilterItem;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import filter.FilterType;
import filter.FilterViewIds;

/**
 * Panel to pick a filter for the image
 */

public class FilterToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<AbstractIdItem>, SeekSlider.SeekSliderListener {
    private static final int layoutResId = FilterType.LAYOUT;

    private ItemAdapter adapter;
    private HorizontalListView listView;
    /**
     * Looked up in onAttached; the layout may lack it, so every method here that touches it checks
     * for null first.
     */
    private SeekSlider seekSlider;

    /**
     * Resolved once in the constructor and shared by all handlers; filterSettings is the single
     * place the chosen asset and intensity are written.
     */
    private FilterSettings filterSettings;
    private AssetConfig assetConfig;

    @Keep
    public FilterToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        filterSettings = stateHandler.getState(FilterSettings.class);
        assetConfig = stateHandler.getState(AssetConfig.class);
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

        seekSlider = (SeekSlider) rootView.findViewById(FilterViewIds.SEEK_SLIDER);
        listView = (HorizontalListView) rootView.findViewById(FilterViewIds.OPTION_LIST);
        UiConfigFilter uiAssetConfig = getStateHandler().getState(UiConfigFilter.class);
        DataSourceIdItemList<AbstractIdItem> data = uiAssetConfig.getFilterItems();


        adapter = new ItemAdapter();
        adapter.setItems(data);
        adapter.setItemClickListener(FilterToolPanel.this);

        // Uses the current asset's id to find the matching list item, so the list opens on the
        // filter already applied.
        AbstractIdItem selectedItem = data.findById(filterSettings.getFilterAsset().getId2(), true);
        adapter.setSelectedItem(selectedItem, true);

        listView.setAdapter(adapter);
        // The item is made active and scrolled to offset 0 only after the adapter is attached to
        // the list.
        adapter.setActiveItem(selectedItem);
        listView.scrollToItem(selectedItem, 0);


        if (seekSlider != null) {
            seekSlider.setRange(0, 1);
            // With a 0..1 range, 255 steps gives increments of 1/255, about 0.0039.
            seekSlider.setSteps(255);
            seekSlider.setValue(filterSettings.getIntensity());
            seekSlider.setOnSeekBarChangeListener(this);

            // Parks the slider below its resting spot by its own height, so the visibility
            // animation slides it up from there.
            seekSlider.setTranslationY(seekSlider.getHeight());
            // Passing true delays the slide by 300 ms, the same length as the panel's show
            // animation.
            animateSliderVisibility(filterSettings.getFilterAsset().isIntensityAdjustable(), true);
        }
    }

    @Override
    public void onSeekStarted(SeekSlider seekSlider, float value) {

    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected void onDetached() {

    }


    /**
     * @{inheritDoc}
     */
    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only FilterSettings changes made in this panel are grouped into undo history.
        return new Class[]{FilterSettings.class};
    }

    @Override
    public void onItemClick(final AbstractIdItem item) {
        // Clicks on items that are not FilterItem instances are ignored.
        if (item instanceof FilterItem) {
            FilterItem filterOptionItem = (FilterItem) item;
            final FilterAsset filterAsset = filterOptionItem.loadAsset(assetConfig.getAsset(FilterAsset.class));

            // If the asset cannot be loaded, nothing changes: settings, list and slider stay as
            // they were.
            if (filterAsset != null) {
                FilterAsset oldAsset = filterSettings.getFilterAsset();
                // A newly chosen filter starts at its own maximum intensity.
                final float newValue = filterAsset.getMaxIntensity();


                if (seekSlider != null) {
                    seekSlider.setSnapValue(newValue);

                    // When the maximum differs from the old asset's, intensity is reset and the
                    // slider animates there. Example: old max 1.0, new max 0.7, so intensity
                    // becomes 0.7. When the maxima match, only the neutral point moves and the
                    // user's intensity is kept.
                    if (newValue != oldAsset.getMaxIntensity()) {
                        seekSlider.setSnapValue(newValue);
                        filterSettings.setIntensity(newValue);
                        animateNeutralAndValue(newValue, filterAsset.getMinIntensity());
                    } else {
                        seekSlider.setNeutralStartPoint(filterAsset.getMinIntensity());
                    }
                }

                // The asset is stored after the intensity has been updated.
                filterSettings.setFilterAsset(filterAsset);
                listView.smoothScrollToItem(item);
                animateSliderVisibility(filterAsset.isIntensityAdjustable(), false);
            }
        }
    }

    /**
     * Animates the slider's neutral start point and its value together; ObjectAnimator drives them
     * through the slider's setNeutralStartPoint and setValue.
     */
    private void animateNeutralAndValue(float newValue, float newNeutralValue) {
        if (seekSlider != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "neutralStartPoint", seekSlider.getNeutralStartPoint(), newNeutralValue),
                    ObjectAnimator.ofFloat(seekSlider, "value", seekSlider.getValue(), newValue)
            );
            animatorSet.start();
        }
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
    public void onSeekChanged(SeekSlider seekSlider, float seekValue) {
        // Every slider change is written straight into FilterSettings, without extra buffering.
        filterSettings.setIntensity(seekValue);
    }

    /**
     * Fades and slides the slider in or out, and tells the stage how much of it is covered.
     */
    protected void animateSliderVisibility(boolean visible, boolean longAnim) {
        if (seekSlider != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), visible ? 1 : 0),
                    ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), !visible ? seekSlider.getHeight() : 0)
            );
            if (visible) {
                int[] location = new int[2];
                seekSlider.getLocationOnScreen(location);

                // Reports the slider's resting top on screen by subtracting its current offset.
                // Example: on screen at y 1500 with offset 120, the value is 1380.
                updateStageOverlapping((int) (location[1] - seekSlider.getTranslationY()));
            } else {
                // -1 tells the stage that the slider no longer covers it.
                updateStageOverlapping(-1);
            }
            animatorSet.addListener(new ViewFadeListener(seekSlider));
            if (longAnim) {
                // Delay used on first show, so the slider appears after the panel has slid in.
                animatorSet.setStartDelay(300);
            }
            animatorSet.start();
        }
    }
}
