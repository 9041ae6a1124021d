/*
 * Panel for changing the crop aspect and rotation through TransformSettings. onAttached looks up
 * its optional views and wires them: an aspect list filled from UiConfigAspect, a rotation slider
 * limited to -45..45, and two image buttons that call firstButtonAction and secondButtonAction.
 * The slider and TransformSettings exchange values with the sign flipped while the image is
 * horizontally flipped. The transform-panel-active flag is set on attach and cleared in
 * onBeforeDetach. TransformSettings is the only settings class reported for history.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.widgets.AdjustSlider;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import selection.IdSelectable;

/**
 * Crop AbstractToolPanel to let the user change the image crop rect and image rotation
 */
public class TransformToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<AbstractIdItem>, View.OnClickListener, AdjustSlider.ChangeListener {
    /**
     * Layout inflated for this panel, returned by getLayoutResource.
     */
    private static final int layoutResId = TransformResources.CropAspectType.toolPanelLayout;

    /**
     * Settings models fetched once in the constructor from the StateHandler; every handler below
     * reads or writes through them.
     */
    private AssetConfig assetConfig;
    private UiConfigAspect uiConfigAspect;
    private TransformSettings transformSettings;
    private AdjustSlider slider;
    private HorizontalListView aspectList;

    private ImageSourceView firstImageView;
    private ImageSourceView secondImageView;

