/*
 * Abstract data-binding base that keeps a single FrameLayout as its container field once
 * ViewDataBinding has been set up with the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
