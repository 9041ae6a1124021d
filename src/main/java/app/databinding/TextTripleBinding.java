/*
 * Takes left, center and right text views in its constructor but stores none of them, so it adds
 * no fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {

    protected TextTripleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView left, TextView center,
                                TextView right) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
