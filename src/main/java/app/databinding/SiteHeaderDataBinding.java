/*
 * Holds the views of a site header: a ConstraintLayout root with a logo container, a logo image
 * and a title, all found by id and handed to the parent binding. Nothing is bound from data, so
 * executeBindings only resets the dirty flags set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SiteHeaderDataBinding extends OverlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // The container, logo and title take slots 1, 2 and 3; slot 0 is the root, for four slots
        // in all.
        mViewsWithIds.put(R.id.ivSiteLogoContainer, 1);
        mViewsWithIds.put(R.id.ivSiteLogo, 2);
        mViewsWithIds.put(R.id.tvSiteTitle, 3);
    }

    public SiteHeaderDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, mIncludes, mViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private SiteHeaderDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes the logo image (slot 2) first, then the container (slot 1), the
        // root (slot 0) and the title (slot 3), so argument order is not slot order.
        super(component, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The parent keeps the root as a field, so its lookup tag is cleared through that field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
