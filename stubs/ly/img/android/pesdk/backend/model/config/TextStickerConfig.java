// Stand-in for img.ly's TextStickerConfig (PESDK text module, not served): what a text layer shows,
// its text, alignment, font, text colour and background colour, as the text tool makes it.
package ly.img.android.pesdk.backend.model.config;

import android.graphics.Paint;

public class TextStickerConfig {
    private String text;
    private final Paint.Align align;
    private final FontAsset font;
    private final int color;
    private final int backgroundColor;

    public TextStickerConfig(String text, Paint.Align align, FontAsset font, int color, int backgroundColor) {
        this.text = text;
        this.align = align;
        this.font = font;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
