/*
 * Builds the text-options panel out of two horizontal lists, a primary one from the config's
 * option list and a secondary toggle list, and sends every click from both lists to onItemClick,
 * which dispatches on the item id. Most actions work on the selected layer only when it is a text
 * layer; getTextLayerSettings returns null otherwise, and each action checks for that before
 * touching it. onAttached caches the color and alignment items, so that refresh and
 * updateOptionsFromSettings can copy the sticker's current values into them and invalidate just
 * those adapter items. onAttached must run before cycleAlignment, the refresh methods and the
 * animators, because they use the alignment, adapters and lists it sets up. Layer edits are
 * usually followed by saveLocalState, and the undo and redo items are enabled from HistoryState in
 * updateHistoryToggles.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import resources.ResourceId;
import resources.ResourceLayout;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.SpriteLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.TextStickerAlignOption;
import ly.img.android.pesdk.ui.panels.item.TextStickerColorOption;
import ly.img.android.pesdk.ui.panels.item.TextStickerOption;
import ly.img.android.pesdk.ui.panels.item.ToggleOption;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.utils.PanelAnimationListener;

public class TextOptionToolPanel extends AbstractToolPanel implements ItemAdapter.ItemClickListener<OptionItem> {
  private static final int layoutId = ResourceLayout.textOptionPanel;
  private HorizontalListView primaryList;
  private ItemAdapter optionAdapter;
  private HorizontalListView secondaryList;
  private ItemAdapter secondaryAdapter;
  /**
   * Set in onAttached from the selected sticker, or LEFT when there is none, and advanced by
   * cycleAlignment; it is null until the first attach.
   */
  private Paint.Align alignment;
  public UiStateText textState = getStateHandler().getStateModel(UiStateText.class);
  private LayerListSettings layerListSettings = getStateHandler().getSettingsModel(LayerListSettings.class);
  private TextStickerColorOption foregroundColorOption;
  private TextStickerColorOption backgroundColorOption;
  private TextStickerAlignOption alignOption;
  /**
   * Items of the secondary list, stored so the toggle refresh loops can reach them; null before
   * onAttached, which those loops check.
   */
  private ArrayList<OptionItem> toggleOptions;
  private UiConfigText textConfig;

  /**
   * Seeded from the config defaults in the constructor and overwritten in onAttached;
   * createOptionItems uses both colors to preset the color items.
   */
  private int foregroundColor;
  private int backgroundColor;


  @Keep
  public TextOptionToolPanel(StateHandler stateHandler) {
    super(stateHandler);
    textConfig = getStateHandler().getSettingsModel(UiConfigText.class);

    foregroundColor = textConfig.getDefaultTextColor();
    backgroundColor = textConfig.getDefaultBackgroundColor();
  }

  /**
   * Enables the id 8 toggle, whose click brings the layer to front, only when the selected layer
   * is not already the top layer. Every ToggleOption is invalidated, not just that one, so the
   * whole secondary list redraws.
   */
  protected void refreshToggles() {
    if (toggleOptions != null) {
      for (OptionItem optionItem : toggleOptions) {
        if (optionItem instanceof ToggleOption) {
          ToggleOption option = (ToggleOption) optionItem;

          if (option.getId() == 8) {
            option.setEnabledState(!layerListSettings.isTopLayer(layerListSettings.getSelectedLayer()));
          }
          secondaryAdapter.invalidateItem(option);
        }
      }
    }
  }


  /**
   * Saves first, then clears the selection before pushing the text tool, because that tool's
   * onAttached reads the selected layer to choose between editing a sticker and creating a new
   * one.
   */
  protected void onSelectText() {
    saveLocalState();
    layerListSettings.selectLayer(null);
    getMenuState().pushToolById("imgly_tool_text");
  }

  protected void openTextTool() {
    getMenuState().pushToolById("imgly_tool_text");
  }

  /**
   * Saves local state only when the tool now on top of the menu stack is served by this panel
   * class.
   */
  void onMenuStateChanged(UiStateMenu uiStateMenu) {
    if (uiStateMenu.getTopToolData().panelClass == getClass()) {
      saveLocalState();
    }
  }

  protected void openBackgroundColor() {
    getMenuState().pushToolById("imgly_tool_text_background_color");
  }

  protected void openForegroundColor() {
    saveLocalState();
    getMenuState().pushToolById("imgly_tool_text_foreground_color");
  }

  protected void openFont() {
    saveLocalState();
    getMenuState().pushToolById("imgly_tool_text_font");
  }

  /**
   * Writes into the sticker config in place and then calls notifyConfigChanged so the layer picks
   * up the change; with no text layer selected nothing happens.
   */
  public void setAlignment(Paint.Align alignment) {
    TextLayerSettings sticker = getTextLayerSettings();
    if (sticker != null) {
      sticker.getStickerConfig().setAlign(alignment);
      sticker.notifyConfigChanged();
    }
  }

  /**
   * Sets the text layer's rotation to the negated image rotation, so for an image rotated by 90
   * the layer gets -90. State is saved even when no text layer is selected.
   */
  public void flipSticker() {
    SpriteLayerSettings textLayer = getTextLayerSettings();

    if (textLayer != null) {
      textLayer.setRotation(-getStateHandler().getSettingsModel(TransformSettings.class).getRotation());
    }

    saveLocalState();
  }

  /**
   * Cycles LEFT to CENTER to RIGHT and back to LEFT, then updates the option icon, the selected
   * layer and UiStateText, whose alignment TextToolPanel.applyText uses for newly created text.
   */
  protected void cycleAlignment() {
    switch (alignment) {
      case LEFT:
        alignment = Paint.Align.CENTER;
        break;
      case CENTER:
        alignment = Paint.Align.RIGHT;
        break;
      case RIGHT:
        alignment = Paint.Align.LEFT;
        break;
    }

    if (alignOption != null) {
      alignOption.setAlign(alignment);
      optionAdapter.invalidateItem(alignOption);
    }

    setAlignment(alignment);
    textState.setAlignment(alignment);
  }

  /**
   * Copies color, background color and alignment from the selected sticker into the cached items;
   * unlike refresh, it also syncs alignment.
   */
  protected void updateOptionsFromSettings() {
    TextLayerSettings textLayerSettings = getTextLayerSettings();
    if (textLayerSettings != null) {
      TextStickerConfig sticker = textLayerSettings.getStickerConfig();

      if (foregroundColorOption != null) {
        foregroundColorOption.setColor(sticker.getColor());
        optionAdapter.invalidateItem(foregroundColorOption);
      }

      if (backgroundColorOption != null) {
        backgroundColorOption.setColor(sticker.getBackgroundColor());
        optionAdapter.invalidateItem(backgroundColorOption);
      }

      if (alignOption != null) {
        alignOption.setAlign(sticker.getAlign());
        optionAdapter.invalidateItem(alignOption);
      }
    }
  }

  /**
   * Fades the panel out and slides it down by the primary list's height over 300 ms.
   */
  @Override
  protected Animator createExitAnimator(View view) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, "alpha", 1, 0),
        ObjectAnimator.ofFloat(view, "translationY", 0, primaryList.getHeight())
    );
    animatorSet.addListener(new PanelAnimationListener(view));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  /**
   * Animates the two lists rather than the passed view, each sliding up from its own height while
   * fading in.
   */
  @Override
  protected Animator createShowAnimator(final View view) {
    final AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(primaryList, "alpha", 0, 1),
        ObjectAnimator.ofFloat(secondaryList, "alpha", 0, 1),
        ObjectAnimator.ofFloat(primaryList, "translationY", primaryList.getHeight(), 0),
        ObjectAnimator.ofFloat(secondaryList, "translationY", secondaryList.getHeight(), 0)
    );
    animatorSet.addListener(new PanelAnimationListener(primaryList, secondaryList));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  @Override
  protected Class<? extends Settings>[] getHistorySettings() {
    // Undo and redo for this panel cover the layer list only.
    return new Class[]{LayerListSettings.class};
  }

  @Override
  protected int getLayoutResource() {
    return layoutId;
  }

  /**
   * Moves the selected text layer to the top of the layer stack and saves; refreshToggles disables
   * this action when the layer is already on top.
   */
  public void applyLayerChange() {
    TextLayerSettings textLayerSettings = getTextLayerSettings();
    if (textLayerSettings != null) {
      layerListSettings.bringToFront(textLayerSettings);
      saveLocalState();
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the secondary list's space in the layout while another tool
   * is on top.
   */
  public void updateVisibility(UiStateMenu toolMenuState) {
    if (secondaryList != null) {
      secondaryList.setVisibility(toolMenuState.getTopToolPanel() == this ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Presets items by id, so alignment and both colors must be set before this is called;
   * onAttached does that right before calling it.
   */
  protected ArrayList<OptionItem> createOptionItems() {
    ArrayList<OptionItem> options = textConfig.getOptionList();

    // Preset the color and alignment options with the current values
    for (OptionItem option : options) {
      switch (option.getId()) {
        case 3:
          ((TextStickerColorOption) option).setColor(foregroundColor);
          break;
        case 4:
          ((TextStickerColorOption) option).setColor(backgroundColor);
          break;
        case 5:
          ((TextStickerAlignOption) option).setAlign(alignment);
          break;
      }
    }

    return options;
  }

  protected ArrayList<OptionItem> createSecondaryOptionItems() {
    return textConfig.getSecondaryOptionList();
  }

  @Override
  protected void onAttached(Context context, View toolPanel) {
    super.onAttached(context, toolPanel);

    TextStickerConfig sticker = getStickerConfig();
    UiConfigText configText = getStateHandler().getSettingsModel(UiConfigText.class);
    AssetConfig assetConfig = getStateHandler().getSettingsModel(AssetConfig.class);

    // Without a selected text sticker, the panel falls back to LEFT alignment and the configured
    // default colors.
    alignment = sticker != null ? sticker.getAlign() : Paint.Align.LEFT;
    foregroundColor = sticker != null ? sticker.getColor() : configText.getDefaultTextColor();
    backgroundColor = sticker != null ? sticker.getBackgroundColor() : configText.getDefaultBackgroundColor();

    ArrayList<OptionItem> options = createOptionItems();
    // Keeps references to the color and alignment items so later syncs can update them without
    // searching the list again; a mismatched item type leaves the reference null, which every user
    // checks.
    for (OptionItem option : options) {
      if (option instanceof TextStickerOption) {
        switch (option.getId()) {
          case 3:
            foregroundColorOption = (option instanceof TextStickerColorOption) ? (TextStickerColorOption) option : null;
            break;

          case 4:
            backgroundColorOption = (option instanceof TextStickerColorOption) ? (TextStickerColorOption) option : null;
            break;

          case 5:
            alignOption = (option instanceof TextStickerAlignOption) ? (TextStickerAlignOption) option : null;
            break;
        }
      }
    }

    optionAdapter = new ItemAdapter();
    optionAdapter.setData(options);
    optionAdapter.setOnItemClickListener(this);

    primaryList = (HorizontalListView) toolPanel.findViewById(ResourceId.optionList);
    primaryList.setAdapter(optionAdapter);

    secondaryList = (HorizontalListView) toolPanel.findViewById(ResourceId.secondaryOptionList);

    secondaryAdapter = new ItemAdapter();
    // Stored in a field because refreshToggles and updateHistoryToggles iterate over these same
    // instances when they change enabled states.
    toggleOptions = createSecondaryOptionItems();
    secondaryAdapter.setData(toggleOptions);
    secondaryAdapter.setOnItemClickListener(this);
    secondaryList.setAdapter(secondaryAdapter);
  }

  @Override
  protected int onBeforeDetach(View toolPanel, boolean animateOut) {
    // Takes the text layer out of edit mode before the base class runs its detach handling.
    AbsLayerSettings stickerLayer = getTextLayerSettings();
    if (stickerLayer != null) {
      stickerLayer.setInEditMode(false);
    }
    return super.onBeforeDetach(toolPanel, animateOut);
  }

  /**
   * Removes the selected text layer from the layer list and records the end state, rather than a
   * local step.
   */
  public void commitLayerChange() {
    TextLayerSettings textLayerSettings = getTextLayerSettings();
    if (textLayerSettings != null) {
      layerListSettings.removeLayer(textLayerSettings);
      saveEndState();
    }
  }

  /**
   * Syncs only the two color items from the selected sticker; alignment is left as it is.
   */
  @Override
  public void refresh() {
    TextStickerConfig sticker = getStickerConfig();

    if (sticker != null) {
      if (foregroundColorOption != null) {
        foregroundColorOption.setColor(sticker.getColor());
        optionAdapter.invalidateItem(foregroundColorOption);
      }

      if (backgroundColorOption != null) {
        backgroundColorOption.setColor(sticker.getBackgroundColor());
        optionAdapter.invalidateItem(backgroundColorOption);
      }
    }
  }

  @Override
  protected void onDetached() {
  }

  /**
   * true flips the layer vertically and false flips it horizontally; item 7 passes true and item 6
   * passes false. State is saved even with no layer.
   */
  public void setFlipped(boolean flipped) {
    SpriteLayerSettings layerSettings = getTextLayerSettings();

    if (layerSettings != null) {
      if (flipped) {
        layerSettings.flipVertical();
      } else {
        layerSettings.flipHorizontal();
      }
    }

    saveLocalState();
  }

  public TextStickerConfig getStickerConfig() {
    TextLayerSettings textLayerSettings = getTextLayerSettings();

    return textLayerSettings != null ? textLayerSettings.getStickerConfig() : null;
  }

  /**
   * Returns null both when nothing is selected and when the selected layer is not text.
   */
  public TextLayerSettings getTextLayerSettings() {
    AbsLayerSettings stickerLayer = layerListSettings.getSelectedLayer();
    return (stickerLayer instanceof TextLayerSettings) ? (TextLayerSettings) stickerLayer : null;
  }


  protected UiStateMenu getMenuState() {
    return getStateHandler().getStateModel(UiStateMenu.class);
  }

  /**
   * Pushes the text tool again only while this panel is attached.
   */
  protected void reopenTextTool() {
    if (isAttached()) {
      openTextTool();
    }
  }

  /**
   * Enables id 11 when one undo step exists and id 12 when one redo step exists; every other
   * toggle is left unchanged but still invalidated.
   */
  protected void updateHistoryToggles(HistoryState history) {
    if (toggleOptions != null) {
      for (OptionItem optionItem : toggleOptions) {
        if (optionItem instanceof ToggleOption) {
          ToggleOption option = (ToggleOption) optionItem;

          if (option.getId() == 12 || option.getId() == 11) {
            option.setEnabledState(option.getId() == 12 && history.hasRedo(1) ||
                option.getId() == 11 && history.hasUndo(1));
          }
          secondaryAdapter.invalidateItem(option);
        }
      }
    }
  }

  @Override
  public void onItemClick(OptionItem clickedItem) {
    switch (clickedItem.getId()) {
      case 0:
        onSelectText();
        break;

      case 1:
        openTextTool();
        break;
      case 2:
        openFont();
        break;
      case 3:
        openForegroundColor();
        break;
      case 4:
        openBackgroundColor();
        break;
      case 5:
        cycleAlignment();
        break;
      case 6:
        setFlipped(false);
        break;

      case 7:
        setFlipped(true);
        break;

      case 8:
        applyLayerChange();
        break;
      case 9:
        commitLayerChange();
        break;
      case 10:
        flipSticker();
        break;
      case 11:
        undoLocalState();
        break;
      case 12:
        redoLocalState();
        break;
    }
  }
}
