/*
 * Binds a screen with a floating action button, images, four linear layouts, a text view and an
 * included toolbar layout. All of its binding work is forwarded to that nested toolbar binding.
 * Views arrive from mapBindings in slots 1 to 9, and slot 8 holds the CommonToolbarBinding built
 * for the include. invalidateAll, hasPendingBindings and executeBindings each also act on
 * includedMenu, so the toolbar is invalidated, checked and rebound together with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout activity_help_and_support: the views of FabMenuLayoutBinding from mapBindings slots 1 to 9, the root at 0.
 */
public class ChatHelpBinding extends FabMenuLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Sized 10 to match the slot count given to mapBindings; the include is declared under the
    // root at index 0 and placed in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"common_toolbar_new"}, new int[] {8}, new int[] {R.layout.common_toolbar_new});
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChatHelpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ChatHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (CommonToolbarBinding) bindings[8]
        , (TextView) bindings[9]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    includedMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested toolbar counts as pending here, even when this binding's own flag
    // is clear.
    if (includedMenu.hasPendingBindings()) {
      return true;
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
    executeBindingsOn(includedMenu);
  }
}
