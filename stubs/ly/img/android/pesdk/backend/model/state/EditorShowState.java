// Stand-in for img.ly's EditorShowState (PESDK runtime, not served): the editor's view state (the
// layers that draw UI, the view's transformation and render flags). It keeps that state and sends
// its events; the preview it would drive is the SDK's GL renderer, which is not here.
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;

public class EditorShowState extends ImglyState {
    public static final String TRANSFORMATION = "EditorShowState.TRANSFORMATION";
    public static final String IMAGE_RECT = "EditorShowState.IMAGE_RECT";
    public static final String PREVIEW_DIRTY = "EditorShowState.PREVIEW_DIRTY";
    public static final String UI_OVERLAY_INVALID = "EditorShowState.UI_OVERLAY_INVALID";
    public static final String LAYER_TOUCH_END = "EditorShowState.LAYER_TOUCH_END";
    public static final int NO_EDITOR_PANEL = -1;

    private final List<Object> uiLayers = new ArrayList<>();
    private final Transformation transformation = new Transformation();
    private Object renderer;
    private int renderFlags = 0;
    private int editorPanelId = NO_EDITOR_PANEL;
    private final Rect imageRect = new Rect();
    private final Rect stageRect = new Rect();

    /** The panel the editor shows for the edited layer, NO_EDITOR_PANEL for none. */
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

    /** The preview's drawing area. */
    public Rect getStageRect() {
        return stageRect;
    }

    /** The layers that currently draw a UI. */
    public List<Object> getUiElements() {
        return uiLayers;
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
}
