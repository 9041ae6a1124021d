/*
 * Abstract binding whose constructor takes five radio buttons and a text view, and passes only the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RadioButton rbBiggerSize, android.widget.RadioButton rbDefaultFont,
        android.widget.RadioButton rbExtraLarge, android.widget.RadioButton rbLargeView,
        android.widget.TextView rbSampleTxt, android.widget.RadioButton rbSystemDefaultFont) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