    @Keep
    public TransformToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
        uiConfigAspect = stateHandler.getSettingsModel(UiConfigAspect.class);
        transformSettings = stateHandler.getSettingsModel(TransformSettings.class);
    }

    /**
     * Created only in onAttached and only when the aspect list view exists, so updateSelection
     * needs both to be present.
     */
    private ItemAdapter adapter;

    /**
     * Currently the {@link AdjustSlider} is initialed by the layout. so we will use this to change the "OnValueChange"
     * Listener
     */
    @Override
    protected void onAttached(final Context context, final View view) {
        super.onAttached(context, view);
        // Set before any views are wired, and cleared again in onBeforeDetach before the base
        // class detaches.
        transformSettings.setTransformPanelActive(true);

        slider = view.findViewById(TransformResources.ViewId.slider);
        aspectList = view.findViewById(TransformResources.ViewId.aspectList);

        firstImageView = view.findViewById(TransformResources.ViewId.firstImageView);
        secondImageView = view.findViewById(TransformResources.ViewId.secondImageView);

        // Each view is looked up and may be null, so a layout can leave any of them out.
        if (firstImageView != null) {
            firstImageView.setImageSource(ImageSource.create(TransformResources.CropIcon.firstIcon));
            firstImageView.setOnClickListener(this);
        }

        if (secondImageView != null) {
            secondImageView.setImageSource(ImageSource.create(TransformResources.CropIcon.secondIcon));
            secondImageView.setOnClickListener(this);
        }

        if (slider != null) {
            // Rotation range shown by the slider. The change listener is attached only after
            // updateSliderValue, so the initial setValue cannot reach onSliderValueChanged on this
            // panel.
            slider.setMin(-45);
            slider.setMax(45);
            updateSliderValue();
            slider.setChangeListener(this);
        }

        if (aspectList != null) {
            adapter = new ItemAdapter();
            // The list shows the items from UiConfigAspect and preselects the one whose id matches
            // the versioned id of the current aspect asset.
            adapter.setData(uiConfigAspect.getAspectItems());
            final AbstractAsset selectedAsset = transformSettings.getAspectAsset();
            AbstractIdItem toSelect = uiConfigAspect.getAspectItems().findById(selectedAsset.getVersionedId());
            adapter.setSelection(toSelect);
            adapter.setOnItemClickListener(this);
            aspectList.setAdapter(adapter);
        }

        if (slider != null) {
            // The slider's on-screen Y coordinate is passed to updateStageOverlapping.
            final int[] xy = new int[2];
            slider.getLocationOnScreen(xy);
            updateStageOverlapping(xy[1]);
        }
    }

    @Override
    protected int onBeforeDetach(View v, boolean withAnimation) {
        // Clears the flag set in onAttached, then leaves the detach result to the base class.
        transformSettings.setTransformPanelActive(false);
        return super.onBeforeDetach(v, withAnimation);
    }

    @Override
    protected void onDetached() {

    }

    @Override
    protected Class<? extends Settings>[] getHistorySettings() {
        // Only TransformSettings is listed as a history settings class for this panel.
        return new Class[]{
                TransformSettings.class
        };
    }

    /**
     * Selects the list item of the current aspect and scrolls the list.
     */
    protected void updateSelection() {
        AbstractAsset asset = transformSettings.getAspectAsset();
        // The item is found by the versioned id of the current aspect. An IdSelectable item also
        // selects that id internally and is redrawn through updateItem before it becomes the
        // adapter selection.
        CropAspectItem toSelect = uiConfigAspect.getAspectItems().findById(asset.getVersionedId());
        if (toSelect instanceof IdSelectable) {
            ((IdSelectable) toSelect).selectById(asset.getVersionedId());
            adapter.updateItem(toSelect);
        }
        adapter.setSelection(toSelect);
        // Scrolls to the second-to-last position, clamped at 0. For example, 5 items scroll to
        // position 3, and 1 item scrolls to 0.
        aspectList.scrollToPosition(Math.max(adapter.getItemCount() - 2, 0));
    }

    @Override
    protected Animator createExitAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // Exit: fades from 1 to 0 and slides down by the view's own height, both together over 300
        // ms.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, "translationY", 0,
                view.getHeight());
        set.playTogether(alpha, translate);
        set.addListener(new PanelAnimationListener(view));
        set.setDuration(300);
        return set;
    }

    @Override
    protected Animator createShowAnimator(View view) {
        AnimatorSet set = new AnimatorSet();
        // Show: the reverse of the exit animation, fading in while sliding up from one view-height
        // below.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        ObjectAnimator translate = ObjectAnimator.ofFloat(view, "translationY",
                view.getHeight(), 0);
        set.playTogether(alpha, translate);
        set.addListener(new PanelAnimationListener(view));
        set.setDuration(300);
        return set;
    }

    @Override
    public void onItemClick(final AbstractIdItem tItemIdObject) {
        // The clicked item is resolved to a CropAspectAsset from the config map. If it is found,
        // it becomes the aspect. If it is not found and the item's getId2 is "imgly_crop_reset",
        // the crop is reset. Otherwise the click does nothing.
        CropAspectAsset aspectAsset = tItemIdObject.loadAsset(assetConfig.getConfigMapByClass(CropAspectAsset.class));

        if (aspectAsset != null) {
            transformSettings.setAspect(aspectAsset);
        } else if ("imgly_crop_reset".equals(tItemIdObject.getId2())) {
            transformSettings.resetCrop();
        }
    }

    /**
     * Shows the current rotation on the slider, with the sign inverted while the image is flipped.
     */
    protected void updateSliderValue() {
        // With a rotation of 10 on a horizontally flipped image, the slider shows -10.
        if (transformSettings.isHorizontalFlipped()) {
            slider.setValue(-transformSettings.getRotation());
        } else {
            slider.setValue(transformSettings.getRotation());
        }
    }

    @Override
    public void onSliderValueChanged(AdjustSlider slider, float value, boolean fromUser) {
        // The reverse of updateSliderValue: when flipped, a slider value of -10 stores a rotation
        // of 10, so the two directions stay consistent. The fromUser flag is not checked.
        if (transformSettings.isHorizontalFlipped()) {
            transformSettings.setRotation(-value);
        } else {
            transformSettings.setRotation(value);
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; a click on any other view does nothing.
        if (view.getId() == TransformResources.ViewId.secondImageView) {
            transformSettings.secondButtonAction();
        } else if (view.getId() == TransformResources.ViewId.firstImageView) {
            transformSettings.firstButtonAction();
        }
    }

    @Override
    protected int getLayoutResource() {
        return layoutResId;
    }

}
