/*
 * Binds the onboarding intro layout: three guidelines, a custom view pager, a dots indicator, and
 * back and next text views inside a ConstraintLayout root. The constructor maps seven views by id
 * into slots 1 to 7 and passes them to IntroPagerBinding in that class's parameter order. There
 * are no variables or observed fields. The dirty flag only records that a rebind was requested,
 * and executing it just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.viewpager2.CustomViewPager;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public class OnboardingIntroBinding extends IntroPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 7; with the root in slot 0, the array needs 8 entries.
    sViewsWithIds.put(R.id.glHomeStart, 1);
    sViewsWithIds.put(R.id.glHomeEnd, 2);
    sViewsWithIds.put(R.id.glHomeTop, 3);
    sViewsWithIds.put(R.id.vpIntro, 4);
    sViewsWithIds.put(R.id.indicatorIntro, 5);
    sViewsWithIds.put(R.id.txtBack, 6);
    sViewsWithIds.put(R.id.txtNext, 7);
  }

  // views
  private final ConstraintLayout root;

  public OnboardingIntroBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private OnboardingIntroBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order wins over slot order: glHomeEnd in slot 2 is passed before glHomeStart in
    // slot 1, and the pager in slot 4 goes last.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (Guideline) bindings[3]
        , (SpringDotsIndicator) bindings[5]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (CustomViewPager) bindings[4]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; hasPendingBindings stays true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables to store, and the method returns true whatever the id.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
