/*
 * Finds the 12 views of a native-ad layout by id and passes them to the superclass, with no
 * variables, includes or observed fields. The root (slot 0) becomes adLayout, and each other slot
 * comes from the id table below. Since no expression is bound, the dirty-flag methods only track
 * whether a first pass is owed, and that pass just clears the flag.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NativeAdBinding4 extends NativeAdBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 11 must line up with the casts in the private constructor; for example, slot
        // 2 is read back as a TemplateView.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cv_ad_top, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.my_template, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline1, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewPager, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.errorContainer, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline2, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline3, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline4, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cv_ad_bottom, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.my_template_bottom, 11);
    }

    /**
     * All bits are set until invalidateAll, called in the constructor, narrows the value to bit 0.
     */
    private long mDirtyFlags = -1L;

    public NativeAdBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private NativeAdBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.google.android.material.card.MaterialCardView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.quanetia.magtapp.ui.views.native_ad.TemplateView) bindings[2]
                , (com.quanetia.magtapp.ui.views.native_ad.TemplateView) bindings[11]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Clears the root's tag after mapping; setRootTag then puts this binding on root.
        this.adLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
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
            // Bit 0 is the only flag and stands for a full refresh.
            mDirtyFlags = 1L;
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
            // With nothing to bind, clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
