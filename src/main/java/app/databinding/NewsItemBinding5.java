/*
 * Abstract binding base for a news item layout. The constructor keeps twenty-five of the thirty
 * views passed in as public final fields. The class holds five variables (a News object, a
 * headline, a subtitle, and liked and bookmarked flags), each set through an abstract setter. The
 * getters below only read protected fields back, and nothing in this class writes those fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.News;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NewsItemBinding5 extends ViewDataBinding {
    protected News mNews;

    public final ConstraintLayout constraintLayout;

    /**
     * flAd is a MaterialCardView, separate from the FrameLayout adContainer; both are kept.
     */
    public final MaterialCardView flAd;

    public final ImageView image;

    protected String mHeadline;

    protected String mSubtitle;

    /**
     * Liked and bookmarked are boxed Booleans, so each can be null as well as true or false.
     */
    protected Boolean mLiked;

    public final ImageView ivMenu;

    public final AppCompatImageView bookmarkIcon;

    public final LikeButton likeButton;

    public final AppCompatImageView ivVideoNewsReadMode;

    public final LinearLayout footer;

    public final LinearLayoutCompat linearSaveUnsave;

    /**
     * adContainer is a FrameLayout; the GGAdview passed as adView is not kept.
     */
    public final FrameLayout adContainer;

    public final ImageView playIcon;

    public final TextView timeText;

    public final TextView dateText;

    public final CircleImageView sourceAvatar;

    public final TextView sourceName;

    public final ProgressBar progressWebPagePlaying;

    protected Boolean mBookmarked;

    public final AppCompatSeekBar seekBar;

    public final View separator;

    public final TextView commentCount;

    public final TextView shareCount;

    public final View viewBottomBG;

    public final View dividerTwo;

    public final View viewGradient;

    public final View dividerFour;

    public final View viewVideoBG;

    /**
     * adView, cardView, actionIcon, commentIcon and loaderContainer are accepted but not stored,
     * so they have no field here.
     */
    protected NewsItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            GGAdview adView, CardView cardView, ConstraintLayout constraintLayout, MaterialCardView flAd,
            ImageView image, ImageView ivMenu, AppCompatImageView actionIcon,
            AppCompatImageView bookmarkIcon, AppCompatImageView commentIcon, LikeButton likeButton,
            AppCompatImageView ivVideoNewsReadMode, LinearLayout footer, LinearLayoutCompat linearSaveUnsave,
            FrameLayout adContainer, ImageView playIcon, TextView timeText, TextView dateText,
            CircleImageView sourceAvatar, TextView sourceName, ProgressBar progressWebPagePlaying,
            RelativeLayout loaderContainer, AppCompatSeekBar seekBar, View separator,
            TextView commentCount, TextView shareCount, View viewBottomBG, View dividerTwo,
            View viewGradient, View dividerFour, View viewVideoBG) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.flAd = flAd;
        this.image = image;
        this.ivMenu = ivMenu;
        this.bookmarkIcon = bookmarkIcon;
        this.likeButton = likeButton;
        this.ivVideoNewsReadMode = ivVideoNewsReadMode;
        this.footer = footer;
        this.linearSaveUnsave = linearSaveUnsave;
        this.adContainer = adContainer;
        this.playIcon = playIcon;
        this.timeText = timeText;
        this.dateText = dateText;
        this.sourceAvatar = sourceAvatar;
        this.sourceName = sourceName;
        this.progressWebPagePlaying = progressWebPagePlaying;
        this.seekBar = seekBar;
        this.separator = separator;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.viewBottomBG = viewBottomBG;
        this.dividerTwo = dividerTwo;
        this.viewGradient = viewGradient;
        this.dividerFour = dividerFour;
        this.viewVideoBG = viewVideoBG;
    }

    /**
     * The five setters are abstract, so the order in which they are called and how a rebind is
     * scheduled are left to the subclass.
     */
    public abstract void setLiked(Boolean liked);

    public abstract void setBookmarked(Boolean bookmarked);

    public abstract void setNews(News news);

    public abstract void setHeadline(String headline);

    public abstract void setSubtitle(String subtitle);

    /**
     * Returns mNews as last stored, or null if nothing has written it.
     */
    public News getNews() { return mNews; }

    /**
     * getHeadline and getSubtitle return the two String fields unchanged.
     */
    public String getHeadline() { return mHeadline; }

    public String getSubtitle() { return mSubtitle; }

    public Boolean getLiked() { return mBookmarked; }

    public Boolean getBookmarked() { return mLiked; }
}
