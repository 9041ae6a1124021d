/*
 * Binds an export/import screen that embeds a shared toolbar layout and has no binding variables
 * of its own. The public constructor maps the view tree into an 18-slot array, with slot 1 holding
 * the included toolbar's binding. The private constructor passes typed views up and links the
 * toolbar as a contained binding. Invalidation, pending checks and execution all cascade to the
 * toolbar, and one observed local field reports toolbar changes back through a dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ExportImportBinding extends ActionSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) contains one include of the common_toolbar layout, and that include's
        // binding lands in slot 1, which is why slot 1 is absent from the id map below.
        sIncludes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mcvExport, 2);
        sViewsWithIds.put(R.id.tvExportTitle, 3);
        sViewsWithIds.put(R.id.ivIdeaExport, 4);
        sViewsWithIds.put(R.id.tvExportBody, 5);
        sViewsWithIds.put(R.id.btnExport, 6);
        sViewsWithIds.put(R.id.tvHowDoesExport, 7);
        sViewsWithIds.put(R.id.ivExportDrop, 8);
        sViewsWithIds.put(R.id.tvExportHowTo, 9);
        sViewsWithIds.put(R.id.mcvImport, 10);
        sViewsWithIds.put(R.id.tvImportTitle, 11);
        sViewsWithIds.put(R.id.ivIdeaImport, 12);
        sViewsWithIds.put(R.id.tvImportBody, 13);
        sViewsWithIds.put(R.id.btnImport, 14);
        sViewsWithIds.put(R.id.tvHowDoesImport, 15);
        sViewsWithIds.put(R.id.ivImportDrop, 16);
        sViewsWithIds.put(R.id.tvImportHowTo, 17);
    }

    private final ConstraintLayout rootLayout;

    public ExportImportBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ExportImportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the toolbar, matching the
        // localFieldId checked in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[14]
            , (CommonToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        // Linking the toolbar as a contained binding routes its rebind requests to this binding,
        // so both refresh in the same pass.
        this.setContainedBinding(this.toolbarInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    // bit 0x1: included toolbar changed, bit 0x2: rebind everything
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well keeps a full rebind from leaving the included layout
        // stale.
        toolbarInclude.invalidateAll();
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, so a caller asking this binding also learns whether
        // the include still needs a pass.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CommonToolbarBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object id in data binding, sets bit 0x1 and returns true so that
     * a rebind is scheduled; any other field id is ignored and returns false.
     */
    private boolean onToolbarChanged(CommonToolbarBinding toolbar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings here is what updates the toolbar views, since
        // this class binds nothing itself.
        executeBindingsOn(toolbarInclude);
    }
}
