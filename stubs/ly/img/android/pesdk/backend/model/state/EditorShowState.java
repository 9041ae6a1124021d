// Stand-in for img.ly's EditorShowState (PESDK runtime, not served): the editor's view state (the
// layers that draw UI, the view's transformation and render flags). It keeps that state and sends
// its events; the preview it would drive is the SDK's GL renderer, which is not here. The preview's
// zoom is kept as a scale and a translation of the image on the stage. Once the preview has a size,
// it has LoadState load the source.
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.OperationConfig;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.operator.rox.RoxOperation;
import ly.img.android.pesdk.backend.views.CanvasView;
import ly.img.android.pesdk.backend.views.OverlayDrawable;
import ly.img.android.pesdk.utils.ClassArrays;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateChangeListener;
import ly.img.android.pesdk.utils.ThreadUtils;

public class EditorShowState extends ImglyState {
    public static final String TRANSFORMATION = "EditorShowState.TRANSFORMATION";
    public static final String IMAGE_RECT = "EditorShowState.IMAGE_RECT";
    public static final String PREVIEW_DIRTY = "EditorShowState.PREVIEW_DIRTY";
    public static final String UI_OVERLAY_INVALID = "EditorShowState.UI_OVERLAY_INVALID";
    public static final String LAYER_TOUCH_END = "EditorShowState.LAYER_TOUCH_END";
    public static final String STAGE_OVERLAP = "EditorShowState.STAGE_OVERLAP";
    public static final int NO_EDITOR_PANEL = -1;

    private final List<Object> uiLayers = new ArrayList<>();
    private final Transformation transformation = new Transformation();
    private Object renderer;
    private int renderFlags = 0;
    private int editorPanelId = NO_EDITOR_PANEL;
    private final Rect imageRect = new Rect();
    private final Rect stageRect = new Rect();

    /** The panel the editor shows for the edited layer, NO_EDITOR_PANEL for none. */
    private int stageOverlapping = -1;

    /** How far an open tool panel covers the stage from below, in pixels; -1 when none does. */
    public void setStageOverlapping(int overlapping) {
        if (stageOverlapping != overlapping) {
            stageOverlapping = overlapping;
            notifyStateChanged(STAGE_OVERLAP);
        }
    }

    public int getEditorPanelId() {
        return editorPanelId;
    }

    public void setEditorPanelId(int editorPanelId) {
        this.editorPanelId = editorPanelId;
    }

    public void showPanel(Integer panelId) {
        setEditorPanelId(panelId);
    }

    /** Where the image stands on the stage. */
    public Rect getImageRect() {
        return imageRect;
    }

    /** The image (its own pixels, from 0, 0) mapped by the transformation, written into out. */
    public MultiRect getTransformedImageRect(Transformation transformation, MultiRect out) {
        out.set(0, 0, imageRect.width(), imageRect.height());
        transformation.mapRect(out);
        return out;
    }

    /** The preview's drawing area. */
    public Rect getStageRect() {
        return stageRect;
    }

    /** The layers and views that currently draw on the UI overlay. */
    public synchronized List<OverlayDrawable> getUiElements() {
        List<OverlayDrawable> out = new ArrayList<>();
        for (Object layer : uiLayers) {
            if (layer instanceof OverlayDrawable) out.add((OverlayDrawable) layer);
        }
        return out;
    }

    public void registerOverlay(OverlayDrawable overlay) {
        addUiLayer(overlay);
    }

    public void unregisterOverlay(OverlayDrawable overlay) {
        removeUiLayer(overlay);
    }

    public synchronized void addUiLayer(Object layer) {
        if (!uiLayers.contains(layer)) uiLayers.add(layer);
        invalidateUi();
    }

    public synchronized void removeUiLayer(Object layer) {
        if (uiLayers.remove(layer)) invalidateUi();
    }

    /** A view that draws on the UI overlay. */
    public void registerUiOverlay(Object overlay) {
        addUiLayer(overlay);
    }

    public void unregisterUiOverlay(Object overlay) {
        removeUiLayer(overlay);
    }

    /** The UI overlay must be drawn again. */
    public void invalidateUi() {
        notifyStateChanged(UI_OVERLAY_INVALID);
    }

