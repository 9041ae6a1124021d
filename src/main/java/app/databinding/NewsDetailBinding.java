/*
 * Holds final references to the views of a news detail screen, plus a nullable Boolean loading
 * variable. The views include an image pager, a circle indicator, action icons, a related-items
 * list and text views for source, editor, publish and update details. A concrete subclass looks
 * the views up, supplies setLoading and calls the protected constructor, which stores 24 of the 45
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import me.relex.circleindicator.CircleIndicator;

public abstract class NewsDetailBinding extends ViewDataBinding {
    public final TextView titleView;

    public final MaterialCardView shareCard;

    public final MaterialCardView favoriteCard;

    public final ImageView backIcon;

    public final ImageView bookmarkIcon;

    public final ImageView likeIcon;

    public final ImageView commentIcon;

    public final ImageView moreIcon;

    public final ImageView closeIcon;

    public final ImageView thumbnail;

    public final ImageView playIcon;

    public final ImageView coverImage;

    public final ProgressBar progressBar;

    public final RecyclerView relatedRecycler;

    public final CircleIndicator pageIndicator;

    public final TextView headlineView;

    public final TextView summaryView;

    public final TextView timeView;

    public final TextView likeCountView;

    public final MaterialTextView sourceText;

    public final MaterialTextView editorText;

    public final MaterialTextView publishText;

    public final MaterialTextView updateText;

    public final AutoScrollViewPager imagePager;

    /**
     * No getter is declared, so only subclasses and same-package code read this value. It stays
     * null until setLoading first runs.
     */
    protected Boolean loading;

    /**
     * Parameters arrive in the layout's order, and many share a type, such as the long ImageView
     * and TextView runs. A subclass that swaps two of them still compiles but binds the wrong view
     * to a field.
     */
    protected NewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView titleView, MaterialCardView shareCard,
        MaterialCardView favoriteCard, TextView authorView, TextView sourceView,
        ImageView backIcon, ImageView shareIcon, ImageView bookmarkIcon, ImageView likeIcon,
        ImageView commentIcon, ImageView moreIcon, ImageView closeIcon, ImageView thumbnail,
        ImageView playIcon, ImageView coverImage, LinearLayout actionPanel,
        ConstraintLayout headerLayout, ConstraintLayout contentLayout,
        MaterialCardView relatedCard, ProgressBar progressBar, RecyclerView relatedRecycler,
        CircleIndicator pageIndicator, TextView readTimeView, ImageView nextIcon,
        ImageView prevIcon, TextView pageCountView, ImageView replyIcon, TextView tagView,
        TextView categoryView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar,
        TextView headlineView, TextView summaryView, TextView timeView, TextView commentCountView,
        TextView likeCountView, TextView shareCountView, MaterialTextView sourceText,
        TextView viewsView, TextView durationView, MaterialTextView editorText,
        MaterialTextView publishText, MaterialTextView updateText,
        AutoScrollViewPager imagePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.shareCard = shareCard;
        this.favoriteCard = favoriteCard;
        this.backIcon = backIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.moreIcon = moreIcon;
        this.closeIcon = closeIcon;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.coverImage = coverImage;
        this.progressBar = progressBar;
        this.relatedRecycler = relatedRecycler;
        this.pageIndicator = pageIndicator;
        this.headlineView = headlineView;
        this.summaryView = summaryView;
        this.timeView = timeView;
        this.likeCountView = likeCountView;
        this.sourceText = sourceText;
        this.editorText = editorText;
        this.publishText = publishText;
        this.updateText = updateText;
        this.imagePager = imagePager;
    }

    /**
     * The subclass owns how loading is stored and which views react to it.
     */
    public abstract void setLoading(Boolean loading);
}
