/*
 * Holds typed references to the views of an interests-selection layout and binds no variables. The
 * public constructor gathers 12 view slots through mapBindings and the id table. The private
 * constructor passes eleven of them to the superclass, keeps slot 0 as the root and calls
 * invalidateAll to queue one rebind pass. That pass only clears the dirty flag, so this binding
 * never changes a view by itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class InterestsBinding extends ButtonListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // State Field Declarations
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Ids fill slots 1 to 11; slot 0 is the root, which is located without an entry in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCross, 1);
        sViewsWithIds.put(R.id.textView22, 2);
        sViewsWithIds.put(R.id.textView23, 3);
        sViewsWithIds.put(R.id.rvInterests, 4);
        sViewsWithIds.put(R.id.progressHorizontal, 5);
        sViewsWithIds.put(R.id.tvSelectAtLeast, 6);
        sViewsWithIds.put(R.id.tvClearSelection, 7);
        sViewsWithIds.put(R.id.linearLayout11, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set while storing nothing, since executeBindings has no variable to
        // apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag. Any non-zero value keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock the other methods use; no view is updated.
            mDirtyFlags = 0;
        }
    }

    public InterestsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root plus the eleven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InterestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
setRootTag(root);
        invalidateAll();
    }
}
