/*
 * Binds a layout of toolbar, logo, title, a button, a RecyclerView and an empty-state LinearLayout
 * to ToolbarListBinding, with no variables or includes. Views are looked up by ID into a
 * seven-slot array whose slot 0 is the root ConstraintLayout. invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty bit, because there are no expressions to
 * evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class HomeCategoryBinding extends ToolbarListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivHomeAppLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.recentQuizBtn, 4);
        sViewsWithIds.put(R.id.rvAllCategory, 5);
        sViewsWithIds.put(R.id.noDataView, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public HomeCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ID entries, so this count must track the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are reordered to match ToolbarListBinding's parameters; for example,
        // slot 2 (ivHomeAppLogo) goes first.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Toolbar) bindings[1]
                , (MaterialTextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (localFieldCount is 0), so there is never a change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