    /** The preview must be rendered again. */
    public void invalidate() {
        notifyStateChanged(PREVIEW_DIRTY);
    }

    /** The renderer of the on-screen preview; null when the editor renders headless. */
    public Object getRenderer() {
        return renderer;
    }

    public void setRenderer(Object renderer) {
        this.renderer = renderer;
    }

    public boolean hasRenderFlag(int flag) {
        return (renderFlags & flag) == flag;
    }

    public void setRenderFlag(int flag, boolean enabled) {
        renderFlags = enabled ? (renderFlags | flag) : (renderFlags & ~flag);
    }

    /** The view's transformation; changing it sends TRANSFORMATION. */
    public void setTransformation(Transformation value) {
        transformation.set(value);
        notifyStateChanged(TRANSFORMATION);
    }

    /** A pooled copy of the view's transformation; the caller recycles it. */
    public Transformation obtainTransformation() {
        Transformation copy = Transformation.obtain();
        copy.set(transformation);
        return copy;
    }

    /** A pooled copy of the image-to-screen (UI) transformation; the caller recycles it. */
    public Transformation createImageToScreenUITransformation() {
        return obtainTransformation();
    }

    public static final String PREVIEW_CREATED = "EditorShowState.PREVIEW_CREATED";
    public static final String PAUSE = "EditorShowState.PAUSE";
    public static final String RESUME = "EditorShowState.RESUME";
    public static final String RELEASE = "EditorShowState.RELEASE";
    public static final String PREVIEW_SIZE_CHANGED = "EditorShowState.PREVIEW_SIZE_CHANGED";
    public static final String TOUCH_START = "EditorShowState.TOUCH_START";
    public static final String TOUCH_END = "EditorShowState.TOUCH_END";
    public static final String QUICK_TAP_USED = "EditorShowState.QUICK_TAP_USED";
    public static final String FRAME_RENDERED = "EditorShowState.FRAME_RENDERED";

    /** Touch flags of the preview: 1 one-finger pan, 2 two-finger pan and pinch, 4 tap selects a layer, 8 double tap. */
    private int touchFlags = 2 | 4;
    private CanvasView canvasView;
    private final Rect previewBounds = new Rect();
    /** The image's scale on the stage and where its centre stands (stage coordinates). */
    private float zoomScale = 0f;
    private final float[] zoomTranslation = new float[2];

    public CanvasView getCanvasView() {
        return canvasView;
    }

    public void setCanvasView(CanvasView canvasView) {
        this.canvasView = canvasView;
    }

    public boolean hasTouchFlag(int flag) {
        return (touchFlags & flag) == flag;
    }

    public void setTouchFlag(int flag, boolean enabled) {
        touchFlags = enabled ? (touchFlags | flag) : (touchFlags & ~flag);
    }

    public void onPreviewCreated() {
        notifyStateChanged(PREVIEW_CREATED);
    }

    public void pausePreview() {
        notifyStateChanged(PAUSE);
    }

    public void resumePreview() {
        notifyStateChanged(RESUME);
    }

    public void releasePreview() {
        notifyStateChanged(RELEASE);
    }

    /** Where the preview stands on the screen; its stage is its own 0, 0, width, height. */
    public void setPreviewBounds(int x, int y, int width, int height) {
        previewBounds.set(x, y, x + width, y + height);
        stageRect.set(0, 0, width, height);
    }

    public Rect getPreviewBounds() {
        return previewBounds;
    }

    /** The stage of a render without a preview (an export). */
    public void setViewportRect(int x, int y, int width, int height) {
        stageRect.set(x, y, x + width, y + height);
    }

    /**
     * A resized preview shows the image fitted again. Once the preview has a stage, the source is
     * loaded (LoadState, on a background thread) unless it already was.
     */
    public void onPreviewSizeChanged() {
        zoomToFit(false);
        notifyStateChanged(PREVIEW_SIZE_CHANGED);
        LoadState loadState = getStateModel(LoadState.class);
        if (isReady() && !loadState.isSourceDetermined()) {
            loadState.addListener(sourceInfoListener);
            loadState.startLoadingIfNeeded(this);
        }
    }

