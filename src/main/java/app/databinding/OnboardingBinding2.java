/*
 * Binds an onboarding layout rooted in a ConstraintLayout that has no bound expressions. The
 * constructor resolves 6 slots by id, with slot 0 as the root, and passes five views (a button,
 * two images and two text views) to the superclass. Running the bindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class OnboardingBinding2 extends ActionTextBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // There are no included layouts, so mapBindings receives null.
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.ivHomeAppLogo, 1);
    VIEWS_WITH_IDS.put(R.id.tvTitle, 2);
    VIEWS_WITH_IDS.put(R.id.imgPuppy, 3);
    VIEWS_WITH_IDS.put(R.id.tvSubTitle, 4);
    VIEWS_WITH_IDS.put(R.id.btnNext, 5);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
  }

  private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the single startup pass; executeBindings resets it to 0, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as accepted while storing nothing.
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
    // No local fields are registered, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
