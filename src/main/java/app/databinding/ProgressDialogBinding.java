/*
 * Concrete binding for a progress dialog with a status text, a ProgressBar and a cancel image, and
 * no variables. The four-slot array from mapBindings feeds EmptyStateBinding2 with the cancel
 * image, progress bar and text, while the RelativeLayout root stays here. A synchronized dirty
 * flag records whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgressDialogBinding extends EmptyStateBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // txt_process, progressTrimmer and imgCancel take slots 1 to 3, and the constructor reads
        // them in reverse order.
        viewIds.put(com.quanetia.magtapp.R.id.txt_process, 1);
        viewIds.put(com.quanetia.magtapp.R.id.progressTrimmer, 2);
        viewIds.put(com.quanetia.magtapp.R.id.imgCancel, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    private long dirtyFlags = -1;
    public ProgressDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private ProgressDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root from slot 0 is not passed to the parent, so it is cast and held in this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Marks the binding dirty, then asks the framework to schedule executeBindings; once that
        // resets the flag to 0, hasPendingBindings returns false.
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
