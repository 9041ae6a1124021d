/*
 * Binds one online book item, taken from a BookItem set through setBookItem or through setVariable
 * with id 5, to a cover image and a title. Setters and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings snapshots and clears those bits; when bit
 * 0 or bit 1 is set, it reads the poster and book name and pushes them into the views. The
 * constructor pair maps the inflated tree into a four-slot array and casts the slots into the
 * parent's fields before the first invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class BookItemBinding2 extends ItemOnlineBookBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the card needs an entry here. Slots 0 to 2 are the root, cover and title, which
        // mapBindings finds as bound views.
        sViewsWithIds.put(R.id.mcvBookImage, 3);
    }

    /**
     * Bit 0 means the book item changed and bit 1 means a full invalidate; -1 sets both.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setBookItem((BookItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public BookItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
    public void setBookItem(BookItem item) {
        this.bookItem = item;
        synchronized (this) {
            // OR keeps an invalidate bit that is already pending, so flags of 2 become 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a setBookItem that arrives mid-pass raises a fresh
        // bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long dirtyFlags1 = dirtyFlags;

        BookItem item = this.bookItem;

        String itemPoster = null;
        String itemBook_name = null;
        // Mask 3 covers both bits. After construction the flags are 2, and after setBookItem at
        // least 1, so either path rebinds the views.
        if ((dirtyFlags1 & 3) != 0) {
            // With a null item, poster and name stay null, and those nulls are still passed to the
            // image loader and setText.
            if (item != null) {
                // read bookItem.poster
                itemPoster = item.getPoster();
                // read bookItem.book_name
                itemBook_name = item.getBook_name();
            }
        }
        if ((dirtyFlags1 & 3) != 0) {
            BindingsKt.loadByCachingImageWithPB(this.coverImage, itemPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemBook_name);
        }
    }

    private BookItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
