/*
 * Binds a toolbar layout that has no variables. The constructor resolves the create button, the
 * back image, the title and the root toolbar into the base class's fields. After that, the binding
 * cycle tracks a single dirty bit, which executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class MagBoardToolbarBinding extends ToolbarBaseBinding2 {

  private static final ViewDataBinding.IncludedLayouts includeBindings = null;
  /**
   * Maps view ids to slots 1–3 of the four-slot array; slot 0 is the root toolbar.
   */
  private static final SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.quanetia.magtapp.R.id.btn_create_tb_mag_board, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.iv_magboard_back, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.tv_toolbar_mag_board_title, 3);
  }
  private long mDirtyFlags = -1L;

  public MagBoardToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includeBindings, viewIdMap));
  }
  private MagBoardToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ImageView) bindings[2]
        , (Toolbar) bindings[0]
        , (TextView) bindings[3]
        );
    // Only the root toolbar has its tag cleared here. setRootTag then records this binding on
    // root.
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag. hasPendingBindings reports true until the next executeBindings
      // clears it.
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
  protected void executeBindings() {
    // Clearing the flag is the whole rebind, since no view depends on a variable.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
