/*
 * Binds a video section's pager indicator, list and two titles by id, and also runs data binding's
 * dirty-flag cycle. The constructor's invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings later takes the flags and clears them under the lock. hasPendingBindings reports
 * whether that pass has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanetia.magtapp.R;
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Binding the mapper creates for layout/mag_free_single_video_course_new: the views of PagerIndicatorBinding, found by id.
 */
public class VideosSectionBinding extends PagerIndicatorBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pagerIndicator, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public VideosSectionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private VideosSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ScrollingPagerIndicator) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing happen in one locked step, so an invalidateAll that arrives after
      // this point sets the flag anew and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
