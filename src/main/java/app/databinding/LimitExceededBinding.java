/*
 * Maps a three-view layout of a root frame, a card and one id-only view, and has no binding
 * expressions, so each binding pass only clears the dirty flag. The root frame and the card are
 * held here, and the id-only view goes to the superclass. The constructor schedules one rebind
 * through invalidateAll.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class LimitExceededBinding extends SingleViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        // Slot 2 is filled from this id; slots 0 and 1 hold the root frame and the card.
        viewIds.put(com.quanetia.magtapp.R.id.limitExceededC, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    private long dirtyFlags = -1L;

    public LimitExceededBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private LimitExceededBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Both locally held views have their binding tags cleared once they are captured.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);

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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is all the pass does, and
            // setVariable likewise keeps nothing.
            this.dirtyFlags = 0;
        }
    }

}
