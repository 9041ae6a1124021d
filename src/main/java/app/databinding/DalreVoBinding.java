/*
 * Connects a layout's 14 slots to typed fields: thirteen views go to the superclass, and the root
 * ConstraintLayout is kept in a field of this class. There is no include and no observed field, so
 * dirtyFlags is the whole rebind state. invalidateAll sets it nonzero and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class DalreVoBinding extends ImageGridBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array; it is not passed to the superclass, so this class holds it and
     * clears its tag.
     */
    private final ConstraintLayout rootLayout3;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction even before invalidateAll
     * stores 0x4.
     */
    private long dirtyFlags = -1;

    static {
        // No include in this layout, so mapBindings receives null here.
        sIncludes = null;
        // Ids fill slots 1 to 13; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conTop, 1);
        sViewsWithIds.put(R.id.iv_pdf_dalrevo_card, 2);
        sViewsWithIds.put(R.id.iv_word_dalrevo_card, 3);
        sViewsWithIds.put(R.id.iv_ppt_dalrevo_card, 4);
        sViewsWithIds.put(R.id.iv_xls_dalrevo_card, 5);
        sViewsWithIds.put(R.id.iv_open_file_dalrevo_card, 6);
        sViewsWithIds.put(R.id.rv_mag_doc_list, 7);
        sViewsWithIds.put(R.id.noDataView, 8);
        sViewsWithIds.put(R.id.dalreVoPermissionLayout, 9);
        sViewsWithIds.put(R.id.ivPermissionImage, 10);
        sViewsWithIds.put(R.id.ivDenyPermission, 11);
        sViewsWithIds.put(R.id.ivGrantPermission, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public DalreVoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: ids map to 1 through 13 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DalreVoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 says no local fields are observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // Assigned after super returns, as a final field must be set in the constructor body;
        // invalidateAll is left until every field is in place.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings sets it
            // back to 0.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so clearing the flags is the whole pass; afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
