/*
 * Binds a list screen whose only bound part is an included toolbar layout; the list, empty view
 * and loading card are mapped by id and passed to the superclass as plain views. The included
 * binding is registered as local field 0, so its changes arrive through onFieldChange and mark
 * this binding dirty. invalidateAll, hasPendingBindings and executeBindings each forward to that
 * include, so one pass here also runs the toolbar's pending work.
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

public class DocListBinding4 extends RecyclerBinding8 {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // The include sits in the root (index 0) under the tag common_toolbar, and its binding
        // lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0
            , new String[]{"common_toolbar"}
            , new int[]{1}
            , new int[]{R.layout.common_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rv_mag_doc_list, 2);
        viewsWithIds.put(R.id.noDataView, 3);
        viewsWithIds.put(R.id.pbDocumentLoading, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public DocListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5,
                includes, viewsWithIds));
    }

    /**
     * Only field id 0 from the include sets bit 1 and returns true; any other id returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeInclude(CommonToolbarBinding include0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // zero.
        if (listHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        listHolder.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The flags are cleared without being read because nothing here binds data; the included
        // binding still runs its own pass.
        executeBindingsOn(listHolder);
    }

    private DocListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonToolbarBinding) bindings[1]
            , (LinearLayout) bindings[3]
            , (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[2]
        );
        // Registering the include lets its changes reach onFieldChange and routes its rebind
        // requests through this binding.
        setContainedBinding(this.listHolder);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
