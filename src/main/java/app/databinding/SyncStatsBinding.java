/*
 * Binds a sync statistics screen whose only bound content is an included toolbar layout.
 * mapBindings fills 22 slots and puts the included toolbar's binding at slot 1. The constructor
 * then links that binding to this one as its parent. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to the toolbar binding, so refreshing this screen also
 * refreshes the toolbar. A change reported by the toolbar marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SyncStatsBinding extends SyncStatsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Entry 0 of the included layouts is the root, whose "common_toolbar" child is inflated
        // from R.layout.common_toolbar into binding slot 1.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        // Slots 2 to 21 come from this table; with the root at 0 and the toolbar at 1, that fills
        // all 22 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pbItemLoading, 2);
        viewsWithIds.put(R.id.textView8, 3);
        viewsWithIds.put(R.id.progressBar2, 4);
        viewsWithIds.put(R.id.swTurnOffSyncing, 5);
        viewsWithIds.put(R.id.tv_book_total_un, 6);
        viewsWithIds.put(R.id.tv_book_total, 7);
        viewsWithIds.put(R.id.tv_his_total_un, 8);
        viewsWithIds.put(R.id.tv_his_total, 9);
        viewsWithIds.put(R.id.tv_off_total_un, 10);
        viewsWithIds.put(R.id.tv_off_total, 11);
        viewsWithIds.put(R.id.tv_tapp_total_un, 12);
        viewsWithIds.put(R.id.tv_tapp_total, 13);
        viewsWithIds.put(R.id.tv_idioms_total_un, 14);
        viewsWithIds.put(R.id.tv_idioms_total, 15);
        viewsWithIds.put(R.id.tv_chat_total_un, 16);
        viewsWithIds.put(R.id.tv_chat_total, 17);
        viewsWithIds.put(R.id.tv_note_total_un, 18);
        viewsWithIds.put(R.id.tv_note_total, 19);
        viewsWithIds.put(R.id.tv_word_total_un, 20);
        viewsWithIds.put(R.id.tv_word_total, 21);
    }

    /**
     * Bit 0x1 marks a toolbar change and 0x2 a full refresh. The start value of -1 reports pending
     * work until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public SyncStatsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }
    private SyncStatsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 gives the toolbar binding local field slot 0, which
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CommonToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
        );
        this.rootLayout.setTag(null);
        // Links the toolbar binding to this one as its parent.
        setContainedBinding(commonToolbar);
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
        // Pending work in the toolbar also counts, so a toolbar change is reported even when this
        // binding's own flags are zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated along with this binding, so its views are rewritten in the
        // same pass.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled; any other id returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0: {
                return onToolbarChanged((CommonToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onToolbarChanged(CommonToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which makes the base binding request a
            // rebind; other toolbar field ids are ignored.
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
        // The flags are cleared without being read because no view here depends on them; the
        // toolbar pass below does the work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, in step with this pass.
        executeBindingsOn(commonToolbar);
    }

}
