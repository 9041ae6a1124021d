/*
 * Binds a screen whose coordinator root holds an app bar with a collapsing toolbar and an included
 * sub-category content layout. The included layout's binding comes back from mapBindings as a
 * RecyclerBinding2 in slot 1 and is watched as this binding's one local field, id 0. Invalidation,
 * pending checks and binding passes are each passed on to that included binding, so refreshing
 * this screen also refreshes its content. The views located by id are only handed to the
 * superclass and receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DalreVoSubCatBinding2 extends ToolbarBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, matching the size passed to mapBindings. The include entry says the layout
        // included inside slot 0 is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"content_mag_doc_sub_cat_new"}, new int[]{1}, new int[]{com.quanetia.magtapp.R.layout.content_mag_doc_sub_cat_new});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 7; slots 0 and 1 are the root and the included binding.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSubCategorySubtitle, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 7);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    private long dirtyFlags = -1L;

    public DalreVoSubCatBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DalreVoSubCatBinding2(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (com.google.android.material.appbar.AppBarLayout) bindings[2],
                (RecyclerBinding2) bindings[1],
                (android.widget.ImageView) bindings[6],
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[4]
        );
        // Links the included binding to this one as its container. content is the superclass field
        // just set from slot 1, so this call must follow the super call.
        setContainedBinding(content);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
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
        // A pass is still pending if the included binding has unflushed work, even when this
        // binding's own flags are clear.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, one above the 0x1 bit that records changes to the
            // included binding.
            dirtyFlags = 2;
        }
        // Cascades the invalidation so the included layout is rebound in the same pass.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBarBinding((RecyclerBinding2) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeAppBarBinding(RecyclerBinding2 AppBarBinding, int fieldId) {
        // Sets bit 0x1 and returns true so a rebind follows. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        // Runs the included binding's pending pass right away; this class has no views of its own
        // to update.
        ViewDataBinding.executeBindingsOn(content);
    }
}
