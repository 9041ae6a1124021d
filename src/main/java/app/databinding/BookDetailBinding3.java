/*
 * Binds a book detail screen's views to a set of bindable inputs. The inputs are a DalreVoBook, an
 * external purchase offer, the last review, description and summary strings, a rating, two click
 * listeners, and loading, favorite, purchased, read and sample flags. Each setter stores its
 * value, ORs one bit into mDirtyFlags under the object lock, fires a property-change notification
 * and requests a rebind. executeBindings then takes and clears both masks, derives texts,
 * drawables, colors and visibilities from the inputs whose bits are set, and writes each group of
 * views only when its inputs changed. invalidateAll sets a bit that every write group tests, so it
 * forces a full pass; the constructor calls it once after locating the views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.LastReviewData;
import com.quanetia.magtapp.data.db.entity.DalreVoBook;
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase;
import com.quanetia.magtapp.util.ui.BindingsKt;

/**
 * Extends BookDetailBinding2, which receives the views passed to its constructor and holds every
 * bindable variable read here except isRead. This class adds the views that only it writes, the
 * isRead variable, and all the dirty-bit bookkeeping.
 */
public class BookDetailBinding3 extends BookDetailBinding2 {

    /**
     * No layouts are pulled in through include tags, so mapBindings gets no included-layout table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, which are slots 47 to 99. Views with expressions fill slots 0 to 46, and the library
     * locates them from their layout tags during mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries are keyed by R.id values, so the order of the put calls does not matter. Each
        // slot number must agree with the cast applied to that slot in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvReviewUser, 85);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUserName, 86);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llBookDescriptionText, 87);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llChapterRelatedBook, 88);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llDisclaimerText, 89);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.barrierAds, 90);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceBottom, 91);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvDisclaimerText, 92);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivDisclaimerImage, 93);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvRelatedBooks, 94);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tlBookContent, 95);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.vpBookContents, 96);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtAlreadyPay, 97);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvLoading, 98);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressLoading, 99);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 47);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 48);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 49);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivShareBook, 50);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivOptionMenu, 51);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.conMain, 52);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.breadCrumbView, 53);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBookCategory, 54);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBreadCrumbArrow, 55);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvBookSubCategory, 56);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linBookImage, 57);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBookImageBG, 58);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBookImage, 59);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivRefreshBook, 60);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgInfo, 61);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTitleLock, 62);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btWhatsAppShare, 63);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgDocAudible, 64);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtPages, 65);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.barrierPurchase, 66);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivRefreshBookPurchase, 67);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvPurchaseDate, 68);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llBookHasNoContent, 69);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvReportBookImage, 70);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bookReportImage, 71);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.textView12, 72);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvRatingReview, 73);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvRateThisBook, 74);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvRateThisBookSubtitle, 75);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ratingBar, 76);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvWriteReviewLable, 77);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tilWriteReview, 78);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.edtWriteReview, 79);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvReviewPost, 80);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceDivider, 81);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAvgRate, 82);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgMedal, 83);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ratingBarUser, 84);
    }

    // Two bit masks; each bit marks a variable or derived expression that must be re-evaluated.
    private long mDirtyFlags = -1L;
    /**
     * No setter writes this mask, and invalidateAll clears it. Inside executeBindings only the
     * local copy receives branch bits, which record which side of each condition was taken, so
     * this field is zero between passes after construction.
     */
    private long mDirtyFlags1 = -1L;
    /**
     * Views from slots 0, 14, 25, 27, 36, 37, 39, 40, 42, 43 and 46 are held here rather than in
     * BookDetailBinding2. They are written only by executeBindings in this class.
     */
    private final RelativeLayout rootLayout5;
    private final View separatorView;
    private final TextView shareTextView;
    private final TextView retryTextView;
    private final View dividerBottom;
    private final AppCompatImageView arrowIconOne;
    private final View dividerMiddle;
    private final AppCompatImageView arrowIconTwo;
    private final View dividerTop;
    private final AppCompatImageView arrowIconThree;
    private final LinearLayout reviewContainer;
    /**
     * Read state for the current book. It is unboxed to false when null, so a paid book with no
     * read state set counts as unread: subtitleText is hidden and the sample button can still
     * appear.
     */
    private Boolean isRead;

