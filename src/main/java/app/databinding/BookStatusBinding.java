/*
 * Binds a Book, set through setBook or through setVariable with id 5, to a book status row: its
 * name, cover poster and price text views. The setter and invalidateAll raise bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears the bits, reads the book's
 * fields, unboxes both prices and hands them to the BindingsKt helpers. The status, message and
 * menu views are only located here, never written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class BookStatusBinding extends ItemBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6 to 10 come from this id table. Slots 0 to 5 are the root and the views that
        // receive bound values, giving the 11-slot array below.
        sViewsWithIds.put(R.id.mcvBookImage, 6);
        sViewsWithIds.put(R.id.linearBookStatus, 7);
        sViewsWithIds.put(R.id.tvBookStatus, 8);
        sViewsWithIds.put(R.id.tvBookStatusMsg, 9);
        sViewsWithIds.put(R.id.imgMenu, 10);
    }

    /**
     * Bit 0 tracks setBook and bit 1 tracks invalidateAll; starting at -1 sets both.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setBook((Book) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BookStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setBook(Book book) {
        this.book = book;
        // OR keeps a pending invalidate bit, so flags of 2 become 3 and still rebind everything.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setBook that arrives mid-pass raises a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long dirtyFlags1 = dirtyFlags;

        Book item = this.book;

        String itemName = null;
        Integer itemOrig_price = null;
        String itemPoster = null;
        Integer itemDiscounted_price = null;
        int itemOrig_priceInt = 0;
        int bookDiscounted_priceInt = 0;
        // Either bit triggers the full refresh; with only these two bits there is no partial
        // update.
        if ((dirtyFlags1 & 3) != 0) {
            if (item != null) {
                // read book.name
                itemName = item.getName();
                // read book.orig_price
                itemOrig_price = item.getOrig_price();
                // read book.poster
                itemPoster = item.getPoster();
                // read book.discounted_price
                itemDiscounted_price = item.getDiscounted_price();
            }


            // read ViewDataBinding.safeUnbox(book.orig_price)
            itemOrig_priceInt = ViewDataBinding.safeUnbox(itemOrig_price);
            // read ViewDataBinding.safeUnbox(book.discounted_price)
            bookDiscounted_priceInt = ViewDataBinding.safeUnbox(itemDiscounted_price);
        }
        // safeUnbox turned a missing price into 0, so a null book or a null price reaches the
        // helpers as 0. For example, orig_price 300 with no discounted_price gives discounted 0
        // and original 300. The two setDiscountPrice calls differ only in their last flag.
        if ((dirtyFlags1 & 3) != 0) {
            BindingsKt.loadByCachingImageWithPB(this.iconImage, itemPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pagesText, itemName);
            BindingsKt.setDiscountPrice(this.ratingText, bookDiscounted_priceInt, itemOrig_priceInt, false);
            BindingsKt.setDiscountPrice(this.reviewCountText, bookDiscounted_priceInt, itemOrig_priceInt, true);
            BindingsKt.setISFreeBook(this.priceText, bookDiscounted_priceInt, itemOrig_priceInt);
        }
    }

    private BookStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor, not slot order. Slot 10, the menu
        // image, comes second, and slots 7 to 9 are the status views, which is why the indices
        // jump around.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[10]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (MaterialCardView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[3]
        );
        // Clears the tags on the root and the five data-bound views now that they are held as
        // fields.
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.pagesText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
