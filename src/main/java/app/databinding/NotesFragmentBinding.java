/*
 * Binds the notes screen layout, whose only bound part is an included common toolbar held as
 * controlsBinding. The constructor maps ten slots, registers the toolbar as a contained binding
 * and invalidates everything. invalidateAll and hasPendingBindings cascade to the toolbar, and
 * executeBindings clears the local flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.BR;
import com.quanetia.magtapp.R;

public class NotesFragmentBinding extends VideoPlayerBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root view (slot 0), and its binding lands in slot 1, cast to
        // CommonToolbarBinding. Slots 2 to 9 come from the view IDs below, which makes 10 slots in
        // all.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_notes_category, 2);
        sViewsWithIds.put(R.id.rv_note_list, 3);
        sViewsWithIds.put(R.id.conVideo, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
        sViewsWithIds.put(R.id.takeANote, 7);
        sViewsWithIds.put(R.id.addToNote, 8);
        sViewsWithIds.put(R.id.showMeaning, 9);
    }
    // bit 0x1: toolbar include changed, 0x2: rebind everything
    private long mDirtyFlags = -1L;

    public NotesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NotesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field id, matching the one case in onFieldChange. The root
        // ConstraintLayout in slot 0 is passed on as rootLayout, and its tag is cleared below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (app.databinding.CommonToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.yqritc.scalablevideoview.ScalableVideoView) bindings[5]
            );
        setContainedBinding(this.controlsBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow setContainedBinding and the superclass call, because invalidateAll calls
        // controlsBinding.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        controlsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (controlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables: every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((app.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(app.databinding.CommonToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change of the toolbar binding marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The local flags carry no view data, so they are simply cleared before the toolbar is
        // bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(controlsBinding);
    }

}
