/*
 * Binds CanvasView instances to editor state events, routing each named event to a CanvasView call
 * either on the main thread or synchronously. The two name arrays tell the base list which
 * callbacks to deliver where. add replays the currently tagged events for a newly added view so it
 * starts in step with state. TRANSFORMATION appears in both arrays, so a view both gets its show
 * state on the main thread and is refreshed synchronously.
 */
package ly.img.android.pesdk.backend.views;

import ly.img.android.events.$EventCall_EditorShowState_PAUSE;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_RESUME;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.AbstractStateList;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class ShowStateEventBinder extends AbstractStateList implements
    $EventCall_EditorShowState_UI_OVERLAY_INVALID.MainThread<CanvasView>,
    $EventCall_EditorShowState_TRANSFORMATION.MainThread<CanvasView>,
    $EventCall_EditorShowState_STAGE_OVERLAP.MainThread<CanvasView>,
    $EventCall_EditorShowState_TRANSFORMATION.Synchrony<CanvasView>,
    $EventCall_LayerListSettings_LAYER_LIST.Synchrony<CanvasView>,
    $EventCall_LayerListSettings_PREVIEW_DIRTY.Synchrony<CanvasView>,
    $EventCall_EditorShowState_RESUME.Synchrony<CanvasView>,
    $EventCall_LayerListSettings_BACKGROUND_COLOR.Synchrony<CanvasView>,
    $EventCall_EditorShowState_PREVIEW_DIRTY.Synchrony<CanvasView>,
    $EventCall_EditorShowState_PAUSE.Synchrony<CanvasView>,
    $EventCall_TransformSettings_CROP_RECT_TRANSLATE.Synchrony<CanvasView> {
  /**
   * Returned by getSynchronyEventNames; each name corresponds to one of the sync or on* callbacks
   * below.
   */
  private static final String[] subscribedEvents = {
      "EditorShowState.TRANSFORMATION",
      "LayerListSettings.LAYER_LIST",
      "LayerListSettings.PREVIEW_DIRTY",
      "EditorShowState.RESUME",
      "LayerListSettings.BACKGROUND_COLOR",
      "EditorShowState.PREVIEW_DIRTY",
      "EditorShowState.PAUSE",
      "TransformSettings.CROP_RECT_TRANSLATE",
  };
  /**
   * Returned by getMainThreadEventNames; pairs with the three main* callbacks below.
   */
  private static final String[] overlayEvents = {
      "EditorShowState.UI_OVERLAY_INVALID",
      "EditorShowState.TRANSFORMATION",
      "EditorShowState.STAGE_OVERLAP",
  };

  @Override
  public synchronized void add(Object obj) {
    // Only CanvasView entries are accepted; any other object fails this cast before it is added to
    // the list.
    final CanvasView canvasView = (CanvasView) obj;
    super.add(canvasView);
    // Each block checks the inherited tags set for one event name and replays that event's effect
    // on the new view: UI work goes through ThreadUtils.runOnMainThread, and the rest runs on the
    // calling thread.
    if (tags.contains("EditorShowState.UI_OVERLAY_INVALID")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          canvasView.invalidate();
        }
      });
    }
    // Runs directly on the calling thread, matching the Synchrony path of onBackgroundColor.
    if (tags.contains("LayerListSettings.BACKGROUND_COLOR")) {
      canvasView.onBackgroundColorChanged(getState(LayerListSettings.class));
    }
    if (tags.contains("EditorShowState.TRANSFORMATION")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          canvasView.onShowStateChanged(ShowStateEventBinder.this.getState(EditorShowState.class));
        }
      });
    }
    if (tags.contains("LayerListSettings.LAYER_LIST")) {
      // Layer sizes are updated here and refresh follows below, the same order as in onLayerList.
      canvasView.updateLayerSizes();
    }
    if (tags.contains("EditorShowState.STAGE_OVERLAP")) {
      ThreadUtils.runOnMainThread(new ThreadUtils.ThreadTask() {
        @Override
        public void run() {
          canvasView.fitToStage();
        }
      });
    }

    // Trigger Synchrony Events
    if (tags.contains("EditorShowState.TRANSFORMATION") || tags.contains("EditorShowState.PREVIEW_DIRTY")
        || tags.contains("LayerListSettings.LAYER_LIST") || tags.contains("LayerListSettings.PREVIEW_DIRTY")
        || tags.contains("TransformSettings.CROP_RECT_TRANSLATE")) {
      // One refresh covers all five matching tags, so a view with several of them set is refreshed
      // once rather than once per event.
      canvasView.refresh();
    }
  }

  @Override
  public String[] getSynchronyEventNames() {
    return subscribedEvents;
  }

  @Override
  public String[] getMainThreadEventNames() {
    return overlayEvents;
  }

  @Override
  public void mainStageOverlap(CanvasView canvasView) {
    canvasView.fitToStage();
  }

  @Override
  public void mainTransformation(CanvasView canvasView) {
    // Runs on the main thread; the synchronous refresh for the same event comes from
    // syncTransformation.
    canvasView.onShowStateChanged(getState(EditorShowState.class));
  }

  @Override
  public void mainUiOverlayInvalid(CanvasView canvasView) {
    canvasView.invalidate();
  }

  @Override
  public void onBackgroundColor(CanvasView canvasView) {
    canvasView.onBackgroundColorChanged(getState(LayerListSettings.class));
  }

  @Override
  public void onLayerList(CanvasView canvasView) {
    // Sizes are updated before refresh, as in add.
    canvasView.updateLayerSizes();
    canvasView.refresh();
  }

  @Override
  public void onPreviewDirty(CanvasView canvasView) {
    canvasView.refresh();
  }

  @Override
  public void onCropRectTranslateSync(CanvasView canvasView) {
    canvasView.refresh();
  }

  @Override
  public void syncPause(CanvasView canvasView) {
    // Pause and resume forward to the view's internal lifecycle calls instead of refreshing.
    canvasView.onPauseInternal();
  }

  @Override
  public void syncPreviewDirty(CanvasView canvasView) {
    canvasView.refresh();
  }

  @Override
  public void syncResume(CanvasView canvasView) {
    canvasView.onResumeInternal();
  }

  @Override
  public void syncTransformation(CanvasView canvasView) {
    canvasView.refresh();
  }
}
