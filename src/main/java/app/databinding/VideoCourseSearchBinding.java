/*
 * Concrete data-binding class for a video course search layout whose root is a CoordinatorLayout.
 * The public constructor has ViewDataBinding.mapBindings collect the views by id into an array.
 * The private constructor casts the slots and passes seven of them to ToolbarBinding6. The layout
 * has no variables, so mDirtyFlags is its only state: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

public class VideoCourseSearchBinding extends ToolbarBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array; slot 0 is left for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    private final CoordinatorLayout coordinatorLayout;
    /**
     * Starts at -1, so hasPendingBindings already reports true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
            sViewsWithIds.put(R.id.toolbar_common, 1);
            sViewsWithIds.put(R.id.llViewContainer, 2);
            sViewsWithIds.put(R.id.etSearchBox, 3);
            sViewsWithIds.put(R.id.goBack, 4);
            sViewsWithIds.put(R.id.voiceSearchVideoCourse, 5);
            sViewsWithIds.put(R.id.clearField, 6);
            sViewsWithIds.put(R.id.rv_course_list, 7);
    }


    public VideoCourseSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The array size is 8: the root in slot 0 plus the seven ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoCourseSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by id, not in order. For example, clearField was registered as 6, so
        // bindings[6] is the first view handed to the superclass.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[1]
            , (ImageView) bindings[5]
            );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings reads, then setRootTag links root to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
