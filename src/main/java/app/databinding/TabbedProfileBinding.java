/*
 * Abstract binding base for a profile screen with a collapsing header, cover and avatar images,
 * action icons, tabs backed by a TabLayout and a ViewPager, a RecyclerView, a progress bar and
 * many text views. Besides storing the views in public final fields, it declares five Boolean
 * binding variables: show search, progress, empty, tabs and header. Each has a public getter over
 * a protected field and an abstract setter, so the concrete subclass decides what each flag does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TabbedProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutBanner;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final LinearLayout llActions;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton btnAction;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final View divider;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Boxed Boolean fields start as null, so a getter can return null. Callers that unbox its
     * result must allow for that.
     */
    protected Boolean mShowSearch;
    protected Boolean mShowProgress;
    protected Boolean mShowEmpty;
    protected Boolean mShowTabs;
    protected Boolean mShowHeader;

    /**
     * Each getter returns its field as is; it reads no view and triggers no binding pass.
     */
    public Boolean getShowSearch() {
        return mShowSearch;
    }

    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public Boolean getShowEmpty() {
        return mShowEmpty;
    }

    public Boolean getShowTabs() {
        return mShowTabs;
    }

    public Boolean getShowHeader() {
        return mShowHeader;
    }

    /**
     * Parameters are matched by position, and the list is long, with runs of same-typed TextView,
     * ImageView and LinearLayout arguments. A subclass that swaps two of them still compiles but
     * fills the wrong field.
     */
    protected TabbedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView tvTitle, ConstraintLayout layoutHeader,
        ConstraintLayout layoutContent, ConstraintLayout layoutBanner,
        CoordinatorLayout coordinatorRoot, ImageView ivCover, CircleImageView ivAvatar,
        ImageView ivBack, ImageView ivShare, ImageView ivMore, LinearLayout llHeaderActions,
        LinearLayout llTabs, LinearLayout llActions, LinearLayout llProfileInfo,
        ProgressBar progressBar, RecyclerView recyclerView, MaterialButton btnAction,
        TabLayout tabLayout, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
        TextView tvSubtitle, TextView tvCount, TextView tvYear, TextView tvDate, TextView tvPrice,
        TextView tvStatus, TextView tvName, TextView tvTime, TextView tvTag, TextView tvSection,
        TextView tvDesc, TextView tvNumber, TextView tvLabel, TextView tvFooter, TextView tvEmpty,
        View divider, ViewPager viewPager) {
        // Every view field is final and assigned once here, after super has recorded the binding
        // component, root and observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutContent;
        this.layoutBanner = layoutBanner;
        this.coordinatorRoot = coordinatorRoot;
        this.ivCover = ivCover;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivMore = ivMore;
        this.llTabs = llTabs;
        this.llActions = llActions;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.btnAction = btnAction;
        this.tabLayout = tabLayout;
        this.tvSubtitle = tvSubtitle;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvFooter = tvFooter;
        this.tvEmpty = tvEmpty;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public abstract void setShowSearch(@Nullable Boolean showSearch);

    public abstract void setShowProgress(@Nullable Boolean showProgress);

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    public abstract void setShowTabs(@Nullable Boolean showTabs);

    public abstract void setShowHeader(@Nullable Boolean showHeader);
}
