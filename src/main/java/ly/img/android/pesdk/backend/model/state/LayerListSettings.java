/*
 * Holds the editor's ordered layer list, the selected layer, the active UI layer and a background
 * color stored as RGBA floats. List changes take the write lock, while layer callbacks such as
 * onLayerAdded and onLayerRemoved, and all events, run after the lock is released. Readers can
 * hold the read lock through lockRead and unlockRead. onBind puts the list into a fixed order,
 * resolving static layer references and adding missing built-in layers. Parceling stores static
 * layers only as references and drops transient ones.
 */
package ly.img.android.pesdk.backend.model.state;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ly.img.android.App;
import android.R;
import ly.img.android.pesdk.backend.layer.base.Layer;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings;
import ly.img.android.pesdk.backend.model.state.manager.LayerList;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateProvider;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;

public class LayerListSettings extends ImglySettings {
    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<LayerListSettings> CREATOR = new Parcelable.Creator<LayerListSettings>() {
        @Override
        public LayerListSettings createFromParcel(Parcel in) {
            return new LayerListSettings(in);
        }

        @Override
        public LayerListSettings[] newArray(int size) {
            return new LayerListSettings[size];
        }
    };
    @Settings.RevertibleField(strategy = RevertStrategy.SETTINGS_LIST_REVERT)
    private LayerList layers = null;
    /**
     * RGBA components in 0..1. It is null until set, and onBind then fills in the theme
     * background.
     */
    private float[] backgroundColor = null;
    /**
     * Neither this nor activeLayer is written to the parcel.
     */
    private AbsLayerSettings selectedLayer;
    private AbsUILayerState activeLayer;
    /**
     * Guards structural changes to layers; its read lock is also handed out through lockRead and
     * unlockRead.
     */
    private ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private Lock readLock = rwLock.readLock();
    private Lock writeLock = rwLock.writeLock();

    public LayerListSettings() {
    }

