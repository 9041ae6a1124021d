/*
 * Declares the abstract binding for the explore video course fragment layout and exposes its
 * TabLayout and ViewPager2. Callers inflate it through the static inflate method. That method
 * forwards to inflateWithComponent with the default binding component, which inflates
 * R.layout.fragment_explore_video_course and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

public abstract class ExploreVideoCourseBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    protected ExploreVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout2, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    /**
     * attachToRoot is passed straight to the inflater. With true, the inflated root is added to
     * viewGroup at once; with false, viewGroup only supplies layout parameters.
     */
    public static ExploreVideoCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreVideoCourseBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ExploreVideoCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_explore_video_course, viewGroup, attachToRoot, component);
    }
}
