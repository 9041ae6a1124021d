/*
 * Abstract binding for a list screen whose root is a ConstraintLayout; that layout, root_, is kept
 * in the public root field, separate from the View root given to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintListBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    protected ConstraintListBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout root_, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.root = root_;
    }
}
