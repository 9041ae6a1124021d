/*
 * Resolves three views by id (a card, an empty-state layout and a list) and hands them to the
 * superclass; no variables are bound. The constructor tags the root and calls invalidateAll, which
 * sets dirty bit 0x1 and schedules a rebind. executeBindings only takes and clears that bit, so
 * hasPendingBindings is true only between an invalidate and the next pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout fragment_completed_video_course: the views of CompletedVideoCourseBinding from mapBindings slots 1 to 3, the root at 0; the layout names them by id.
 */
public class CompletedVideoCoursesBinding extends CompletedVideoCourseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names the slot its view lands in. Slots 1 to 3 must line up with the
    // MaterialCardView, LinearLayout and RecyclerView casts below.
    sViewsWithIds.put(R.id.mcvLoading, 1);
    sViewsWithIds.put(R.id.noDataView, 2);
    sViewsWithIds.put(R.id.rvOnCompletedVideoCourse, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CompletedVideoCoursesBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CompletedVideoCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {

    // No variable ids are handled, so every call returns false.
    return false;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
