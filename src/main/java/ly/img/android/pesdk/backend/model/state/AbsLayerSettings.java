package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.os.Parcel;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.ToolFeature;
import ly.img.android.pesdk.backend.layer.base.Layer;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;
import ly.img.android.pesdk.utils.PooledTouchEvent;

/**
 * Base implementation of a layer settings.<br>
 * Each settings instance creates and keeps its own layer.<br>
 * <br>
 * If your settings is also an UI, use {@link AbsUILayerState}
 */
public abstract class AbsLayerSettings extends ImglySettings {

    /**
     * Shared fallback returned whenever no real layer exists. Every callback does nothing or
     * returns false, so callers can invoke layer methods without null checks.
     */
    protected static final Layer NO_OP_LAYER = new Layer() {
        @Override
        public void setImageRect(Rect imageRect) {
        }

        @Override
        public void onSizeChanged(int newWidth, int newHeight) {
        }

        @Override
        public void onMotionEvent(PooledTouchEvent event) {

        }

        @Override
        public boolean doRespondOnClick(PooledTouchEvent event) {
            return false;
        }

        @Override
        public boolean isRelativeToCrop() {
            return false;
        }

        @Override
        public boolean onAttached() {
            return false;
        }

        @Override
        public boolean onDetached() {
            return false;
        }

        @Override
        public void onActivated() {

        }

        @Override
        public void onDeactivated() {

        }
    };
    /**
     * Filled on the first getLayerList call and reused afterwards.
     */
    private LayerListSettings layerList = null;

    protected Layer layer = null;
    /**
     * This fair lock guards creation in getLayer, so concurrent callers do not each create a
     * layer.
     */
    protected Lock layerLock = new ReentrantLock(true);
    /**
     * Holds the last value applied by applyActive. Passing the same value again does nothing.
     */
    public boolean active = false;

    /**
     * The title of the layer.
     *
     * @return the layer title
     */
    public String getTitle() {
        return null;
    }

    public float getAspectRatio() {
        return 1f;
    }

    /**
     * Defines whether the layer is displayed at the preview.
     */
    public boolean isPreviewable() {
        return true;
    }

    /**
     * If the returned int is not null, this panel is shown when the layer becomes active.
     */
    public Integer getPanelId() {
        return null;
    }

    /**
     * @return is Ui Layer
     */
    public boolean isUiLayer() {
        return false;
    }

    /**
     * @param layerClazz ignored
     */
    public AbsLayerSettings(Class<? extends Enum> layerClazz) {
        super();
    }

    /**
     * Instantiates a new settings for an layer.
     */
    public AbsLayerSettings() {
    }

    protected AbsLayerSettings(Parcel in) {
        super(in);
    }

    /**
     * @return whether this is the layer currently being edited
     */
    public boolean isCurrentLayer() {
        return getLayerList().getEditingLayer() == this;
    }

    /**
     * Activates or deactivates this layer and notifies the {@link LayerListSettings layer list}.
     */
    public void setActive(boolean doApply) {
        applyActive(doApply, true);
    }

    /**
     * Acts only on an actual change, so repeated calls do not re-notify the list or the layer. The
     * panel is shown before the list and then the layer are told. With notify false, the list is
     * left untouched.
     */
    protected void applyActive(boolean doApply, boolean notify) {
        if (doApply != active) {
            active = doApply;
            if (doApply) {

                Integer panelId = this.getPanelId();
                if (panelId != null) {
                    getStateByClass(EditorShowState.class).showPanel(panelId);
                }

                if (notify) {
                    getLayerList().selectLayer(this);
                }
                getLayer().onActivated();
            } else {
                if (notify) {
                    getLayerList().deselectLayer(this);
                }
                getLayer().onDeactivated();
            }
        }
    }

    /**
     * Moves this settings to the front of LayerListSettings via bringToFront.
     */
    public void detach() {
        LayerListSettings layerList = getSettingsModel(LayerListSettings.class);
        layerList.bringToFront(this);
    }

    /**
     * Notifies the {@link LayerListSettings} that the preview needs a refresh.
     */
    public void refreshLayer() {
        getLayerList().notifyPreviewDirty();
    }

    /**
     * A StateHandler provider goes through attachToHandler, any other non-null provider through
     * attach, and null is ignored.
     */
    protected void attachProvider(StateProvider stateProvider) {
        if (stateProvider instanceof StateHandler) {
            super.attachToHandler((StateHandler) stateProvider);
        } else if (stateProvider != null) {
            super.attach(stateProvider);
        }
    }

