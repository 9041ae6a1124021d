/*
 * Binds a quiz list screen that has a toolbar, back button, title, list and no-data view, and no
 * data variables. Views come from sViewsWithIds slots 1 to 6 plus the root at 0. The constructor
 * passes the six views to the superclass and keeps the root itself. invalidateAll sets bit 0x2 and
 * requests a rebind, and executeBindings only clears the bits, so this class writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class QuizBinding extends ToolbarRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    // pending change bits; -1 marks everything dirty until the first bind
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvQuiz, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivNoDataTextView, 6);
    }

    public QuizBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root
    ) {
        // Seven slots: the root at 0 and the six ids above; the count must exceed the highest
        // slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuizBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order: for example slot 2
        // (goBack) comes first and slot 1 (toolbar) fifth.
        super(
                bindingComponent, root, 0,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[6],
                (android.widget.LinearLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[3]
        );

        // The root is kept here because slot 0 is not among the superclass arguments.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole pass: hasPendingBindings turns false and no view changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
