/*
 * Exposes a free video course screen's included app bar binding and its loading card. It also
 * offers static inflate methods that build the binding from
 * R.layout.fragment_free_video_course_new. The three-argument inflate supplies the default binding
 * component. The four-argument one passes a given component to ViewDataBinding.inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FreeVideoCourseBinding extends ViewDataBinding {
    /**
     * A nested binding for an included layout, so that layout's views are reached through this
     * object.
     */
    @NonNull
    public final RecyclerGridBinding includedAppBar;
    @NonNull
    public final MaterialCardView mcvLoading;
    protected FreeVideoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , RecyclerGridBinding includedAppBar
        , DotsIndicator pagerDots
        , MaterialCardView cardView
        , MaterialCardView materialCardView
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
        , AutoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedAppBar = includedAppBar;
        // The loading card field takes the argument named cardView. The app bar, dots indicator,
        // materialCardView, toolbar, collapsing layout and pager are not kept.
        this.mcvLoading = cardView;
    }
    @NonNull
    public static FreeVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FreeVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast succeeds only
        // if the binding built for that layout is a subtype of this class.
        return (FreeVideoCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_free_video_course_new, root, attachToRoot, component);
    }
}
