/*
 * Runs the text entry panel. On attach it binds the editor, the color list and the views around
 * them, loads text and color from a selected TextDesignLayerSettings layer if there is one, and
 * starts listening for global layouts. Each global layout, such as the soft keyboard opening,
 * resizes and shifts the bottom bar, the color list and the editor area so they stay within the
 * visible window rect. On detach it stops listening, hides the keyboard, writes selectedColor to
 * UiStateTextDesign, and unless canceled turns the trimmed text into a new layer, an update, or a
 * removal. The color-list click handler, attach and detach all share selectedColor.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import ly.img.android.App;
import com.quanetia.magtapp.R;
import viewutils.ViewGeometry;
import ly.img.android.pesdk.backend.text.TextInBoundsDrawer;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateTextDesign;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import ly.img.android.pesdk.utils.ViewRectUtils;

/**
 * UI-Controller of the "TextDesign"-Panel in the {@link AbstractToolPanel}-Screen, using {@link TextDesignLayerSettings}
 */
public class TextDesignToolPanel extends AbstractToolPanel implements ViewTreeObserver.OnGlobalLayoutListener, TextView.OnEditorActionListener {

  private static final int layoutRes = R.layout.imgly_panel_tool_text_design;
  /**
   * The layer being edited. It stays null when no TextDesignLayerSettings was selected on attach,
   * which makes saveText create a new layer.
   */
  private TextDesignLayerSettings layerSettings;
  private View bottomBarView = null;
  private View secondaryView = null;
  private EditText textEditor;
  private RecyclerView colorList;
  private View contentView;
  private TextInBoundsDrawer textMeasure;
  private ItemAdapter colorAdapter;
  /**
   * The parent given to onAttached. While it is null, setKeyboardListening and onGlobalLayout do
   * nothing.
   */
  private View attachedView;
  /**
   * Color int of the chosen swatch. It is set on attach, changed by list clicks, and read only on
   * detach.
   */
  private int selectedColor = 0;
  private UiConfigTextDesign uiConfig;
  private LayerListSettings layerList;

  @Keep
  public TextDesignToolPanel(StateHandler stateHandler) {
    super(stateHandler);
    this.uiConfig = stateHandler.getState(UiConfigTextDesign.class);
    this.layerList = stateHandler.getSettings(LayerListSettings.class);
  }

  /**
   * Only records the color. No layer changes until onBeforeDetach calls saveText.
   */
  private void updateColor(ColorItem colorItem) {
    selectedColor = colorItem.getColorAsset().getColor();
  }

  /**
   * Non-blank text with no layer builds a new TextDesignLayerSettings and adds and selects it.
   * Non-blank text with a layer updates that layer and reselects it. Blank text such as "   "
   * removes an existing layer, and with no layer does nothing.
   */
  private void saveText(String text, int selectedColor) {
    if (!text.trim().isEmpty()) {
      if (layerSettings == null) {
        UiStateTextDesign textDesign = getStateHandler().getState(UiStateTextDesign.class);
        AssetConfig assetConfig = getStateHandler().getState(AssetConfig.class);

        // The design asset is looked up in AssetConfig by the name held in UiStateTextDesign.
        TextDesignLayerSettings settings = getStateHandler().createSettings(TextDesignLayerSettings.class,
            assetConfig.requireAsset(TextDesign.class, textDesign.getName()));

        settings.setText(text);
        settings.setColor(selectedColor);

        layerList.addAndSelectLayer(settings);
      } else {
        layerSettings.setText(text);
        layerSettings.setColor(selectedColor);

        layerList.selectLayer(layerSettings);
      }
    } else if (layerSettings != null) {
      layerList.removeLayer(layerSettings);
    }
  }

  /**
   * Does nothing until onAttached has bound textEditor. Showing requests focus first so the soft
   * input has a focused view to attach to.
   */
  private void toggleKeyboard(boolean visible) {
    if (textEditor != null) {
      InputMethodManager inputMethodManager = (InputMethodManager) App.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (visible) {
        textEditor.requestFocusFromTouch();
        inputMethodManager.showSoftInput(textEditor, InputMethodManager.SHOW_IMPLICIT);
      }
      else {
        inputMethodManager.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
      }
    }
  }

