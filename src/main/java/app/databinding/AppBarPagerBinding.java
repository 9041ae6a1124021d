/*
 * Abstract data-binding base for a screen with a collapsing app bar and a nested list layout. The
 * constructor hands the binding component, root view and observable-slot count to ViewDataBinding.
 * It then keeps the app bar, the nested RecyclerListBinding6 and the card as public final fields
 * for callers to reach directly.
 */
package app.databinding;

import android.view.View;

public abstract class AppBarPagerBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * A nested binding rather than a single view, so the views inside it are reached through this
     * object instead of through fields here.
     */
    public final RecyclerListBinding6 pagerLayout;
    public final com.google.android.material.card.MaterialCardView card;

    protected AppBarPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , RecyclerListBinding6 pagerLayout
        , com.tbuonomo.viewpagerdotsindicator.DotsIndicator indicator
        , com.google.android.material.card.MaterialCardView card
        , com.google.android.material.card.MaterialCardView svCard
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pagerLayout = pagerLayout;
        this.card = card;
    }
}
