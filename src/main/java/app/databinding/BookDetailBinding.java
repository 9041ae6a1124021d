/*
 * Binds a book detail screen by taking the views found in the inflated layout and turning the
 * bound values (book, isFavourite, isSaved and other fields of the parent binding) into texts,
 * icons, colors and visibilities. Each setter stores its value, ORs one bit into dirtyFlags under
 * the instance lock and requests a rebind. executeBindings later copies and clears those bits,
 * recomputes only the value groups whose mask matches and writes only the matching views. Bit
 * 0x2000, set by invalidateAll, is part of every group mask, so a full invalidation rewrites every
 * view. The included content binding is invalidated with this one and executed at the end of each
 * pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.LastReviewData;
import com.quanetia.magtapp.data.db.entity.DalreVoBook;
import com.quanetia.magtapp.util.ui.BindingsKt;


import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Extends BookReviewBinding, which declares the view fields and bound-value fields read here. This
 * class adds the root, three more views and the two words of dirty bits.
 */
public class BookDetailBinding extends BookReviewBinding {
    /**
     * Describes the single include. The layout at slot 0 holds content_mag_doc_book, whose binding
     * lands in slot 35. The total of 87 slots matches the array size later passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 36 to 86, so mapBindings can place views located by id rather than by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0. Its tag is cleared before setRootTag links the root
     * to this binding.
     */
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Slot 23. It receives onSecondaryClick together with closeIcon.
     */
    private final TextView titleText;
    /**
     * Slot 25. It receives onPrimaryClick together with backIcon.
     */
    private final TextView subtitleText;
    /**
     * Slot 15. It is shown or hidden with the item format, like coverImage and reviewBodyLabel.
     */
    private final View spacerView;
    /**
     * First word of pending bits: book sets 0x2, isFavourite 0x200, isSaved 0x1000 and the
     * included content 0x1. Inside executeBindings, other bits of the local copy record which
     * branch a derived value took. The starting -1 is replaced by 0x2000 when the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * No setter writes here. executeBindings copies this word and ORs branch bits into its local
     * copy, hasPendingBindings checks it, and invalidateAll resets it to 0.
     */
    private long dirtyFlagsExt = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(87);
        // Entry 0 names the layout that contains the include. Slot 35 is where the included
        // binding is stored, and the last array gives the layout it inflates.
        sIncludes.setIncludes(0, new String[]{"content_mag_doc_book"},
                new int[]{35},
                new int[]{R.layout.content_mag_doc_book});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 36);
        sViewsWithIds.put(R.id.toolbar_layout, 37);
        sViewsWithIds.put(R.id.conMain, 38);
        sViewsWithIds.put(R.id.breadCrumbView, 39);
        sViewsWithIds.put(R.id.tvBookCategory, 40);
        sViewsWithIds.put(R.id.ivBreadCrumbArrow, 41);
        sViewsWithIds.put(R.id.tvBookSubCategory, 42);
        sViewsWithIds.put(R.id.mcvBookImage, 43);
        sViewsWithIds.put(R.id.gl40Percent, 44);
        sViewsWithIds.put(R.id.ivRefreshBook, 45);
        sViewsWithIds.put(R.id.barrierCoverAndBtnDownload, 46);
        sViewsWithIds.put(R.id.imgInfo, 47);
        sViewsWithIds.put(R.id.tvTitleLock, 48);
        sViewsWithIds.put(R.id.btWhatsAppShare, 49);
        sViewsWithIds.put(R.id.imgDocAudible, 50);
        sViewsWithIds.put(R.id.txtPages, 51);
        sViewsWithIds.put(R.id.ivRefreshBookPurchase, 52);
        sViewsWithIds.put(R.id.tvPurchaseDate, 53);
        sViewsWithIds.put(R.id.llBookHasNoContent, 54);
        sViewsWithIds.put(R.id.mcvReportBookImage, 55);
        sViewsWithIds.put(R.id.bookReportImage, 56);
        sViewsWithIds.put(R.id.textView12, 57);
        sViewsWithIds.put(R.id.mcvRatingReview, 58);
        sViewsWithIds.put(R.id.tvRateThisBook, 59);
        sViewsWithIds.put(R.id.tvRateThisBookSubtitle, 60);
        sViewsWithIds.put(R.id.ratingBar, 61);
        sViewsWithIds.put(R.id.tvWriteReviewLable, 62);
        sViewsWithIds.put(R.id.tilWriteReview, 63);
        sViewsWithIds.put(R.id.edtWriteReview, 64);
        sViewsWithIds.put(R.id.tvReviewPost, 65);
        sViewsWithIds.put(R.id.spaceDivider, 66);
        sViewsWithIds.put(R.id.tvAvgRate, 67);
        sViewsWithIds.put(R.id.imgMedal, 68);
        sViewsWithIds.put(R.id.ratingBarUser, 69);
        sViewsWithIds.put(R.id.tvReviewUser, 70);
        sViewsWithIds.put(R.id.tvUserName, 71);
        sViewsWithIds.put(R.id.fl_ad, 72);
        sViewsWithIds.put(R.id.adUnitGG, 73);
        sViewsWithIds.put(R.id.llDisclaimer, 74);
        sViewsWithIds.put(R.id.llDisclaimerText, 75);
        sViewsWithIds.put(R.id.tvDisclaimer, 76);
        sViewsWithIds.put(R.id.tvDisclaimerText, 77);
        sViewsWithIds.put(R.id.ivDisclaimerImage, 78);
        sViewsWithIds.put(R.id.tvRelatedBookLabel, 79);
        sViewsWithIds.put(R.id.toolbar, 80);
        sViewsWithIds.put(R.id.goBack, 81);
        sViewsWithIds.put(R.id.toolbar_main_title, 82);
        sViewsWithIds.put(R.id.ivReportBook, 83);
        sViewsWithIds.put(R.id.ivShareBook, 84);
        sViewsWithIds.put(R.id.mcvLoading, 85);
        sViewsWithIds.put(R.id.progressLoading, 86);
    }

    public BookDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills an Object[87]. Slot 35 holds the included
        // binding and every other slot holds a view, placed by tag or by the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }

    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; onFieldChange treats field 0 as
        // the included TabbedRecyclerBinding. Each slot is cast to the view type expected at that
        // position of the parent constructor, so the argument order must match it.
        super(bindingComponent, root, 1
                , (TextView) bindings[7]
                , (GGAdview) bindings[73]
                , (AppBarLayout) bindings[36]
                , (Barrier) bindings[46]
                , (ImageView) bindings[56]
                , (HorizontalScrollView) bindings[39]
                , (MaterialTextView) bindings[21]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[49]
                , (MaterialCardView) bindings[20]
                , (ConstraintLayout) bindings[38]
                , (ConstraintLayout) bindings[9]
                , (TabbedRecyclerBinding) bindings[35]
                , (TextInputEditText) bindings[64]
                , (MaterialCardView) bindings[72]
                , (Group) bindings[27]
                , (Guideline) bindings[44]
                , (ImageView) bindings[81]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[50]
                , (AppCompatImageView) bindings[47]
                , (AppCompatImageView) bindings[68]
                , (ImageView) bindings[1]
                , (ImageView) bindings[41]
                , (ImageView) bindings[78]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[45]
                , (AppCompatImageView) bindings[52]
                , (ImageView) bindings[83]
                , (ImageView) bindings[84]
                , (AppCompatImageView) bindings[22]
                , (Group) bindings[28]
                , (LinearLayoutCompat) bindings[17]
                , (ConstraintLayout) bindings[54]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[75]
                , (MaterialCardView) bindings[43]
                , (MaterialCardView) bindings[85]
                , (MaterialCardView) bindings[58]
                , (MaterialCardView) bindings[55]
                , (ProgressBar) bindings[86]
                , (MaterialRatingBar) bindings[61]
                , (MaterialRatingBar) bindings[69]
                , (RelativeLayout) bindings[8]
                , (LikeButton) bindings[34]
                , (Space) bindings[66]
                , (TextView) bindings[57]
                , (TextInputLayout) bindings[63]
                , (Toolbar) bindings[80]
                , (CollapsingToolbarLayout) bindings[37]
                , (TextView) bindings[82]
                , (MaterialTextView) bindings[67]
                , (TextView) bindings[4]
                , (TextView) bindings[40]
                , (TextView) bindings[26]
                , (TextView) bindings[42]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[76]
                , (TextView) bindings[77]
                , (MaterialTextView) bindings[33]
                , (TextView) bindings[53]
                , (MaterialTextView) bindings[59]
                , (MaterialTextView) bindings[60]
                , (TextView) bindings[79]
                , (MaterialTextView) bindings[32]
                , (MaterialTextView) bindings[65]
                , (MaterialTextView) bindings[70]
                , (MaterialTextView) bindings[29]
                , (TextView) bindings[48]
                , (TextView) bindings[3]
                , (MaterialTextView) bindings[71]
                , (MaterialTextView) bindings[62]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[30]
                , (MaterialTextView) bindings[14]
                , (MaterialTextView) bindings[18]
                , (MaterialTextView) bindings[19]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[51]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[31]
        );
        // Tags used to locate views during mapping are reset to null once the views are held in
        // fields.
        this.descriptionText.setTag(null);
        this.ratingLabel.setTag(null);
        this.actionButton.setTag(null);
        this.summaryCard.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the included binding as a child. Its pending state is then counted by
        // hasPendingBindings, it is invalidated with this binding and it is executed at the end of
        // executeBindings.
        this.setContainedBinding(this.reviewSection);
        this.detailsGroup.setTag(null);
        this.coverImage.setTag(null);
        this.shareIcon.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.actionGroup.setTag(null);
        this.tagRow.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.spacerView = (View) bindings[15];
        this.spacerView.setTag(null);
        this.titleText = (TextView) bindings[23];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[25];
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.likeButton.setTag(null);
        this.authorLabel.setTag(null);
        this.yearLabel.setTag(null);
        this.languageLabel.setTag(null);
        this.descriptionLabel.setTag(null);
        this.discountLabel.setTag(null);
        this.isbnLabel.setTag(null);
        this.editionLabel.setTag(null);
        this.reviewCountLabel.setTag(null);
        this.reviewTitleLabel.setTag(null);
        this.reviewBodyLabel.setTag(null);
        this.reviewDateLabel.setTag(null);
        this.reviewerLabel.setTag(null);
        this.summaryLabel.setTag(null);
        this.shortDescLabel.setTag(null);
        this.ratingValueLabel.setTag(null);
        this.ratingCountLabel.setTag(null);
        this.ratingTextLabel.setTag(null);
        // invalidateAll sets 0x2000 and requests the first pass, so every view receives its
        // initial value before any setter is called.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles a change reported by the included binding. Only fieldId 0 sets bit 0x1 and returns
     * true; any other id returns false and leaves the bits unchanged. Bit 0x1 is seen by
     * hasPendingBindings.
     */
    private boolean onContentDirty(TabbedRecyclerBinding content, int fieldId) {
        if (fieldId == 0x0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by id: 8 goes to setBook, 50 to setIsFavourite and 53 to setIsSaved,
        // the same ids those setters pass to notifyPropertyChanged. Any other id returns false and
        // changes nothing. The value is cast without a check, so a value of the wrong type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setBook((DalreVoBook) variable);
        } else if (50 == variableId) {
            setIsFavourite((Boolean) variable);
        } else if (53 == variableId) {
            setIsSaved((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Either word being nonzero means work is pending. The check runs under the same lock
            // the setters use.
            if (this.dirtyFlags != 0 || this.dirtyFlagsExt != 0)
                return true;
        }
        // Pending work in the included binding also counts, so a caller sees pending work even
        // when only the child changed.
        if (this.reviewSection.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is in every mask executeBindings tests (0x3202, 0x2002, 0x2004, 0x2010 and
            // the rest), so the next pass recomputes and writes every view. The second word is
            // cleared because its bits are only derived during a pass.
            this.dirtyFlags = 0x2000;
            this.dirtyFlagsExt = 0x0;
        }
        // The child is invalidated too, so a full rebind reaches the included layout as well.
        this.reviewSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only one local field is observed, matching the count of 1 passed to the parent
            // constructor.
            case 0:
                if (this.onContentDirty((TabbedRecyclerBinding) object, fieldId) == true)
                    return true;
                else
                    return false;
        }
        return false;
    }

    @Override
    public void setBook(DalreVoBook Book) {
        this.book = Book;
        // The bit is set under the lock before the rebind request, so any pass that copies the
        // bits afterwards sees it. There is no equality check, so passing the same book again
        // still marks the book group dirty.
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setIsFavourite(Boolean IsFavourite) {
        this.isFavourite = IsFavourite;
        synchronized (this) {
            // Bit 0x200 belongs to the 0x3202 and 0x2202 masks but not to 0x2002. A favourite
            // change therefore re-reads buying and downloaded state and rewrites the action button
            // and headerLayout, but leaves the book texts alone.
            this.dirtyFlags |= 0x200;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsSaved(Boolean IsSaved) {
        this.isSaved = IsSaved;
        synchronized (this) {
            // Bit 0x1000 belongs to 0x3202, 0x3002 and 0x3000. With only this bit set, the book
            // group is skipped, isPaid is still read from the book, and summaryCard, tagRow and
            // ratingValueLabel get new visibilities.
            this.dirtyFlags |= 0x1000;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExt;
        // The bits are copied and cleared at the start, under the lock. A setter that runs during
        // the pass sets its bit again for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsExt = this.dirtyFlagsExt;
            this.dirtyFlagsExt = 0;
        }
        // Bound values are read once into locals so the whole pass works from one set, even if a
        // setter replaces a field meanwhile.
        DalreVoBook book = this.book;
        Boolean isDownloaded = this.isDownloaded;
        String title = this.title;
        LastReviewData lastReview = this.lastReview;
        View.OnClickListener onSecondaryClick = this.onSecondaryClick;
        View.OnClickListener onPrimaryClick = this.onPrimaryClick;
        Integer position = this.position;
        Boolean isRated = this.isRated;
        Boolean isFavourite = this.isFavourite;
        Boolean isPremium = this.isPremium;
        Boolean isSaved = this.isSaved;
        // 1048576 is 0x100000, the same not-downloaded bit the other download checks set. Its
        // downloaded partner is 2097152, which is 0x200000.
        long notDownloadedFlag = 1048576L;
        // It hides the read action once the book is downloaded.
        int hiddenVisibility = View.GONE;
        // Text used for the action button when bits 0x2202 are all clear. The button is written
        // only under that same mask, so this value never reaches it.
        String noText = null;
        String bookName;
        boolean bookSaved;
        String bookUrl;
        boolean bookForBuying;
        boolean isPaid;
        int origPrice;
        String bookDescription;
        int bookAuthorVisibility;
        String author;
        String poster;
        String itemFormat;
        String bookAuthor;
        int discountedPrice;
        String buyPriceText;
        int paidVisibility;
        int buyingVisibility;
        String audibleText;
        int freeVisibility;
        String pagesText;
        int itemFormatVisibility;
        boolean downloaded;
        int hasUrl;
        // 0x3202 combines the book (0x2), favourite (0x200), saved (0x1000) and full-invalidate
        // (0x2000) bits. Each of those groups needs some value derived from the book.
        if ((dirtyFlags & 0x3202L) != 0L) {
            long bookDirty = dirtyFlags & 0x2002L;
            if (bookDirty != 0L) {
                boolean isBookFree;
                boolean isAudible;
                int pages;
                // With a null book, strings are null, numbers 0 and flags false. Free-book views
                // stay hidden, the price reads "Buy ₹ 0" and the page count reads "0".
                if (book != null) {
                    bookUrl = book.getUrl();
                    isBookFree = book.is_book_free();
                    itemFormat = book.getItem_format();
                    bookAuthor = book.getBook_author();
                    discountedPrice = book.getDiscounted_price();
                    bookSaved = book.isSaved();
                    author = book.getAuthor();
                    pages = book.getPages();
                    isAudible = book.is_audible();
                    origPrice = book.getOrig_price();
                    bookName = book.getName();
                    poster = book.getPoster();
                    bookDescription = book.getDescription();
                } else {
                    bookUrl = null;
                    itemFormat = null;
                    bookAuthor = null;
                    author = null;
                    bookName = null;
                    poster = null;
                    bookDescription = null;
                    discountedPrice = 0;
                    pages = 0;
                    isBookFree = false;
                    bookSaved = false;
                    isAudible = false;
                    origPrice = 0;
                }
                if (bookDirty != 0L) {
                    // The chosen branch is recorded as a bit in the local copy. Later steps test
                    // these recorded bits to decide which value to compute, so here they describe
                    // this pass's decisions rather than pending work.
                    if (isBookFree) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlagsExt |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlagsExt |= 0x10000L;
                    }
                }
                long bookDirtyNow = dirtyFlags & 0x2002L;
                if (bookDirtyNow != 0L) {
                    dirtyFlagsExt |= bookSaved ? 2L : 1L;
                }
                if (bookDirtyNow != 0L) {
                    dirtyFlags |= isAudible ? 549755813888L : 274877906944L;
                }
                // hasUrl is 1 for any non-null url. It decides the download texts, the button tint
                // and the card color further down.
                if (bookUrl != null) {
                    hasUrl = 1;
                } else {
                    hasUrl = 0;
                }
                // Free books show actionButton and hide contentLayout; paid books do the reverse.
                paidVisibility = isBookFree ? View.GONE : View.VISIBLE;
                freeVisibility = isBookFree ? View.VISIBLE : View.GONE;
                // Example: a discountedPrice of 149 gives "Buy ₹ 149", with the rupee sign and a
                // space before the number.
                buyPriceText = "Buy \u20b9 " + discountedPrice;
                pagesText = "" + pages;
                if (isAudible) {
                    // The audible and non-audible texts come from string resources looked up
                    // through summaryLabel's resources.
                    audibleText = this.summaryLabel.getResources().getString(R.string.audible);
                } else {
                    audibleText = this.summaryLabel.getResources().getString(R.string.non_audible);
                }
                // These checks only see bits set so far. The buying step below may still set
                // 0x10000 and 0x1000000, which is why the url branches are evaluated again later
                // in the method.
                if ((dirtyFlags & 0x10000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlagsExt |= 0x20L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlagsExt |= 0x10L;
                    }
                }
                boolean itemFormatEmpty;
                // A null item format counts as not empty, so its views stay VISIBLE. Only an empty
                // format hides coverImage, spacerView and reviewBodyLabel.
                if (itemFormat != null) {
                    itemFormatEmpty = itemFormat.isEmpty();
                } else {
                    itemFormatEmpty = false;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= itemFormatEmpty ? 8796093022208L : 4398046511104L;
                }
                String trimmedBookAuthor;
                // The author is trimmed only for the emptiness test; authorLabel shows the
                // untrimmed value. Example: "  " trims to empty and hides the label, while null
                // keeps it visible with no text.
                if (bookAuthor != null) {
                    trimmedBookAuthor = bookAuthor.trim();
                } else {
                    trimmedBookAuthor = null;
                }
                itemFormatVisibility = itemFormatEmpty ? View.GONE : View.VISIBLE;
                boolean bookAuthorEmpty;
                if (trimmedBookAuthor != null) {
                    bookAuthorEmpty = trimmedBookAuthor.isEmpty();
                } else {
                    bookAuthorEmpty = false;
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    dirtyFlags |= bookAuthorEmpty ? 9007199254740992L : 4503599627370496L;
                }
                if (bookAuthorEmpty) {
                    bookAuthorVisibility = View.GONE;
                } else {
                    bookAuthorVisibility = View.VISIBLE;
                }
            } else {
                // When only favourite or saved changed, the book-derived values are left null or
                // 0. They are not written to any view, because those views update only under
                // 0x2002.
                audibleText = null;
                pagesText = null;
                buyPriceText = null;
                bookUrl = null;
                itemFormat = null;
                bookAuthor = null;
                author = null;
                bookName = null;
                poster = null;
                bookDescription = null;
                discountedPrice = 0;
                itemFormatVisibility = 0;
                freeVisibility = 0;
                hasUrl = 0;
                bookSaved = false;
                origPrice = 0;
                paidVisibility = 0;
                bookAuthorVisibility = 0;
            }
            // Buying and downloaded state are read from the book whenever the book, favourite or
            // full-invalidate bit is set (0x2202).
            long buyingDirty = dirtyFlags & 0x2202L;
            if (buyingDirty != 0L) {
                if (book != null) {
                    bookForBuying = book.isBookForBuying();
                    downloaded = book.isDownloaded();
                } else {
                    bookForBuying = false;
                    downloaded = false;
                }
                if (buyingDirty != 0L) {
                    // A book that is not for buying sets 0x10000 and 0x4000000, which gate the
                    // read text and the read icon. A book for buying sets the opposite bits, which
                    // leads to "Get Book Now" below.
                    if (bookForBuying) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x8000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    long buyingFlags;
                    long topFlag;
                    // Only on a book change: a book not for buying also sets 0x1000000, which
                    // gates the download-file text, and 0x40000000000000, which gates the
                    // download-state icon.
                    if (bookForBuying) {
                        buyingFlags = dirtyFlags | 0x2000000L | 0x80000000000000L;
                        topFlag = Long.MIN_VALUE;
                    } else {
                        buyingFlags = dirtyFlags | 0x1000000L | 0x40000000000000L;
                        topFlag = 4611686018427387904L;
                    }
                    dirtyFlags = buyingFlags | topFlag;
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    dirtyFlags |= downloaded ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlagsExt & 0x20L) != 0L) {
                    dirtyFlags |= downloaded ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0L) {
                    dirtyFlags |= downloaded ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x2202L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (downloaded) {
                        dirtyFlagsExt |= 0x200L;
                    } else {
                        dirtyFlagsExt |= 0x100L;
                    }
                }
                // descriptionText is hidden only when the book group ran and the book is not for
                // buying.
                if ((dirtyFlags & 0x2002L) != 0L && !bookForBuying) {
                    buyingVisibility = View.GONE;
                } else {
                    buyingVisibility = View.VISIBLE;
                }
            } else {
                bookForBuying = false;
                downloaded = false;
                buyingVisibility = 0;
            }
            long paidDirty = dirtyFlags & 0x3002L;
            if (paidDirty != 0L) {
                // A null book counts as paid here, because is_book_free falls back to false.
                // Sample availability still ends up false, since it is read only from a non-null
                // book.
                isPaid = !(book != null ? book.is_book_free() : false);
                if (paidDirty != 0L) {
                    // 140737488355328 is 0x800000000000. This bit gates the read of
                    // isBookSampleAvailable further down.
                    dirtyFlags |= isPaid ? 140737488355328L : 70368744177664L;
                }
            } else {
                isPaid = false;
            }
        } else {
            pagesText = null;
            bookUrl = null;
            audibleText = null;
            buyPriceText = null;
            itemFormat = null;
            author = null;
            bookName = null;
            bookAuthor = null;
            poster = null;
            bookDescription = null;
            buyingVisibility = 0;
            freeVisibility = 0;
            itemFormatVisibility = 0;
            paidVisibility = 0;
            hasUrl = 0;
            discountedPrice = 0;
            bookSaved = false;
            bookForBuying = false;
            downloaded = false;
            isPaid = false;
            origPrice = 0;
            bookAuthorVisibility = 0;
        }
        long downloadedDirty = dirtyFlags & 0x2004L;
        int downloadedVisibility;
        if (downloadedDirty != 0L) {
            // This uses the bound isDownloaded field, not the book's own download state. safeUnbox
            // turns null into false, so actionGroup becomes GONE.
            boolean showDownloaded = ViewDataBinding.safeUnbox(isDownloaded);
            if (downloadedDirty != 0L) {
                dirtyFlagsExt |= showDownloaded ? 8192L : 4096L;
            }
            if (!showDownloaded) {
                downloadedVisibility = View.GONE;
            } else {
                downloadedVisibility = View.VISIBLE;
            }
        } else {
            downloadedVisibility = 0;
        }
        // The timestamp falls back to 0 when there is no review or its bits are clear, and 0 is
        // then passed to setReviewDate.
        long reviewTimestamp = (dirtyFlags & 0x2010L) != 0L && lastReview != null ? lastReview.getTimestamp() : 0L;
        String userReviewsText;
        String reviewsText;
        if ((dirtyFlags & 0x2080L) != 0L) {
            // Example: position 12 gives "12 Reviews" and "12 User Reviews". A null position gives
            // "null Reviews".
            userReviewsText = position + " User Reviews";
            reviewsText = position + " Reviews";
        } else {
            userReviewsText = null;
            reviewsText = null;
        }
        long ratedDirty = dirtyFlags & 0x2100L;
        int ratedVisibility;
        if (ratedDirty != 0L) {
            // A null isRated unboxes to false, which hides detailsGroup.
            boolean rated = ViewDataBinding.safeUnbox(isRated);
            if (ratedDirty != 0L) {
                dirtyFlagsExt |= rated ? 8L : 4L;
            }
            if (!rated) {
                ratedVisibility = View.GONE;
            } else {
                ratedVisibility = View.VISIBLE;
            }
        } else {
            ratedVisibility = 0;
        }
        long premiumDirty = dirtyFlags & 0x2400L;
        Drawable premiumArrow;
        int premiumVisibility;
        if (premiumDirty != 0L) {
            boolean premium = ViewDataBinding.safeUnbox(isPremium);
            if (premiumDirty != 0L) {
                long extFlag;
                if (premium) {
                    dirtyFlags |= 0x200000000000L;
                    extFlag = 128L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                    extFlag = 64L;
                }
                dirtyFlagsExt |= extFlag;
            }
            // Premium shows descriptionLabel and puts an arrow drawable at the end of isbnLabel.
            // Otherwise the label is GONE and the end drawable is removed.
            if (premium) {
                premiumVisibility = View.VISIBLE;
            } else {
                premiumVisibility = View.GONE;
            }
            if (premium) {
                premiumArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.isbnLabel.getContext(), R.drawable.ic_arrow_forward_black_24dp);
            } else {
                premiumArrow = null;
            }
        } else {
            premiumArrow = null;
            premiumVisibility = 0;
        }
        long savedDirty = dirtyFlags & 0x3000L;
        int savedHiddenVisibility;
        int savedVisibility;
        if (savedDirty != 0L) {
            boolean savedValue = ViewDataBinding.safeUnbox(isSaved);
            if (savedDirty != 0L) {
                long extFlag;
                if (savedValue) {
                    dirtyFlags |= 0x80000000L;
                    extFlag = 32768L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    extFlag = 16384L;
                }
                dirtyFlagsExt |= extFlag;
            }
            // summaryCard and tagRow always take opposite visibilities: saved shows the card and
            // hides the row.
            savedHiddenVisibility = savedValue ? View.GONE : View.VISIBLE;
            savedVisibility = savedValue ? View.VISIBLE : View.GONE;
        } else {
            savedHiddenVisibility = 0;
            savedVisibility = 0;
        }
        Drawable downloadStateIcon;
        boolean bookSampleAvailable;
        // Runs when the buying step set any of its gate bits. When only favourite changed, the
        // book group left hasUrl at 0, so hasUrl is recomputed from the book itself before the url
        // branches run again.
        if ((dirtyFlags & 0x40800005010000L) != 0L) {
            if ((dirtyFlags & 0x1010000L) != 0L) {
                if ((book != null ? book.getUrl() : bookUrl) != null) {
                    hasUrl = 1;
                } else {
                    hasUrl = 0;
                }
                if ((dirtyFlags & 0x10000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x1000000L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x2002L) != 0L) {
                    if (hasUrl != 0) {
                        dirtyFlags |= 0x200000000000000L;
                        dirtyFlagsExt |= 0x20L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                        dirtyFlagsExt |= 0x10L;
                    }
                }
            }
            // The downloaded branches are repeated because bits set since the first round may have
            // opened gates that the earlier checks did not yet see.
            if ((dirtyFlags & 0x40000004000000L) != 0L) {
                if (book != null) {
                    downloaded = book.isDownloaded();
                }
                if ((dirtyFlags & 0x800000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    dirtyFlags |= downloaded ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0x4000000L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if ((dirtyFlagsExt & 0x20L) != 0L) {
                    dirtyFlags |= downloaded ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0L) {
                    dirtyFlags |= downloaded ? 2251799813685248L : 1125899906842624L;
                }
                if ((dirtyFlags & 0x2202L) != 0L) {
                    if (downloaded) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (downloaded) {
                        dirtyFlagsExt |= 0x200L;
                    } else {
                        dirtyFlagsExt |= 0x100L;
                    }
                }
                // Icon for ratingLabel when the book is not for buying: a tick when downloaded,
                // the download icon otherwise.
                if ((dirtyFlags & 0x40000000000000L) != 0L) {
                    Context context = this.ratingLabel.getContext();
                    downloadStateIcon = downloaded ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_tick_doc)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_download_doc);
                } else {
                    downloadStateIcon = null;
                }
            } else {
                downloadStateIcon = null;
            }
            // Sample availability is read only when the paid bit 0x800000000000 was set.
            if ((dirtyFlags & 0x800000000000L) != 0L && book != null) {
                bookSampleAvailable = book.isBookSampleAvailable();
            } else {
                bookSampleAvailable = false;
            }
        } else {
            downloadStateIcon = null;
            bookSampleAvailable = false;
        }
        long paidSampleDirty = dirtyFlags & 0x3002L;
        if (paidSampleDirty != 0L) {
            // A free book forces false, so bit 0x800000 is set only for a paid book that has a
            // sample.
            if (!isPaid) {
                bookSampleAvailable = false;
            }
            if (paidSampleDirty != 0L) {
                dirtyFlags |= bookSampleAvailable ? 8388608L : 4194304L;
            }
        } else {
            bookSampleAvailable = false;
        }
        Drawable buyButtonIcon;
        // A book for buying always shows the tick icon on ratingLabel; any other book uses the
        // download-state icon.
        if ((dirtyFlags & 0x2002L) != 0L) {
            buyButtonIcon = bookForBuying ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ratingLabel.getContext(), R.drawable.ic_tick_doc) : downloadStateIcon;
        } else {
            buyButtonIcon = null;
        }
        String downloadText;
        int cardColor;
        int buttonTint;
        // Download text and colors are computed only when one of the gates fired:
        // 0x200000000000000 (url present), 0x800000000 (download-text gate), 0x80000 (url branch)
        // or the url bit 0x20 of the second word.
        if ((dirtyFlags & 0x200000800080000L) == 0L && (dirtyFlagsExt & 0x20L) == 0L) {
            downloadText = null;
            buttonTint = 0;
            cardColor = 0;
        } else {
            if (book != null) {
                downloaded = book.isDownloaded();
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= downloaded ? 2097152L : notDownloadedFlag;
            }
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                dirtyFlags |= downloaded ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                if (downloaded) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlagsExt & 0x20L) != 0L) {
                dirtyFlags |= downloaded ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                dirtyFlags |= downloaded ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x2202L) != 0L) {
                if (downloaded) {
                    dirtyFlags |= 0x800000000000000L;
                } else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                if (downloaded) {
                    dirtyFlagsExt |= 0x200L;
                } else {
                    dirtyFlagsExt |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                // Example: a book not for buying, with a url and not downloaded, reads "Download
                // Book"; once downloaded it reads "Open Book".
                if (downloaded) {
                    downloadText = "Open Book";
                } else {
                    downloadText = "Download Book";
                }
            } else {
                downloadText = null;
            }
            // The card color follows the download state only when the book has a url.
            if ((dirtyFlagsExt & 0x20L) != 0L) {
                if (downloaded) {
                    cardColor = ViewDataBinding.getColorFromResource(this.summaryCard, R.color.open_book_color);
                } else {
                    cardColor = ViewDataBinding.getColorFromResource(this.summaryCard, R.color.download_book_color);
                }
            } else {
                cardColor = 0;
            }
            if ((dirtyFlags & 0x200000000000000L) != 0L) {
                if (downloaded) {
                    buttonTint = ViewDataBinding.getColorFromResource(this.actionButton, R.color.open_book_color);
                } else {
                    buttonTint = ViewDataBinding.getColorFromResource(this.actionButton, R.color.download_book_color);
                }
            } else {
                buttonTint = 0;
            }
        }
        boolean notSaved;
        // 0x800000 marks a paid book with a sample. Only then does the saved state affect the
        // sample view.
        if ((dirtyFlags & 0x800000L) != 0L) {
            boolean savedState = ViewDataBinding.safeUnbox(isSaved);
            if ((dirtyFlags & 0x3000L) != 0L) {
                long extFlag;
                if (savedState) {
                    dirtyFlags |= 0x80000000L;
                    extFlag = 32768L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    extFlag = 16384L;
                }
                dirtyFlagsExt |= extFlag;
            }
            notSaved = !savedState;
        } else {
            notSaved = false;
        }
        long sampleDirty = dirtyFlags & 0x3002L;
        int sampleVisibility;
        if (sampleDirty != 0L) {
            // Example: a paid book with a sample and isSaved false shows ratingValueLabel. Setting
            // isSaved true hides it, and a free book always hides it.
            if (!bookSampleAvailable) {
                notSaved = false;
            }
            if (sampleDirty != 0L) {
                dirtyFlags |= notSaved ? 32768L : 16384L;
            }
            if (!notSaved) {
                sampleVisibility = View.GONE;
            } else {
                sampleVisibility = View.VISIBLE;
            }
        } else {
            sampleVisibility = 0;
        }
        // A book not for buying and without a url gets "Download File", replacing the text above.
        // When 0x1000000 is clear, the text is dropped to null.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (hasUrl == 0) {
                downloadText = "Download File";
            }
        } else {
            downloadText = null;
        }
        long bookDirtyFinal = dirtyFlags & 0x2002L;
        int cardBackgroundColor;
        // Without a url, both the button tint and the card background fall back to
        // download_book_color, whatever the download state.
        if (bookDirtyFinal != 0L) {
            if (hasUrl == 0) {
                buttonTint = ViewDataBinding.getColorFromResource(this.actionButton, R.color.download_book_color);
            }
            cardBackgroundColor = hasUrl == 0 ? ViewDataBinding.getColorFromResource(this.summaryCard, R.color.download_book_color) : cardColor;
        } else {
            buttonTint = 0;
            cardBackgroundColor = 0;
        }
        // Final ratingLabel text: "Get Book Now" for a book for buying, otherwise the download
        // text.
        String buyButtonText = bookDirtyFinal != 0L ? bookForBuying ? "Get Book Now" : downloadText : null;
        int favouriteVisibility;
        String readText;
        Drawable readButtonIcon;
        // The favourite state is read only when a not-downloaded branch fired (0x400000000000000
        // or 0x1000000000) or the url branch for not downloaded (0x100 in the second word).
        if ((dirtyFlags & 0x400001000000000L) == 0L && (dirtyFlagsExt & 0x100L) == 0L) {
            readButtonIcon = null;
            readText = null;
            favouriteVisibility = 0;
        } else {
            boolean favourite = ViewDataBinding.safeUnbox(isFavourite);
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                dirtyFlags |= favourite ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlagsExt & 0x100L) != 0L) {
                dirtyFlags |= favourite ? 2305843009213693952L : 1152921504606846976L;
            }
            long readVisibilityDirty = dirtyFlags & 0x400000000000000L;
            if (readVisibilityDirty != 0L) {
                dirtyFlagsExt |= favourite ? 2048L : 1024L;
            }
            // For a book not for buying and not downloaded, the icon is a lock when it is a
            // favourite and the download icon otherwise.
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                readButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(),
                        favourite ? R.drawable.ic_lock : R.drawable.ic_download_doc);
            } else {
                readButtonIcon = null;
            }
            if ((dirtyFlagsExt & 0x100L) != 0L) {
                readText = "Read Book Now";
            } else {
                readText = null;
            }
            if (readVisibilityDirty != 0L) {
                favouriteVisibility = favourite ? View.VISIBLE : View.GONE;
            } else {
                favouriteVisibility = 0;
            }
        }
        // A downloaded book not for buying gets the tick icon, replacing the lock or download
        // icon. When 0x4000000 is clear, the icon is dropped to null.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            if (downloaded) {
                readButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.ic_tick_doc);
            }
        } else {
            readButtonIcon = null;
        }
        long readButtonDirty = dirtyFlags & 0x2202L;
        int readActionVisibility;
        if (readButtonDirty != 0L) {
            // Once the book is downloaded, the read action is always hidden (View.GONE).
            // Otherwise it follows the favourite visibility.
            readActionVisibility = !downloaded ? favouriteVisibility : hiddenVisibility;
        } else {
            readActionVisibility = 0;
        }
        // With a url, a downloaded book reads "Open Book"; otherwise the "Read Book Now" chosen
        // above is kept.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (downloaded) {
                readText = "Open Book";
            }
        } else {
            readText = null;
        }
        // Without a url, the text is "Read Book Now". When the not-for-buying gate 0x10000 is
        // clear, the text is null.
        if ((dirtyFlags & 0x10000L) != 0L) {
            if (hasUrl == 0) {
                readText = "Read Book Now";
            }
        } else {
            readText = null;
        }
        if (readButtonDirty != 0L) {
            // A book for buying always gets the tick icon on the action button.
            if (bookForBuying) {
                readButtonIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionButton.getContext(), R.drawable.ic_tick_doc);
            }
        } else {
            readButtonIcon = null;
        }
        // Final action button text: "Get Book Now" for a book for buying, otherwise the read text.
        String readButtonText = readButtonDirty != 0L ? bookForBuying ? "Get Book Now" : readText : noText;
        // Views that depend on the book are written only when the book changed or on full
        // invalidation; values left over from other groups are not applied here.
        if ((dirtyFlags & 0x2002L) != 0L) {
            this.descriptionText.setVisibility(buyingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ratingLabel, buyButtonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, buyButtonText);
            this.actionButton.setVisibility(freeVisibility);
            this.summaryCard.setCardBackgroundColor(cardBackgroundColor);
            this.contentLayout.setVisibility(paidVisibility);
            this.coverImage.setVisibility(itemFormatVisibility);
            BindingsKt.loadByCachingImage(this.shareIcon, poster);
            this.spacerView.setVisibility(itemFormatVisibility);
            // likeButton follows the book's own saved flag, while the isSaved variable drives
            // summaryCard and tagRow.
            this.likeButton.setLiked(bookSaved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorLabel, bookAuthor);
            this.authorLabel.setVisibility(bookAuthorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearLabel, bookDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageLabel, bookName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editionLabel, author);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewBodyLabel, itemFormat);
            this.reviewBodyLabel.setVisibility(itemFormatVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewDateLabel, buyPriceText);
            // The discounted and original prices go to BindingsKt.setDiscountPrice together with
            // the flag true.
            BindingsKt.setDiscountPrice(this.reviewerLabel, discountedPrice, origPrice, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryLabel, audibleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescLabel, pagesText);
            // setBackgroundTintList exists only from API 21, so earlier devices keep the button's
            // default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonTint));
            }
        }
        // The action button and headerLayout update whenever the book, favourite or
        // full-invalidate bit is set.
        if (readButtonDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionButton, readButtonIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, readButtonText);
            this.headerLayout.setVisibility(readActionVisibility);
        }
        if ((0x3000L & dirtyFlags) != 0L) {
            // summaryCard's visibility follows isSaved, while its background color is set in the
            // book group.
            this.summaryCard.setVisibility(savedVisibility);
            this.tagRow.setVisibility(savedHiddenVisibility);
        }
        if ((0x2100L & dirtyFlags) != 0L) {
            this.detailsGroup.setVisibility(ratedVisibility);
        }
        // Each listener is shared by two views, so both update in the same pass when it changes.
        if ((0x2040L & dirtyFlags) != 0L) {
            this.backIcon.setOnClickListener(onPrimaryClick);
            this.subtitleText.setOnClickListener(onPrimaryClick);
        }
        if ((0x2020L & dirtyFlags) != 0L) {
            this.closeIcon.setOnClickListener(onSecondaryClick);
            this.titleText.setOnClickListener(onSecondaryClick);
        }
        if ((0x2004L & dirtyFlags) != 0L) {
            this.actionGroup.setVisibility(downloadedVisibility);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            this.descriptionLabel.setVisibility(premiumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.isbnLabel, premiumArrow);
        }
        if ((0x2010L & dirtyFlags) != 0L) {
            BindingsKt.setReviewDate(this.discountLabel, reviewTimestamp);
        }
        if ((0x2008L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountLabel, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewTitleLabel, title);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.ratingValueLabel.setVisibility(sampleVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCountLabel, reviewsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingTextLabel, userReviewsText);
        }
        // Runs the included binding's pending work after this binding's views are written.
        ViewDataBinding.executeBindingsOn(this.reviewSection);
    }
}