  @Override
  protected Animator createExitAnimator(View panelView) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(panelView, "alpha", 1, 0),
        ObjectAnimator.ofFloat(panelView, "translationY", 0, panelView.getHeight())
    );
    animatorSet.addListener(new PanelAnimationListener(panelView));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  @Override
  protected Animator createShowAnimator(View panelView) {
    // Animates contentView, not panelView. Android calls onAnimationEnd after a cancel as well, so
    // the flag turns a canceled show into hiding the keyboard, and a completed show opens it.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(contentView, "alpha", 0, 1),
        ObjectAnimator.ofFloat(contentView, "translationY", contentView.getHeight(), 0)
    );
    animatorSet.addListener(new PanelAnimationListener(contentView));
    animatorSet.setDuration(300);
    animatorSet.addListener(new Animator.AnimatorListener() {
      boolean cancel = false;

      @Override
      public void onAnimationStart(Animator animator) {

      }

      @Override
      public void onAnimationEnd(Animator animator) {
        toggleKeyboard(!cancel);
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        cancel = true;
      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });
    return animatorSet;
  }

  @Override
  protected int getLayoutResource() {
    return layoutRes;
  }

  /**
   * Always removes the listener first, so repeated calls with true never register it twice. False
   * also resets the translations that onGlobalLayout applied. Below API 16 the listener is removed
   * through the older method name.
   */
  public void setKeyboardListening(boolean listen) {
    if (attachedView != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        attachedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
      else {
        attachedView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
      if (listen) {
        attachedView.getViewTreeObserver().addOnGlobalLayoutListener(this);
      }
      else {
        textEditor.setTranslationY(0);
        if (bottomBarView != null) {
          bottomBarView.setTranslationY(0);
        }
      }
    }
  }

  @Override
  protected void onAttached(Context context, View parent) {
    super.onAttached(context, parent);

    attachedView = parent;
    // The bottom bar is found through the root view, so it can sit outside the parent's hierarchy.
    bottomBarView = parent.getRootView().findViewById(R.id.bottomBar);
    textEditor = (EditText) parent.findViewById(R.id.textEditor);
    contentView = parent.findViewById(R.id.contentView);
    colorList = (RecyclerView) parent.findViewById(R.id.colorListView);
    secondaryView = parent.findViewById(R.id.secondaryView);

    textEditor.setSingleLine(false);
    textEditor.setLines(5);
    // Caps input at TextInBoundsDrawer's maximum length.
    textEditor.setFilters(new InputFilter[]{
        TextInBoundsDrawer.getMaxLengthFilter() // max length of Text
    });

    AbsLayerSettings settings = layerList.getSelectedLayer();

    if (settings instanceof TextDesignLayerSettings) {
      layerSettings = ((TextDesignLayerSettings) settings);

      textEditor.setText(layerSettings.getText());
      selectedColor = layerSettings.getColor();
    } else {
      // With no text design layer selected, the color starts from the value that onBeforeDetach
      // last stored with setDesignIndex.
      selectedColor = getStateHandler().getState(UiStateTextDesign.class).getDesignIndex();
    }
    // Puts the caret after any preloaded text.
    textEditor.setSelection(textEditor.getText().length());

    setKeyboardListening(true);

    // The measuring paint copies the editor's typeface and size, and onGlobalLayout divides by its
    // getScale() to derive the editor's line count.
    textMeasure = new TextInBoundsDrawer();
    TextPaint textPaint = textMeasure.getTextPaint();
    textPaint.setTypeface(textEditor.getTypeface());
    textPaint.setTextSize(textEditor.getTextSize());

    colorAdapter = new ItemAdapter();

    colorAdapter.setItems(uiConfig.getColorList());
    // Selects the first swatch whose color equals selectedColor and scrolls to it. If none
    // matches, nothing is selected.
    for (ColorItem colorItem : uiConfig.getColorList()) {
      // Select Item by Color
      if (colorItem.getColorAsset().getColor() == selectedColor) {
        colorAdapter.select(colorItem);
        colorList.scrollToPosition(colorAdapter.indexOf(colorItem));
        break;
      }
    }
    colorList.setAdapter(colorAdapter);

    colorAdapter.setItemClickListener((ItemAdapter.ItemClickListener<ColorItem>) (abstractItem) -> updateColor(abstractItem));

  }

  @Override
  protected int onBeforeDetach(View panelView, boolean canceled) {
    super.onBeforeDetach(panelView, canceled);
    if (canceled) {
      layerList.selectLayer(null);
    }

    if (contentView != null) {
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(
          ObjectAnimator.ofFloat(contentView, "translationY", contentView.getTranslationY(), (contentView.getMeasuredHeight()))
      );
      animatorSet.addListener(new PanelAnimationListener(panelView));
      animatorSet.setDuration(300);
      animatorSet.start();
    }
    setKeyboardListening(false);
    toggleKeyboard(false);

    getStateHandler().getState(UiStateTextDesign.class).setDesignIndex(selectedColor);
    if (!canceled && (textEditor != null)) {
      // Text is trimmed first, so stored text never has leading or trailing whitespace and
      // whitespace-only input counts as blank.
      saveText(textEditor.getText().toString().trim(), selectedColor);
    }


    return 300;
  }

  @Override
  protected void onDetached() {
    // Looks the bottom bar up again from the root and clears the translation onGlobalLayout may
    // have left on it.
    View rootView = attachedView != null ? attachedView.getRootView() : null;
    View bottomBarView = rootView != null ? rootView.findViewById(R.id.bottomBar) : null;

    if (bottomBarView != null) {
      bottomBarView.setTranslationY(0);
    }
  }

  @Override
  public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

    UiStateMenu uiStateMenu = getStateHandler().getState(UiStateMenu.class);
    uiStateMenu.exitTool(false);
    return true;
  }

  @Override
  public void onGlobalLayout() {
    if (attachedView != null) {
      Rect windowRect = ViewGeometry.getVisibleRect(attachedView.getRootView());
      int[] absoluteLocation = new int[2];
      attachedView.getLocationOnScreen(absoluteLocation);

      if (absoluteLocation[1] < windowRect.top) {
        absoluteLocation[1] += windowRect.top;
      }

      if (bottomBarView != null && textEditor != null && secondaryView != null) {

        // set the Height that is allowed to use from the edit text
        secondaryView.getLayoutParams().height =
            windowRect.height() - bottomBarView.getHeight();

        secondaryView.invalidate();

        // bring the bottom bar in to the visible area
        float topBarY = ViewGeometry.getViewOffset(bottomBarView);
        // Example: a bar with offset 1800 and height 200 gives bottomBarY 2000. Against a visible
        // bottom of 1500 with the keyboard open, overflow is 500 and the bar moves up 500. Against
        // a bottom of 2200, overflow is negative and is clamped to 0, so the bar never moves down.
        float bottomBarY = bottomBarView.getHeight() + topBarY;
        float overflow = bottomBarY - windowRect.bottom;
        bottomBarView.setTranslationY(-Math.max(0, overflow));

        // Passes the bar's translated span to adjustRect, so the color-list check below runs
        // against the adjusted rect.
        ViewRectUtils.adjustRect(
            windowRect,
            topBarY + bottomBarView.getTranslationY(),
            bottomBarY + bottomBarView.getTranslationY()
        );

        // bring the Color List in to the visible area
        float colorListY = ViewGeometry.getViewOffset(colorList);
        float colorListBottomY = colorList.getHeight() + colorListY;
        overflow = colorListBottomY - windowRect.bottom;
        // Same clamp as the bar: the list moves up only by how far its bottom passes the adjusted
        // rect bottom.
        colorList.setTranslationY(-Math.max(0, overflow));

        ViewRectUtils.adjustRect(
            windowRect,
            colorListY + colorList.getTranslationY(),
            colorListBottomY + colorList.getTranslationY()
        );

        // scroll the edit text to the top of the screen if not enough space is available
        float textEditorOffset = ViewGeometry.getViewOffset(secondaryView);

        // Only when the bar's top is above the rect's vertical center is the editor area moved
        // down to start at the bar's bottom. The shift is clamped at 0 and never negative.
        if (topBarY < windowRect.centerY()) {
          secondaryView.setTranslationY(
              Math.max(
                  0,
                  (bottomBarY - textEditorOffset)
              )
          );
        }

        // set the mostly used lines to the text editor for correct sizing
        final int lines = (int) ((windowRect.height() - bottomBarView.getHeight()) / textMeasure.getScale());

        // Example: a rect height of 1200, a bar height of 200 and a scale of 50 give (1200-200)/50
        // = 20 lines. The values are set only when they differ from the current maximum, so an
        // unchanged count requests no new layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          if (lines != this.textEditor.getMaxLines()) {
            this.textEditor.setMinLines(lines);
            this.textEditor.setMaxLines(lines);
          }
        }
        else {
          // On older API levels the line count is applied with a delay
          this.textEditor.postDelayed(new Runnable() {
            @Override
            public void run() {
              TextDesignToolPanel.this.textEditor.setMinLines(lines);
              TextDesignToolPanel.this.textEditor.setMaxLines(lines);
            }
          }, 1000);
        }
      }


      // windowRect goes back to the recycler pool and must not be used after this line.
      RectRecycler.recycleRect(windowRect);
    }
  }
}
