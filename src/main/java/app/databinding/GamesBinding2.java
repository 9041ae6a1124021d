/*
 * Binds a games screen with a back arrow, an image, a title, a guideline and a game list, and
 * hands them to GuidelineBinding. mapBindings fills six slots, and slot 0 is the ConstraintLayout
 * root that the superclass stores as contentLayout. The layout has no variables, so the binding
 * tracks only a single dirty bit. invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GamesBinding2 extends GuidelineBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_back, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageView, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_games_title, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline10, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rv_game_list, 5);
    }

    public GamesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GamesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the guideline at slot 4 comes first, then
        // the image at slot 2 and the back icon at slot 1.
        super(bindingComponent, root, 0, (Guideline) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (TextView) bindings[3]);
        // contentLayout is the root from slot 0 and is assigned in the superclass, so its tag is
        // cleared through that field.
        this.contentLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at -1 once super() returns and becomes 1 when the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
}
