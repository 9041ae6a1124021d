/*
 * Data-binding base for a layout with a RecyclerView, a TabLayout and a ViewPager, each stored in
 * a public final field. tabLayout is the view passed as tabs, and viewPager is the one passed as
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabbedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView,
                                    TabLayout tabs, ViewPager view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recycleView;

        this.tabLayout = tabs;

        this.viewPager = view;

    }
}
