/*
 * Shows one book item on a card: the book name and its two prices go into four text views. A
 * caller sets the item with setBookItem, or with setVariable and id 5. That sets dirty bit 0x1 and
 * requests a rebind. executeBindings later takes a copy of the dirty bits, clears them under the
 * lock and writes every bound view. Bit 0x2 stands for a full invalidation, which the constructor
 * sets so that the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BookCardBinding extends BookItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to slots 5 to 7 of the array built by
     * mapBindings; slots 0 to 4 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.clRoot, 5);
        sViewsWithIds.put(R.id.mcvBookImage, 6);
        sViewsWithIds.put(R.id.ivBookImage, 7);
    }

    public BookCardBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the card root, 1 to 4 are the bound text views and 5 to 7 are the
        // id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BookCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The binding tags are only needed while mapBindings locates the views, so they are
        // cleared here and the views' tags are left empty.
        this.cardFirst.setTag(null);
        this.textView.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view even if no item is ever set;
        // with no item the name is null and both prices are 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending item bit, but bit 0x2 alone already passes
                // the 0x3 mask in executeBindings, so no update is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setBookItem((com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem) variable);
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
    public void setBookItem(@Nullable com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem bookItem) {
        this.mBookItem = bookItem;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // set that overlaps a pass is either seen now or kept for the next pass.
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
        // The bits are copied and cleared in one locked step, so changes that arrive during the
        // view updates below are left for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bookBookName = null;
        int intBookDiscountedPrice = 0;
        int intBookOrigPrice = 0;
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem bookItem = this.mBookItem;

        // Mask 0x3 matches a new item or a full invalidation; either way all three fields are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item keeps the defaults: name null and both prices 0.
                if (bookItem != null) {
                    // read bookItem.origPrice
                    intBookOrigPrice = bookItem.getOrig_price();
                    // read bookItem.bookName
                    bookBookName = bookItem.getBook_name();
                    // read bookItem.discountedPrice
                    intBookDiscountedPrice = bookItem.getDiscounted_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bookBookName);
            // The same discounted and original prices go to titleView with false and to authorView
            // with true, then to infoView through setISFreeBook; for example, discounted 80 and
            // original 100 reach all three helpers as (80, 100).
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.titleView, intBookDiscountedPrice, intBookOrigPrice, false);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.authorView, intBookDiscountedPrice, intBookOrigPrice, true);
            com.quanetia.magtapp.util.ui.BindingsKt.setISFreeBook(this.infoView, intBookDiscountedPrice, intBookOrigPrice);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): book
        flag 1 (0x2L): null
    flag mapping end*/
}
