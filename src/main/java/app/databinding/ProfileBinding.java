/*
 * Abstract binding for a profile screen with an avatar, counters, name and bio texts, a search
 * field and three RecyclerViews. The constructor receives every view of the layout in a fixed
 * order and keeps most of them in public final fields under the same names as their arguments. The
 * rest stay reachable only through the root view. The class holds no bound variables, so a
 * subclass or screen code fills these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
    public final Group groupHeader;
    /**
     * Two CircleImageView arguments arrive; only avatarImage is kept, and thumbnailImage is
     * dropped.
     */
    public final CircleImageView avatarImage;
    public final ImageView coverIcon;
    public final RecyclerView recentList;
    public final AppCompatImageView actionIcon;
    public final RecyclerView postList;
    public final Toolbar toolbar;
    public final TextView nameText;
    public final TextView bioText;
    public final TextView followersText;
    public final TextView followingText;
    public final TextView postsText;
    public final TextView badgeText;
    public final TextView levelText;
    public final TextView pointsText;
    public final TextView rankText;
    public final EditText searchInput;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View divider;
    public final ImageView bannerImage;
    public final RecyclerView commentList;
    
    /**
     * appBarLayout, thumbnailImage, coverBackground, profileLayout, statsCard, ownerLabel and
     * aboutText are taken but not stored. Because many arguments share the TextView type, passing
     * them in a different order would still compile and would swap which view a field holds.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupHeader, AppBarLayout appBarLayout, CircleImageView thumbnailImage
        , CircleImageView avatarImage, ImageView coverIcon, ImageView coverBackground
        , ConstraintLayout profileLayout, MaterialCardView statsCard, RecyclerView recentList
        , AppCompatImageView actionIcon, RecyclerView postList, Toolbar toolbar, TextView nameText
        , TextView bioText, TextView ownerLabel, TextView followersText, TextView followingText
        , TextView postsText, TextView aboutText, TextView badgeText, TextView levelText
        , TextView pointsText, TextView rankText, EditText searchInput, View divider
        , ImageView bannerImage, RecyclerView commentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHeader = groupHeader;
        this.avatarImage = avatarImage;
        this.coverIcon = coverIcon;
        this.recentList = recentList;
        this.actionIcon = actionIcon;
        this.postList = postList;
        this.toolbar = toolbar;
        this.nameText = nameText;
        this.bioText = bioText;
        this.followersText = followersText;
        this.followingText = followingText;
        this.postsText = postsText;
        this.badgeText = badgeText;
        this.levelText = levelText;
        this.pointsText = pointsText;
        this.rankText = rankText;
        this.searchInput = searchInput;
        this.divider = divider;
        this.bannerImage = bannerImage;
        this.commentList = commentList;
    }
}
