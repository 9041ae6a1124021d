/*
 * Holds typed handles for the views of a book detail screen and the bindable state shown on it, on
 * top of Android data binding. A concrete subclass passes the views to the protected constructor,
 * which keeps most of them in public final fields so callers can reach widgets without
 * findViewById. The state covers loading, sample, download, purchase and favourite flags, a
 * DalreVoBook, an external purchase record, the latest review, description and summary strings and
 * a rating. Each piece of state is changed only through an abstract setter, so the subclass
 * decides how a change marks bindings dirty and rebinds. getBook and getSummary are the two
 * getters, and they read fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.LastReviewData;
import com.quanetia.magtapp.data.db.entity.DalreVoBook;
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase;
import com.quanetia.magtapp.ui.views.WrappingViewPager;
import com.quanetia.magtapp.util.ui.longshadows.LongShadowsImageView;
import com.quanetia.magtapp.util.ui.longshadows.LongShadowsWrapper;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract, so it cannot be created directly. The concrete subclass has to implement every setter
 * below and ViewDataBinding's executeBindings, which is where the bindable fields are pushed into
 * these views.
 */
public abstract class BookDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final HorizontalScrollView tagScroll;

    @NonNull
    public final MaterialTextView titleText2;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final AppCompatButton buyButton;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final TextInputEditText noteInput;

    /**
     * A ConstraintLayout Group applies visibility to all the views it references at once, so
     * setting visibility here hides or shows the whole referenced set rather than one view.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final AppCompatImageView favoriteIcon;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final ImageView previewIcon;

    @NonNull
    public final LongShadowsImageView shadowCover;

    @NonNull
    public final ImageView starIcon;

    @NonNull
    public final ImageView priceIcon;

    @NonNull
    public final AppCompatImageView reviewIcon;

    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final AppCompatImageView menuIcon;

    @NonNull
    public final AppCompatImageView moreIcon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final AppCompatImageView infoIcon;

    /**
     * Uses the same Group mechanism as detailGroup: a visibility change affects every view this
     * group references, so touching one of those views individually can be overridden by the
     * group.
     */
    @NonNull
    public final Group reviewGroup;

    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final LongShadowsWrapper shadowWrapper;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final LinearLayoutCompat summaryLayout;

    @NonNull
    public final RelativeLayout readLayout;

    @NonNull
    public final ConstraintLayout rootLayout4;

    @NonNull
    public final RelativeLayout purchaseLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final RelativeLayout sampleLayout;

    @NonNull
    public final MaterialCardView reviewCard;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final MaterialRatingBar ratingBar;

    @NonNull
    public final MaterialRatingBar userRatingBar;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView relatedList;

    @NonNull
    public final LikeButton likeButton;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextInputLayout noteLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView pageCountText;

    @NonNull
    public final TextView languageText;

    @NonNull
    public final TextView publisherText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final TextView isbnText;

    @NonNull
    public final AppCompatTextView ratingCountText;

    @NonNull
    public final AppCompatTextView reviewCountText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final MaterialTextView genreText;

    @NonNull
    public final TextView editionText;

    @NonNull
    public final MaterialTextView formatText;

    @NonNull
    public final MaterialTextView pricePrimaryText;

    @NonNull
    public final MaterialTextView priceOldText;

    @NonNull
    public final MaterialTextView discountText;

    @NonNull
    public final TextView expiryText;

    @NonNull
    public final MaterialTextView tagText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView authorBioText;

    @NonNull
    public final MaterialTextView publisherNameText;

    @NonNull
    public final MaterialTextView translatorText;

    @NonNull
    public final MaterialTextView editorText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final MaterialTextView chapterText;

    @NonNull
    public final MaterialTextView pageText;

    @NonNull
    public final MaterialTextView timeText;

    @NonNull
    public final MaterialTextView progressText;

    @NonNull
    public final MaterialTextView emptyText;

    @NonNull
    public final MaterialTextView errorText;

    @NonNull
    public final MaterialTextView hintText;

    @NonNull
    public final WrappingViewPager pager;

    /**
     * The state uses boxed Boolean and Integer types, so each value is null until its setter runs.
     * Code reading these fields must treat null as its own case, separate from false or zero.
     */
    @Bindable
    protected Boolean isLoading;

    @Bindable
    protected Boolean isSample;

    /**
     * The click listeners are held as bindable values rather than attached here. They only reach
     * the read and buy views when the subclass's bindings run.
     */
    @Bindable
    protected View.OnClickListener readClickListener;

    @Bindable
    protected View.OnClickListener buyClickListener;

    @Bindable
    protected String description;

    @Bindable
    protected Boolean isDownloaded;

    @Bindable
    protected Boolean isPurchased;

    /**
     * Backs getBook. It stays null until setBook stores a book.
     */
    @Bindable
    protected DalreVoBook book;

    @Bindable
    protected DalreVoBookExternalPurchase externalPurchase;

    @Bindable
    protected LastReviewData lastReview;

    @Bindable
    protected Boolean isFavorite;

    @Bindable
    protected String summary;

    /**
     * Boxed, so a rating that was never set (null) stays distinguishable from a rating of 0.
     */
    @Bindable
    protected Integer rating;

    /**
     * The constructor receives every view of the layout but stores only those it has fields for.
     * The two Barriers, container4, the three appCompatImageView arguments, chapterCard,
     * progressCard, the first Space, isbnText2, labelText, isText, opText, isText2, noteText and
     * statusText are accepted and then dropped, so they can be reached only through the view tree.
     */
    protected BookDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier2, Barrier barrier, @NonNull ImageView coverImage, @NonNull HorizontalScrollView tagScroll, @NonNull MaterialTextView titleText2, @NonNull MaterialTextView subtitleText, @NonNull AppCompatButton buyButton, @NonNull ConstraintLayout container4, @NonNull LinearLayout ratingContainer, @NonNull TextInputEditText noteInput, @NonNull Group detailGroup, @NonNull ImageView shareButton, @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView downloadIcon, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull ImageView previewIcon, @NonNull LongShadowsImageView shadowCover, @NonNull ImageView starIcon, @NonNull ImageView priceIcon, @NonNull AppCompatImageView reviewIcon, @NonNull AppCompatImageView likeIcon, @NonNull ImageView closeIcon, @NonNull AppCompatImageView menuIcon, @NonNull AppCompatImageView moreIcon, @NonNull ImageView playIcon, @NonNull AppCompatImageView infoIcon, @NonNull Group reviewGroup, @NonNull LinearLayout progressLayout, @NonNull LongShadowsWrapper shadowWrapper, @NonNull LinearLayoutCompat optionsLayout, @NonNull LinearLayoutCompat summaryLayout, @NonNull RelativeLayout readLayout, @NonNull ConstraintLayout container14, @NonNull RelativeLayout purchaseLayout, @NonNull LinearLayout tagLayout, @NonNull RelativeLayout sampleLayout, @NonNull MaterialCardView reviewCard, @NonNull MaterialCardView chapterCard, @NonNull MaterialCardView progressCard, @NonNull ProgressBar loader, @NonNull MaterialRatingBar ratingBar, @NonNull MaterialRatingBar userRatingBar, @NonNull RelativeLayout headerLayout, @NonNull RecyclerView relatedList, @NonNull LikeButton likeButton, @NonNull Space space, @NonNull Space space2, @NonNull TextView isbnText2, @NonNull TextInputLayout noteLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView labelText, @NonNull MaterialTextView isText, @NonNull TextView pageCountText, @NonNull TextView languageText, @NonNull TextView publisherText, @NonNull TextView yearText, @NonNull TextView isbnText, @NonNull AppCompatTextView ratingCountText, @NonNull AppCompatTextView reviewCountText, @NonNull TextView sizeText, @NonNull MaterialTextView genreText, @NonNull TextView editionText, @NonNull MaterialTextView opText, @NonNull MaterialTextView isText2, @NonNull MaterialTextView formatText, @NonNull MaterialTextView pricePrimaryText, @NonNull MaterialTextView priceOldText, @NonNull MaterialTextView discountText, @NonNull TextView noteText, @NonNull TextView expiryText, @NonNull MaterialTextView tagText, @NonNull MaterialTextView dateText, @NonNull MaterialTextView authorBioText, @NonNull MaterialTextView publisherNameText, @NonNull MaterialTextView translatorText, @NonNull MaterialTextView editorText, @NonNull AppCompatTextView descriptionText, @NonNull MaterialTextView chapterText, @NonNull MaterialTextView pageText, @NonNull MaterialTextView timeText, @NonNull MaterialTextView progressText, @NonNull MaterialTextView statusText, @NonNull MaterialTextView emptyText, @NonNull MaterialTextView errorText, @NonNull MaterialTextView hintText, @NonNull WrappingViewPager pager) {
        // Must run before the assignments. ViewDataBinding records the binding component, the root
        // view and the count of observable local fields that it watches through onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.tagScroll = tagScroll;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
        this.buyButton = buyButton;
        // The parameter is named ratingContainer but the field is ratingLayout. Arguments are
        // matched by position, not by name, so adding or reordering parameters must keep this
        // pairing.
        this.ratingLayout = ratingContainer;
        this.noteInput = noteInput;
        this.detailGroup = detailGroup;
        this.shareButton = shareButton;
        this.favoriteIcon = favoriteIcon;
        this.downloadIcon = downloadIcon;
        this.previewIcon = previewIcon;
        this.shadowCover = shadowCover;
        this.starIcon = starIcon;
        this.priceIcon = priceIcon;
        this.reviewIcon = reviewIcon;
        this.likeIcon = likeIcon;
        this.closeIcon = closeIcon;
        this.menuIcon = menuIcon;
        this.moreIcon = moreIcon;
        this.playIcon = playIcon;
        this.infoIcon = infoIcon;
        this.reviewGroup = reviewGroup;
        this.progressLayout = progressLayout;
        this.shadowWrapper = shadowWrapper;
        this.optionsLayout = optionsLayout;
        this.summaryLayout = summaryLayout;
        this.readLayout = readLayout;
        // container14 is stored as rootLayout4, while the earlier ConstraintLayout argument,
        // container4, is not stored at all.
        this.rootLayout4 = container14;
        this.purchaseLayout = purchaseLayout;
        this.tagLayout = tagLayout;
        this.sampleLayout = sampleLayout;
        this.reviewCard = reviewCard;
        this.loader = loader;
        this.ratingBar = ratingBar;
        this.userRatingBar = userRatingBar;
        this.headerLayout = headerLayout;
        this.relatedList = relatedList;
        this.likeButton = likeButton;
        // spacer takes the second Space argument, space2. The first Space argument is discarded.
        this.spacer = space2;
        this.noteLayout = noteLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pageCountText = pageCountText;
        this.languageText = languageText;
        this.publisherText = publisherText;
        this.yearText = yearText;
        this.isbnText = isbnText;
        this.ratingCountText = ratingCountText;
        this.reviewCountText = reviewCountText;
        this.sizeText = sizeText;
        this.genreText = genreText;
        this.editionText = editionText;
        this.formatText = formatText;
        this.pricePrimaryText = pricePrimaryText;
        this.priceOldText = priceOldText;
        this.discountText = discountText;
        this.expiryText = expiryText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.authorBioText = authorBioText;
        this.publisherNameText = publisherNameText;
        this.translatorText = translatorText;
        this.editorText = editorText;
        this.descriptionText = descriptionText;
        this.chapterText = chapterText;
        this.pageText = pageText;
        this.timeText = timeText;
        this.progressText = progressText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.pager = pager;
    }

    public abstract void setDescription(@Nullable String description);

    /**
     * The parameter is named book, but its type is DalreVoBookExternalPurchase, which matches the
     * externalPurchase field rather than the book field.
     */
    public abstract void setExternalPurchase(@Nullable DalreVoBookExternalPurchase book);

    public abstract void setBook(@Nullable DalreVoBook book);

    public abstract void setFavorite(@Nullable Boolean isFavorite);

    /**
     * Reads the field directly, without locking and without triggering a rebind. It can therefore
     * return a value that the views have not displayed yet, or null before any book is set.
     */
    public DalreVoBook getBook() {
        return this.book;
    }

    public abstract void setDownloaded(@Nullable Boolean isDownloaded);

    public abstract void setPurchased(@Nullable Boolean isPurchased);

    public abstract void setLoading(@Nullable Boolean isLoading);

    public abstract void setRead(@Nullable Boolean isRead);

    public abstract void setSample(@Nullable Boolean isSample);

    public abstract void setLastReview(@Nullable LastReviewData review);

    public abstract void setReadClickListener(@Nullable View.OnClickListener readClickListener);

    public abstract void setBuyClickListener(@Nullable View.OnClickListener buyClickListener);

    public abstract void setSummary(@Nullable String summary);

    /**
     * Accepts null, which lets callers clear a rating instead of forcing it to 0.
     */
    public abstract void setRating(@Nullable Integer rating);

    /**
     * Reads the summary field directly, the same way getBook reads book. It returns null until a
     * summary has been stored.
     */
    public String getSummary() {
        return this.summary;
    }
}
