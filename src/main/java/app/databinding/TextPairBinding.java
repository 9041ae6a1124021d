/*
 * Abstract binding for a layout with two text views; the constructor forwards only the shared
 * binding arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    protected TextPairBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
    }
}
