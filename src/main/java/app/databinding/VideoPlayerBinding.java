/*
 * Binds the video player layout to VideoPlayerBinding9, filling the parent's view fields from a
 * nine-slot array whose slot 0 is the FrameLayout root. The constructor passes null for six of the
 * parent's fourteen view parameters, so the matching parent fields stay null for this layout.
 * setModel can attach a WatchVideoCourseViewModel, but executeBindings writes nothing to the views
 * and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.playlist.WatchVideoCourseViewModel;

import com.quanetia.magtapp.R;

public class VideoPlayerBinding extends VideoPlayerBinding9  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerCnt, 1);
        sViewsWithIds.put(R.id.exoplayer, 2);
        sViewsWithIds.put(R.id.btnSaveVideoPC, 3);
        sViewsWithIds.put(R.id.playListRecycler, 4);
        sViewsWithIds.put(R.id.paymentCnt, 5);
        sViewsWithIds.put(R.id.txtBuyPrice, 6);
        sViewsWithIds.put(R.id.progressLoadingCnt, 7);
        sViewsWithIds.put(R.id.progressLoading, 8);
    }
    // views
    private final FrameLayout rootLayout2;
    // status bit flags
    private long mDirtyFlags = -1L;
    
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast or null lands in a fixed parent field by position. Code that reads the fields
        // receiving null here must handle null.
        super(bindingComponent, root, 0
            , (com.like.LikeButton) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (View) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , null
            , null
            , null
            , null
            );
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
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
                // Uses 2 as the initial dirty value; any nonzero value keeps hasPendingBindings
                // true until the next pass.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(WatchVideoCourseViewModel Model) {
        // Only stores the model. It sets no dirty bit and requests no rebind, so this call does
        // not refresh any view.
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
