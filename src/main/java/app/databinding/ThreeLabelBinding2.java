/*
 * Abstract data-binding base holding three TextViews; the constructor receives them as left,
 * center and right and stores each in the matching label field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding2 extends ViewDataBinding {

    public final TextView centerLabel;
    public final TextView leftLabel;
    public final TextView rightLabel;

    protected ThreeLabelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView leftText, TextView centerText, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLabel = centerText;
        this.leftLabel = leftText;
        this.rightLabel = rightText;
    }
}
