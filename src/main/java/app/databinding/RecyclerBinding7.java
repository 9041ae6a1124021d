/*
 * Abstract binding that exposes only a RecyclerView from a layout that also holds a message
 * TextView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBinding7(Object _bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , android.widget.TextView tvMessage
        ) {
        // tvMessage is received but not stored, so it can be reached only through the root.
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
