/*
 * Binds a document-file row: name, size and last-modified text, a document image, a save button,
 * an ad card and an ad unit, all passed to the DalreVoItemBinding base. executeBindings reads the
 * inherited docsFile and the download and share click listeners. It then applies each group only
 * when its mask matches: the file text on 0x9, the card's download listener on 0xa and the image's
 * share listener on 0xc. invalidateAll sets 0x8, so the first pass after construction applies all
 * three groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class LanvaRaFileBinding extends DalreVoItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The file icon, save button, ad card and ad unit go to slots 6 to 9 by id; slots 0 to 5 are
     * tagged views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.file_icon_document, 6);
        viewIdMap.put(R.id.lb_save_document, 7);
        viewIdMap.put(R.id.fl_ad, 8);
        viewIdMap.put(R.id.adUnitGG, 9);
    }

    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets 0x8.
     */
    private long dirtyFlags = -1L;

    public LanvaRaFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }

    private LanvaRaFileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.greedygame.core.adview.general.GGAdview) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (com.like.LikeButton) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags of the six tagged views, slots 0 to 5, after mapping.
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.docImage.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone marks everything dirty, because each mask in executeBindings() (0x9, 0xa, 0xc) includes
            // it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps bits set during this pass for the
            // next one.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.model.LanvaRaFile docsFile = this.docsFile;
        android.view.View.OnClickListener downloadClickListener = this.downloadClickListener;
        android.view.View.OnClickListener shareClickListener = this.shareClickListener;
        java.lang.String docsFileName = null;
        java.lang.String docsFileLastModified = null;
        java.lang.String docsFileSize = null;
        // Example: flags of 0x2 fail the 0x9 test, so the file getters and text updates are
        // skipped and only the 0xa block runs, resetting the card's listener. A null docsFile also
        // leaves all three strings null.
        if ((dirtyFlagsLocal & 0x9L) != 0 && docsFile != null) {
            // read docsFile.name
            docsFileName = docsFile.getName();
            // read docsFile.lastModified
            docsFileLastModified = docsFile.getLastModified();
            // read docsFile.size
            docsFileSize = docsFile.getSize();
        }
        if ((dirtyFlagsLocal & 0xaL) != 0) {
            this.cardView.setOnClickListener(downloadClickListener);
        }
        if ((dirtyFlagsLocal & 0x9L) != 0) {
            // With a matching mask these run even for a null docsFile, setting all three text
            // views to null values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, docsFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, docsFileSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, docsFileLastModified);
        }
        // Only the image receives the share listener; a null listener removes any listener set
        // earlier.
        if ((dirtyFlagsLocal & 0xcL) != 0) {
            this.docImage.setOnClickListener(shareClickListener);
        }
    }

}
