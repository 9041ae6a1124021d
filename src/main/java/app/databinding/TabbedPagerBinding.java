/*
 * Abstract binding for a tabbed screen with a toolbar, tab layout, view pager, list and progress
 * bar, plus a loading flag as its one bound value. The flag is written through the abstract
 * setIsLoading, which a subclass implements, and read through getIsLoading.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final RecyclerView itemList;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final View divider;
    public final ViewPager viewPager;
    
    protected Boolean mIsLoading;

    /**
     * Nullable because the flag is a boxed Boolean that stays null until a value is stored.
     */
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
    
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon, TextView titleText, ProgressBar progressBar, RecyclerView itemList
        , TabLayout tabLayout, Toolbar toolbarLayout, View dividerLine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.itemList = itemList;
        this.tabLayout = tabLayout;
        // toolbar and divider take the toolbarLayout and dividerLine arguments; the other fields
        // keep their argument names.
        this.toolbar = toolbarLayout;
        this.divider = dividerLine;
        this.viewPager = viewPager;
    }
    public abstract void setIsLoading(Boolean isLoading);
}
