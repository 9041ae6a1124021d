/*
 * Binds a list layout that has an app bar and an empty-state image, with no bound variables or
 * expressions. mapBindings fills seven slots: the root ConstraintLayout at 0 and the six id-mapped
 * views at 1 to 6. The private constructor casts these into AppBarListBinding2's argument order.
 * The remaining overrides only keep the dirty flag: invalidateAll sets it to 1, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class NoVisualMeaningBinding extends AppBarListBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6. With the root at slot 0, that gives the array size 7 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.recyclerView, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivNoVisualMeaningFound, 6);
    }
    @NonNull
    private final ConstraintLayout mRoot;

    public NoVisualMeaningBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoVisualMeaningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows AppBarListBinding2's parameters, not slot order. After the app bar
        // come slot 3 (goBack) and then slot 6 (ivNoVisualMeaningFound).
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            );
        // The cast requires the root to be a ConstraintLayout. Clearing its tag and calling
        // setRootTag then ties this binding to the root view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id but stores nothing.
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
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as a pending rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no expressions, clearing the flag is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
