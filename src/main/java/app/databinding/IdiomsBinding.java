/*
 * Binds the idioms screen: a coordinator root with a collapsing app bar, a common toolbar included
 * inside the toolbar view, and an included idioms content layout. mapBindings returns both
 * included layouts as bindings, in slots 2 and 3. Each is watched as a local field, so a change in
 * either marks this binding dirty. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to both included bindings, so one refresh of this screen covers the toolbar and the
 * content. The other views are only located by id and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IdiomsBinding extends ToolbarRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each include entry names the parent slot first: content_idioms sits inside slot 0, the
        // root, and binds to slot 3; common_toolbar sits inside slot 1, the toolbar, and binds to
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"content_idioms"}, new int[]{3}, new int[]{com.quanetia.magtapp.R.layout.content_idioms});
        sIncludes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{com.quanetia.magtapp.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-located views take slots 4 to 8, so the array needs nine slots.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.idiomCategoryBox, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.idiomsRv, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llProgress, 8);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    private long dirtyFlags = -1L;

    public IdiomsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private IdiomsBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                2,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (ListContentBinding) bindings[3],
                (android.widget.LinearLayout) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (com.google.android.material.card.MaterialCardView) bindings[8],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (CommonToolbarBinding) bindings[2],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        );
        // Both included bindings are linked as contained only after the superclass has stored them
        // in commonToolbar and listContent.
        setContainedBinding(commonToolbar);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // The toolbar, slot 1, was found without the id table, so its mapping tag is cleared like
        // the root's.
        this.toolbar.setTag(null);
        setContainedBinding(listContent);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, even when this binding's own flags are
        // clear.
        if (listContent.hasPendingBindings()) {
            return true;
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit. It sits above 0x1 and 0x2, which record changes to
            // the toolbar and content bindings.
            dirtyFlags = 4;
        }
        listContent.invalidateAll();
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the CommonToolbarBinding and 1 is the ListContentBinding. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((CommonToolbarBinding) object, fieldId);
            case 1:
                return onChangeAppBarInclude((ListContentBinding) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeEmptyState(CommonToolbarBinding EmptyState, int fieldId) {
        // Sets bit 0x1 when the whole toolbar include changed; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBarInclude(ListContentBinding AppBarInclude, int fieldId) {
        // Follows the same rule for the content include, using bit 0x2. Example: a fieldId of 0
        // turns flags 0 into 0x2 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Flushes the content binding, then the toolbar binding. With no views of its own to set,
        // this class only clears its flags and delegates.
        ViewDataBinding.executeBindingsOn(listContent);
        ViewDataBinding.executeBindingsOn(commonToolbar);
    }
}
