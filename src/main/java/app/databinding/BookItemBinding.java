/*
 * Binds one book item layout: it finds the layout's views, keeps a single BookItem variable, and
 * copies the book's name and two prices into four text views whenever a rebind runs. Changes are
 * tracked in the mDirtyFlags bit set. Bit 0x1 means a new book was set and 0x2 means a full
 * invalidate. setBook or invalidateAll raise a bit and request a rebind, and executeBindings later
 * takes and clears the bits under the object's lock before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookItemBinding extends BookCardBinding3 {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into the bindings array at these fixed
        // indexes. Index 0 is the root and indexes 1 to 4 are left for the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clRoot, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.bookView, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvBookView, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivBookImage, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linBookPrice, 9);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public BookItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots, one for each index from 0 to 9 used below, so the size must grow
        // if an index above 9 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BookItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to locate the views, so
        // the views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.ratingText.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every bound view even if no book is
        // ever set; with no book the views get null text and prices of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone is enough: every binding step
                // tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 5 is accepted, and it is routed to setBook. Any other id leaves the binding
        // untouched and returns false.
        if (5 == variableId) {
            setBook((com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem) variable);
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
        }
        return false;
    }

    @Override
    public void setBook(com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem Book) {
        this.book = Book;
        synchronized(this) {
            // Raising the bit under the lock keeps it from being lost if executeBindings is
            // copying and zeroing the flags at the same moment on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together means that a setBook arriving while views are
            // being updated sets its bit again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book = this.book;
        int bookDiscounted_price = 0;
        java.lang.String bookBook_name = null;
        int bookOrig_price = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null book the locals keep their defaults, so the name view gets null and
                // both price adapters get 0 and 0.
                if (book != null) {
                    // read book.getDiscounted_price()
                    bookDiscounted_price = book.getDiscounted_price();
                    // read book.getBook_name()
                    bookBook_name = book.getBook_name();
                    // read book.getOrig_price()
                    bookOrig_price = book.getOrig_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The book name goes to ratingText. titleText and authorText get the same two prices
            // and differ only in the last flag, false versus true. For example, setBook(b) leaves
            // flags at 0x1, and 0x1 & 0x3 is nonzero, so all four views are refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, bookBook_name);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.titleText, bookDiscounted_price, bookOrig_price, false);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.authorText, bookDiscounted_price, bookOrig_price, true);
            com.quanetia.magtapp.util.ui.BindingsKt.setISFreeBook(this.categoryText, bookDiscounted_price, bookOrig_price);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
