/*
 * Holds two RecyclerView references for a data-binding layout and exposes each under two field
 * names, so code using either naming reaches the same view objects. The constructor is its only
 * logic: it passes the binding component, root and local field count to ViewDataBinding, then
 * stores each recycler twice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecycler;

    // fragment_home_content's names: rv_new_list_dashbord is secondRecycler and
    // rv_fake_new_list_dashbord firstRecycler (DashboardListBinding passes them in that order).
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNewListDashbord;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFakeNewListDashbord;

    protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView firstRecycler
        , androidx.recyclerview.widget.RecyclerView secondRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        // The alias fields are final and set once here, so they can never point at different views
        // from firstRecycler and secondRecycler.
        this.rvNewListDashbord = secondRecycler;
        this.rvFakeNewListDashbord = firstRecycler;
    }

}
