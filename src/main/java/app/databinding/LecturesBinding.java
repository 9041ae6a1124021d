package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the lectures layout: a ConstraintLayout root with one RecyclerView.
 */
public class LecturesBinding extends RecyclerBinding4 {

    private static final ViewDataBinding.i_2 includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slot 1 is the list. Slot 0 is the root.
        viewIds.put(com.quanetia.magtapp.R.id.rvLectures, 1);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long dirtyFlags = -1;
    public LecturesBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // The 2 is the root plus rvLectures. It must grow with every id added.
        this(bindingComponent, root, ViewDataBinding.G(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    private LecturesBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after the views are collected.
        this.mboundView0.setTag(null);
        S(root);
        D();
    }

    @Override
    public boolean B() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void D() {
        synchronized(this) {
            // The flag starts at -1, so B reports pending work even before this reset.
            dirtyFlags = 0x1L;
        }
        M();
    }


    @Override
    protected void m() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean H(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