    /**
     * Returns true as soon as one layer reports changes; the remaining layers are not checked.
     */
    @Override
    public boolean hasChanges() {
        for (AbsLayerSettings layer : layers) {
            if (layer.hasChanges()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces a static layer reference with the resolved settings in place and binds it, all
     * under the write lock. onLayerAdded runs only after unlocking.
     */
    private void prepareLayer(int index) {
        AbsLayerSettings layer;
        writeLock.lock();
        try {
            StateProvider stateProvider = this.getStateProvider();
            layer = layers.get(index);
            if (layer instanceof AbsStaticLayerReferance) {
                layer = ((AbsStaticLayerReferance) layer).getLayerSettings(stateProvider);
                layers.set(index, layer);
            }

            layer.bindStateProvider(stateProvider);

        } finally {
            writeLock.unlock();
        }
        layer.onLayerAdded();
    }

    /**
     * Callers must pair it with unlockRead; while it is held, the write-locked methods here block.
     */
    public void lockRead() {
        readLock.lock();
    }

    /**
     * The layer is appended first, so the selection events follow ADD_LAYER and LAYER_LIST.
     */
    public LayerListSettings addAndSelectLayer(AbsLayerSettings layerSettings) {
        this.addLayer(layerSettings);
        this.selectLayer(layerSettings);

        return this;
    }

    /**
     * The layer is bound while the write lock is held; onLayerAdded, then ADD_LAYER and
     * LAYER_LIST, come after unlocking.
     */
    public LayerListSettings insertLayer(int index, AbsLayerSettings layerSettings) {
        writeLock.lock();
        layers.add(index, layerSettings);

        layerSettings.bindStateProvider(this.getStateProvider());
        writeLock.unlock();
        layerSettings.onLayerAdded();

        this.dispatchEvent("LayerListSettings.ADD_LAYER");
        this.dispatchEvent("LayerListSettings.LAYER_LIST");

        return this;
    }

    /**
     * Same sequence as insertLayer, but appends at the end.
     */
    public LayerListSettings addLayer(AbsLayerSettings layerSettings) {
        writeLock.lock();
        layers.add(layerSettings);

        layerSettings.bindStateProvider(this.getStateProvider());
        writeLock.unlock();
        layerSettings.onLayerAdded();

        this.dispatchEvent("LayerListSettings.ADD_LAYER");
        this.dispatchEvent("LayerListSettings.LAYER_LIST");

        return this;
    }

    /**
     * BRING_TO_FRONT is dispatched before the move, even when nothing moves. LAYER_LIST is sent
     * only when the layer was not already last.
     */
    public LayerListSettings bringToFront(AbsLayerSettings settings) {
        this.dispatchEvent("LayerListSettings.BRING_TO_FRONT");
        writeLock.lock();
        if (layers.lastIndexOf(settings) != layers.lastIndex()) {
            layers.remove(settings);
            layers.add(settings);
            writeLock.unlock();
            this.dispatchEvent("LayerListSettings.LAYER_LIST");
        } else {
            writeLock.unlock();
        }

        return this;
    }


    public void notifyPreviewDirty() {
        this.dispatchEvent("LayerListSettings.PREVIEW_DIRTY");
    }

    /**
     * For the active layer, it clears it and calls selectLayer with the unchanged selection, which
     * reapplies that layer's editor panel and dispatches RESELECTED_LAYER if a layer is selected.
     * Returns false when the layer is neither active nor selected.
     */
    public boolean deselectLayer(AbsLayerSettings layerSettings) {
        if (activeLayer == layerSettings) {
            setActiveLayer(null);
            selectLayer(selectedLayer);
            return true;
        } else if (selectedLayer == layerSettings) {
            selectLayer(null);
            this.dispatchEvent("LayerListSettings.SELECTED_LAYER");
            return true;
        }

        return false;
    }

    /**
     * The active layer wins over the selected one; null when neither is set.
     */
    public AbsLayerSettings getEditingLayer() {
        return activeLayer == null ? selectedLayer : activeLayer;
    }

    public float[] getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the live list without locking; callers that need a stable view use lockRead.
     */
    public List<AbsLayerSettings> getLayers() {
        return layers;
    }

    public AbsLayerSettings getSelectedLayer() {
        return selectedLayer;
    }

    /**
     * Reads the last index under the read lock; a negative index yields false.
     */
    public Boolean isTopLayer(AbsLayerSettings absLayerSettings) {
        readLock.lock();
        try {
            int index = layers.lastIndex();
            return index >= 0 && layers.get(index) == absLayerSettings;
        } finally {
            readLock.unlock();
        }
    }

    public void unlockRead() {
        readLock.unlock();
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + layers.hashCode();
    }

    /**
     * REMOVE_LAYER goes out before anything changes. A selected layer is deselected first, which
     * resets the editor panel. onLayerRemoved runs after the lock is released, followed by
     * LAYER_LIST.
     */
    public LayerListSettings removeLayer(AbsLayerSettings layerSettings) {
        this.dispatchEvent("LayerListSettings.REMOVE_LAYER");

        // if to remove layer is selected, deselect
        if (selectedLayer == layerSettings) {
            this.selectLayer(null);
        }

        writeLock.lock();
        layers.remove(layerSettings);
        writeLock.unlock();

        layerSettings.onLayerRemoved();

        this.dispatchEvent("LayerListSettings.LAYER_LIST");

        return this;
    }

    /**
     * Acts only on a change: the old layer is deselected and the new one selected, and clearing it
     * closes the editor panel. ACTIVE_LAYER is dispatched once.
     */
    public LayerListSettings setActiveLayer(AbsUILayerState activeLayer) {
        if (this.activeLayer != activeLayer) {
            if (this.activeLayer != null) {
                this.activeLayer.setSelected(false, false);
            }

            this.activeLayer = activeLayer;

            if (activeLayer != null) {
                activeLayer.setSelected(true, false);
            } else {
                getStateModel(EditorShowState.class).setEditorPanelId(EditorShowState.NO_EDITOR_PANEL);
            }

            this.dispatchEvent("LayerListSettings.ACTIVE_LAYER");
        }

        return this;
    }

    /**
     * Compares class, superclass state and then the layer lists; only this instance's read lock is
     * held during the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        LayerListSettings imgLyLayerList = (LayerListSettings) o;
        try {
            readLock.lock();
            return layers.equals(imgLyLayerList.layers);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Builds a new array on each call, so arrays returned earlier keep their values. Example:
     * 0x80FF0000 gives red 1.0, green 0, blue 0 and alpha 128/255 ≈ 0.502.
     */
    public LayerListSettings setBackgroundColor(int color) {
        backgroundColor = new float[4];
        backgroundColor[0] = Color.red(color) / 255.0f;
        backgroundColor[1] = Color.green(color) / 255.0f;
        backgroundColor[2] = Color.blue(color) / 255.0f;
        backgroundColor[3] = Color.alpha(color) / 255.0f;
        this.dispatchEvent("LayerListSettings.BACKGROUND_COLOR");
        return this;
    }

    /**
     * Gives every layer the stage size and the image rectangle from the show state;
     * LayerListSettingsEventHandler calls it on IMAGE_RECT.
     */
    void updateLayerSizes(EditorShowState showState) {
        Rect imageRect = showState.getImageRect();
        for (AbsLayerSettings layerSettings : layers) {
            Rect outer = showState.getStageRect();
            Layer layer = layerSettings.getLayer();
            layer.onSizeChanged(outer.width(), outer.height());
            layer.setImageRect(imageRect);
        }
    }

    /**
     * Selecting a different layer swaps the selection and dispatches SELECTED_LAYER; selecting
     * null this way also closes the editor panel. Selecting the same non-null layer again opens
     * its panel, or none if its panel id is null, and dispatches RESELECTED_LAYER. Selecting null
     * when nothing is selected does nothing.
     */
    public LayerListSettings selectLayer(AbsLayerSettings layerSettings) {
        if (selectedLayer != layerSettings) {
            if (selectedLayer != null) {
                selectedLayer.setSelected(false, false);
            }

            selectedLayer = layerSettings;

            if (layerSettings != null) {
                layerSettings.setSelected(true, false);
            } else {
                getStateModel(EditorShowState.class).setEditorPanelId(EditorShowState.NO_EDITOR_PANEL);
            }

            this.dispatchEvent("LayerListSettings.SELECTED_LAYER");
        } else if (selectedLayer != null) {
            Integer editorPanelId = selectedLayer.getPanelId();
            getStateModel(EditorShowState.class).setEditorPanelId(editorPanelId != null ? editorPanelId : EditorShowState.NO_EDITOR_PANEL);

            this.dispatchEvent("LayerListSettings.RESELECTED_LAYER");
        }

        return this;
    }

    /**
     * With a state handler the list is rearranged; without one, each stored entry is only
     * resolved, bound and announced through prepareLayer.
     */
    @Override
    protected void onBind() {
        super.onBind();
        StateProvider stateProvider = getStateProvider();

        // Created here when the settings were not restored from a parcel.
        if (layers == null) {
            layers = new LayerList(this);
        }

        StateHandler stateHandler = this.getStateHandler();
        if (stateHandler != null) {
            // Built-in layers placed first, in this order; null entries are skipped.
            AbsLayerSettings[] firstLayers = new AbsLayerSettings[] {
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.ColorPipetteState", AbsLayerSettings.class),
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.FocusSettings", AbsLayerSettings.class),
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.OverlaySettings", AbsLayerSettings.class),
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.TransformSettings", AbsLayerSettings.class)};

            // Built-in layers appended at the end unless the stored entries already contain them,
            // in which case they keep their stored position.
            AbsLayerSettings[] lastLayers = new AbsLayerSettings[] {
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.FrameSettings", AbsLayerSettings.class),
                    stateHandler.getStateModelByName("ly.img.android.pesdk.backend.model.state.BrushSettings", AbsLayerSettings.class)};

            // Marks which lastLayers were found among the stored entries.
            boolean[] added = new boolean[lastLayers.length];

            int addPosition = 0;

            // insertLayer binds each layer, calls onLayerAdded and dispatches the list events.
            for (int i = 0; i < firstLayers.length; i++) {
                AbsLayerSettings layerSettings1 = firstLayers[i];
                if (layerSettings1 != null) {
                    insertLayer(addPosition, layerSettings1);
                    addPosition = addPosition + 1;
                }
            }

            // Same list as the layers field; the local name shadows it.
            List<AbsLayerSettings> layers = this.getLayers();
            // Walks the entries that were in the list before the first layers went in. Example:
            // with all four first layers inserted, the stored entries start at index 4.
            for (; addPosition < layers.size(); addPosition++) {
                AbsLayerSettings lastLayer = layers.get(addPosition);
                // Parceled static layers arrive as references and are replaced by the instance
                // resolved from the state handler.
                if (lastLayer instanceof AbsStaticLayerReferance) {
                    AbsStaticLayerReferance reference = (AbsStaticLayerReferance) lastLayer;
                    lastLayer = reference.getLayerSettings(stateHandler);
                    layers.set(addPosition, lastLayer);
                }
                lastLayer.bindStateProvider(stateProvider);

                for (int i = 0; i < added.length; i++) {
                    if (lastLayers[i] == lastLayer) {
                        added[i] = true;
                        break;
                    }
                }

                // the fixed first layers were already inserted at the front, drop their stored duplicates
                for (int i = 0; i < firstLayers.length; i++) {
                    if (firstLayers[i] == lastLayer) {
                        this.layers.remove(addPosition);
                        // The decrement cancels the loop's increment, so the entry that slides
                        // into the removed slot is examined next.
                        addPosition = addPosition - 1;
                        break;
                    }
                }
            }

            // lastLayers not found among the stored entries are appended in array order.
            for (int i = 0; i < added.length; i++) {
                if (added[i] == false && lastLayers[i] != null) {
                    addLayer(lastLayers[i]);
                }
            }

            // The default comes from the theme's colorBackground attribute, with black as the
            // fallback.
            if (backgroundColor == null) {
                UiConfigTheme ui = getSettingsModel(UiConfigTheme.class);
                int theme = ui.getTheme();
                TypedArray ta = App.getAppContext().obtainStyledAttributes(theme,
                        new int[] {
                                R.attr.colorBackground});

                int color = ta.getColor(0, Color.BLACK);

                ta.recycle();

                this.setBackgroundColor(color);
            }

            // Records the arranged list as the initial state once the ordering is final.
            this.saveInitialState();
        } else {
            // Without a state handler, entries are handled one by one through prepareLayer.
            for (int i = 0; i < layers.size(); i++) {
                prepareLayer(i);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor: layer list, then background color.
     * Transient layers are left out, and static layers are written as references that onBind
     * resolves again.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        List<AbsLayerSettings> tmpList = new ArrayList<>(layers.size());
        for (int i = 0; i < layers.size(); i++) {
            AbsLayerSettings layerSettings = layers.get(i);
            if (!layerSettings.isTransient()) {
                if (layerSettings.isStaticLayer()) {
                    tmpList.add(new AbsStaticLayerReferance(layerSettings));
                } else {
                    tmpList.add(layerSettings);
                }
            }
        }

        dest.writeList(tmpList);
        dest.writeFloatArray(backgroundColor);
    }

    /**
     * Entries read here may still be static layer references; onBind resolves them.
     */
    protected LayerListSettings(Parcel parcel) {
        super(parcel);
        layers = new LayerList(this);
        parcel.readList(layers, AbsLayerSettings.class.getClassLoader());
        backgroundColor = parcel.createFloatArray();
    }
}
