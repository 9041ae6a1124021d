/*
 * Concrete binding for a collapsing dashboard header with a search field; it binds no variables
 * and only tracks whether a rebind is pending. The public constructor maps the layout into an
 * eight-slot array, and the private one casts each slot to its view type and hands them to
 * CollapsingHeaderBinding. invalidateAll then schedules a first pass, which executeBindings
 * completes by clearing the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardSearchBinding extends CollapsingHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.main_collapsing, 1);
        VIEWS_WITH_IDS.put(R.id.user_profile_picture, 2);
        VIEWS_WITH_IDS.put(R.id.iv_game_dashboard, 3);
        VIEWS_WITH_IDS.put(R.id.main_toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.et_search_dashboard, 5);
        VIEWS_WITH_IDS.put(R.id.iv_voice_search_dashboard, 6);
        VIEWS_WITH_IDS.put(R.id.iv_clear_search_dashboard, 7);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings. Any
     * nonzero value means a pass is pending.
     */
    private long dirtyFlags = -1;

    public DashboardSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private DashboardSearchBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (CollapsingToolbarLayout) bindings[1]
                , (Toolbar) bindings[4]
                , (AppBarLayout) bindings[0]
                , (CircleImageView) bindings[2]
        );
        // Clears the app bar's tag once the views are mapped. setRootTag then ties this binding to
        // the root view before invalidateAll requests the first pass.
        this.appBarLayout.setTag(null);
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
        // The lock matches the writes in invalidateAll and executeBindings, so this read sees
        // their latest value.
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
            dirtyFlags = 1;
        }
        // Scheduling happens outside the lock. The flag is already set when the pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables, only the pending flags are cleared
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
