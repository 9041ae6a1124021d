/*
 * Concrete binding for a collapsing-toolbar screen whose body is an included content layout.
 * mapBindings walks the inflated view tree into a nine-slot array. The private constructor then
 * casts each slot into the ToolbarBinding8 superclass, and the included binding is driven from
 * this one. dirtyFlags, read and written only under this object's monitor, records pending work:
 * invalidateAll sets it, onFieldChange sets it when the include reports a change, and
 * executeBindings clears it before forwarding to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CourseSubCatBinding extends ToolbarBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots match the nine binding entries. Slot 0, the coordinator root, includes the
        // content_course_sub_cat layout, and that layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"content_course_sub_cat"}
                , new int[]{1}
                , new int[]{com.quanetia.magtapp.R.layout.content_course_sub_cat});
        // Maps each view id to its slot in the bindings array, slots 2 to 8; for example, toolbar
        // lands in bindings[5] and is cast to Toolbar in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSubCategorySubtitle, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 8);
    }

    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    // dirty flag
    private long dirtyFlags = -1;

    public CourseSubCatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a nine-element array indexed as sIncludes and sViewsWithIds
        // describe, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CourseSubCatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
        // the included RecyclerViewBinding.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (app.databinding.RecyclerViewBinding) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Links the included binding to this one as its container before the first bind is
        // requested.
        setContainedBinding(this.toolbarInclude);
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root view before setRootTag stores this binding on
        // the root.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((app.databinding.RecyclerViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(app.databinding.RecyclerViewBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 records a change reported by the include; only fieldId 0 is handled,
                    // and any other id returns false without marking anything.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this call the value is exactly 2 even if bit 0x1
            // was set before.
            dirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include is bound, so a change reported during
            // executeBindingsOn sets a fresh bit instead of being wiped out.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
