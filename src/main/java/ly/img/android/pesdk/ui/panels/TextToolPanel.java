/*
 * Lets the user type the text of a text layer: on attach it loads the selected text layer's text
 * into an EditText, or an empty field for a new sticker. While attached it listens to global
 * layout so it can keep the panel inside the visible frame and size the text field to the
 * remaining space. On detach it hides the keyboard and writes the text back through applyText,
 * unless the detach is animated out. applyText updates the existing sticker, creates a new text
 * layer from UiStateText's font, colors and alignment, or removes the selected layer when the text
 * is blank. The show animation slides the toolbar in and opens the keyboard when it finishes,
 * unless it was cancelled.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextPaint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.quanetia.magtapp.R;
import viewutils.ViewGeometry;
import ly.img.android.App;
import ly.img.android.pesdk.backend.layer.TextRenderer;
import ly.img.android.pesdk.backend.model.config.FontAsset;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigText;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateText;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import ly.img.android.pesdk.utils.ViewRectUtils;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;

public class TextToolPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {
  private static final int textLayoutId = R.layout.imgly_panel_tool_text;
  private EditText editText;
  private View toolbarView;
  /**
   * Config of the sticker being edited, reloaded from the selected text layer on each attach;
   * applyText replaces it with the new config it creates.
   */
  private TextStickerConfig stickerConfig;

  /**
   * Recreated on each attach with the EditText's typeface and size; onGlobalLayout divides the
   * free height by its scale to get a line count.
   */
  private TextInBoundsDrawer textMetrics;
  /**
   * Set in onAttached when the stickerConfig field is non-null. That field is reloaded from the
   * selected text layer on each attach.
   */
  private boolean editingExisting = false;
  private View textContainer = null;
  private View contentView = null;
  private View rootView = null;
  private AssetConfig assetConfig;
  private LayerListSettings layerListSettings;
  private View attachedView;

  @Keep
  public TextToolPanel(StateHandler stateHandler) {
    super(stateHandler);
    UiConfigText textConfig = stateHandler.getSettingsModel(UiConfigText.class);
    assetConfig = stateHandler.getSettingsModel(AssetConfig.class);
    layerListSettings = stateHandler.getSettingsModel(LayerListSettings.class);
  }

  /**
   * Returns null when nothing is selected or the selection is not a text layer; onAttached and
   * applyText use this to tell editing apart from creating.
   */
  private TextLayerSettings getTextLayerSettings() {
    AbsLayerSettings stickerLayer = layerListSettings.getSelectedLayer();

    return (stickerLayer instanceof TextLayerSettings) ? (TextLayerSettings) stickerLayer : null;
  }

  /**
   * Fades the panel out while sliding it down by its own height over 300 ms.
   */
  @Override
  protected Animator createExitAnimator(View view) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, "alpha", 1, 0),
        ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight())
    );
    animatorSet.addListener(new PanelAnimationListener(view));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  @Override
  protected Animator createShowAnimator(final View view) {
    final AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(toolbarView, "alpha", 0, 1),
        ObjectAnimator.ofFloat(toolbarView, "translationY", toolbarView.getHeight(), 0)
    );
    animatorSet.addListener(new PanelAnimationListener(toolbarView));
    animatorSet.setDuration(300);

    // Show the keyboard once the panel has been shown completely
    animatorSet.addListener(new Animator.AnimatorListener() {
      boolean cancelled = false;

      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        setKeyboardVisible(!cancelled);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        cancelled = true;
      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });

    return animatorSet;
  }

  @Override
  protected Class<? extends Settings>[] getHistorySettings() {
    // Undo and redo for this panel cover the layer list.
    return new Class[]{LayerListSettings.class};
  }

  @Override
  protected int getLayoutResource() {
    return textLayoutId;
  }

  @Override
  protected void onDetached() {
    rootView = attachedView != null ? attachedView.getRootView() : null;
    contentView = rootView != null ? rootView.findViewById(R.id.toolPanel) : null;
    if (contentView != null) {
      contentView.setTranslationY(0);
    }

  }

  /**
   * Removes the listener first so that enabling twice does not register it twice; the removal
   * method name depends on the API level. Disabling also resets both vertical shifts.
   */
  public void setLayoutListenerEnabled(boolean enabled) {
    if (attachedView != null) {
      if (Build.VERSION.SDK_INT >= 16) {
        attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      } else {
        attachedView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }

      if (enabled) {
        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
      } else {
        editText.setTranslationY(0);

        if (contentView != null) {
          contentView.setTranslationY(0);
        }
      }
    }
  }

  /**
   * Blank or whitespace-only input removes the selected text layer. Otherwise it rewrites the
   * sticker being edited and notifies its layer, or it builds a new sticker from UiStateText and
   * adds and selects a new layer for it.
   */
  public void applyText(String v) {
    TextLayerSettings textLayerSettings = getTextLayerSettings();
    if (!v.trim().isEmpty()) {
      if (editingExisting && stickerConfig != null) {
        stickerConfig.setText(v);
        if (textLayerSettings != null) {
          textLayerSettings.notifyConfigChanged();
        }
      } else {
        UiStateText configText = getStateHandler().getStateModel(UiStateText.class);

        FontAsset font = assetConfig.getAsset(FontAsset.class, configText.getFontId());
        int color = configText.getColor();
        int backgroundColor = configText.getBackgroundColor();
        final Paint.Align align = configText.getAlignment();

        stickerConfig = new TextStickerConfig(v, align, font, color, backgroundColor);

        TextLayerSettings addedTextLayerSettings = getStateHandler().createSettings(TextLayerSettings.class, stickerConfig);
        layerListSettings.addAndSelectLayer(addedTextLayerSettings);
      }
    } else {

      // Empty text removes the selected text layer
      if (textLayerSettings != null) {
        layerListSettings.removeLayer(textLayerSettings);
      }
    }
  }

  @Override
  protected void onAttached(Context context, View toolPanel) {
    super.onAttached(context, toolPanel);
    attachedView = toolPanel;

    rootView = toolPanel.getRootView();
    contentView = rootView.findViewById(R.id.toolPanel);

    editText = (EditText) toolPanel.findViewById(R.id.textInput);
    toolbarView = toolPanel.findViewById(R.id.toolbarWrapper);
    textContainer = toolPanel.findViewById(R.id.mainContainer);

    TextLayerSettings textLayer = getTextLayerSettings();
    stickerConfig = textLayer != null ? textLayer.getStickerConfig() : null;

    // stickerConfig is cleared when there is no text layer, so only a selected text layer counts
    // as editing.
    editingExisting = stickerConfig != null;

    // Puts the cursor at the end of the loaded text so typing continues after it.
    editText.setText(editingExisting ? stickerConfig.getText() : "");
    editText.setSingleLine(false);
    editText.setLines(5);
    editText.setSelection(editText.getText().length());

    // Unless TextRenderer turns the filter off, input is limited by TextInBoundsDrawer's
    // max-length filter.
    if (!TextRenderer.inputFilterDisabled) {
      InputFilter[] fArray = new InputFilter[1];
      fArray[0] = TextInBoundsDrawer.getMaxLengthFilter();

      editText.setFilters(fArray);
    }

    // From here on, each layout pass runs onGlobalLayout to reposition the panel and size the text
    // field.
    setLayoutListenerEnabled(true);

    textMetrics = new TextInBoundsDrawer();

    // The measuring paint copies the EditText's typeface and size so its scale matches the text
    // the field shows.
    TextPaint textPaint = textMetrics.getTextPaint();
    textPaint.setTypeface(editText.getTypeface());
    textPaint.setTextSize(editText.getTextSize());
  }

  @Override
  protected int onBeforeDetach(View toolPanel, boolean animateOut) {
    // An animated-out exit clears the selection and keeps the text unapplied; any other detach
    // applies the trimmed text. Both paths slide the toolbar down, stop layout tracking and hide
    // the keyboard.
    super.onBeforeDetach(toolPanel, animateOut);

    if (animateOut) {
      layerListSettings.selectLayer(null);
    }
    if (toolbarView != null) {
      AnimatorSet animatorSet = new AnimatorSet();

      animatorSet.playTogether(
          ObjectAnimator.ofFloat(toolbarView, "translationY", toolbarView.getTranslationY(), toolbarView.getMeasuredHeight())
      );
      animatorSet.addListener(new PanelAnimationListener(toolPanel));
      animatorSet.setDuration(300);
      animatorSet.start();
    }
    setLayoutListenerEnabled(false);
    setKeyboardVisible(false);

    if (!animateOut && editText != null) {
      applyText(editText.getText().toString().trim());
    }

    // 300 matches the toolbar slide-out duration set above.
    return 300;
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    getStateHandler().getStateModel(UiStateMenu.class).exitTool(false);
    return true;
  }

  @Override
  public void onGlobalLayout() {

    if (attachedView != null) {
      Rect rootRect = ViewGeometry.getVisibleRect(attachedView.getRootView());
      int[] offset = new int[2];
      attachedView.getLocationOnScreen(offset);

      if (offset[1] < rootRect.top) {
        offset[1] += rootRect.top;
      }

      // Keep the tool panel inside the visible frame and fit the text area into the remaining space
      if (editText != null && contentView != null && textContainer != null) {
        textContainer.getLayoutParams().height = rootRect.height() - contentView.getHeight();
        textContainer.invalidate();

        final float top = ViewGeometry.getViewOffset(contentView);
        final float bottom = top + contentView.getHeight();
        final float offsetY = bottom - rootRect.bottom;

        contentView.setTranslationY(-Math.max(0, offsetY));

        // The frame rect is adjusted with the panel's shifted top and bottom before the midpoint
        // test below.
        ViewRectUtils.adjustRect(rootRect, top + contentView.getTranslationY(), bottom + contentView.getTranslationY());

        final float containerTop = ViewGeometry.getViewOffset(textContainer);

        // The panel's top is compared with the frame's vertical midpoint.
        if (top < rootRect.centerY()) {
          textContainer.setTranslationY(Math.max(0, bottom - containerTop));
        }

        // The free height is divided by the metrics scale and truncated to a whole number of
        // lines.
        final int lineCount = (int) ((rootRect.height() - contentView.getHeight()) / textMetrics.getScale());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          // Lines are set only when the count changes, since setting them requests another layout,
          // and that layout would run this listener again.
          if (lineCount != editText.getMaxLines()) {
            editText.setMinLines(lineCount);
            editText.setMaxLines(lineCount);
          }
        } else {
          // Below API 16 there is no getMaxLines to compare against, so the lines are set after a
          // one-second delay.
          editText.postDelayed(new Runnable() {
            @Override
            public void run() {
              editText.setMinLines(lineCount);
              editText.setMaxLines(lineCount);
            }
          }, 1000);
        }
      }

      // Hands rootRect back to RectRecycler; it is not used after this point.
      RectRecycler.recycleRect(rootRect);
    }
  }


  /**
   * Does nothing before the EditText exists. Showing requests focus from touch first so the soft
   * keyboard attaches to the field, and hiding uses the field's window token.
   */
  public void setKeyboardVisible(boolean visible) {
    if (editText != null) {
      InputMethodManager imm = (InputMethodManager) App.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (visible) {
        editText.requestFocusFromTouch();
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
      } else {
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
      }
    }
  }
}
