/*
 * Abstract binding for a large dashboard layout. It stores 32 of the 37 views its constructor
 * receives as public final fields, among them an included layout's own binding, five
 * RecyclerViews, a SwipeRefreshLayout and a toolbar. Five Boolean flags covering banner, progress,
 * content, header and list are declared as protected fields with abstract setters that a concrete
 * subclass must implement. No getters are declared, so other code can set these flags through this
 * type but cannot read them back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DashboardBinding3 extends ViewDataBinding {
    /**
     * The views of the included category-list layout are reached through this nested binding, not
     * through fields of this class.
     */
    public final CategoryListBinding contentInclude;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final CircleImageView circleImageView;
    public final ImageView imageView;
    public final AppCompatImageView imageView2;
    public final ImageView menuImage;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView closeImage;
    public final RelativeLayout headerLayout;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    /**
     * Five separate RecyclerViews are exposed. Nothing in this class gives any of them an adapter
     * or layout manager, so each must be set up elsewhere before it shows items.
     */
    public final RecyclerView contentRecycler;
    public final RecyclerView recyclerView;
    public final RecyclerView feedRecycler;
    public final RecyclerView topicRecycler;
    public final RecyclerView bannerRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final TextView headingText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView textView8;
    public final TextView statusText;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView winnersFooterText;
    public final TextView textView10;
    public final TextView textView11;
    /**
     * These are boxed Booleans, so each flag can be null as well as true or false, and none is
     * initialized here.
     */
    protected Boolean showBanner;
    protected Boolean showProgress;
    protected Boolean showContent;
    protected Boolean showHeader;
    protected Boolean showList;

    /**
     * Receives 37 views in layout order and keeps 32: the two outer ConstraintLayouts, imageView3,
     * wallpaperText and textView9 are not stored. Many parameters share a type, so reordering them
     * would still compile but swap views.
     */
    protected DashboardBinding3(Object _bindingComponent, View root, int localFieldCount
        , CategoryListBinding contentInclude
        , TextView titleText
        , ConstraintLayout constraintLayout
        , ConstraintLayout nestedConstraintLayout
        , ConstraintLayout rootLayout
        , CircleImageView circleImageView
        , ImageView imageView
        , AppCompatImageView imageView3
        , AppCompatImageView imageView2
        , ImageView menuImage
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , ImageView closeImage
        , RelativeLayout headerLayout
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , RecyclerView contentRecycler
        , RecyclerView recyclerView
        , RecyclerView feedRecycler
        , RecyclerView topicRecycler
        , RecyclerView bannerRecycler
        , SwipeRefreshLayout refreshLayout
        , Toolbar toolbar
        , TextView wallpaperText
        , TextView headingText
        , TextView subtitleText
        , TextView dateText
        , TextView textView8
        , TextView statusText
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView winnersFooterText
        , TextView textView9
        , TextView textView10
        , TextView textView11
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.contentInclude = contentInclude;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.circleImageView = circleImageView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.menuImage = menuImage;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.closeImage = closeImage;
        this.headerLayout = headerLayout;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentRecycler = contentRecycler;
        this.recyclerView = recyclerView;
        this.feedRecycler = feedRecycler;
        this.topicRecycler = topicRecycler;
        this.bannerRecycler = bannerRecycler;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.headingText = headingText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.textView8 = textView8;
        this.statusText = statusText;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.winnersFooterText = winnersFooterText;
        this.textView10 = textView10;
        this.textView11 = textView11;
    }

    //getters and setters
    public abstract void setShowBanner(Boolean showBanner);
    /**
     * Like setShowBanner above, these setters are abstract, so the storing and applying of each
     * flag is left to the subclass.
     */
    public abstract void setShowProgress(Boolean showProgress);
    public abstract void setShowContent(Boolean showContent);
    public abstract void setShowHeader(Boolean showHeader);
    public abstract void setShowList(Boolean showList);

}
