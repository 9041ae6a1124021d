/*
 * Abstract binding base for the fragment_paid_video_course_new layout, exposing an included
 * RecyclerGridBinding, a card, a LinearLayout and the CoordinatorLayout. Its static inflate
 * methods go through ViewDataBinding.inflateInternal with that layout id, and the three-argument
 * form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public abstract class PaidVideoCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerGridBinding includedBinding;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mcvLoading;

    @NonNull
    public final android.widget.LinearLayout noDataView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * The app bar, dots indicator, pager card, toolbar, collapsing toolbar and view pager
     * arguments are accepted but not kept in fields.
     */
    protected PaidVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , RecyclerGridBinding includedBinding
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator dotsIndicator
        , com.google.android.material.card.MaterialCardView mainCard
        , com.google.android.material.card.MaterialCardView pagerMainCard
        , android.widget.LinearLayout bottomLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBinding = includedBinding;
        // mcvLoading holds the view passed as mainCard and noDataView the view passed as
        // bottomLayout, so these fields follow argument position, not argument name.
        this.mcvLoading = mainCard;
        this.noDataView = bottomLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static PaidVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which may be null; attachToRoot decides whether the
     * inflated view is added to root, as with LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static PaidVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaidVideoCourseBinding>inflateInternal(inflater, R.layout.fragment_paid_video_course_new, root, attachToRoot, component);
    }

}
