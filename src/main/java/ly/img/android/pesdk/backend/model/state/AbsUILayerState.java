/*
 * Base for layer settings that are also UI layers. It reports isUiLayer as true. When activated
 * with notify set, it makes itself the layer list's active layer instead of calling selectLayer.
 */
package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

/**
 * This is a simple abstraction of {@link AbsLayerSettings} for settings that are also a UI layer.
 */
public abstract class AbsUILayerState extends AbsLayerSettings {

    public AbsUILayerState() {
        // The parent constructor ignores this class argument.
        super(Enum.class);
    }

    protected AbsUILayerState(Parcel in) {
        super(in);
    }

    @Override
    protected void applyActive(boolean doApply, boolean notify) {
        // Calls that pass the current value do nothing, so the panel, list and layer callbacks
        // fire once per change.
        if (doApply != active) {
            active = doApply;
            if (doApply) {

                Integer panelId = this.getPanelId();
                if (panelId != null) {
                    getStateByClass(EditorShowState.class).showPanel(panelId);
                }

                if (notify) {
                    getLayerList().setActiveLayer(this);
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

    @Override
    public void setActive(boolean doApply) {
        applyActive(doApply, true);
    }

    @Override
    public boolean isUiLayer() {
        return true;
    }
}
