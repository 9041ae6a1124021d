// Stand-in for img.ly's ly.img.android.pesdk.backend.text.TextInBoundsDrawer (the PESDK text measuring and drawing helper, not served): the text
// panel's measuring paint, the height of one of its lines and the filter that caps a text's length.
package ly.img.android.pesdk.backend.text;

import android.text.InputFilter;
import android.text.TextPaint;

public class TextInBoundsDrawer {
    /** The longest text a text layer takes. */
    public static final int MAX_LENGTH = 1000;

    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public static InputFilter getMaxLengthFilter() {
        return new InputFilter.LengthFilter(MAX_LENGTH);
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    /** The height of one line of the paint's text, in pixels. */
    public float getScale() {
        return textPaint.getFontSpacing();
    }
}
