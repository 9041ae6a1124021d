/*
 * Concrete binding for a profile setup screen whose layout binds no variables. The constructor
 * maps eleven slots by view id, hands ten of those views to the superclass in its parameter order,
 * and marks a pending bind whose pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quanetia.magtapp.R;

public class ProfileSetupBindingImpl extends FeedbackFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 1 to 10; slot 0 is left for the root view.
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.iv_select_cam, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.radioGroup2, 5);
    sViewsWithIds.put(R.id.radioBtnMale, 6);
    sViewsWithIds.put(R.id.radioBtnfemale, 7);
    sViewsWithIds.put(R.id.btn_finish, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.tv_skip, 10);
  }

  private final ConstraintLayout rootLayout;

  // Bit mask of bindings that still have to be applied
  private long dirtyFlags = -1;

  public ProfileSetupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover the root at 0 and the ten registered ids at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProfileSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the superclass constructor's parameter order, not slot order: slot 8 comes
    // first, and slot 10 is last.
    super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (EditText) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag now that its views have been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
      // One bit suffices because no variable can become dirty here; it keeps hasPendingBindings
      // true until the next pass runs.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are known to this layout, so every call reports that nothing was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to apply, the pass only clears the flag, after which hasPendingBindings
      // returns false.
      this.dirtyFlags = 0;
    }
  }
}