    /**
     * @return whether the editor's product offers this layer's tool.
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * @return whether the editor's product has the feature.
     */
    protected boolean isFeatureEnable(ToolFeature feature) {
        return checkPermission(feature);
    }

    /**
     * @return the state handler this settings is bound to, null before that.
     */
    protected StateHandler getSettingsHandler() {
        return getStateHandler();
    }

    /**
     * @return the version of this settings' saved form.
     */
    public int getVersion() {
        return 0;
    }

    /**
     * @return whether this settings is written when the editor's settings are saved.
     */
    public boolean shouldSave() {
        return true;
    }

    /**
     * @return the name of the tool that edits this layer, null for none.
     */
    public String getToolName() {
        return null;
    }

    /**
     * Binds this settings to the provider of the layer list it is added to.
     */
    public void bindStateProvider(StateProvider stateProvider) {
        attachProvider(stateProvider);
    }

    /**
     * Selects or deselects this layer; the layer list calls it with notify false.
     */
    public void setSelected(boolean selected, boolean notify) {
        applyActive(selected, notify);
    }

    /**
     * Called by the layer list once this settings is in the list.
     */
    public void onLayerAdded() {
        notifyAttached();
    }

    /**
     * Called by the layer list once this settings left the list.
     */
    public void onLayerRemoved() {
        notifyDetached();
    }

    /**
     * @return whether the layer list leaves this layer out when it is saved.
     */
    public boolean isTransient() {
        return false;
    }

    /**
     * @return whether this is the one settings model of its class in the state handler; the layer
     * list saves it as a reference to its class.
     */
    public boolean isStaticLayer() {
        return false;
    }

    /**
     * @return whether changes of this layer are part of the history.
     */
    public boolean isUndoable() {
        return true;
    }

    /**
     * @return the layer of this settings, created on first use, or a no-op layer if it can not be created.
     */
    public final Layer getLayer() {
        // Local copy of the field for the check that runs without the lock.
        Layer layer = this.layer;
        // Without a state handler no layer is created. The method falls through to return
        // NO_OP_LAYER and caches nothing.
        if (layer == null && hasStateHandler()) {
            EditorShowState editorShowState = getStateByClass(EditorShowState.class);
            // By the calls below, cropRect holds the image rect and imageRect holds the stage
            // rect.
            Rect cropRect = editorShowState.getImageRect();
            Rect imageRect = editorShowState.getStageRect();

            // The field is tested again under the lock because another thread may have created the
            // layer in the meantime.
            layerLock.lock();
            if (this.layer == null) {
                try {
                    layer = this.createLayer();
                    this.layer = layer;
                } catch (StateObservable.StateUnbindedException e) {
                    return NO_OP_LAYER;
                } catch (Exception e) {
                    return NO_OP_LAYER;
                } finally {
                    layerLock.unlock();
                }
                // The new layer gets its sizes only when the image rect is wider than 1 pixel.
                // Size is set before the image rect.
                if (cropRect.width() > 1) {
                    layer.onSizeChanged(imageRect.width(), imageRect.height());
                    layer.setImageRect(cropRect);

                }
                return layer;
            }
            // Another thread created the layer first, so its layer is returned.
            layerLock.unlock();
            return this.layer;
        }

        if (layer == null) {
            layer = NO_OP_LAYER;
        }
        return layer;
    }

    /**
     * Creates the {@link Layer} for this settings.
     *
     * @return the layer for this state.
     */
    protected abstract Layer createLayer();

    /**
     * Drops the cached layer so the next getLayer call creates a new one.
     */
    protected void resetLayer() {
        this.layer = null;
    }

    /**
     * Notifies the layer that it was attached.
     */
    protected void notifyAttached() {
        // Skipped without a state handler, since getLayer would not create the real layer then.
        if (hasStateHandler()) {
            getLayer().onAttached();
        }
    }

    /**
     * Notifies the layer that it was detached.
     */
    protected void notifyDetached() {
        if (hasStateHandler()) {
            getLayer().onDetached();
        }
    }

    /**
     * @return the layer list, looked up on first use
     */
    public LayerListSettings getLayerList() {
        if (layerList == null) {
            layerList = getSettingsModel(LayerListSettings.class);
        }
        return layerList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
