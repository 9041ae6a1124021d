/*
 * Binds a notification list layout rooted in a ConstraintLayout that has no bound variables. The
 * constructor resolves 7 slots, the root plus six ids, and hands six views to the superclass. With
 * no expressions to evaluate, the dirty flags only track whether the single startup pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class NotificationListBinding2 extends ListBinding4 {

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 1);
    VIEWS_WITH_IDS.put(R.id.goBack, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar_main_title, 3);
    VIEWS_WITH_IDS.put(R.id.rv_notification, 4);
    VIEWS_WITH_IDS.put(R.id.noDataView, 5);
    VIEWS_WITH_IDS.put(R.id.ivNoDataTextView, 6);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public NotificationListBinding2(DataBindingComponent bindingComponent, View root) {
    // The count of 7 covers slot 0 for the root plus slots 1 to 6 from VIEWS_WITH_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }

  private NotificationListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used. Any non-zero value makes hasPendingBindings report work until
      // executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and keeps no value.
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
    // Only clears the flags; a pass changes no view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
