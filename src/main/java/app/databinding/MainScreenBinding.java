/*
 * Abstract data-binding base for a profile screen with a collapsing header, cover and avatar
 * images, three ConstraintLayout sections, edit and follow buttons, labels, and tabs over a
 * ViewPager. The constructor keeps most of the views it is given as public fields; the app bar,
 * header content, collapsing layout and ninth label have no field. Two boxed flags, one for
 * refresh and one for connection state, are set only through the abstract setters a subclass
 * provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout; the views inside it are reached through this object.
     */
    public final ImageStripBinding includedToolbar;

    public final ConstraintLayout clEarned;

    public final CoordinatorLayout coordinatorLayout;

    public final CircleImageView avatarImage;

    public final TextView btnEditProfile;

    public final TextView seventhLabel;

    public final ConstraintLayout clFollowers;

    public final ImageView coverImage;

    public final AppCompatTextView btnFollowNearby;

    public final TextView firstLabel;

    public final ConstraintLayout clFollowing;

    public final TextView sixthLabel;

    public final TextView tenthLabel;

    public final ProgressBar progressBar;

    public final TextView thirdLabel;

    public final TextView secondLabel;

    public final AppCompatImageView ivSetting;

    public final TextView fifthLabel;

    public final TextView fourthLabel;

    public final ImageView ivGoBack;

    public final TabLayout tabLayout;

    public final View divider;

    public final ViewPager viewPager;

    public final TextView eighthLabel;

    /**
     * Boxed, so it is null until a subclass sets it; there is no getter here, so only subclasses
     * read it.
     */
    protected Boolean isRefreshing;

    /**
     * Like isRefreshing, it is null by default and has no getter in this class.
     */
    protected Boolean isConnected;

    /**
     * The arguments arrive in a different order from the field declarations, and each kept view is
     * assigned by name. appbar, headerContent, collapsingLayout and ninthLabel are accepted but
     * not stored.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, ImageStripBinding includedToolbar, CoordinatorLayout coordinatorLayout,
        TextView btnEditProfile, AppCompatTextView btnFollowNearby, ConstraintLayout clEarned,
        ConstraintLayout clFollowers, ConstraintLayout clFollowing, ImageView coverImage,
        CircleImageView avatarImage, ImageView ivGoBack, AppCompatImageView ivSetting,
        LinearLayout headerContent, ProgressBar progressBar, TabLayout tabLayout,
        CollapsingToolbarLayout collapsingLayout, TextView firstLabel, TextView secondLabel,
        TextView thirdLabel, TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
        TextView seventhLabel, TextView eighthLabel, TextView ninthLabel, TextView tenthLabel,
        View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.btnEditProfile = btnEditProfile;
        this.btnFollowNearby = btnFollowNearby;
        this.clEarned = clEarned;
        this.clFollowers = clFollowers;
        this.clFollowing = clFollowing;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.ivGoBack = ivGoBack;
        this.ivSetting = ivSetting;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.tenthLabel = tenthLabel;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    /**
     * Takes a Boolean, so callers may pass null; what null does depends on the implementing
     * subclass.
     */
    public abstract void setRefreshing(Boolean refreshing);

    /**
     * As with setRefreshing, null is a legal argument here.
     */
    public abstract void setConnected(Boolean connected);
}
