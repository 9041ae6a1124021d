/*
 * Runs the font picker for text layers. A horizontal font list and a vertical style list each get
 * an adapter, and both adapters send clicks to this panel. On attach, both lists preselect the
 * font of the selected text layer, and that font's asset is stored in FontAsset.lastFont. A click
 * collapses the expand view, selects the item in both adapters, and writes the font name to
 * UiStateText. If a TextLayerSettings layer is selected, the click also sets and applies the font
 * on it.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import textfontres.ResourceId;
import textfontres.ResourceLayout;
import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.panels.item.FontItem;
import ly.img.android.pesdk.ui.widgets.DraggableExpandView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.VerticalListView;
import ly.img.android.pesdk.utils.PanelAnimationListener;

/**
 * UI-Controller of the "TextFontOption"-Panel in the {@link AbstractToolPanel}-Screen.
 * Using the {@link TextLayerSettings}
 */
public class TextFontOptionToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<FontItem> {

  private static final int layoutRes = ResourceLayout.textFontOption;
  private HorizontalListView fontList;
  private ItemAdapter fontAdapter;
  private VerticalListView styleList;
  private ItemAdapter secondaryFontAdapter;
  private DraggableExpandView expandView;
  private UiStateText uiState;
  private UiConfigText uiConfig;
  private AssetConfig assetConfig;
  private LayerListSettings layerList;

  @Keep
  public TextFontOptionToolPanel(StateHandler stateSources) {
    super(stateSources);
    uiState = stateSources.getState(UiStateText.class);
    assetConfig = stateSources.getSettings(AssetConfig.class);
    uiConfig = stateSources.getSettings(UiConfigText.class);
    this.layerList = stateSources.getSettings(LayerListSettings.class);
  }

  /**
   * Returns null when nothing is selected or the selected layer is not a text layer, so each
   * caller checks for null.
   */
  private TextLayerSettings getTextLayerSettings() {
    AbsLayerSettings absLayerSettings = layerList.getSelectedLayer();
    return absLayerSettings instanceof TextLayerSettings ? (TextLayerSettings) absLayerSettings : null;
  }

  @Override
  protected Animator createExitAnimator(View panelView) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", 1, 0),
        ObjectAnimator.ofFloat(panelView, "translationY", 0, fontList.getHeight())
    );
    animatorSet.addListener(new PanelAnimationListener(panelView));
    animatorSet.setDuration(300);

    return animatorSet;
  }

  @Override
  protected Animator createShowAnimator(View panelView) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(fontList, "alpha", 0, 1),
        ObjectAnimator.ofFloat(styleList, "alpha", 0, 1),
        ObjectAnimator.ofFloat(fontList, "translationY", fontList.getHeight(), 0),
        ObjectAnimator.ofFloat(expandView, "alpha", 0, 1),
        ObjectAnimator.ofFloat(expandView, "translationY", expandView.getHeight() / 2f, 0)
    );
    animatorSet.addListener(new PanelAnimationListener(fontList, styleList));
    animatorSet.setDuration(300);

    return animatorSet;
  }

  /**
   * Undo history records LayerListSettings, the settings that font changes are made through.
   */
  @Override
  protected Class<? extends Settings>[] getHistorySettings() {
    return new Class[]{LayerListSettings.class};
  }

  @Override
  protected int getLayoutResource() {
    return layoutRes;
  }

  @Override
  public void onItemClick(FontItem item) {
    expandView.collapse();

    fontAdapter.select(item);
    secondaryFontAdapter.select(item);
    fontList.scrollToEntity(item);
    uiState.setText(item.getFontName());

    TextLayerSettings textLayerSettings = getTextLayerSettings();

    if (textLayerSettings != null) {
      // The asset is resolved from AssetConfig's FontAsset map, and applyFont is called right
      // after.
      textLayerSettings.getFontSettings().setFont(item.getAsset(assetConfig.getConfigMapByClass(FontAsset.class)));
      textLayerSettings.applyFont();
    }
  }

  @Override
  protected void onAttached(Context context, View parent) {
    super.onAttached(context, parent);

    fontList = parent.findViewById(ResourceId.fontList);
    expandView = parent.findViewById(ResourceId.expandView);
    styleList = parent.findViewById(ResourceId.styleList);

    expandView.setDraggable(true);

    TextLayerSettings textLayerSettings = getTextLayerSettings();

    secondaryFontAdapter = new ItemAdapter();
    fontAdapter = new ItemAdapter();
    fontAdapter.setItems(uiConfig.getFontList());
    secondaryFontAdapter.setItems(uiConfig.getStyleList());
    if (textLayerSettings != null) {
      // Both lists are matched by the layer's font id. Without a selected text layer, neither list
      // preselects anything.
      fontAdapter.select(uiConfig.getFontList().getFontItemById(textLayerSettings.getFontSettings().getFont().getFontId()));
      secondaryFontAdapter.select(uiConfig.getStyleList().getFontItemById(textLayerSettings.getFontSettings().getFont().getFontId()));

      FontAsset.lastFont = textLayerSettings.getFontSettings().getFontAsset();
    }
    fontAdapter.setItemClickListener(this);
    secondaryFontAdapter.setItemClickListener(this);

    // Both lists are single-select.
    fontAdapter.setSingleSelect(true);
    secondaryFontAdapter.setSingleSelect(true);
    fontList.setAdapter(fontAdapter);
    styleList.setAdapter(secondaryFontAdapter);
  }

  @Override
  protected int onBeforeDetach(View panelView, boolean canceled) {
    // Collapses the expand view after super runs and returns super's duration unchanged.
    int augmentedDuration = super.onBeforeDetach(panelView, canceled);
    expandView.collapse();
    return augmentedDuration;
  }

  @Override
  protected int getHistoryLevel() {
    // Level 2 is passed to the history handling together with getHistorySettings.
    return 2;
  }

  @Override
  protected void onDetached() {
  }

}
