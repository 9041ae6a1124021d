package ly.img.android.pesdk.ui.model.state;

import android.graphics.Paint;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * A State class that is used internal to change text.
 */
public class UiStateText extends ImglyState {
    /**
     * A null field means the user has not chosen a value yet. Each getter then falls back to the
     * default in UiConfigText and caches it.
     */
    private String text = null;
    private UiConfigText config = null;
    private Integer color = null;
    private Integer fontSize = null;
    private Paint.Align alignment = null;

    /**
     * This method is used internal to set the final text that the user had edited.
     *
     * @param text 'Placeholder' text Frame
     */
    public UiStateText setText(String text) {
        this.text = text;
        return this;
    }

    /**
     * This method is used internal to set the final alignment that the user selected.
     *
     * @param alignment A align type, {@code LEFT}, {@code CENTER} or {@code RIGHT}
     */
    public UiStateText setAlignment(Paint.Align alignment) {
        this.alignment = alignment;
        return this;
    }

    /**
     * This method is used internal to set the final font size that the user selected.
     *
     * @param fontSize the font of the text
     */
    public UiStateText setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /**
     * This method is used internal to set the final text color that the user selected.
     *
     * @param color  of the text
     */
    public UiStateText setColor(Integer color) {
        this.color = color;
        return this;
    }

    /**
     * The getters dereference config, so they must not run before onAttach; until then config
     * is null.
     */
    @Override
    protected void onAttach(StateHandler stateHandler) {
        config = stateHandler.getStateModel(UiConfigText.class);
    }

    /**
     * This method return the final alignment that the user selected.
     *
     * @return A align type, {@code LEFT}, {@code CENTER} or {@code RIGHT}
     */
    public Paint.Align getAlignment() {
        if (alignment == null) {
            alignment = config.getDefaultAlignment();
        }
        return alignment;
    }

    /**
     * This method return the final text that the user enter.
     *
     * @return End text
     */
    public String getText() {
        if (text == null) {
            text = config.getDefaultText();
        }
        return text;
    }

    /**
     * This method return the final font size that the user selected.
     *
     * @return font size
     */
    public int getFontSize() {
        // The cached Integer is unboxed on return. If the config default is null, this throws
        // NullPointerException.
        if (fontSize == null) {
            fontSize = config.getDefaultFontSize();
        }
        return fontSize;
    }

    /**
     * This method return the final text color that the user selected.
     *
     * @return color
     */
    public int getColor() {
        // Same lazy fallback as the font size. Setting the field to null with setColor(null) makes
        // the next call load the default again.
        if (color == null) {
            color = config.getDefaultTextColor();
        }
        return color;
    }

    /**
     * The font a new text starts with: the config's default.
     */
    public String getFontId() {
        return config.getDefaultFontId();
    }

    /**
     * The background colour a new text starts with: the config's default.
     */
    public int getBackgroundColor() {
        return config.getDefaultBackgroundColor();
    }
}
