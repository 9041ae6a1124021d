/*
 * Takes two image views and four text views in its constructor but stores none of them, so
 * subclasses and callers have only what ViewDataBinding itself offers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourImageBinding extends ViewDataBinding {

    protected FourImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView first, ImageView second,
                               TextView third, TextView fourth, TextView fifth, TextView sixth) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
