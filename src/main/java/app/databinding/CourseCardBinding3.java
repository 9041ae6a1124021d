/*
 * Passes four views from mapBindings slots 1 to 4 to the superclass: a card, a shaped image, a
 * title text and another text view. No variables are bound. invalidateAll sets dirty bit 0x1 and
 * schedules a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout item_my_library_saved_video_course: the views of ImageCardBinding from mapBindings slots 1 to 4, the root at 0.
 */
public class CourseCardBinding3 extends ImageCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CourseCardBinding3(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 and four views whose types must match the casts in the private
    // constructor, or construction throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CourseCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ShapeableImageView) bindings[2]
        , (MaterialTextView) bindings[3]
        , (TextView) bindings[4]);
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
      // True from construction until the first executeBindings clears the bit set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    // No variable ids are handled here, so every call returns false.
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
