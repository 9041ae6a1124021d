/*
 * Binds an app bar layout that wraps a toolbar, a container, two image views and a title text, and
 * passes them to CommonToolbarBinding. mapBindings fills six slots: slot 0 holds the AppBarLayout
 * root, and slots 1 to 5 hold the views registered in the static block. No variables are declared,
 * so setVariable accepts any ID, onFieldChange ignores all changes, and executeBindings only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBinding3 extends CommonToolbarBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 2);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.searchBtn, 5);
    sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 1);
  }
  private final AppBarLayout root;

  public ToolbarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The superclass expects the back image, container, search image, toolbar and title in that
   * order. That is slots 3, 2, 5, 1 and 4, so each index here must match the ID mapped in the
   * static block, not its position in the argument list.
   */
  private ToolbarBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[4]
        );
    this.root = (AppBarLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the binding reports pending work until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings(){
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Instance initializers run right after the superclass constructor returns. This all-ones value
   * is therefore in place before the constructor body calls invalidateAll, which replaces it with
   * 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
