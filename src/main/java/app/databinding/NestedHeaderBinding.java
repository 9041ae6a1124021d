/*
 * Abstract binding base whose only view is an included CommonToolbarBinding. It is exposed as
 * header, so callers reach the toolbar's own views through it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NestedHeaderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonToolbarBinding header;

    protected NestedHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CommonToolbarBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }
}
