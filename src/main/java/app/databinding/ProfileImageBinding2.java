/*
 * Concrete binding for a profile-picture screen with a collapsing toolbar, back button, name label
 * and zoomable image. mapBindings fills a six-slot array that the private constructor casts into
 * the ZoomImageBinding superclass. The layout has no includes and no observed fields, so binding
 * work comes down to setting and clearing dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileImageBinding2 extends ZoomImageBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the coordinator root, and the ids map to slots 1 to 5; for example,
        // zivProfileImage goes to bindings[5] and is cast to ZoomableImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.app_bar, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_layout, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvName, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.zivProfileImage, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinator;
    // dirty flag
    private long dirtyFlags = -1;

    public ProfileImageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProfileImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (com.quanetia.magtapp.ui.views.ZoomableImageView) bindings[5]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag on the coordinator before setRootTag records this binding on the
        // root view.
        this.coordinator.setTag(null);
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
        synchronized (this) {
            // 0x1 is the only flag bit used. It stays set until executeBindings runs, so
            // hasPendingBindings returns true right after construction.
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
            // Only clears the flag; no view values are set, because the binding holds no variables
            // to apply.
            this.dirtyFlags = 0;
        }
    }

}
