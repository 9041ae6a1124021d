/*
 * Binds a layout whose ConstraintLayout root holds a single ViewPager2 found by the vpVideoPlay
 * id. With no variables or expressions, the binding runs one rebind after construction, and that
 * rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class VideoPlayBinding2 extends ViewPagerBinding3 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.vpVideoPlay, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public VideoPlayBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the pager at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
  }
  private VideoPlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields; the ViewPager2 from slot 1 is handed to the ViewPagerBinding3
    // constructor.
    super(bindingComponent, root, 0
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id is reported as set, and the value is discarded.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    // hasPendingBindings returns false after this until invalidateAll sets bit 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
