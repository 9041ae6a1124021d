/*
 * Abstract binding for a screen layout with an auto-scrolling pager, a page indicator, a
 * pull-to-refresh container and two text fields for an email and a pending amount. The constructor
 * takes all of the layout's views from a concrete subclass and stores seven of them as public
 * fields. Everything else, including the app bar and collapsing toolbar, stays reachable only
 * through the view hierarchy.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class BannerBinding extends ViewDataBinding {
    public final MaterialCardView bannerCard;
    public final ImageView goBack;
    public final CircleIndicator pageIndicator;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvEmail;
    public final MaterialTextView tvPendingAmount;
    /**
     * The pager and the CircleIndicator above are separate fields, and nothing in this class
     * connects them to each other.
     */
    public final AutoScrollViewPager bannerPager;

    /**
     * Takes 26 views in layout order but assigns only seven. Many parameters share a type, so a
     * reordered argument list would still compile but bind the wrong view to a field.
     */
    protected BannerBinding(Object _bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , MaterialCardView bannerCard
        , MaterialCardView cardView4
        , MaterialCardView cardView3
        , TextView timeTextView
        , TextView text2
        , ImageView goBack
        , ImageView imageView14
        , ImageView closeImage
        , ConstraintLayout constraintLayout
        , CircleIndicator pageIndicator
        , SwipeRefreshLayout refreshLayout
        , TextView textView16
        , TextView textView25
        , ImageView imageView142
        , ImageView imageView141
        , TextView myNameText
        , ImageView imageView
        , TextView error
        , TextView date
        , CollapsingToolbarLayout collapsingLayout
        , TextView tvEmail
        , MaterialTextView tvPendingAmount
        , TextView motivational
        , MaterialTextView disclaimerText
        , AutoScrollViewPager bannerPager
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.bannerCard = bannerCard;
        this.goBack = goBack;
        this.pageIndicator = pageIndicator;
        this.refreshLayout = refreshLayout;
        this.tvEmail = tvEmail;
        this.tvPendingAmount = tvPendingAmount;
        this.bannerPager = bannerPager;
    }
}
