package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a news video layout; three visibility values are set through the abstract
 * setters below.
 */
public abstract class NewsVideoBinding3 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView commentIcon;

    @NonNull
    public final android.widget.RelativeLayout footerLayout;

    @NonNull
    public final android.widget.LinearLayout actionLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomRecycler;

    @NonNull
    public final com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH topVideoPlayer;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoRecycler;

    @NonNull
    public final com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH bottomVideoPlayer;

    @NonNull
    public final ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pageIndicator;

    @NonNull
    public final android.widget.LinearLayout commentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView commentCount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final android.widget.ImageView avatarImage;

    /**
     * The only nullable view field; it wraps a ViewStub and is present only when the layout has
     * one.
     */
    @Nullable
    public final androidx.databinding.ViewStubProxy observableHolder;

    protected Boolean headerVisible;

    protected Boolean footerVisible;

    protected Boolean bannerVisible;

    /**
     * Guidelines, extraIcon, commentHint and avatarText are accepted but not stored.
     */
    protected NewsVideoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backgroundImage, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.Guideline guideline3
        , androidx.constraintlayout.widget.Guideline guidelineCentre
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.appcompat.widget.AppCompatImageView extraIcon
        , androidx.appcompat.widget.AppCompatImageView likeIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatImageView commentIcon
        , android.widget.RelativeLayout footerLayout, android.widget.LinearLayout actionLayout
        , androidx.recyclerview.widget.RecyclerView topRecycler
        , androidx.recyclerview.widget.RecyclerView bottomRecycler
        , com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH topVideoPlayer
        , androidx.recyclerview.widget.RecyclerView videoRecycler
        , com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerViewH bottomVideoPlayer
        , ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator pageIndicator
        , androidx.appcompat.widget.AppCompatTextView commentHint
        , android.widget.LinearLayout commentLayout
        , androidx.appcompat.widget.AppCompatTextView commentCount
        , android.widget.TextView avatarText, android.widget.ImageView avatarImage
        , androidx.databinding.ViewStubProxy observableHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        // titleText comes third in the argument list, not in field order, so callers must follow
        // this signature.
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.commentIcon = commentIcon;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.topRecycler = topRecycler;
        this.bottomRecycler = bottomRecycler;
        this.topVideoPlayer = topVideoPlayer;
        this.videoRecycler = videoRecycler;
        this.bottomVideoPlayer = bottomVideoPlayer;
        this.pageIndicator = pageIndicator;
        this.commentLayout = commentLayout;
        this.commentCount = commentCount;
        this.avatarImage = avatarImage;
        this.observableHolder = observableHolder;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the value and request a
     * rebind.
     */
    public abstract void setHeaderVisible(@Nullable Boolean headerVisible);

    public abstract void setFooterVisible(@Nullable Boolean footerVisible);

    public abstract void setBannerVisible(@Nullable Boolean bannerVisible);

}
