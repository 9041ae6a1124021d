/*
 * Declares an abstract binding for a layout with a single RecyclerView. The constructor exposes
 * that view through the public final recyclerView field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerGridBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerGridBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
