/*
 * Binds a book poster row: it finds the row's views, keeps one BookItem variable, and on each
 * rebind loads the poster image and fills four text views with the book's name and prices.
 * mDirtyFlags records what changed. Bit 0x1 is set by setBook and 0x2 by invalidateAll.
 * executeBindings snapshots and clears these bits under the object's lock, then refreshes every
 * bound view whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BookPosterItemBinding extends BookRowBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the constraint layout without a binding expression is mapped by id. Indexes 1 to 5
        // are bound views found through their tags, and index 0 is the root.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clRoot, 6);
    }
    private final android.widget.LinearLayout linearRoot;

    public BookPosterItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6 as used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BookPosterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find the bound views leaves those views
        // without leftover tags.
        this.coverImage.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.ratingText.setTag(null);
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, and it falls inside the 0x3 mask that executeBindings
                // checks, so one rebind refreshes all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is stored, through setBook. Any other id returns false and changes
        // nothing.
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
            // Setting the bit inside the lock keeps it from being lost against the copy-and-clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the field while holding the lock means any setBook during the view updates
            // raises its bit afresh and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book = this.book;
        int bookDiscounted_price = 0;
        java.lang.String bookBook_name = null;
        java.lang.String bookPoster = null;
        int bookOrig_price = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null book leaves the poster and name null and both prices 0, so the views are
                // still set, with empty or zero values.
                if (book != null) {
                    // read book.getDiscounted_price()
                    bookDiscounted_price = book.getDiscounted_price();
                    // read book.getBook_name()
                    bookBook_name = book.getBook_name();
                    // read book.getPoster()
                    bookPoster = book.getPoster();
                    // read book.getOrig_price()
                    bookOrig_price = book.getOrig_price();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The poster string is handed to the image loader. Here authorText gets the price flag
            // false and titleText gets true, the reverse pairing of the book card binding above.
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.coverImage, bookPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, bookBook_name);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.authorText, bookDiscounted_price, bookOrig_price, false);
            com.quanetia.magtapp.util.ui.BindingsKt.setDiscountPrice(this.titleText, bookDiscounted_price, bookOrig_price, true);
            com.quanetia.magtapp.util.ui.BindingsKt.setISFreeBook(this.categoryText, bookDiscounted_price, bookOrig_price);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
