/*
 * Declares an abstract binding for a layout with three TextViews. The constructor accepts them but
 * stores none, so no label can be reached through a field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
    protected ThreeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, TextView textView2, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
