/*
 * Fills a document card from a file record and two click listeners. The constructor maps eleven
 * view slots, passes them to the parent, clears tags on the five bound views and schedules a full
 * bind through invalidateAll. executeBindings takes and clears the dirty flags under the lock. It
 * then updates each group of views only when that group's mask overlaps the flags: bit 1 gates the
 * file fields, bit 2 the card's listener, bit 4 the bookmark icon's listener, and bit 8 forces all
 * of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

public class DocumentItemBinding extends DocCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_icon_document, 5);
        sViewsWithIds.put(R.id.lb_save_document, 6);
        sViewsWithIds.put(R.id.documentBottomView, 7);
        sViewsWithIds.put(R.id.fl_ad, 8);
        sViewsWithIds.put(R.id.adUnitGG, 9);
        // Slots 5 to 10 are located by id; slots 0 to 4 are not in this table.
        sViewsWithIds.put(R.id.AdBottomView, 10);
    }

    public DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, one past the highest index 10 used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DocumentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The parent's parameter order decides which slot becomes which field, so each index and
        // cast here must stay in step with that order and with the id table. A wrong type makes
        // the cast throw when the binding is built.
        super(bindingComponent, root, 0, (View) bindings[10], (GGAdview) bindings[9], (MaterialCardView) bindings[0], (View) bindings[7], (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (MaterialCardView) bindings[8], (LikeButton) bindings[6], (ImageView) bindings[3], (TextView) bindings[4]);
        cardView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        bookmarkIcon.setTag(null);
        pageCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id: it returns true and leaves every field unchanged.
        boolean variableSet = true;
        return variableSet;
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
            // Bit 8 is the full-rebind flag; the masks in executeBindings() all include it, so every view is set
            // on the first pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so bits set by another thread
            // after this point trigger a later pass.
            mDirtyFlags = 0L;
        }
        LanvaRaFile doc = this.mDoc;
        android.view.View.OnClickListener openListener = this.mOpenListener;
        android.view.View.OnClickListener downloadListener = this.mDownloadListener;

        String date = null;
        String title = null;
        String size = null;
        // 9 = bit 1 plus the full-rebind bit 8. The result is kept so the text setters below reuse
        // it; for example, flags of 2 give 0 here, and the file fields are skipped.
        long dirty9L = dirtyFlags & 9L;
        if (dirty9L != 0) {
            // A null record leaves all three strings null, and those nulls are still passed to the
            // text views below.
            if (doc != null) {
                title = doc.getName();
                date = doc.getLastModified();
                size = doc.getSize();
            }
        }
        // 10 = bit 2 plus bit 8; a null listener is passed through as well.
        if ((dirtyFlags & 10L) != 0) {
            this.cardView.setOnClickListener(openListener);
        }
        if (dirty9L != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(pageCountView, size);
        }
        // 12 = bit 4 plus bit 8, so the bookmark listener is set on a full rebind even if bit 4
        // was never raised.
        if ((dirtyFlags & 12L) != 0) {
            bookmarkIcon.setOnClickListener(downloadListener);
        }

    }

}
