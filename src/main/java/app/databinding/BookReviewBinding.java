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
 * Base binding for the book review screen. The constructor takes every view in the layout but
 * keeps only some as fields; views passed in but not stored are not reachable from callers.
 */
public abstract class BookReviewBinding extends ViewDataBinding {
    public final TextView descriptionText;
    public final HorizontalScrollView tagScroll;
    public final MaterialTextView ratingTitle;
    public final AppCompatButton primaryActionButton;
    public final MaterialCardView summaryCard;
    public final ConstraintLayout bodyLayout;
    public final TabbedRecyclerBinding reviewPager;
    public final Group actionGroup;
    public final AppCompatImageView coverImage;
    public final ImageView shareIcon;
    public final ImageView bookmarkIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView cartIcon;
    public final AppCompatImageView closeIcon;
    public final Group statusGroup;
    public final LinearLayoutCompat tagContainer;
    public final MaterialCardView avatarCard;
    public final RelativeLayout titleRow;
    public final LikeButton likeButton;
    public final TextView authorText;
    public final TextView articleText;
    public final TextView exchangeText;
    public final TextView startingBid;
    public final TextView bidIncrement;
    public final MaterialTextView descriptionTitle;
    public final TextView demandScore;
    public final MaterialTextView demandText;
    public final MaterialTextView tradeCount;
    public final MaterialTextView ratingText;
    public final TextView usageText;
    public final MaterialTextView infoText;
    public final MaterialTextView descriptionSummary;
    public final MaterialTextView descriptionBody;
    public final MaterialTextView reviewTitle;
    public final MaterialTextView reviewMeta;
    public final MaterialTextView reviewBody;
    public final MaterialTextView ratingTotal;
    public final MaterialTextView ratingValue;
    public final MaterialTextView ratingTotalEx;
    public final MaterialTextView summaryText;
    
    /**
     * Variables use boxed types, so each can be null before it is set or when it is cleared.
     */
    protected Boolean mIsPremium;
    
    protected DalreVoBook mBook;
    
    protected Boolean mIsRated;
    
    protected LastReviewData mLastReview;
    
    protected Boolean mIsFavourite;
    
    protected Boolean mIsSaved;
    
    protected Boolean mIsDownloaded;
    
    protected Integer mPosition;
    
    protected View.OnClickListener mOnSecondaryClick;
    
    protected String mTitle;
    
    protected View.OnClickListener mOnPrimaryClick;
    
    /**
     * Views arrive in a fixed positional order. Reordering, adding or removing a parameter means
     * updating every subclass that calls this constructor, or views get assigned to the wrong
     * fields.
     */
    protected BookReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionText, GGAdview adView, AppBarLayout appbarLayout, Barrier tagBarrier
        , ImageView headerIcon, HorizontalScrollView tagScroll, MaterialTextView ratingTitle
        , AppCompatButton primaryActionButton, AppCompatButton secondaryActionButton
        , MaterialCardView summaryCard, ConstraintLayout footerLayout, ConstraintLayout bodyLayout
        , TabbedRecyclerBinding reviewPager
        , TextInputEditText reviewInput, MaterialCardView reviewCard, Group actionGroup
        , Guideline centerGuide, ImageView starIcon, AppCompatImageView coverImage
        , AppCompatImageView filterIcon, AppCompatImageView menuIcon, AppCompatImageView downloadIcon
        , ImageView shareIcon, ImageView bookmarkIcon, ImageView badgeIcon
        , AppCompatImageView backIcon, AppCompatImageView searchIcon, AppCompatImageView cartIcon
        , ImageView infoIcon, ImageView overlayIcon
        , AppCompatImageView closeIcon, Group statusGroup, LinearLayoutCompat tagContainer
        , ConstraintLayout detailsLayout, LinearLayout infoContainer, LinearLayout ratingContainer
        , MaterialCardView statCard, MaterialCardView avatarCard, MaterialCardView imageCard
        , MaterialCardView tagCard, ProgressBar progressBar, MaterialRatingBar editorRating
        , MaterialRatingBar userRating, RelativeLayout titleRow, LikeButton likeButton
        , Space spacer, TextView reviewHeader, TextInputLayout inputContainer, Toolbar toolbarLayout
        , CollapsingToolbarLayout collapsingToolbar, TextView titleLabel, MaterialTextView aboutSection
        , TextView authorText, TextView articleText, TextView exchangeText, TextView startingBid
        , TextView bidIncrement, AppCompatTextView listingText, TextView endDateText
        , MaterialTextView descriptionTitle, TextView tagImage, MaterialTextView tagLabel
        , MaterialTextView tagText, TextView demandScore, MaterialTextView demandText
        , MaterialTextView tradeCount, MaterialTextView tagIcon, MaterialTextView ratingLabel
        , TextView exchangeCount, TextView usageText, MaterialTextView yearText
        , MaterialTextView tagKey, MaterialTextView infoText, MaterialTextView descriptionSummary
        , MaterialTextView descriptionBody, MaterialTextView reviewTitle, MaterialTextView reviewMeta
        , MaterialTextView reviewBody, MaterialTextView ratingTitleText, MaterialTextView ratingTotal
        , MaterialTextView ratingValue, MaterialTextView ratingTotalEx, MaterialTextView summaryText
        ) {
        // The parent constructor must run before any field assignment; it records the root view
        // and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.tagScroll = tagScroll;
        this.ratingTitle = ratingTitle;
        this.primaryActionButton = primaryActionButton;
        this.summaryCard = summaryCard;
        this.bodyLayout = bodyLayout;
        this.reviewPager = reviewPager;
        this.actionGroup = actionGroup;
        this.coverImage = coverImage;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.cartIcon = cartIcon;
        this.closeIcon = closeIcon;
        this.statusGroup = statusGroup;
        this.tagContainer = tagContainer;
        this.avatarCard = avatarCard;
        this.titleRow = titleRow;
        this.likeButton = likeButton;
        this.authorText = authorText;
        this.articleText = articleText;
        this.exchangeText = exchangeText;
        this.startingBid = startingBid;
        this.bidIncrement = bidIncrement;
        this.descriptionTitle = descriptionTitle;
        this.demandScore = demandScore;
        this.demandText = demandText;
        this.tradeCount = tradeCount;
        // ratingText is filled from the ratingLabel parameter, not from ratingTitleText; the two
        // parameters have the same type, so swapping them would still compile.
        this.ratingText = ratingLabel;
        this.usageText = usageText;
        this.infoText = infoText;
        this.descriptionSummary = descriptionSummary;
        this.descriptionBody = descriptionBody;
        this.reviewTitle = reviewTitle;
        this.reviewMeta = reviewMeta;
        this.reviewBody = reviewBody;
        this.ratingTotal = ratingTotal;
        this.ratingValue = ratingValue;
        this.ratingTotalEx = ratingTotalEx;
        this.summaryText = summaryText;
    }
    /**
     * Setting a variable here is expected to mark it dirty in the subclass and schedule a rebind,
     * not update views directly.
     */
    public abstract void setIsPremium(Boolean isPremium);
    public abstract void setBook(DalreVoBook book);
    public abstract void setIsRated(Boolean isRated);
    /**
     * Returns the last book handed to setBook, or null if none has been set.
     */
    public DalreVoBook getBook() {
        return mBook;
    }
}
