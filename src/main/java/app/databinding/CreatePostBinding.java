/*
 * Binds the create-post layout to the five view fields of EditFrameBinding: two EditTexts, a
 * FrameLayout and two ImageViews. mapBindings fills a six-slot array, and slot 0 stays here as the
 * ConstraintLayout root. The private constructor passes the other slots in the parent's parameter
 * order, not in slot order. The binding holds no variables, so after construction its only work is
 * clearing dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class CreatePostBinding extends EditFrameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_question, 1);
        sViewsWithIds.put(R.id.fl_category_cantainer, 2);
        sViewsWithIds.put(R.id.et_image_reference, 3);
        sViewsWithIds.put(R.id.iv_camera, 4);
        sViewsWithIds.put(R.id.iv_image_gallery, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1L;
    
    public CreatePostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CreatePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: the parent takes slot 3 before slot 1. Reordering these casts
        // would assign views to the wrong parent fields, or throw ClassCastException where an
        // ImageView slot meets an EditText cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; hasPendingBindings returns true until executeBindings clears
        // mDirtyFlags.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
