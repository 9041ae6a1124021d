/*
 * Abstract base for a home header layout binding that takes eight views from a subclass and
 * publicly keeps three of them: the app bar, the included header binding and one card.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeHeaderBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final RecyclerBinding9 content;
    public final MaterialCardView mcvLoading;

    protected HomeHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , RecyclerBinding9 headerInclude
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator indicator
        , com.google.android.material.card.MaterialCardView cardView
        , com.google.android.material.card.MaterialCardView cardView2
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager vpHomeScreen
        ) {
        super(bindingComponent, root, localFieldCount);
        // The fields take new names: appBar becomes appBarLayout, headerInclude becomes content
        // and cardView becomes mcvLoading, while cardView2 and the remaining views are not kept.
        this.appBarLayout = appBar;
        this.content = headerInclude;
        this.mcvLoading = cardView;
    }
}
