/*
 * Wires the search screen layout, which binds no variables, into the SearchBarBinding2 base. The
 * public constructor maps eight slots from the root view, and the private one casts slots 1
 * through 7 into the base's typed view fields in its fixed parameter order. It then tags the root
 * and marks the binding dirty so the first rebind runs; that rebind only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout fragment_search_course: the views of SearchBarBinding2 from mapBindings slots 1 to 7, the root at 0.
 */
public class CourseSearchBinding extends SearchBarBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CourseSearchBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root at index 0 plus the seven views the base class expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CourseSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must line up with the layout: if the view at one of these indices has a different
    // type, the cast throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (ListView) bindings[4]
        , (RecyclerView) bindings[5]
        , (ImageView) bindings[6]
        , (Toolbar) bindings[7]);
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
