/*
 * Binds one book to a status row: the poster is loaded into an image view, the name goes into a
 * text view and the two prices go into three price views. setBook, or setVariable with id 5,
 * stores the book, sets dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets
 * bit 0x2 instead. Either bit makes executeBindings read the book and refresh all five bound
 * views. The menu icon, status texts, image card and status layout are only located by id and
 * never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BookStatusBinding2 extends BookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 10 hold views reached only by id; slots 0 to 5 come from binding tags in the
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mcvBookImage, 6);
        sViewsWithIds.put(R.id.linearBookStatus, 7);
        sViewsWithIds.put(R.id.tvBookStatus, 8);
        sViewsWithIds.put(R.id.tvBookStatusMsg, 9);
        sViewsWithIds.put(R.id.imgMenu, 10);
    }

    public BookStatusBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 to 5 are the bound views and 6 to 10 are the
        // id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags of the root and the five bound views are cleared after mapping; the id-only views
        // are left unchanged.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.textThird.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.chargesView.setTag(null);
        setRootTag(root);
        // Runs a first pass even without a book, which leaves the name null and both prices 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is handled; other ids return false and leave the stored book as it is.
        if (5 == variableId) {
            setBook((com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book) variable);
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
    public void setBook(@Nullable com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book book) {
        this.mBook = book;
        synchronized(this) {
            // Bit 0x1 is ORed in under the lock so that a pending full invalidation (0x2)
            // survives.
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
        // The bits are copied and reset inside one lock, so a setter that runs during the view
        // updates marks its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bookBookName = null;
        // Prices on this model are boxed Integers and may be null, so each price has a boxed local
        // and an int local.
        java.lang.Integer bookOrigPrice = null;
        int integerBookOrigPrice = 0;
        java.lang.Integer bookDiscountedPrice = null;
        int integerBookDiscountedPrice = 0;
        java.lang.String bookBookThumbnail = null;
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book book = this.mBook;

        // Mask 0x3 means a new book or a full invalidation; both paths read every field.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null book the poster, name and both boxed prices stay null.
                if (book != null) {
                    // read book.name
                    bookBookName = book.getName();
                    // read book.origPrice
                    bookOrigPrice = book.getOrig_price();
                    // read book.poster
                    bookBookThumbnail = book.getPoster();
                    // read book.discountedPrice
                    bookDiscountedPrice = book.getDiscounted_price();
                }


                // read ViewDataBinding.safeUnbox(book.origPrice)
                integerBookOrigPrice = ViewDataBinding.safeUnbox(bookOrigPrice);
                // read ViewDataBinding.safeUnbox(book.discountedPrice)
                integerBookDiscountedPrice = ViewDataBinding.safeUnbox(bookDiscountedPrice);
        }
        // safeUnbox has already turned a null price into 0, so for example an original price of
        // null with a discounted price of 50 reaches the helpers as (50, 0).
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster string goes to loadByCachingImageWithPB even when it is null, as with a
            // null book.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.iconView, bookBookThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textThird, bookBookName);
            // titleView and authorView receive the same two prices and differ only in the boolean,
            // false and then true; chargesView receives them through setISFreeBook.
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.titleView, integerBookDiscountedPrice, integerBookOrigPrice, false);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.authorView, integerBookDiscountedPrice, integerBookOrigPrice, true);
            com.quanetia.magtapp.util.ui.BindingsKt.setISFreeBook(this.chargesView, integerBookDiscountedPrice, integerBookOrigPrice);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
