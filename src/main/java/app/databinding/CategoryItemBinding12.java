/*
 * Binds one String variable, title, into a layout with an image and a text view. setVariable
 * routes id 40 to setTitle, which stores mTitle, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then passes imageView, mTitle and a placeholder drawable id to
 * BindingsKt.loadImage whenever either bit of 0x3 is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;

/**
 * Binding of layout layout_news_category_item: the views of TitleItemBinding from mapBindings slots 1 to 2, the root at 0.
 */
public class CategoryItemBinding12 extends TitleItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CategoryItemBinding12(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CategoryItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is set only here, so a full invalidate forces the image call even when the title
      // has not changed.
      mDirtyFlags = 0x3L;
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
    if (40 == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTitle(String title) {
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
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
      // Copy and clear under the lock, so a setTitle call during the pass sets a fresh bit and
      // schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: setTitle alone leaves 0x1, and 0x1 & 0x3 = 1, so loadImage runs; with no pending
    // bits the call is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingsKt.loadImage(imageView, mTitle, Integer.valueOf(R.drawable.art_placeholder_blue));
    }
  }
}
