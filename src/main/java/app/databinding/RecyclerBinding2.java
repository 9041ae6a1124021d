/*
 * Keeps a single RecyclerView as a public field. getToolbarLayout returns that same RecyclerView
 * under a second name, so both names refer to one view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    // DalreVoOnlineCategoryNew1Activity names the included list toolbarLayout.
    public androidx.recyclerview.widget.RecyclerView getToolbarLayout() { return recyclerView; }
}
