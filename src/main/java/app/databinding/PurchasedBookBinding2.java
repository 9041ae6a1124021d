/*
 * Binds one purchased or downloaded book to a row: the poster goes into an image view, the name
 * into a text view, and two price views and a date view are filled from the prices and the
 * purchase date. setDownloadedBook, or setVariable with id 5, stores the book, sets bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read all six fields and refresh every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class PurchasedBookBinding2 extends DownloadedBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image card is reached by id, in slot 6; slots 0 to 5 come from binding tags.
        sViewsWithIds.put(R.id.mcvBookImage, 6);
    }

    public PurchasedBookBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, five bound views and the id-only image card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PurchasedBookBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((View) bindings[6]).setTag(null);
        // Each bound view's tag is cleared after mapping, as is the card's above.
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Makes the first pass run with no book set, which leaves the strings null and
                // every price 0.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id returns false.
        if (5 == variableId) {
            setDownloadedBook((com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDownloadedBook(@Nullable com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased downloadedBook) {
        this.mDownloadedBook = downloadedBook;
        synchronized(this) {
            // The bit is ORed in under the lock so that a pending full invalidation is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The bits are copied and reset under one lock, so a book set during the updates below is
        // bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String downloadedBookName = null;
        int intDownloadedBookOrigPrice = 0;
        java.lang.String downloadedBookPdate = null;
        int intDownloadedBookDiscountedPrice = 0;
        int intDownloadedBookItemPurchasePrice = 0;
        java.lang.String downloadedBookPoster = null;
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased downloadedBook = this.mDownloadedBook;

        // Mask 0x3 means a new book or a full invalidation; either one reads all six fields.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null book leaves the name, date and poster null and all three prices 0.
                if (downloadedBook != null) {
                    // read downloadedBook.name
                    downloadedBookName = downloadedBook.getName();
                    // read downloadedBook.origPrice
                    intDownloadedBookOrigPrice = downloadedBook.getOrig_price();
                    // read downloadedBook.pdate
                    downloadedBookPdate = downloadedBook.getPdate();
                    // read downloadedBook.discountedPrice
                    intDownloadedBookDiscountedPrice = downloadedBook.getDiscounted_price();
                    // read downloadedBook.poster
                    downloadedBookPoster = downloadedBook.getPoster();
                    // read downloadedBook.itemPurchasePrice
                    intDownloadedBookItemPurchasePrice = downloadedBook.getItem_purchase_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster string is passed even when it is null, as with a null book.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.imageView, downloadedBookPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, downloadedBookName);
            // titleView and authorView get the same discounted price, original price and date and
            // differ only in the boolean, false and then true.
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPriceForPurchasedBook(this.titleView, intDownloadedBookDiscountedPrice, intDownloadedBookOrigPrice, false, downloadedBookPdate);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPriceForPurchasedBook(this.authorView, intDownloadedBookDiscountedPrice, intDownloadedBookOrigPrice, true, downloadedBookPdate);
            // The date view gets the date plus three prices, with the purchase price first; for
            // example, purchase price 60, discounted 80 and original 100 are passed in the order
            // (date, 60, 80, 100).
            com.quanetia.magtapp.util.ui.BindingsKt.setPurchaseDateOrFree(this.dateView, downloadedBookPdate, intDownloadedBookItemPurchasePrice, intDownloadedBookDiscountedPrice, intDownloadedBookOrigPrice);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadedBook
        flag 1 (0x2L): null
    flag mapping end*/
}
