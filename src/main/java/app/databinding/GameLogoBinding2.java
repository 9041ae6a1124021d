/*
 * Concrete binding for a layout with no bound variables. Its constructor locates the root, card
 * and logo views through mapBindings and passes the card and logo to ImageCardBinding2. The
 * remaining overrides only track a single dirty bit, because executeBindings has no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public class GameLogoBinding2 extends ImageCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is not listed here; the constructor reads the root from it.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        viewIdsMap.put(com.quanetia.magtapp.R.id.materialCardView2, 1);
        viewIdsMap.put(com.quanetia.magtapp.R.id.iv_game_logo, 2);
    }
    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    public GameLogoBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdsMap));
    }
    private GameLogoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id passed in.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variables exist to track separately.
            // executeBindings clears it again.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
