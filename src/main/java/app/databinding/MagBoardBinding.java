/*
 * Binds the boards screen: a create-board icon and title, a boards list, and an included
 * toolbar_mag_board layout whose ToolbarBinding11 becomes a nested child binding. mapBindings
 * fills five slots, with the include at slot 1 and the ids below at slots 2 to 4. Two dirty bits
 * are kept: 0x2 is set by invalidateAll, and 0x1 is set when the child reports field 0.
 * Invalidation, pending checks and execution are all passed on to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class MagBoardBinding extends HeaderIncludeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include lives under the root at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"toolbar_mag_board"},
                        new int[] {1}, new int[] {com.quanetia.magtapp.R.layout.toolbar_mag_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_create_mag_board, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_create_magboard_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_magboard_boards, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public MagBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MagBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0 for the included header, which matches the single
        // case in onFieldChange.
        super(bindingComponent, root, 1, (ToolbarBinding11) bindings[1], (ImageView) bindings[2],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Attach the child only after super has stored includedHeader.
        setContainedBinding(this.includedHeader);
        // The root at slot 0 is kept in this class, since the superclass constructor receives only
        // the child binding and the three views.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
        // A clean parent still reports pending work while the header has bindings not yet applied.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the header alongside the parent makes the next pass redo both.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any local field other than 0 returns false, so no rebind is requested for it.
                return onChangeViewModel((ToolbarBinding11) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarBinding11 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header is executed in the same pass, after the parent's flags are cleared.
        executeBindingsOn(includedHeader);
    }

    private long mDirtyFlags = -1;
}