    /** When the loaded source tells its size, the image's rect takes it, the image is fitted into the stage and its rect told of. */
    private final StateChangeListener sourceInfoListener = event -> {
        if ("LoadState.SOURCE_INFO".equals(event)) {
            ThreadUtils.runOnMainThread(() -> {
                imageRect.set(getImageSize());
                zoomToFit(false);
                notifyStateChanged(IMAGE_RECT);
            });
        }
    };

    /** The preview has a stage to draw on. */
    public boolean isReady() {
        return stageRect.width() > 0 && stageRect.height() > 0;
    }

    /** The part of the stage the image can be seen in, written into out. */
    public MultiRect getVisibleStage(MultiRect out) {
        out.set(stageRect);
        return out;
    }

    /** The visible part of the stage (pooled; the caller recycles it). */
    public MultiRect obtainVisibleStage() {
        return getVisibleStage(MultiRect.obtain());
    }

    /** Zooms so that the rect (in image pixels) fills the stage, centred (no animation here). */
    public void fitToRect(MultiRect rect, boolean animate) {
        if (rect.width() <= 0f || rect.height() <= 0f || stageRect.isEmpty()) return;
        float scale = Math.min(stageRect.width() / rect.width(), stageRect.height() / rect.height());
        setZoom(scale, new float[]{rect.centerX(), rect.centerY()},
                new float[]{stageRect.exactCenterX(), stageRect.exactCenterY()});
    }

    /** Redraws the preview and its UI; a forced refresh also asks the layers to draw again. */
    public void refresh(boolean force) {
        invalidate();
        if (force) invalidateUi();
    }

    /** The loaded image's size as a rect at 0, 0 (empty before a source is loaded). */
    public Rect getImageSize() {
        ImageSize size = getStateModel(LoadState.class).getSize();
        return size == null ? new Rect() : new Rect(0, 0, size.width, size.height);
    }

    /** The image's rect mapped through the transformation, written into out. */
    public MultiRect getImageRect(Transformation transformation, MultiRect out) {
        out.set(getImageSize());
        transformation.mapRect(out);
        return out;
    }

    /** The image's scale on the stage where 1 is the fit; 1 before any zoom. */
    public float getScale() {
        float fit = fitScale();
        return fit <= 0f || zoomScale <= 0f ? 1f : zoomScale / fit;
    }

    private float fitScale() {
        Rect image = getImageSize();
        if (image.isEmpty() || stageRect.isEmpty()) return 0f;
        return Math.min(stageRect.width() / (float) image.width(), stageRect.height() / (float) image.height());
    }

    /**
     * Shows the image at the given scale (image pixels to stage pixels), with the image point
     * center placed at the stage point translation.
     */
    public void setZoom(float scale, float[] center, float[] translation) {
        zoomScale = scale;
        zoomTranslation[0] = translation[0];
        zoomTranslation[1] = translation[1];
        Transformation next = Transformation.obtain();
        next.setTranslate(-center[0], -center[1]);
        next.postScale(scale, scale);
        next.postTranslate(translation[0], translation[1]);
        setTransformation(next);
        next.recycle();
    }

    /** Fits the whole image into the stage, centred (there is no animation here). */
    public void zoomToFit(boolean animate) {
        Rect image = getImageSize();
        float fit = fitScale();
        if (fit <= 0f) return;
        setZoom(fit, new float[]{image.exactCenterX(), image.exactCenterY()},
                new float[]{stageRect.exactCenterX(), stageRect.exactCenterY()});
    }

    /** The preview's render chain, in order: the operations of OperationConfig in this build. */
    @SuppressWarnings("unchecked")
    public Class<? extends RoxOperation>[] getOperationClasses() {
        return (Class<? extends RoxOperation>[]) ClassArrays.toClassArray(OperationConfig.operations, RoxOperation.class);
    }

    public void dispatchTouchStart() {
        notifyStateChanged(TOUCH_START);
    }

    public void dispatchTouchEnd() {
        notifyStateChanged(TOUCH_END);
    }

    public void dispatchLayerTouchEnd() {
        notifyStateChanged(LAYER_TOUCH_END);
    }

    public void dispatchQuickTapUsed() {
        notifyStateChanged(QUICK_TAP_USED);
    }

    public void dispatchFrameRendered() {
        notifyStateChanged(FRAME_RENDERED);
    }
}
