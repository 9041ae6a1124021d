/*
 * Binds a coordinator layout with an app bar, toolbar widgets and an included content layout, and
 * has no bound variables of its own. Its work is passing calls on to the included binding:
 * invalidateAll, hasPendingBindings and executeBindings all reach the contained binding. Changes
 * that the included binding reports through onFieldChange set dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class DalreVoBinding3 extends ToolbarLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven slots: the root at slot 0, the included layout at slot 1 inside it, and five
        // id-mapped views at slots 2 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"content_mag_doc_online"}, new int[]{1}, new int[]{com.quanetia.magtapp.R.layout.content_mag_doc_online});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 6);
    }
    private final CoordinatorLayout rootLayout;
    // 0x1: included content changed, 0x2: everything invalidated
    private long dirtyFlags = -1;

    public DalreVoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private DalreVoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, and 0 is the
        // localFieldId that onFieldChange routes to onContentChanged.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (RecyclerListBinding6) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the included binding as a child, so its changes are reported back to this
        // binding through onFieldChange.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh here also rebinds the content
        // layout.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when no local dirty
        // bits are set.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((RecyclerListBinding6) variable, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(RecyclerListBinding6 ContentId, int fieldId) {
        // field id 0 marks a change of the whole included binding
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this one; the local flags need no
        // view work of their own.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
