/*
 * Binds a board-creation screen: a search field, an invite title and a participants list, plus an
 * included toolbar layout whose own binding is nested as a child. mapBindings fills five slots.
 * Slot 1 comes from the include table and slots 2 to 4 from the id table. The parent keeps two
 * dirty bits, 0x2 for a full invalidation and 0x1 for a change reported by the child. It forwards
 * invalidation, pending checks and execution to the child so the two update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CreateBoardBinding extends SearchIncludeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, hosts the include, and the toolbar_create_mag_board layout is bound
        // into slot 1 as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"toolbar_create_mag_board"},
                        new int[] {1}, new int[] {com.quanetia.magtapp.R.layout.toolbar_create_mag_board});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.et_create_board_search, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_invite_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_board_add_participants, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public CreateBoardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreateBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0, which
        // is the value onFieldChange switches on.
        super(bindingComponent, root, 1, (EditText) bindings[2], (ToolbarBaseBinding2) bindings[1],
                (RecyclerView) bindings[4], (TextView) bindings[3]);
        // Links the included binding to this one as its container, so the child's rebinding is
        // coordinated through the parent.
        setContainedBinding(this.includedSearch);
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
        // This check runs outside the lock, so a clean parent still reports pending work when the
        // child has some.
        if (includedSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the next pass rebind the included toolbar too, not
        // only this layout's own views.
        includedSearch.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarBaseBinding2 ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 from the child marks 0x1. Any other id returns false and
                    // leaves the flags untouched.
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
        // Runs the child's pending bindings in the same pass, after the parent's flags are
        // cleared.
        executeBindingsOn(includedSearch);
    }

    private long mDirtyFlags = -1;
}
