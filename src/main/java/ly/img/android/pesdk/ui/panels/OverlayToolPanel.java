package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import animation.ViewFadeListener;
import ly.img.android.pesdk.backend.model.config.OverlayAsset;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.ItemAdapter;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.panels.item.BlendModeItem;
import ly.img.android.pesdk.ui.panels.item.OverlayItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.Debouncer;
import ly.img.android.pesdk.utils.PanelAnimationListener;
import resources.LayoutIds;
import resources.ViewIds;

/**
 * Implements a slider tool for editing the overlay opacity, plus carousel
 * lists for selecting the overlay itself and its blend mode.
 */
public class OverlayToolPanel extends AbstractToolPanel implements SeekSlider.SeekSliderListener
{
  /**
   * The layout to inflate.
   */
  private static final int layoutRes = LayoutIds.overlayToolPanel;

  /**
   * The current animator.
   */
  private Animator currentAnimator = null;

  /**
   * Hides the container after a period without interaction.
   */
  private Debouncer<Enum> overlayDebouncer = new Debouncer<Enum>(null)
      .setListener(new Debouncer.DebouncerListener<Enum>()
      {
        @Override
        public void onDebounced(Enum identifier)
        {
          // Hide the container after a delay.
          animateContainerVisibility(false, true);
        }
      });

  /**
   * The container view to animate.
   */
  private View containerView;

  /**
   * The slider view.
   */
  private SeekSlider seekSlider;

  /**
   * List of available overlays.
   */
  private HorizontalListView overlayList;

  /**
   * List of available blend modes.
   */
  private HorizontalListView blendModeList;

  /**
   * The asset config.
   */
  private AssetConfig assetConfig;

  /**
   * The overlay settings.
   */
  private OverlaySettings overlaySettings;

  /**
   * The UI configuration for the overlay tool panel.
   */
  private UiConfigOverlay overlayConfig;

  /**
   * The adapter managing the list of overlays.
   */
  private ItemAdapter overlayAdapter;

  /**
   * The adapter managing the list of blend modes.
   */
  private ItemAdapter blendModeAdapter;

  /**
   * Indicates whether debounce behaviour is enabled.
   */
  public static boolean debounceEnabled = true;

  /**
   * Instantiates the overlay tool panel.
   *
   * @param stateHandler the state handler with the current state
   */
  @Keep
  public OverlayToolPanel(StateHandler stateHandler)
  {
    super(stateHandler);

    // The settings are fetched once here and reused by every listener for the lifetime of the
    // panel.
    assetConfig = stateHandler.getSettings(AssetConfig.class);
    overlaySettings = stateHandler.getSettings(OverlaySettings.class);
    overlayConfig = stateHandler.getSettings(UiConfigOverlay.class);
  }

  /**
   * Animates the visibility of the container view.
   *
   * @param animate       true to show the container, false to hide it
   * @param withMinimizer whether to delay the start of the animation
   */
  private void animateContainerVisibility(boolean animate, boolean withMinimizer)
  {
    if (containerView != null)
    {

      // The previous container animation is cancelled so two animators never drive alpha and
      // translationY at the same time.
      if (currentAnimator != null)
      {
        currentAnimator.cancel();
      }

      AnimatorSet set = new AnimatorSet();
      // Each animation starts from the view's current alpha and translation. An interrupted show
      // or hide therefore continues from where it stopped, without jumping.
      set.playTogether(
          ObjectAnimator.ofFloat(containerView, "alpha", containerView.getAlpha(), animate ? 1f : 0f),
          ObjectAnimator.ofFloat(containerView, "translationY", containerView.getTranslationY(), animate ? 0f : containerView.getHeight())
      );

      //noinspection unchecked
      set.addListener(new ViewFadeListener(containerView));
      if (withMinimizer)
      {
        // With withMinimizer set, the animation starts 300 ms late.
        set.setStartDelay(300);
      }
      set.start();

      // The animator is kept so the next call can cancel it.
      currentAnimator = set;
    }
  }

  /**
   * Animates the visibility of the intensity slider.
   *
   * @param animate       true to show the slider, false to hide it
   * @param withMinimizer whether to delay the start of the animation
   */
  private void animateSliderVisibility(boolean animate, boolean withMinimizer)
  {
    if (seekSlider != null)
    {
      AnimatorSet set = new AnimatorSet();
      set.playTogether(
          ObjectAnimator.ofFloat(seekSlider, "alpha", seekSlider.getAlpha(), animate ? 1f : 0f),
          ObjectAnimator.ofFloat(seekSlider, "translationY", seekSlider.getTranslationY(), animate ? 0f : seekSlider.getHeight())
      );

      if (animate)
      {
        int[] loc = new int[2];
        seekSlider.getLocationOnScreen(loc);
        // The slider's translation is subtracted so the stage overlap is based on the slider's
        // resting top edge, not its position mid-animation.
        updateStageOverlapping((int) (loc[1] - seekSlider.getTranslationY()));
      }
      else
      {
        // While the slider is hidden, -1 is reported instead of a screen position.
        updateStageOverlapping(-1);
      }

      //noinspection unchecked
      set.addListener(new ViewFadeListener(seekSlider));
      if (withMinimizer)
      {
        set.setStartDelay(300);
      }
      set.start();
    }
  }

