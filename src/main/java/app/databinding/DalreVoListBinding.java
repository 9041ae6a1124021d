/*
 * Binding for a list screen: a ConstraintLayout root holding an included toolbar layout, a
 * recycler view, an empty-state view and a loading card. The toolbar's child binding,
 * includedHeader, is the only observed field (local id 0). Its change notices set dirty bit 0x1,
 * invalidateAll sets 0x2 and invalidates the child too, and executeBindings clears the flags and
 * pushes the child's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class DalreVoListBinding extends ListCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes common_toolbar_new, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"common_toolbar_new"}
            , new int[] {1}
            , new int[] {R.layout.common_toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_mag_doc_list, 2);
        sViewsWithIds.put(R.id.noDataView, 3);
        sViewsWithIds.put(R.id.pbDocumentLoading, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public DalreVoListBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the toolbar include, and the recycler, empty-state and progress views
        // in slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DalreVoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, so their order follows ListCardBinding's parameters, not
        // the slot numbers.
        super(bindingComponent, root, 1
            , (CommonToolbarBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[2]
            );
        // Without this link the toolbar binding would schedule its own rebinds instead of going
        // through this one.
        this.setContainedBinding(includedHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        case 0 :
            return onToolbarChanged((CommonToolbarBinding) variable, variableId);
        }
        return false;
    }
    private boolean onToolbarChanged(CommonToolbarBinding Toolbar, int variableId) {
        // Variable ids other than 0 are not tracked here and leave the flags unchanged.
        switch (variableId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means its views are rewritten on the next pass.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if ((includedHeader.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

}
