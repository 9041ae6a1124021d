/*
 * Abstract binding base that stores one view, passed as root, alongside the _root that
 * ViewDataBinding receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View root;

    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
