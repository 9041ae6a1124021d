/*
 * Declares an abstract binding whose only kept view is a RecyclerView. The constructor assigns it
 * to recyclerView after handing the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }
}
