/*
 * Holds the dashboard's views, all found by id: four labels, an exclusive-section label, an
 * interests image and two RecyclerViews. They are handed to the HomeSectionsBinding base, with
 * null for its last two view slots. The constructor maps a 9-slot array, keeps slot 0 as the root
 * layout, clears its tag and calls invalidateAll to mark a first pass as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding with no variables; it only exposes the dashboard views found by id, so executeBindings() has nothing
 * to bind.
 */
public class DashboardBinding2 extends HomeSectionsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 are all listed here, so slot 0, the root, is the only view not found by id.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_mag_doc_dashboard, 1);
        viewIdMap.put(R.id.tv_mag_games, 2);
        viewIdMap.put(R.id.tv_mag_note_dashboard, 3);
        viewIdMap.put(R.id.tv_mag_saved_dashboard, 4);
        viewIdMap.put(R.id.tv_exclusive4u_label_dashboard, 5);
        viewIdMap.put(R.id.showInterests, 6);
        viewIdMap.put(R.id.rv_exclusive_category_dashbord, 7);
        viewIdMap.put(R.id.rv_new_list_dashbord, 8);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private DashboardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the
        // RecyclerViews in slots 7 and 8 come first.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                // The layout has no pdf-file or mcq text; the base keeps neither.
                , null
                , null
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a pass as pending, so hasPendingBindings() stays true until
            // executeBindings() runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll keeps the flag consistent with what
        // hasPendingBindings() reads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
