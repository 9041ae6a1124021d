/*
 * Binds a layout whose root ConstraintLayout holds a bottom_sheet_shorts_video include, a
 * FrameLayout and an ImageView, and declares no variables of its own. The public constructor maps
 * the view tree into a four-slot array, and the private constructor hands those views to
 * ToolbarBaseBinding. After that, rebinding only tracks dirty state and forwards pending work to
 * the included binding. In mDirtyFlags, bit 0x1 marks a change reported by the include and 0x2
 * marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class AllVideosBinding extends ToolbarBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included layout and slots 2 and 3 the views found by ID,
        // so the array size passed to mapBindings must stay 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"bottom_sheet_shorts_video"},
                new int[]{1},
                new int[]{R.layout.bottom_sheet_shorts_video});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_all_videos, 2);
        sViewsWithIds.put(R.id.goBack, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public AllVideosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AllVideosBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageStripBinding) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
        );
        // Registers the include as a child, so its rebinding is driven from this binding.
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id is reported as accepted.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBottomSheet((ImageStripBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks this binding dirty; any other field id from the include returns false.
     */
    private boolean onChangeBottomSheet(ImageStripBinding BottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass clears its flags and then runs
        // the include's pending bindings.
        executeBindingsOn(this.includedToolbar);
    }
}
