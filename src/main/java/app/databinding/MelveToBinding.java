/*
 * Maps a layout of a root ConstraintLayout, a loading card, a LinearLayout and a RecyclerView into
 * four slots, and binds no data to any of them. The three child views are handed to the superclass
 * in the order card, LinearLayout, list, and the root is kept here. invalidateAll schedules a
 * rebind whose only effect is to clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MelveToBinding extends CardListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These ids fill slots 1 to 3; the superclass receives those views as slot 3, then slot 1,
        // then slot 2.
        viewIds.put(com.quanetia.magtapp.R.id.noDataViewCnt, 1);
        viewIds.put(com.quanetia.magtapp.R.id.rvMelveTo, 2);
        viewIds.put(com.quanetia.magtapp.R.id.mcvLoading, 3);

    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    private long dirtyFlags = -1L;

    public MelveToBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private MelveToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                ,(androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view whose tag this constructor clears.
        this.rootLayout.setTag(null);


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
            // Stays true from construction until the first binding pass zeroes the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
