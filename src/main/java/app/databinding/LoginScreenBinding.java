/*
 * Binds a sign-in screen with a tips pager and indicator, an animation area, title texts, two
 * sign-in buttons, a skip link, terms text and a progress bar. The constructor maps a
 * fourteen-slot array, with the root ConstraintLayout at 0 and ids 1 to 13 placed by viewIdMap. It
 * passes the views to the superclass in the superclass's parameter order, not in index order. No
 * variables are bound, so each rebind just clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LoginScreenBinding extends OnboardingBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(com.quanetia.magtapp.R.id.viewTips, 1);
    viewIdMap.put(com.quanetia.magtapp.R.id.vp_login_screen, 2);
    viewIdMap.put(com.quanetia.magtapp.R.id.indicator, 3);
    viewIdMap.put(com.quanetia.magtapp.R.id.linGif, 4);
    viewIdMap.put(com.quanetia.magtapp.R.id.spaceImage, 5);
    viewIdMap.put(com.quanetia.magtapp.R.id.tvTitle, 6);
    viewIdMap.put(com.quanetia.magtapp.R.id.tvSubTitle, 7);
    viewIdMap.put(com.quanetia.magtapp.R.id.textView5, 8);
    viewIdMap.put(com.quanetia.magtapp.R.id.btnGoogleSignIn, 9);
    viewIdMap.put(com.quanetia.magtapp.R.id.btnFbSignIn, 10);
    viewIdMap.put(com.quanetia.magtapp.R.id.tvSkip, 11);
    viewIdMap.put(com.quanetia.magtapp.R.id.terms_of_services, 12);
    viewIdMap.put(com.quanetia.magtapp.R.id.pb_sign_in, 13);
  }

  private long pendingFlags = -1;

  public LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 14 must stay one more than the highest index in viewIdMap, because slot 0 holds the root
    // and index 13 is the last child.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
  }

  private LoginScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor. For example, slot 10 comes first and
    // slot 9 second, so any change to viewIdMap indices must be matched in these casts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (me.relex.circleindicator.CircleIndicator) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.Space) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // container is the view cast from slot 0. Its tag is cleared before setRootTag runs on root.
    this.container.setTag(null);
    setRootTag(root);
    // invalidate target instance to notify registered listeners, if necessary
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 0x1L;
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
        return pendingFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // With no bindings to apply, clearing the flags is the whole rebind.
    synchronized(this) {
        pendingFlags = 0;
    }
  }

}
