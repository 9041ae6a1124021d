/*
 * Concrete binding for a layout with a video frame, a non-video frame, a web-view frame and a
 * ViewPager, and no variables. mapBindings fills five slots, PagerFrameBinding receives the four
 * id-mapped views, and the root FrameLayout stays here. The dirty flag only records whether
 * executeBindings is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VideoWebBinding extends PagerFrameBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.quanetia.magtapp.R.id.videoLayoutFrame, 1);
        viewIds.put(com.quanetia.magtapp.R.id.nonVideoLayoutFrame, 2);
        viewIds.put(com.quanetia.magtapp.R.id.webViewFrame, 3);
        viewIds.put(com.quanetia.magtapp.R.id.vpHomeNews, 4);
    }
    private final android.widget.FrameLayout mboundView0;

    private long dirtyFlags = -1;
    public VideoWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private VideoWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in this order: nonVideoLayoutFrame (slot 2), videoLayoutFrame (1) as a
        // RelativeLayout, vpHomeNews (4) and webViewFrame (3). The root FrameLayout from slot 0 is
        // not among them.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings hold when writing
     * it, so callers on other threads see a consistent value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
