/*
 * Abstract data-binding base that exposes one RecyclerView as a public final field and declares no
 * bound variables, leaving adapter and layout-manager setup to callers.
 */
package app.databinding;

import android.view.View;

public abstract class SingleRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView list;

    protected SingleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