  @Override
  protected Animator createExitAnimator(View view)
  {
    AnimatorSet set = new AnimatorSet();
    set.playTogether(
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0f),
        ObjectAnimator.ofFloat(view, "translationY", 0f, overlayList.getHeight())
    );
    set.addListener(new PanelAnimationListener(view));
    set.setDuration(300);
    return set;
  }

  @Override
  protected Animator createShowAnimator(View view)
  {
    AnimatorSet set = new AnimatorSet();
    set.playTogether(
        ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
        ObjectAnimator.ofFloat(view, "translationY", overlayList.getHeight(), 0f)
    );
    set.addListener(new PanelAnimationListener(view));
    set.setDuration(300);
    return set;
  }

  @Override
  protected Class<? extends Settings>[] getHistorySettings()
  {
    // Undo and redo history for this panel covers OverlaySettings only.
    return new Class[]{OverlaySettings.class};
  }

  @Override
  protected int getLayoutResource()
  {
    return layoutRes;
  }

  /**
   * The click listener for the overlay carousel.
   */
  private class OverlayItemClickListener implements ItemAdapter.ItemClickListener<OverlayItem>
  {
    @Override
    public void onItemClick(OverlayItem overlayItem)
    {
      if (overlayItem != null)
      {
        // Set the overlay asset.
        OverlayAsset asset = overlayItem.loadAsset(assetConfig.getAssetMap(OverlayAsset.class));

        // The "imgly_overlay_none" item never changes the blend mode. The current mode is kept for
        // the next real overlay.
        if (!"imgly_overlay_none".equals(overlayItem.getId2()))
        {
          // A tap on a different overlay applies that asset's own blend mode, so only repeated
          // taps on the same overlay step through the modes.
          if (asset.getId().equals(overlaySettings.getOverlayAsset2().getId()))
          {
            if (blendModeAdapter != null)
            {
              // Tapping the overlay that is already selected cycles to the next blend mode and
              // wraps at the end. For example, with 5 blend modes and index 4 selected, 4 + 1 = 5
              // is not below 5, so the selection goes back to 0.
              int newIndex = blendModeAdapter.getSelectedIndex() + 1; // wrap around after the last item
              newIndex = newIndex >= blendModeAdapter.getItemCount() ? 0 : newIndex;

              BlendModeItem modeItem = (BlendModeItem) blendModeAdapter.getItem(newIndex);
              if (modeItem != null)
              {
                // Set the overlay's blend mode;
                overlaySettings.setBlendMode(modeItem.getBlendMode());
              }
            }
          }
          else
          {
            // Set the overlay's blend mode;
            overlaySettings.setBlendMode(asset.getBlendMode());
          }
        }

        // All settings are written first and notifyChanged is called once at the end, so listeners
        // see one consistent change instead of several partial ones.
        overlaySettings.setOverlayAsset(asset);
        // Selecting an overlay replaces any opacity the user set on the slider with the asset's
        // own opacity.
        overlaySettings.setOverlayIntensity(asset.getOpacity());
        overlaySettings.notifyChanged();

        // Scroll to the item.
        if (overlayList != null)
        {
          overlayList.scrollToItem(overlayItem);
        }

        // This must run after the blend mode and intensity are written, because it reads them back
        // to select the matching blend item and set the slider value.
        syncBlendModeSelection();

        // Check whether we need to hide or show the slider.
        if ("imgly_overlay_none".equals(overlayItem.getId2()))
        {
          animateSliderVisibility(false, false);
          animateContainerVisibility(false, false);
        }
        else
        {
          animateSliderVisibility(true, false);
          animateContainerVisibility(true, false);

          if (debounceEnabled)
          {
            // Each call restarts the 2000 ms wait. The container hides only after two seconds with
            // no taps or touches.
            overlayDebouncer.trigger(2000);
          }
        }
      }
    }
  }

  /**
   * Synchronize the blend modes with the overlay asset selection.
   */
  protected void syncBlendModeSelection()
  {
    // Only the first blend item whose mode matches the stored blend mode is selected.
    for (BlendModeItem blendModeItem : overlayConfig.getBlendModeItems())
    {
      if (blendModeItem.getBlendMode() == overlaySettings.getBlendMode2())
      {
        if (blendModeAdapter != null)
        {
          blendModeAdapter.setSelectedItem(blendModeItem);
        }
        break;
      }
    }

    if (blendModeList != null)
    {
      blendModeList.smoothScrollToPosition(blendModeAdapter.getSelectedIndex(), true);
    }

    seekSlider.setValue(overlaySettings.getOverlayIntensity2());
  }

  /**
   * The click listener for the blend mode carousel.
   */
  private class BlendModeClickListener implements ItemAdapter.ItemClickListener<BlendModeItem>
  {
    @Override
    public void onItemClick(BlendModeItem blendModeItem)
    {
      if (blendModeItem != null)
      {
        // Set the overlay's blend mode;
        overlaySettings.setBlendMode(blendModeItem.getBlendMode());

        // Scroll to the item.
        if (blendModeList != null)
        {
          blendModeList.scrollToItem(blendModeItem);
        }

        overlaySettings.notifyChanged();
      }
    }
  }

  @Override
  public void onSeekStarted(SeekSlider slider, float value)
  {
  }

  @Override
  public void onSeekChanged(SeekSlider slider, float value)
  {
    // Every slider movement writes the intensity and notifies listeners, so the preview follows
    // the drag.
    overlaySettings.setOverlayIntensity(value);
    overlaySettings.notifyChanged();
  }

  @Override
  protected void onDetached()
  {
  }

  @Override
  protected void onAttached(Context context, View parent)
  {
    super.onAttached(context, parent);

    containerView = parent.findViewById(ViewIds.overlayContainer);
    seekSlider = (SeekSlider) parent.findViewById(ViewIds.overlaySlider);
    overlayList = (HorizontalListView) parent.findViewById(ViewIds.overlayList);
    blendModeList = (HorizontalListView) parent.findViewById(ViewIds.blendModeList);

    UiConfigOverlay overlayState = getStateHandler().getSettings(UiConfigOverlay.class);

    overlayAdapter = new ItemAdapter();
    overlayAdapter.setItems(overlayState.getOverlayItems());
    overlayAdapter.setItemClickListener(new OverlayItemClickListener());
    // The overlay list selection is restored from the id of the overlay currently stored in the
    // settings.
    overlayAdapter.setSelectedItem(overlayState.getOverlayItems().getSelectedIndex(overlaySettings.getOverlayAsset2().getId()));
    blendModeAdapter = new ItemAdapter();
    blendModeAdapter.setItems(overlayState.getBlendModeItems());
    blendModeAdapter.setItemClickListener(new BlendModeClickListener());
    // The blend mode selection is restored by matching the blend mode currently stored in the
    // settings, and the search stops at the first match.
    for (BlendModeItem blendModeItem : overlayState.getBlendModeItems())
    {
      if (blendModeItem.getBlendMode() == overlaySettings.getBlendMode2())
      {
        blendModeAdapter.setSelectedItem(blendModeItem);
        break;
      }
    }
    if (overlayList != null)
    {
      overlayList.setAdapter(overlayAdapter);
      overlayList.scrollToIndex(overlayAdapter.getSelectedIndex());
    }
    if (blendModeList != null)
    {
      blendModeList.setAdapter(blendModeAdapter);
      blendModeList.scrollToIndex(blendModeAdapter.getSelectedIndex());
      blendModeList.setOnTouchListener(new View.OnTouchListener()
      {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent)
        {
          if (debounceEnabled)
          {
            overlayDebouncer.trigger(2000);
          }
          // The touch is only observed to restart the hide timer. Returning false leaves scrolling
          // and clicks to the list itself.
          return false;
        }
      });
    }
    if (seekSlider != null)
    {
      seekSlider.setRange(0f, 1f);
      // This splits the 0 to 1 range into 255 steps, so one step changes the intensity by about
      // 0.0039.
      seekSlider.setSteps(255);
      seekSlider.setValue(overlaySettings.getOverlayIntensity2());

      seekSlider.setOnSeekBarChangeListener(this);

      // Hide the slider.
      seekSlider.setTranslationY(seekSlider.getHeight());
    }

    // Check whether we need to hide or show the slider.
    animateSliderVisibility(!OverlayAsset.NONE.equals(overlaySettings.getOverlayAsset2()), false);
    // The panel opens with the slider and container shown only when an overlay other than NONE is
    // active.
    animateContainerVisibility(!OverlayAsset.NONE.equals(overlaySettings.getOverlayAsset2()), false);
  }
}
