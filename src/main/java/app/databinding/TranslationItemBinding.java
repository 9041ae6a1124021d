/*
 * Abstract binding for a translation card. It exposes the card, title, description, divider and
 * the share, bookmark, copy, more and like controls as public fields, and keeps the bound
 * translation, the bookmarked state and four click listeners in protected fields. A concrete
 * subclass passes the resolved views to the constructor and implements the abstract setters that
 * fill those fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationItemBinding extends ViewDataBinding {
    public final com.google.android.material.card.MaterialCardView cardView;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView bookmarkIcon;
    public final AppCompatImageView copyIcon;
    public final AppCompatImageView moreIcon;
    public final LikeButton likeButton;

    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    public final View divider;

    /**
     * Each of these stays null until its setter in the subclass stores a value.
     */
    protected Translation mTranslation;
    protected View.OnClickListener mCopyClickListener;
    protected View.OnClickListener mLikeClickListener;
    protected View.OnClickListener mShareClickListener;
    protected View.OnClickListener mBookmarkClickListener;
    /**
     * A boxed Boolean, so besides true or false it can be null, meaning not yet set.
     */
    protected Boolean mBookmarked;

    /**
     * The view fields are final and can only be assigned here, so every view a subclass wants to
     * expose must arrive through these parameters.
     */
    protected TranslationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     GGAdview greedyGameAdView,
                                     com.google.android.gms.ads.AdView gapiAdView,
                                     com.google.android.material.card.MaterialCardView secondaryCard,
                                     com.google.android.material.card.MaterialCardView cardView,
                                     AppCompatImageView shareIcon,
                                     AppCompatImageView bookmarkIcon,
                                     AppCompatImageView shuffleIcon,
                                     AppCompatImageView copyIcon,
                                     AppCompatImageView moreIcon,
                                     LikeButton likeButton,
                                     androidx.appcompat.widget.AppCompatTextView titleView,
                                     androidx.appcompat.widget.AppCompatTextView descriptionView,
                                     View divider) {
        // ViewDataBinding is set up first, sizing its observed-field table from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.copyIcon = copyIcon;
        this.moreIcon = moreIcon;
        this.likeButton = likeButton;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.divider = divider;
    }

    // setTranslation
    public abstract void setTranslation(Translation translation);
    // setOnShareClick
    public abstract void setOnShareClick(View.OnClickListener clickListener);
    // setOnBookmarkClick
    public abstract void setOnBookmarkClick(View.OnClickListener clickListener);
    // setBookmarked
    public abstract void setBookmarked(Boolean bookmarked);
    // setOnCopyClick
    public abstract void setOnCopyClick(View.OnClickListener clickListener);
    // setOnLikeClick
    public abstract void setOnLikeClick(View.OnClickListener clickListener);

}
