// Stand-in for img.ly's sticker tool panel (the sticker selection of the main menu, PESDK, not served):
// the sticker categories of UiConfigSticker; a tapped category shows its stickers, a tapped sticker is
// put on the image as a new, selected sticker layer (ImageStickerLayerSettings of its asset).
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.quanetia.magtapp.R;

import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.panels.item.AbstractItem;
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem;
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.PanelAnimationListener;

public class StickerToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<AbstractItem> {

    public static final String TOOL_ID = "imgly_tool_sticker_selection";

    private final UiConfigSticker uiConfigSticker;
    private final AssetConfig assetConfig;
    private final LayerListSettings layerListSettings;
    private ItemAdapter listAdapter;

    @Keep
    public StickerToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        uiConfigSticker = stateHandler.getStateModel(UiConfigSticker.class);
        assetConfig = stateHandler.getStateModel(AssetConfig.class);
        layerListSettings = stateHandler.getStateModel(LayerListSettings.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.imgly_panel_tool_sticker;
    }

    @Override
    protected void onAttached(Context context, View panelView) {
        super.onAttached(context, panelView);
        HorizontalListView list = panelView.findViewById(R.id.stickerList);
        listAdapter = new ItemAdapter();
        listAdapter.setItems(uiConfigSticker.getStickerLists());
        listAdapter.setItemClickListener(this);
        list.setAdapter(listAdapter);
    }

    @Override
    public void onItemClick(AbstractItem item) {
        if (item instanceof StickerCategoryItem) {
            listAdapter.setItems(((StickerCategoryItem) item).getStickerList());
        } else if (item instanceof ImageStickerItem) {
            ImageStickerAsset asset = ((ImageStickerItem) item).loadAsset(assetConfig.getAssetMap(ImageStickerAsset.class));
            if (asset != null) {
                layerListSettings.addAndSelectLayer(new ImageStickerLayerSettings(asset));
            }
        }
    }

    @Override
    protected Animator createShowAnimator(View panelView) {
        Animator animator = ObjectAnimator.ofFloat(panelView, "alpha", 0, 1);
        animator.addListener(new PanelAnimationListener(panelView));
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    @Override
    protected Animator createExitAnimator(View panelView) {
        Animator animator = ObjectAnimator.ofFloat(panelView, "alpha", 1, 0);
        animator.addListener(new PanelAnimationListener(panelView));
        animator.setDuration(ANIMATION_DURATION);
        return animator;
    }

    @Override
    protected void onDetached() {
        if (listAdapter != null) {
            listAdapter.setItemClickListener(null);
        }
    }
}
