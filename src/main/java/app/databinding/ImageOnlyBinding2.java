/*
 * Binds a row that holds a single image. The image is passed to IconImageBinding from slot 1, and
 * the root is slot 0. There are no variables, so setVariable rejects every id. Each binding pass
 * only copies and clears the dirty bit under the lock, which makes hasPendingBindings false until
 * invalidateAll sets 0x1 again.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout row_video_cover_img: the views of IconImageBinding from mapBindings slots 1 to 1, the root at 0.
 */
public class ImageOnlyBinding2 extends IconImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ImageOnlyBinding2(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and the image at 1. sViewsWithIds is null, so no slot here is
    // assigned from a view id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageOnlyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]);
    setRootTag(root);
    // Runs after super() has stored the image, so the first rebind sees every field set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there is only a full invalidate to mark, with no variable bits.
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
      // Clearing under the lock is the entire pass; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
