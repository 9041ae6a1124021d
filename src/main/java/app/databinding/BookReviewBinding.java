/*
 * Holds typed references to the views of a book detail and review screen, together with the values
 * bound to it: the book, its latest review, several Boolean flags, a position, a title and two
 * click handlers. A subclass passes every view of the layout to the protected constructor, which
 * keeps only some of them in public final fields, so screen code reaches views through these
 * fields instead of searching the hierarchy. Three bound values, book, isFavourite and isSaved,
 * are written through abstract setters that the subclass implements and read back through plain
 * getters.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.LastReviewData;
import com.quanetia.magtapp.data.db.entity.DalreVoBook;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Abstract, so it is never created directly; a concrete subclass supplies the views and implements
 * the setters.
 */
public abstract class BookReviewBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor; nothing here checks for null,
     * so a null argument leaves a null field.
     */
    public final TextView descriptionText;
    public final HorizontalScrollView breadCrumbView;
    public final MaterialTextView ratingLabel;
    public final AppCompatButton actionButton;
    public final MaterialCardView summaryCard;
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding rather than a view: the included layout's own views are reached through
     * this object's fields.
     */
    public final TabbedRecyclerBinding reviewSection;
    public final Group detailsGroup;
    public final AppCompatImageView coverImage;
    public final ImageView shareIcon;
    public final ImageView ivBreadCrumbArrow;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView ivRefreshBook;
    public final AppCompatImageView ivRefreshBookPurchase;
    public final AppCompatImageView closeIcon;
    public final Group actionGroup;
    public final LinearLayoutCompat tagRow;
    public final MaterialCardView mcvLoading;
    public final RelativeLayout headerLayout;
    public final LikeButton likeButton;
    public final TextView authorLabel;
    public final TextView tvBookCategory;
    public final TextView yearLabel;
    public final TextView tvBookSubCategory;
    public final TextView languageLabel;
    public final MaterialTextView descriptionLabel;
    public final TextView tvRelatedBookLabel;
    public final MaterialTextView discountLabel;
    public final MaterialTextView tvReviewPost;
    public final MaterialTextView isbnLabel;
    public final TextView editionLabel;
    public final MaterialTextView reviewCountLabel;
    public final MaterialTextView reviewTitleLabel;
    public final MaterialTextView reviewBodyLabel;
    public final MaterialTextView reviewDateLabel;
    public final MaterialTextView reviewerLabel;
    public final MaterialTextView summaryLabel;
    public final MaterialTextView shortDescLabel;
    public final MaterialTextView ratingValueLabel;
    public final MaterialTextView ratingCountLabel;
    public final MaterialTextView ratingTextLabel;
    
    /**
     * The bound values are boxed Boolean and Integer objects, so each can be null as well as true,
     * false or a number, and reading one as a primitive needs a null check first.
     */
    protected Boolean isPremium;
    
    protected DalreVoBook book;
    
    protected Boolean isRated;
    
    protected LastReviewData lastReview;
    
    protected Boolean isFavourite;
    
    protected Boolean isSaved;
    
    protected Boolean isDownloaded;
    
    protected Integer position;
    
    /**
     * Click handlers stored as bound values; each stays null until a value is stored, and this
     * class itself attaches neither to a view.
     */
    protected View.OnClickListener onSecondaryClick;
    
    protected String title;
    
    protected View.OnClickListener onPrimaryClick;
    
    /**
     * Takes every view of the layout in a fixed order. Many, such as adView, appbarLayout,
     * tagBarrier, secondaryActionButton, both rating bars and the toolbar, are accepted but not
     * stored, so they stay reachable only through the root view. Many arguments share a type, so
     * the subclass must pass them in exactly this order for each field to hold the intended view.
     */
    protected BookReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText, GGAdview adView, AppBarLayout appbarLayout, Barrier tagBarrier
        , ImageView headerIcon, HorizontalScrollView breadCrumbView, MaterialTextView ratingTitle
        , AppCompatButton primaryActionButton, AppCompatButton secondaryActionButton
        , MaterialCardView summaryCard, ConstraintLayout footerLayout, ConstraintLayout bodyLayout
        , TabbedRecyclerBinding reviewPager
        , TextInputEditText reviewInput, MaterialCardView reviewCard, Group actionGroup
        , Guideline centerGuide, ImageView starIcon, AppCompatImageView coverImage
        , AppCompatImageView filterIcon, AppCompatImageView menuIcon, AppCompatImageView downloadIcon
        , ImageView shareIcon, ImageView ivBreadCrumbArrow, ImageView badgeIcon
        , AppCompatImageView backIcon, AppCompatImageView ivRefreshBook, AppCompatImageView ivRefreshBookPurchase
        , ImageView infoIcon, ImageView overlayIcon
        , AppCompatImageView closeIcon, Group statusGroup, LinearLayoutCompat tagContainer
        , ConstraintLayout detailsLayout, LinearLayout infoContainer, LinearLayout ratingContainer
        , MaterialCardView statCard, MaterialCardView mcvLoading, MaterialCardView imageCard
        , MaterialCardView tagCard, ProgressBar progressBar, MaterialRatingBar editorRating
        , MaterialRatingBar userRating, RelativeLayout titleRow, LikeButton likeButton
        , Space spacer, TextView reviewHeader, TextInputLayout inputContainer, Toolbar toolbarLayout
        , CollapsingToolbarLayout collapsingToolbar, TextView titleLabel, MaterialTextView aboutSection
        , TextView authorText, TextView tvBookCategory, TextView exchangeText, TextView tvBookSubCategory
        , TextView bidIncrement, AppCompatTextView listingText, TextView endDateText
        , MaterialTextView descriptionTitle, TextView tagImage, MaterialTextView tagLabel
        , MaterialTextView tagText, TextView tvRelatedBookLabel, MaterialTextView demandText
        , MaterialTextView tvReviewPost, MaterialTextView tagIcon, MaterialTextView ratingLabel
        , TextView exchangeCount, TextView usageText, MaterialTextView yearText
        , MaterialTextView tagKey, MaterialTextView infoText, MaterialTextView descriptionSummary
        , MaterialTextView descriptionBody, MaterialTextView reviewTitle, MaterialTextView reviewMeta
        , MaterialTextView reviewBody, MaterialTextView ratingTitleText, MaterialTextView ratingTotal
        , MaterialTextView ratingValue, MaterialTextView ratingTotalEx, MaterialTextView summaryText
        ) {
        // The base class receives the binding component, the root view and the count of local
        // fields it tracks before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.breadCrumbView = breadCrumbView;
        // Several fields take an argument with another name: ratingLabel holds ratingTitle,
        // actionButton holds primaryActionButton, contentLayout holds bodyLayout and reviewSection
        // holds reviewPager.
        this.ratingLabel = ratingTitle;
        this.actionButton = primaryActionButton;
        this.summaryCard = summaryCard;
        this.contentLayout = bodyLayout;
        this.reviewSection = reviewPager;
        // detailsGroup holds the actionGroup argument, while the field named actionGroup holds
        // statusGroup further down; follow the assignment, not the name, when using either.
        this.detailsGroup = actionGroup;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.ivBreadCrumbArrow = ivBreadCrumbArrow;
        this.backIcon = backIcon;
        this.ivRefreshBook = ivRefreshBook;
        this.ivRefreshBookPurchase = ivRefreshBookPurchase;
        this.closeIcon = closeIcon;
        this.actionGroup = statusGroup;
        this.tagRow = tagContainer;
        this.mcvLoading = mcvLoading;
        // headerLayout holds titleRow, authorLabel holds authorText, yearLabel holds exchangeText
        // and languageLabel holds bidIncrement.
        this.headerLayout = titleRow;
        this.likeButton = likeButton;
        this.authorLabel = authorText;
        this.tvBookCategory = tvBookCategory;
        this.yearLabel = exchangeText;
        this.tvBookSubCategory = tvBookSubCategory;
        this.languageLabel = bidIncrement;
        this.descriptionLabel = descriptionTitle;
        this.tvRelatedBookLabel = tvRelatedBookLabel;
        this.discountLabel = demandText;
        this.tvReviewPost = tvReviewPost;
        // isbnLabel is filled from the ratingLabel parameter, not from ratingTitleText; the two
        // parameters have the same type, so swapping them would still compile.
        this.isbnLabel = ratingLabel;
        this.editionLabel = usageText;
        this.reviewCountLabel = infoText;
        // The review and rating fields are filled from arguments named for other content, for
        // example reviewDateLabel from reviewTitle, summaryLabel from reviewBody and
        // ratingTextLabel from summaryText.
        this.reviewTitleLabel = descriptionSummary;
        this.reviewBodyLabel = descriptionBody;
        this.reviewDateLabel = reviewTitle;
        this.reviewerLabel = reviewMeta;
        this.summaryLabel = reviewBody;
        this.shortDescLabel = ratingTotal;
        this.ratingValueLabel = ratingValue;
        this.ratingCountLabel = ratingTotalEx;
        this.ratingTextLabel = summaryText;
    }
    /**
     * The subclass decides how a new value is stored and shown; the getters below only return the
     * stored field.
     */
    public abstract void setIsFavourite(Boolean isFavourite);
    public abstract void setBook(DalreVoBook book);
    public abstract void setIsSaved(Boolean isSaved);
    /**
     * Returns the book last stored, or null if none has been stored yet.
     */
    public DalreVoBook getBook() {
        return book;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public Boolean getIsSaved() {
        return isSaved;
    }
}
