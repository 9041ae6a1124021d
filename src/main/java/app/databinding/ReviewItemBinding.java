/*
 * Fills a book review row from a BookReviewItem: the timestamp through a date adapter, the message
 * with a visibility that depends on it, and the user name. setItem sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes the flags under the lock and, if either bit is set, reads the
 * item once and writes all three text views. Bits 0x4 and 0x8 are set only on the local copy, to
 * record whether the message was empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ReviewItemBinding extends BookReviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ratingBarUser is found by id at slot 4 and is never written here. The text views and
        // root in slots 0 to 3 are tagged, and their tags are cleared below.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ratingBarUser, 4);
    }

    private long mDirtyFlags = -1L;

    public ReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (MaterialRatingBar) bindings[4]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is handled. Any other id returns false.
        if (9 == variableId) {
            setItem((BookReviewItem) variable);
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
        synchronized (this) {
            // 0x2 matches the 0x3 mask, so the constructor's call fills every view once.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(BookReviewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean messageEmpty = false;
        // The timestamp stays boxed here so that a null item or a null timestamp can be unboxed
        // through safeUnbox later.
        java.lang.Long itemTimestamp = null;
        java.lang.String itemMessage = null;
        long longValueViewDataBindingSafeUnboxitemGetTimestamp = 0;
        int messageViewAndroidVisibilityGone = 0;
        com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem item = this.mItem;
        java.lang.String itemUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.timestamp
                    itemTimestamp = item.getTimestamp();
                    // read item.message
                    itemMessage = item.getMessage();
                    // read item.userName
                    itemUserName = item.getUserName();
                }

            // read item.message.empty()
            if (itemMessage != null) {
                // A null message leaves messageEmpty false, so the view stays visible with null
                // text. Only an empty string, such as "", hides it.
                messageEmpty = itemMessage.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read safeUnbox(item.timestamp)
                longValueViewDataBindingSafeUnboxitemGetTimestamp = ViewDataBinding.safeUnbox(itemTimestamp);
            // read item.message.empty() ? View.GONE : View.VISIBLE
            messageViewAndroidVisibilityGone = ((messageEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Fields go to views as follows: timestamp to titleView, message to subtitleView, user
            // name to summaryView.
            BindingsKt.setReviewDate(this.titleView, longValueViewDataBindingSafeUnboxitemGetTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemMessage);
            this.subtitleView.setVisibility(messageViewAndroidVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, itemUserName);
        }
    }
}
