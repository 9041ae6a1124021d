/*
 * Binds one purchased book card: the poster, name, and purchase date with price each go through a
 * binding helper, and a click listener covers the whole card. setBookItem and setClickListener
 * store their value, raise a dirty bit and request a rebind. executeBindings snapshots and clears
 * the bits and updates only what changed. The views and the two bound fields come from
 * DocBookItemBinding2, which this class fills from a six-slot view array.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class PurchasedBookBinding extends DocBookItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The poster card and the guideline are found by id into slots 4 and 5; slots 0 to 3 are the
     * root card, the icon, the title and the status text, found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(com.quanetia.magtapp.R.id.mcvBookimage, 4);
                sViewsWithIds.put(com.quanetia.magtapp.R.id.gl35Percent, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final MaterialCardView cardView;

    public PurchasedBookBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchasedBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[4]
            , (TextView) bindings[2]
            , (MaterialTextView) bindings[3]
            );
        this.icon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 5 routes to setBookItem and 115 to setClickListener. A value of the wrong type for
        // either id throws ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setBookItem((BookItemDownloadedPurchased) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it overlaps both masks in executeBindings, so the
                // first pass sets the book views and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBookItem(BookItemDownloadedPurchased _bookItem) {
        this.bookItem = _bookItem;
        synchronized(this) {
            // 0x1 marks the book as changed; notifyPropertyChanged tells observers of this
            // binding, and then a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener _clickListener) {
        this.clickListener = _clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookItemDownloadedPurchased bookItem = this.bookItem;
        View.OnClickListener clickListener = this.clickListener;
        int purchasePrice = 0;
        String poster = null;
        String name = null;
        String bookPdate = null;
        // With a null book every local keeps its default, so the helpers get a null poster, name
        // and date and a price of 0.
        if((dirtyFlags  & 0x5L) != 0) {
            if(bookItem != null) {
                name = bookItem.getName();
                bookPdate = bookItem.getPdate();
                poster = bookItem.getPoster();
                purchasePrice = bookItem.getItem_purchase_price();
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            BindingsKt.loadByCachingImage(this.icon, poster);
            BindingsKt.capitalizeText(this.titleText, name);
            BindingsKt.setPurchaseDate(this.statusText, bookPdate, purchasePrice);
        }
        // Example: after only setClickListener the flags are 0x2, so the 0x5 checks miss and the
        // book views are left untouched, while 0x2 & 0x6 reapplies the listener.
        if((dirtyFlags & 0x6L) != 0) {
                this.cardView.setOnClickListener(clickListener);
        }
    }
}
