/*
 * Holds the views of a single-emoji layout without binding any data. The root and one text view
 * are looked up once and passed on, and executeBindings only clears the pending flag. The
 * constructor maps two slots and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * hasPendingBindings therefore reports true until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class EmojiBindingImpl extends SingleTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the emoji text view, is found by its id; slot 0 is the root.
        sViewsWithIds.put(R.id.emoji, 1);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EmojiBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root was located through its layout tag, which is reset to null once mapped.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Clearing the flags under the lock is what lets
        // hasPendingBindings return false afterward.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
