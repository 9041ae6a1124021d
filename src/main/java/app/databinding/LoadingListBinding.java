/*
 * Abstract base for a list screen with a shared toolbar include, a container, a progress bar and a
 * RecyclerView, all stored as public final fields so callers can reach each view without an id
 * lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingListBinding extends ViewDataBinding {

    public final CommonToolbarBinding toolbarInclude;
    public final LinearLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected LoadingListBinding(Object bindingComponent, View root, int localFieldCount
        , CommonToolbarBinding toolbarInclude
        , android.widget.LinearLayout container
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        // toolbarInclude is a nested binding, not a view, and the toolbar's own views are reached
        // through it.
        this.toolbarInclude = toolbarInclude;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
