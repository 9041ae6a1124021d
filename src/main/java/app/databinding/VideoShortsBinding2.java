/*
 * Maps a frame holding a ViewStub and three status views, and wraps the stub in a ViewStubProxy so
 * that its layout can be inflated later. This binding evaluates nothing of its own: each pass
 * clears its flag and then runs any pending bindings of the stub's inflated layout.
 * setVideoShortsItem neither stores its argument nor requests a rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class VideoShortsBinding2 extends ShortsItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.linearStatus, 2);
        viewIds.put(com.quanetia.magtapp.R.id.tvStatus, 3);
        viewIds.put(com.quanetia.magtapp.R.id.tvViolatedVideo, 4);
        viewIds.put(com.quanetia.magtapp.R.id.vsVideoData, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrame;

    private long dirtyFlags = -1L;

    public VideoShortsBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private VideoShortsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The stub is wrapped in a proxy rather than passed as a plain view, because the stub is
        // replaced on inflation and the proxy keeps track of the resulting binding.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Linking the proxy to this binding lets the stub's inflated binding be attached to it;
        // this step depends on the stub field that the superclass call above sets.
        this.stub.setContainingBinding(this);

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
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, so until then the pass ends after
        // clearing the flag.
        if (stub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stub.getBinding());
        }
    }

        @Override
        public void setVideoShortsItem(@androidx.annotation.Nullable com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem VideoShortsItem) {
            // No binding expression in this layout reads the item.
        }

}
