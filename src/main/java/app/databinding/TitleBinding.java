/*
 * Abstract binding base for a title layout; the TextView it receives is not kept, so it is reached
 * from the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
