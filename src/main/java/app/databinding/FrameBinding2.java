/*
 * Abstract binding base exposing one FrameLayout, container, stored once from the constructor for
 * callers to place child views into.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;

    protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
