package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A State class that is used internal to change text Design.
 */
public class UiStateTextDesign extends ImglyState {
    /**
     * The getters fall back to defaults from this config, which exists only after bindHandler has
     * run.
     */
    private UiConfigTextDesign config = null;
    private String name = null;
    private Integer designIndex = null;

    @Override
    protected void onAttach(StateHandler stateHandler) {
        config = stateHandler.getStateModel(UiConfigTextDesign.class);
    }

    /**
     * This method return the final Design name that the user selected.
     *
     * @return Design
     */
    public String getName() {
        if (name == null) {
            name = config.getDefaultLayoutId();
        }
        return name;
    }

    /**
     * This method return the final Design index that the user selected.
     *
     * @return design index
     */
    public int getDesignIndex() {
        // The value is cached on first read, so later changes to the config default do not take
        // effect until setDesignIndex(null) clears it.
        if (designIndex == null) {
            designIndex = config.getDefaultTextColor();
        }
        return designIndex;
    }

    /**
     * This method is used internal to set the final Design name that the user had edited.
     *
     * @param name 'Placeholder' Design name frame
     */
    public UiStateTextDesign setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * This method is used internal to set the final Design index that the user selected.
     *
     * @param designIndex  of the Design
     */
    public UiStateTextDesign setDesignIndex(Integer designIndex) {
        this.designIndex = designIndex;
        return this;
    }
}
