/*
 * Declares the abstract binding for a LinearLayout that holds a RecyclerView. After passing the
 * component, root and local field count to ViewDataBinding, the constructor stores both views in
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearRecyclerBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;

    protected LinearRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView2;
    }
}
