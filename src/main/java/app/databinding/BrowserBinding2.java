/*
 * Finds the views of a browser screen once with mapBindings, passes them to the BrowserBinding
 * superclass and keeps the included toolbar binding, header, in step with itself. A single long,
 * mDirtyFlags, tracks pending work. invalidateAll and a change reported by header set bits in it.
 * hasPendingBindings reads it together with header's own state. executeBindings clears it and then
 * runs header's bindings. No variables are bound, so a pass sets no view properties of this
 * class's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BrowserBinding2 extends BrowserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a six-slot array. setIncludes records that the view in slot 1 includes
        // common_toolbar_custom_browser, and that layout's binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_toolbar_custom_browser"},
            new int[] {2},
            new int[] {R.layout.common_toolbar_custom_browser});
        // Views found by id fill slots 3 to 5; slot 0 is the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoLayout, 3);
        sViewsWithIds.put(R.id.pbBasicBrowser, 4);
        sViewsWithIds.put(R.id.webViewBasicBrowser, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BrowserBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view array is built before the private constructor runs, so each super argument is a
        // cast of one slot; slot 4, for example, is cast to the animated progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.anthonycr.progress.AnimatedProgressBar) bindings[4]
            , (WebHeaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and container views.
        this.mboundView0.setTag(null);
        this.container.setTag(null);
        // Registers header as contained, so rebind requests from the included binding are passed
        // up to this binding.
        setContainedBinding(this.header);
        // Stores this binding on the root so that DataBindingUtil.getBinding on that view finds
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own views are refreshed when
        // executeBindingsOn(header) runs in the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, even when mDirtyFlags is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonToolbar((WebHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonToolbar(WebHeaderBinding CommonToolbar, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a header change; returning true lets ViewDataBinding
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Running the header's bindings is the only work a pass does here.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
