/*
 * Finds a vocabulary card's views and binds no data. They are a handle, small and large images,
 * the source and target word texts, a navigation icon, dividers and image descriptions. The public
 * constructor maps 13 slots. The private one passes slots 1 to 12 to the ItemCardBinding parent in
 * its parameter order and keeps slot 0, the root, in mRootView. invalidateAll sets the dirty flag
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class VocabularyItemBinding extends ItemCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewHandle, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.linWords, 3);
        sViewsWithIds.put(R.id.tvSourceText, 4);
        sViewsWithIds.put(R.id.tvTargetText, 5);
        sViewsWithIds.put(R.id.imgNavigate, 6);
        sViewsWithIds.put(R.id.spaceDivider, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
        sViewsWithIds.put(R.id.cvImage, 9);
        sViewsWithIds.put(R.id.ivImageBig, 10);
        sViewsWithIds.put(R.id.tvTranslatedDescOfImage, 11);
        // Twelve ids fill slots 1 to 12, so with the root in slot 0 the array has 13 entries.
        sViewsWithIds.put(R.id.tvDescOfImage, 12);
    }

    /**
     * Kept here because the parent constructor takes only child views.
     */
    private final ConstraintLayout mRootView;
    /**
     * -1 leaves a pass pending until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public VocabularyItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private VocabularyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: the image card (slot 9) comes first and the
        // handle view (slot 1) last.
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[9]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[3]
                , (Space) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (View) bindings[8]
                , (View) bindings[1]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Runs last, after every field is set, so the requested pass only sees fully built state.
        invalidateAll();
    }

}