    /**
     * Walks the inflated tree once through mapBindings into a 100-slot array, indices 0 to 99, and
     * hands that array to the private constructor.
     */
    public BookDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up in order with BookDetailBinding2's constructor parameters. If a view
     * type in the layout changes, the cast for its slot fails with a ClassCastException while the
     * binding is created.
     */
    private BookDetailBinding3(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[90]
            , (androidx.constraintlayout.widget.Barrier) bindings[66]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.HorizontalScrollView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[79]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (android.widget.ImageView) bindings[59]
            , (com.quanetia.magtapp.util.ui.longshadows.LongShadowsImageView) bindings[58]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (android.widget.ImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (com.quanetia.magtapp.util.ui.longshadows.LongShadowsWrapper) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RelativeLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[89]
            , (com.google.android.material.card.MaterialCardView) bindings[98]
            , (com.google.android.material.card.MaterialCardView) bindings[73]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (android.widget.ProgressBar) bindings[99]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[76]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[84]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (com.like.LikeButton) bindings[1]
            , (android.widget.Space) bindings[91]
            , (android.widget.Space) bindings[81]
            , (android.widget.TextView) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[78]
            , (com.google.android.material.tabs.TabLayout) bindings[95]
            , (androidx.appcompat.widget.Toolbar) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[82]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.TextView) bindings[92]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.TextView) bindings[68]
            , (com.google.android.material.textview.MaterialTextView) bindings[74]
            , (com.google.android.material.textview.MaterialTextView) bindings[75]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[80]
            , (com.google.android.material.textview.MaterialTextView) bindings[85]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[86]
            , (com.google.android.material.textview.MaterialTextView) bindings[77]
            , (com.google.android.material.textview.MaterialTextView) bindings[97]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[65]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.quanetia.magtapp.ui.views.WrappingViewPager) bindings[96]
            );
        // Clears the tag on every view that carries an expression, including the ones stored in
        // this class, once mapping has used it. Views mapped by id through sViewsWithIds are not
        // touched and keep whatever tag the layout gave them.
        this.subtitleText.setTag(null);
        this.titleText2.setTag(null);
        this.ratingLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.detailGroup.setTag(null);
        this.downloadIcon.setTag(null);
        this.reviewIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.infoIcon.setTag(null);
        this.reviewGroup.setTag(null);
        this.progressLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.tagLayout.setTag(null);
        // Slot 0 is the root layout of the bound tree.
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.separatorView = (android.view.View) bindings[14];
        this.separatorView.setTag(null);
        this.shareTextView = (android.widget.TextView) bindings[25];
        this.shareTextView.setTag(null);
        this.retryTextView = (android.widget.TextView) bindings[27];
        this.retryTextView.setTag(null);
        this.dividerBottom = (android.view.View) bindings[36];
        this.dividerBottom.setTag(null);
        this.arrowIconOne = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.arrowIconOne.setTag(null);
        this.dividerMiddle = (android.view.View) bindings[39];
        this.dividerMiddle.setTag(null);
        this.arrowIconTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[40];
        this.arrowIconTwo.setTag(null);
        this.dividerTop = (android.view.View) bindings[42];
        this.dividerTop.setTag(null);
        this.arrowIconThree = (androidx.appcompat.widget.AppCompatImageView) bindings[43];
        this.arrowIconThree.setTag(null);
        this.reviewContainer = (android.widget.LinearLayout) bindings[46];
        this.reviewContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.likeButton.setTag(null);
        this.pageCountText.setTag(null);
        this.publisherText.setTag(null);
        this.isbnText.setTag(null);
        this.ratingCountText.setTag(null);
        this.reviewCountText.setTag(null);
        this.genreText.setTag(null);
        this.pageText.setTag(null);
        this.publisherNameText.setTag(null);
        this.discountText.setTag(null);
        this.expiryText.setTag(null);
        this.hintText.setTag(null);
        this.translatorText.setTag(null);
        this.editorText.setTag(null);
        this.descriptionText.setTag(null);
        this.chapterText.setTag(null);
        this.timeText.setTag(null);
        this.progressText.setTag(null);
        this.emptyText.setTag(null);
        this.errorText.setTag(null);
        this.formatText.setTag(null);
        // Stores this binding on the root view so the library can return the existing binding for
        // that view instead of building a second one.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4000 bit appears in every view-writing test of executeBindings, so the
                // next pass recomputes and writes every view even if no variable was set. The
                // branch mask is zeroed because its bits are derived anew in each pass.
                mDirtyFlags = 0x4000L;
                mDirtyFlags1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setDescription((String) variable);
        } else if (7 == variableId) {
            setExternalPurchase((DalreVoBookExternalPurchase) variable);
        } else if (8 == variableId) {
            setBook((DalreVoBook) variable);
        } else if (48 == variableId) {
            setFavorite((Boolean) variable);
        } else if (49 == variableId) {
            setLoading((Boolean) variable);
        } else if (50 == variableId) {
            setPurchased((Boolean) variable);
        } else if (53 == variableId) {
            setRead((Boolean) variable);
        } else if (87 == variableId) {
            setSample((Boolean) variable);
        } else if (113 == variableId) {
            setLastReview((LastReviewData) variable);
        } else if (137 == variableId) {
            setReadClickListener((android.view.View.OnClickListener) variable);
        } else if (138 == variableId) {
            setBuyClickListener((android.view.View.OnClickListener) variable);
        } else if (141 == variableId) {
            setSummary((String) variable);
        } else if (157 == variableId) {
            setRating((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged lets callbacks registered on this binding react to the change, and
        // requestRebind schedules executeBindings instead of running it inline. Several setters
        // called in a row therefore share one pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setExternalPurchase(DalreVoBookExternalPurchase ExternalPurchase) {
        this.externalPurchase = ExternalPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setBook(DalreVoBook Book) {
        this.book = Book;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFavorite(Boolean Favorite) {
        this.isFavorite = Favorite;
        synchronized(this) {
            // 0x200 feeds favoriteIcon's visibility through the 0x4200 test.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        this.isLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPurchased(Boolean Purchased) {
        this.isPurchased = Purchased;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDownloaded(Boolean ExtraFlag) {
    }
    @Override
    public void setRead(Boolean Read) {
        this.isRead = Read;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSample(Boolean Sample) {
        this.isSample = Sample;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setLastReview(LastReviewData LastReview) {
        this.lastReview = LastReview;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void setReadClickListener(android.view.View.OnClickListener ReadClickListener) {
        this.readClickListener = ReadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setBuyClickListener(android.view.View.OnClickListener BuyClickListener) {
        this.buyClickListener = BuyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setSummary(String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setRating(Integer Rating) {
        this.rating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags1;
        // Taking and zeroing both masks under the lock means a setter running during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
        }
        // Each field is copied to a local once, so every step of this pass sees the same values
        // even if a setter runs meanwhile.
        DalreVoBook book = this.book;
        Boolean isLoading = this.isLoading;
        String description = this.description;
        LastReviewData lastReview = this.lastReview;
        DalreVoBookExternalPurchase externalPurchase = this.externalPurchase;
        View.OnClickListener buyClickListener = this.buyClickListener;
        String summary = this.summary;
        View.OnClickListener readClickListener = this.readClickListener;
        Integer rating = this.rating;
        Boolean isFavorite = this.isFavorite;
        Boolean isPurchased = this.isPurchased;
        Boolean isSample = this.isSample;
        Boolean isRead = this.isRead;
        // Named branch bits used further down: the first records the not-downloaded side of the
        // read button's icon choice, the second the not-purchased side of the headerLayout choice.
        long notDownloadedFlag = 2147483648L;
        long notPurchasedFlag = 134217728L;
        // A visibility of 0 in this method is View.VISIBLE.
        int gone = View.GONE;
        // This is the read-button label whenever the book, purchase and full-rebind bits are all
        // clear; that label is written only when one of them is set.
        String noText = null;
        String bookUrl;
        boolean bookSaved;
        String bookName;
        int hasUrl;
        int itemFormatVisibility;
        boolean bookFree;
        boolean notFree;
        boolean bookForBuying;
        boolean downloaded;
        String pagesText;
        int origPrice;
        String itemFormat;
        String author;
        String audibleText;
        String buyPriceText;
        int paidVisibility;
        String bookAuthor;
        int discountedPrice;
        int freeVisibility;
        int bookAuthorVisibility;
        // Book-derived values are needed when the book, purchase or read state changed, or on a
        // full rebind (mask 0x6401). The three inner sections each narrow that mask to the inputs
        // they actually use.
        if ((dirtyFlags & 0x6401L) != 0L) {
            long bookDirty = dirtyFlags & 0x4001L;
            if (bookDirty != 0L) {
                boolean audible;
                int pages;
                // A null book yields null texts, zero prices and page count, and false for every
                // flag. The views then get empty texts, "0" pages and a buy price of zero.
                if (book != null) {
                    bookUrl = book.getUrl();
                    itemFormat = book.getItem_format();
                    bookAuthor = book.getBook_author();
                    discountedPrice = book.getDiscounted_price();
                    bookSaved = book.isSaved();
                    author = book.getAuthor();
                    pages = book.getPages();
                    audible = book.is_audible();
                    origPrice = book.getOrig_price();
                    bookName = book.getName();
                } else {
                    bookUrl = null;
                    itemFormat = null;
                    bookAuthor = null;
                    author = null;
                    bookName = null;
                    pages = 0;
                    discountedPrice = 0;
                    bookSaved = false;
                    audible = false;
                    origPrice = 0;
                }
                // Branch bits in the second mask record whether the book is saved. Later steps
                // read such bits, not the booleans, to know which expression applies.
                if (bookDirty != 0L) {
                    if (bookSaved) {
                        dirtyFlags1 |= 0x40000L;
                    } else {
                        dirtyFlags1 |= 0x20000L;
                    }
                }
                if (bookDirty != 0L) {
                    dirtyFlags |= audible ? 1125899906842624L : 562949953421312L;
                }
                // Only a null URL counts as missing; an empty string still sets hasUrl to 1. That
                // chooses backgrounds by download state rather than the fixed blue one used when
                // there is no URL.
                if (bookUrl != null) {
                    hasUrl = 1;
                } else {
                    hasUrl = 0;
                }
                buyPriceText = "Buy \u20b9" + discountedPrice;
                // Concatenating with "" turns the page count into text, so a null book shows "0".
                pagesText = "" + pages;
                if (audible) {
                    // The audible label is looked up through progressText's resources because that
                    // is the view it is written to.
                    audibleText = progressText.getResources().getString(com.quanetia.magtapp.R.string.audible);
                } else {
                    audibleText = progressText.getResources().getString(com.quanetia.magtapp.R.string.non_audible);
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Records the URL branch. With a URL, these bits later select download-state
                // backgrounds for both buttons. Without one, blue backgrounds are applied directly
                // in the book-write step.
                if ((dirtyFlags & 0x4001L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags1 |= 0x8000L;
                    }
                }
                boolean itemFormatEmpty;
                if (itemFormat != null) {
                    itemFormatEmpty = itemFormat.isEmpty();
                } else {
                    // A null item format counts as not empty, so detailGroup stays visible.
                    // Only an empty string hides it.
                    itemFormatEmpty = false;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    // Records which branch the item-format visibility took.
                    dirtyFlags |= itemFormatEmpty ? 288230376151711744L : 144115188075855872L;
                }
                String trimmedBookAuthor;
                // Trimming serves only the emptiness test; pageCountText still receives the
                // untrimmed author. For example, "  " trims to "", which hides progressLayout
                // while pageCountText shows the two spaces.
                if (bookAuthor != null) {
                    trimmedBookAuthor = bookAuthor.trim();
                } else {
                    trimmedBookAuthor = null;
                }
                // This single value drives detailGroup, separatorView and hintText together.
                if (itemFormatEmpty) {
                    itemFormatVisibility = View.GONE;
                } else {
                    itemFormatVisibility = View.VISIBLE;
                }
                boolean bookAuthorEmpty;
                if (trimmedBookAuthor != null) {
                    bookAuthorEmpty = trimmedBookAuthor.isEmpty();
                } else {
                    // As with the item format, a null author keeps progressLayout visible; only an
                    // author that trims to empty hides it.
                    bookAuthorEmpty = false;
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    dirtyFlags1 |= bookAuthorEmpty ? 16L : 8L;
                }
                if (bookAuthorEmpty) {
                    bookAuthorVisibility = View.GONE;
                } else {
                    bookAuthorVisibility = View.VISIBLE;
                }
            } else {
                audibleText = null;
                buyPriceText = null;
                bookUrl = null;
                itemFormat = null;
                bookAuthor = null;
                author = null;
                pagesText = null;
                bookName = null;
                itemFormatVisibility = 0;
                discountedPrice = 0;
                hasUrl = 0;
                bookSaved = false;
                origPrice = 0;
                bookAuthorVisibility = 0;
            }
            // Free state is needed when the book or the read state changed (mask 0x6001), because
            // the read state only matters for paid books.
            if ((dirtyFlags & 0x6001L) != 0L) {
                boolean bookFreeCopy;
                if (book != null) {
                    bookFree = book.is_book_free();
                    bookFreeCopy = book.is_book_free();
                } else {
                    bookFree = false;
                    bookFreeCopy = false;
                }
                // Free branch bits for the titleText2 and ratingLayout visibility pair.
                if ((dirtyFlags & 0x4001L) != 0L) {
                    long freeFlags;
                    if (bookFree) {
                        dirtyFlags |= 0x10000000000L;
                        freeFlags = 274877906944L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                        freeFlags = 137438953472L;
                    }
                    dirtyFlags1 |= freeFlags;
                }
                // For a paid book, this sets the two bits that admit the read-state step below.
                // For a free book, that step is skipped and both read-dependent visibilities are
                // forced to GONE afterwards.
                if ((dirtyFlags & 0x6001L) != 0L) {
                    if (bookFree) {
                        dirtyFlags |= 0x1000000000000000L;
                        dirtyFlags1 |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                        dirtyFlags1 |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    // A free book hides ratingLayout and shows titleText2. A paid book does
                    // the opposite.
                    paidVisibility = bookFree ? View.GONE : View.VISIBLE;
                    if (!bookFree) {
                        freeVisibility = View.GONE;
                    } else {
                        freeVisibility = View.VISIBLE;
                    }
                } else {
                    paidVisibility = 0;
                    freeVisibility = 0;
                }
                // notFree sets bit 1 of the second mask, which allows asking the book whether a
                // sample exists. A free book's sample button is written as GONE.
                notFree = !bookFreeCopy;
                if ((dirtyFlags & 0x6001L) != 0L) {
                    if (notFree) {
                        dirtyFlags1 |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                bookFree = false;
                notFree = false;
                paidVisibility = 0;
                freeVisibility = 0;
            }
            // Buy and download state are needed when the book or the purchase state changed (mask
            // 0x4401).
            long buyingDirty = dirtyFlags & 0x4401L;
            if (buyingDirty != 0L) {
                if (book != null) {
                    bookForBuying = book.isBookForBuying();
                    downloaded = book.isDownloaded();
                } else {
                    bookForBuying = false;
                    downloaded = false;
                }
                // A book for buying shows "Get Book Now" on both buttons, so the download wordings
                // are not used for it. The not-for-buying bits admit the "Read Book Now" label and
                // the tick-when-downloaded icon for titleText2.
                if (buyingDirty != 0L) {
                    if (bookForBuying) {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x20000000L;
                    }
                }
                // The not-for-buying side also admits "Download File" and the download-or-tick
                // icon on subtitleText.
                if ((dirtyFlags & 0x4001L) != 0L) {
                    if (bookForBuying) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags1 |= 0x100L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags1 |= 0x80L;
                    }
                }
                // The remaining tests chain download-state bits onto branch bits set earlier, and
                // each fires only when its parent branch was taken. The later button steps repeat
                // the same chain once those parents are known.
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags1 & 0x80L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= downloaded ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags1 & 0x10000L) != 0L) {
                    dirtyFlags |= downloaded ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    dirtyFlags1 |= downloaded ? 64L : 32L;
                }
                // These bits decide headerLayout: a downloaded book hides it, and an undownloaded
                // one hides it unless purchased.
                if ((dirtyFlags & 0x4401L) != 0L) {
                    if (downloaded) {
                        dirtyFlags1 |= 0x400L;
                    } else {
                        dirtyFlags1 |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags1 |= 0x1000000L;
                    } else {
                        dirtyFlags1 |= 0x800000L;
                    }
                }
            } else {
                bookForBuying = false;
                downloaded = false;
            }
        } else {
            bookUrl = null;
            audibleText = null;
            buyPriceText = null;
            itemFormat = null;
            author = null;
            bookName = null;
            bookAuthor = null;
            pagesText = null;
            paidVisibility = 0;
            bookAuthorVisibility = 0;
            itemFormatVisibility = 0;
            freeVisibility = 0;
            hasUrl = 0;
            discountedPrice = 0;
            bookSaved = false;
            bookFree = false;
            notFree = false;
            bookForBuying = false;
            downloaded = false;
            origPrice = 0;
        }
        // A null loading flag unboxes to false, so reviewGroup is hidden until loading is set to
        // true.
        long loadingDirty = dirtyFlags & 0x4002L;
        int loadingVisibility;
        if (loadingDirty != 0L) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if (loadingDirty != 0L) {
                if (loading) {
                    dirtyFlags1 |= 0x100000000L;
                } else {
                    dirtyFlags1 |= 0x80000000L;
                }
            }
            if (!loading) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = 0;
        }
        // The timestamp is read only when the review or full-rebind bit is set and a review
        // exists; otherwise 0 is passed on to setReviewDate.
        long reviewTimestamp = (dirtyFlags & 0x4008L) != 0L && lastReview != null ? lastReview.getTimestamp() : 0L;
        long purchaseDirty = dirtyFlags & 0x4010L;
        int externalOrigPrice;
        int externalDiscountedPrice;
        String externalBuyText;
        int externalLinkVisibility;
        String favicon;
        if (purchaseDirty != 0L) {
            String link;
            if (externalPurchase != null) {
                externalDiscountedPrice = externalPurchase.getDiscounted_price();
                link = externalPurchase.getLink();
                favicon = externalPurchase.getFavicon();
                externalOrigPrice = externalPurchase.getOriginal_price();
            } else {
                link = null;
                favicon = null;
                externalDiscountedPrice = 0;
                externalOrigPrice = 0;
            }
            externalBuyText = "Buy \u20b9" + externalDiscountedPrice;
            int noLink;
            // Only a null link hides the offer; an empty link still shows summaryLayout.
            if (link == null) {
                noLink = 1;
            } else {
                noLink = 0;
            }
            if (purchaseDirty != 0L) {
                dirtyFlags1 |= noLink != 0 ? 68719476736L : 34359738368L;
            }
            if (noLink != 0) {
                externalLinkVisibility = View.GONE;
            } else {
                externalLinkVisibility = View.VISIBLE;
            }
        } else {
            externalBuyText = null;
            favicon = null;
            externalLinkVisibility = 0;
            externalDiscountedPrice = 0;
            externalOrigPrice = 0;
        }
        long summaryDirty = dirtyFlags & 0x4040L;
        int disclaimerArrowTint;
        int chapterArrowTint;
        int descriptionArrowTint;
        int descriptionTextColor;
        int disclaimerTextColor;
        int chapterTextColor;
        int disclaimerVisibility;
        int descriptionVisibility;
        int chapterVisibility;
        // The summary string selects at most one of three sections. When none of the three
        // comparisons matches, including for null, all three flags stay 0: every section view is
        // hidden and every label and arrow gets the black color.
        if (summaryDirty != 0L) {
            int isDisclaimer;
            if (summary == "disclaimer") {
                isDisclaimer = 1;
            } else {
                isDisclaimer = 0;
            }
            int isChapter;
            if (summary == "chapter_relatedbook") {
                isChapter = 1;
            } else {
                isChapter = 0;
            }
            int isDescription;
            if (summary == "description") {
                isDescription = 1;
            } else {
                isDescription = 0;
            }
            // Branch bits for each section choice; the section views below are written from the 0
            // or 1 flags directly.
            if (summaryDirty != 0L) {
                long flagsA;
                long flagsB;
                if (isDisclaimer != 0) {
                    dirtyFlags |= 0x10000000000000L;
                    flagsA = dirtyFlags1 | 0x4000L;
                    flagsB = 67108864L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                    flagsA = dirtyFlags1 | 0x2000L;
                    flagsB = 33554432L;
                }
                dirtyFlags1 = flagsA | flagsB;
            }
            if ((dirtyFlags & 0x4040L) != 0L) {
                long flagsA;
                if (isChapter != 0) {
                    dirtyFlags = dirtyFlags | 0x400000000L | 0x100000000000L;
                    flagsA = 1099511627776L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x80000000000L;
                    flagsA = 549755813888L;
                }
                dirtyFlags1 |= flagsA;
            }
            if ((dirtyFlags & 0x4040L) != 0L) {
                long flagsA;
                long flagsB;
                if (isDescription != 0) {
                    flagsA = dirtyFlags | 0x400000L | 0x1000000000L;
                    flagsB = 4398046511104L;
                } else {
                    flagsA = dirtyFlags | 0x200000L | 0x800000000L;
                    flagsB = 2199023255552L;
                }
                dirtyFlags = flagsA | flagsB;
            }
            // With the disclaimer flag, tagLayout and dividerTop are shown and reviewCountText and
            // arrowIconThree take quiz_text_blue_only. Otherwise those views are hidden and black.
            disclaimerVisibility = isDisclaimer != 0 ? View.VISIBLE : View.GONE;
            AppCompatImageView disclaimerArrow = arrowIconThree;
            if (isDisclaimer != 0) {
                disclaimerArrowTint = ViewDataBinding.getColorFromResource(disclaimerArrow, com.quanetia.magtapp.R.color.quiz_text_blue_only);
            } else {
                disclaimerArrowTint = ViewDataBinding.getColorFromResource(disclaimerArrow, com.quanetia.magtapp.R.color.black);
            }
            disclaimerTextColor = isDisclaimer != 0 ? ViewDataBinding.getColorFromResource(reviewCountText, com.quanetia.magtapp.R.color.quiz_text_blue_only)
                    : ViewDataBinding.getColorFromResource(reviewCountText, com.quanetia.magtapp.R.color.black);
            // The chapter flag drives dividerMiddle and reviewContainer visibility,
            // ratingCountText's color and arrowIconTwo's tint.
            if (isChapter != 0) {
                chapterArrowTint = ViewDataBinding.getColorFromResource(arrowIconTwo, com.quanetia.magtapp.R.color.quiz_text_blue_only);
            } else {
                chapterArrowTint = ViewDataBinding.getColorFromResource(arrowIconTwo, com.quanetia.magtapp.R.color.black);
            }
            chapterVisibility = isChapter != 0 ? View.VISIBLE : View.GONE;
            chapterTextColor = isChapter != 0 ? ViewDataBinding.getColorFromResource(ratingCountText, com.quanetia.magtapp.R.color.quiz_text_blue_only)
                    : ViewDataBinding.getColorFromResource(ratingCountText, com.quanetia.magtapp.R.color.black);
            // The description flag drives dividerBottom and publisherText visibility, editorText's
            // color and arrowIconOne's tint. For example, when it alone is set, those two views
            // show, the four other section views hide, and only editorText and arrowIconOne take
            // quiz_text_blue_only.
            if (isDescription != 0) {
                descriptionTextColor = ViewDataBinding.getColorFromResource(editorText, com.quanetia.magtapp.R.color.quiz_text_blue_only);
            } else {
                descriptionTextColor = ViewDataBinding.getColorFromResource(editorText, com.quanetia.magtapp.R.color.black);
            }
            descriptionVisibility = isDescription != 0 ? View.VISIBLE : View.GONE;
            descriptionArrowTint = isDescription != 0 ? ViewDataBinding.getColorFromResource(arrowIconOne, com.quanetia.magtapp.R.color.quiz_text_blue_only)
                    : ViewDataBinding.getColorFromResource(arrowIconOne, com.quanetia.magtapp.R.color.black);
        } else {
            disclaimerVisibility = 0;
            chapterVisibility = 0;
            chapterTextColor = 0;
            descriptionVisibility = 0;
            descriptionArrowTint = 0;
            descriptionTextColor = 0;
            disclaimerTextColor = 0;
            disclaimerArrowTint = 0;
            chapterArrowTint = 0;
        }
        String userReviewsText;
        if ((dirtyFlags & 0x4100L) != 0L) {
            // For example, a rating of 12 gives "12 User Reviews"; a null rating gives "null User
            // Reviews", because string concatenation prints a null reference as null.
            userReviewsText = rating + " User Reviews";
        } else {
            userReviewsText = null;
        }
        long favoriteDirty = dirtyFlags & 0x4200L;
        int favoriteVisibility;
        if (favoriteDirty != 0L) {
            // A null isFavorite counts as false and hides favoriteIcon.
            boolean favorite = ViewDataBinding.safeUnbox(isFavorite);
            if (favoriteDirty != 0L) {
                if (favorite) {
                    dirtyFlags1 |= 0x100000L;
                } else {
                    dirtyFlags1 |= 0x80000L;
                }
            }
            if (!favorite) {
                favoriteVisibility = View.GONE;
            } else {
                favoriteVisibility = View.VISIBLE;
            }
        } else {
            favoriteVisibility = 0;
        }
        long sampleDirty = dirtyFlags & 0x4800L;
        Drawable sampleArrowDrawable;
        int sampleVisibility;
        // A true sample flag shows genreText and puts ic_arrow_forward_black_24dp at
        // publisherNameText's end. False or null hides genreText and passes a null drawable, which
        // clears the end drawable.
        if (sampleDirty != 0L) {
            boolean sample = ViewDataBinding.safeUnbox(isSample);
            if (sampleDirty != 0L) {
                long sampleFlags;
                if (sample) {
                    dirtyFlags |= 0x4000000000000000L;
                    sampleFlags = 4194304L;
                } else {
                    dirtyFlags |= 0x2000000000000000L;
                    sampleFlags = 2097152L;
                }
                dirtyFlags1 |= sampleFlags;
            }
            sampleVisibility = sample ? View.VISIBLE : View.GONE;
            if (sample) {
                sampleArrowDrawable = AppCompatResources.getDrawable(publisherNameText.getContext(), com.quanetia.magtapp.R.drawable.ic_arrow_forward_black_24dp);
            } else {
                sampleArrowDrawable = null;
            }
        } else {
            sampleArrowDrawable = null;
            sampleVisibility = 0;
        }
        boolean sampleAvailable;
        Drawable buyButtonStartDrawable;
        // Entered only when an earlier step recorded a not-for-buying book (bits 0x20000,
        // 0x8000000 or 0x20000000) or set bits 0x80 or 0x1 of the second mask. It works out
        // subtitleText's start icon and whether the book offers a sample.
        if ((dirtyFlags & 0x28020000L) == 0L && (dirtyFlags1 & 0x81L) == 0L) {
            buyButtonStartDrawable = null;
            sampleAvailable = false;
        } else {
            // hasUrl is recomputed here because this step can be reached when only the purchase
            // state changed, and in that case the book section did not run.
            if ((dirtyFlags & 0x8020000L) != 0L) {
                if ((book != null ? book.getUrl() : bookUrl) != null) {
                    hasUrl = 1;
                } else {
                    hasUrl = 0;
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x4001L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlags1 |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                        dirtyFlags1 |= 0x8000L;
                    }
                }
            }
            // The download state is re-read from the book for the same reason; with a null book it
            // keeps false.
            if ((dirtyFlags & 0x20000000L) != 0L || (dirtyFlags1 & 0x80L) != 0L) {
                if (book != null) {
                    downloaded = book.isDownloaded();
                }
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags1 & 0x80L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    dirtyFlags |= downloaded ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags1 & 0x10000L) != 0L) {
                    dirtyFlags |= downloaded ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    dirtyFlags1 |= downloaded ? 64L : 32L;
                }
                if ((dirtyFlags & 0x4401L) != 0L) {
                    if (downloaded) {
                        dirtyFlags1 |= 0x400L;
                    } else {
                        dirtyFlags1 |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x100000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags1 |= 0x1000000L;
                    } else {
                        dirtyFlags1 |= 0x800000L;
                    }
                }
                // For a not-for-buying book, subtitleText starts with ic_tick_doc when downloaded
                // and ic_download_doc otherwise. A book for buying is given the tick further down.
                if ((dirtyFlags1 & 0x80L) != 0L) {
                    if (downloaded) {
                        buyButtonStartDrawable = AppCompatResources.getDrawable(subtitleText.getContext(), com.quanetia.magtapp.R.drawable.ic_tick_doc);
                    } else {
                        buyButtonStartDrawable = AppCompatResources.getDrawable(subtitleText.getContext(), com.quanetia.magtapp.R.drawable.ic_download_doc);
                    }
                } else {
                    buyButtonStartDrawable = null;
                }
            } else {
                buyButtonStartDrawable = null;
            }
            // The sample question is asked only for a non-null paid book; every other case leaves
            // it false.
            if ((dirtyFlags1 & 1L) != 0L && book != null) {
                sampleAvailable = book.isBookSampleAvailable();
            } else {
                sampleAvailable = false;
            }
        }
        int readHiddenVisibility;
        int unreadHiddenVisibility;
        if ((dirtyFlags & 0x800000000000000L) == 0L && (dirtyFlags1 & 0x20000000L) == 0L) {
            unreadHiddenVisibility = 0;
            readHiddenVisibility = 0;
        } else {
            // A null read state unboxes to false, which counts as unread.
            boolean read = ViewDataBinding.safeUnbox(isRead);
            if ((dirtyFlags1 & 0x20000000L) != 0L) {
                dirtyFlags |= read ? 274877906944L : 137438953472L;
            }
            long notFreeFlag = dirtyFlags & 0x800000000000000L;
            if (notFreeFlag != 0L) {
                dirtyFlags1 |= read ? 17179869184L : 8589934592L;
            }
            // A read book hides optionsLayout, and an unread book hides subtitleText. This only
            // applies on the paid-book branch.
            readHiddenVisibility = (dirtyFlags1 & 0x20000000L) != 0L && read ? View.GONE : View.VISIBLE;
            unreadHiddenVisibility = notFreeFlag != 0L && !read ? View.GONE : View.VISIBLE;
        }
        long freeDirty = dirtyFlags & 0x6001L;
        if (freeDirty != 0L) {
            // A free book hides both subtitleText and optionsLayout, whatever its read state.
            if (bookFree) {
                unreadHiddenVisibility = View.GONE;
            }
            // A free book cannot offer a sample, whatever isBookSampleAvailable would report.
            if (!notFree) {
                sampleAvailable = false;
            }
            if (bookFree) {
                readHiddenVisibility = View.GONE;
            }
            if (freeDirty != 0L) {
                // Records whether a sample is available; that bit gates the read check just below.
                dirtyFlags |= sampleAvailable ? 67108864L : 33554432L;
            }
        } else {
            readHiddenVisibility = 0;
            unreadHiddenVisibility = 0;
            sampleAvailable = false;
        }
        // When the book data is dirty, a book for buying gets ic_tick_doc on subtitleText whether
        // downloaded or not. Otherwise the icon chosen above stays.
        if ((dirtyFlags & 0x4001L) != 0L) {
            if (bookForBuying) {
                buyButtonStartDrawable = AppCompatResources.getDrawable(subtitleText.getContext(), com.quanetia.magtapp.R.drawable.ic_tick_doc);
            }
        } else {
            buyButtonStartDrawable = null;
        }
        String downloadText;
        Drawable buyButtonBackground;
        Drawable readButtonBackground;
        // Entered on the URL-present branch bits, or on the branches that need the download
        // wording (0x400000000000) or the "Open Book" label (0x100000).
        if ((dirtyFlags & 0x100400000100000L) == 0L && (dirtyFlags1 & 0x10000L) == 0L) {
            readButtonBackground = null;
            buyButtonBackground = null;
            downloadText = null;
        } else {
            if (book != null) {
                downloaded = book.isDownloaded();
            }
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                if (downloaded) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags1 & 0x80L) != 0L) {
                dirtyFlags |= downloaded ? 4294967296L : notDownloadedFlag;
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                dirtyFlags |= downloaded ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags1 & 0x10000L) != 0L) {
                dirtyFlags |= downloaded ? 18014398509481984L : 9007199254740992L;
            }
            long urlBranchFlag = dirtyFlags & 0x100000000000000L;
            if (urlBranchFlag != 0L) {
                dirtyFlags1 |= downloaded ? 64L : 32L;
            }
            if ((dirtyFlags & 0x4401L) != 0L) {
                if (downloaded) {
                    dirtyFlags1 |= 0x400L;
                } else {
                    dirtyFlags1 |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags1 = downloaded ? dirtyFlags1 | 0x1000000L : dirtyFlags1 | 0x800000L;
            }
            // For example, a not-for-buying book with a URL gets "Open Book" once downloaded and
            // "Download Book" before. With no URL, "Download File" replaces this just below.
            downloadText = (dirtyFlags & 0x400000000000L) != 0L ? downloaded ? "Open Book" : "Download Book" : null;
            // With a URL, both buttons get book_downloaded_green_bg when downloaded and
            // book_download_blue_bg otherwise.
            buyButtonBackground = (dirtyFlags1 & 0x10000L) != 0L
                    ? AppCompatResources.getDrawable(subtitleText.getContext(),
                    downloaded ? com.quanetia.magtapp.R.drawable.book_downloaded_green_bg
                    : com.quanetia.magtapp.R.drawable.book_download_blue_bg) : null;
            if (urlBranchFlag != 0L) {
                readButtonBackground = AppCompatResources.getDrawable(titleText2.getContext(),
                        downloaded ? com.quanetia.magtapp.R.drawable.book_downloaded_green_bg
                        : com.quanetia.magtapp.R.drawable.book_download_blue_bg);
            } else {
                readButtonBackground = null;
            }
        }
        boolean showSample;
        // Checked only when a sample is available: an unread book, including a null read state,
        // shows the sample button, and a read book hides it.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            boolean read = ViewDataBinding.safeUnbox(isRead);
            if ((dirtyFlags1 & 0x20000000L) != 0L) {
                dirtyFlags |= read ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                dirtyFlags1 |= read ? 17179869184L : 8589934592L;
            }
            showSample = !read;
        } else {
            showSample = false;
        }
        long sampleButtonDirty = dirtyFlags & 0x6001L;
        int sampleButtonVisibility;
        if (sampleButtonDirty != 0L) {
            // An unavailable sample hides reviewIcon and errorText whatever the read state.
            if (!sampleAvailable) {
                showSample = false;
            }
            if (sampleButtonDirty != 0L) {
                if (showSample) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            sampleButtonVisibility = showSample ? View.VISIBLE : View.GONE;
        } else {
            sampleButtonVisibility = 0;
        }
        // A not-for-buying book with no URL labels subtitleText "Download File"; with a URL it
        // keeps the download-state text from above.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (hasUrl == 0) {
                downloadText = "Download File";
            }
        } else {
            downloadText = null;
        }
        long bookDataDirty = dirtyFlags & 0x4001L;
        if (bookDataDirty != 0L) {
            // Without a URL, both buttons use book_download_blue_bg no matter the download state.
            if (hasUrl == 0) {
                readButtonBackground = AppCompatResources.getDrawable(titleText2.getContext(), com.quanetia.magtapp.R.drawable.book_download_blue_bg);
            }
            if (hasUrl == 0) {
                buyButtonBackground = AppCompatResources.getDrawable(subtitleText.getContext(), com.quanetia.magtapp.R.drawable.book_download_blue_bg);
            }
        } else {
            readButtonBackground = null;
            buyButtonBackground = null;
        }
        String buyButtonText;
        if (bookDataDirty != 0L) {
            // For example, a book for buying shows "Get Book Now" on subtitleText, and a
            // not-for-buying book without a URL shows "Download File".
            buyButtonText = bookForBuying ? "Get Book Now" : downloadText;
        } else {
            buyButtonText = null;
        }
        long lockBranchFlag = dirtyFlags & 0x800000000000L;
        int purchasedVisibility;
        String readButtonText;
        Drawable readButtonStartDrawable;
        // Entered for the not-downloaded branches: the lock-or-download icon choice, the "Read
        // Book Now" choice, or the headerLayout choice. A null purchase flag counts as not
        // purchased.
        if (lockBranchFlag == 0L && (dirtyFlags1 & 0x800200L) == 0L) {
            readButtonStartDrawable = null;
            readButtonText = null;
            purchasedVisibility = 0;
        } else {
            boolean purchased = ViewDataBinding.safeUnbox(isPurchased);
            if (lockBranchFlag != 0L) {
                dirtyFlags1 |= purchased ? 4L : 2L;
            }
            if ((dirtyFlags1 & 0x800000L) != 0L) {
                dirtyFlags1 |= purchased ? 4096L : 2048L;
            }
            if ((dirtyFlags1 & 0x200L) != 0L) {
                dirtyFlags1 |= purchased ? 268435456L : notPurchasedFlag;
            }
            if (lockBranchFlag != 0L) {
                Context context;
                int drawableRes;
                // For an undownloaded, not-for-buying book, titleText2 starts with ic_lock when
                // purchased and ic_download_doc otherwise.
                if (purchased) {
                    context = titleText2.getContext();
                    drawableRes = com.quanetia.magtapp.R.drawable.ic_lock;
                } else {
                    context = titleText2.getContext();
                    drawableRes = com.quanetia.magtapp.R.drawable.ic_download_doc;
                }
                readButtonStartDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                readButtonStartDrawable = null;
            }
            if ((dirtyFlags1 & 0x800000L) != 0L) {
                readButtonText = "Read Book Now";
            } else {
                readButtonText = null;
            }
            // For example, an undownloaded and unpurchased book gives GONE here, while a purchased
            // one gives VISIBLE.
            if ((dirtyFlags1 & 0x200L) != 0L && !purchased) {
                purchasedVisibility = View.GONE;
            } else {
                purchasedVisibility = View.VISIBLE;
            }
        }
        // A downloaded not-for-buying book replaces the lock or download icon with ic_tick_doc.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (downloaded) {
                readButtonStartDrawable = AppCompatResources.getDrawable(titleText2.getContext(), com.quanetia.magtapp.R.drawable.ic_tick_doc);
            }
        } else {
            readButtonStartDrawable = null;
        }
        long readButtonDirty = dirtyFlags & 0x4401L;
        int readButtonVisibility;
        if (readButtonDirty != 0L) {
            // headerLayout is hidden for any downloaded book and otherwise follows the purchase
            // result. It is visible only when the book is undownloaded and isPurchased is true.
            readButtonVisibility = !downloaded ? purchasedVisibility : gone;
        } else {
            readButtonVisibility = 0;
        }
        // With a URL, a downloaded book reads "Open Book"; an undownloaded one keeps "Read Book
        // Now".
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (downloaded) {
                readButtonText = "Open Book";
            }
        } else {
            readButtonText = null;
        }
        // Without a URL, the label is "Read Book Now" whatever the download state. A book for
        // buying ends up with null here and is labelled just below.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (hasUrl == 0) {
                readButtonText = "Read Book Now";
            }
        } else {
            readButtonText = null;
        }
        if (readButtonDirty != 0L) {
            // A book for buying gets ic_tick_doc on titleText2, overriding any icon chosen above.
            if (bookForBuying) {
                readButtonStartDrawable = AppCompatResources.getDrawable(titleText2.getContext(), com.quanetia.magtapp.R.drawable.ic_tick_doc);
            }
        } else {
            readButtonStartDrawable = null;
        }
        // The final label is "Get Book Now" for a book for buying and otherwise the read text
        // chosen above.
        String readButtonLabel = readButtonDirty != 0L ? bookForBuying ? "Get Book Now" : readButtonText : noText;
        // subtitleText takes the buy button's background, icon and text, and titleText2 the read
        // button's background. titleText2's icon and label are written separately, on the book or
        // purchase bits.
        if (bookDataDirty != 0L) {
            ViewBindingAdapter.setBackground(subtitleText, buyButtonBackground);
            TextViewBindingAdapter.setDrawableStart(subtitleText, buyButtonStartDrawable);
            TextViewBindingAdapter.setText(subtitleText, buyButtonText);
            ViewBindingAdapter.setBackground(titleText2, readButtonBackground);
            titleText2.setVisibility(freeVisibility);
            ratingLayout.setVisibility(paidVisibility);
            detailGroup.setVisibility(itemFormatVisibility);
            progressLayout.setVisibility(bookAuthorVisibility);
            this.separatorView.setVisibility(itemFormatVisibility);
            // likeButton is checked when the book is saved and unchecked otherwise, including for
            // a null book.
            likeButton.setLiked(bookSaved);
            TextViewBindingAdapter.setText(pageCountText, bookAuthor);
            TextViewBindingAdapter.setText(isbnText, bookName);
            TextViewBindingAdapter.setText(discountText, author);
            TextViewBindingAdapter.setText(hintText, itemFormat);
            hintText.setVisibility(itemFormatVisibility);
            TextViewBindingAdapter.setText(translatorText, buyPriceText);
            // Passes the discounted and original price with true to setDiscountPrice, which
            // decides how the pair is shown.
            BindingsKt.setDiscountPrice(descriptionText, discountedPrice, origPrice, true);
            TextViewBindingAdapter.setText(progressText, audibleText);
            TextViewBindingAdapter.setText(emptyText, pagesText);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            // subtitleText and optionsLayout get the read and free visibilities, while reviewIcon
            // and errorText share the sample visibility.
            subtitleText.setVisibility(unreadHiddenVisibility);
            reviewIcon.setVisibility(sampleButtonVisibility);
            optionsLayout.setVisibility(readHiddenVisibility);
            errorText.setVisibility(sampleButtonVisibility);
        }
        if (readButtonDirty != 0L) {
            TextViewBindingAdapter.setDrawableStart(titleText2, readButtonStartDrawable);
            TextViewBindingAdapter.setText(titleText2, readButtonLabel);
            headerLayout.setVisibility(readButtonVisibility);
        }
        if ((0x4200L & dirtyFlags) != 0L) {
            favoriteIcon.setVisibility(favoriteVisibility);
        }
        if ((0x4010L & dirtyFlags) != 0L) {
            // The offer's favicon is loaded into downloadIcon through loadByCachingImage; a null
            // offer passes a null favicon.
            BindingsKt.loadByCachingImage(downloadIcon, favicon);
            summaryLayout.setVisibility(externalLinkVisibility);
            TextViewBindingAdapter.setText(chapterText, externalBuyText);
            BindingsKt.setDiscountPrice(timeText, externalDiscountedPrice, externalOrigPrice, true);
        }
        if ((0x4080L & dirtyFlags) != 0L) {
            // Both views share one listener, and a null listener leaves them without a click
            // handler.
            likeIcon.setOnClickListener(readClickListener);
            this.retryTextView.setOnClickListener(readClickListener);
        }
        if ((0x4020L & dirtyFlags) != 0L) {
            infoIcon.setOnClickListener(buyClickListener);
            shareTextView.setOnClickListener(buyClickListener);
        }
        if ((0x4002L & dirtyFlags) != 0L) {
            reviewGroup.setVisibility(loadingVisibility);
        }
        if ((0x4040L & dirtyFlags) != 0L) {
            tagLayout.setVisibility(disclaimerVisibility);
            dividerBottom.setVisibility(descriptionVisibility);
            dividerMiddle.setVisibility(chapterVisibility);
            dividerTop.setVisibility(disclaimerVisibility);
            reviewContainer.setVisibility(chapterVisibility);
            publisherText.setVisibility(descriptionVisibility);
            ratingCountText.setTextColor(chapterTextColor);
            reviewCountText.setTextColor(disclaimerTextColor);
            editorText.setTextColor(descriptionTextColor);
            // setImageTintList exists only from API 21. Below that, the arrow tints are skipped
            // while the three text colors are still applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                arrowIconOne.setImageTintList(Converters.convertColorToColorStateList(descriptionArrowTint));
                arrowIconTwo.setImageTintList(Converters.convertColorToColorStateList(chapterArrowTint));
                arrowIconThree.setImageTintList(Converters.convertColorToColorStateList(disclaimerArrowTint));
            }
        }
        if ((0x4800L & dirtyFlags) != 0L) {
            genreText.setVisibility(sampleVisibility);
            // A null drawable clears any end drawable on publisherNameText.
            TextViewBindingAdapter.setDrawableEnd(publisherNameText, sampleArrowDrawable);
        }
        if ((0x4008L & dirtyFlags) != 0L) {
            // Receives 0 when no review is set.
            BindingsKt.setReviewDate(pageText, reviewTimestamp);
        }
        if ((0x4004L & dirtyFlags) != 0L) {
            // A null description empties expiryText.
            TextViewBindingAdapter.setText(expiryText, description);
        }
        if ((dirtyFlags & 0x4100L) != 0L) {
            // Written only when the rating or full-rebind bit is set.
            TextViewBindingAdapter.setText(formatText, userReviewsText);
        }
    }
}
