/*
 * Locates the views of a profile screen and passes them to the CardGridBinding base: a bottom bar,
 * toolbar, user image, greeting and email, and the notification, upload, sign-out and sign-in
 * cards with their labels. No variables are bound: setVariable stores nothing, and executeBindings
 * only clears the dirty flags and never writes to a view. The constructor casts each slot to the
 * type the base expects and calls invalidateAll, so one pass runs and hasPendingBindings then
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding2 extends CardGridBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Every view except the root has an id entry, slots 1 to 18, so mapBindings is given 19 slots
   * and no slot is left for views without an id.
   */
  private static final SparseIntArray viewsWithIds;

  private final RelativeLayout rootLayout;

  /**
   * A value of -1 marks everything pending until the constructor's invalidateAll replaces it with
   * bit 1.
   */
  private long dirtyFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.quanetia.magtapp.R.id.bottomBarVideoCourses, 1);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 2);
    viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 3);
    viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_main_title, 4);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivUserProfile, 5);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvProfileGreeting, 6);
    viewsWithIds.put(com.quanetia.magtapp.R.id.view, 7);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvUserEmail, 8);
    viewsWithIds.put(com.quanetia.magtapp.R.id.ivBackupAgain, 9);
    viewsWithIds.put(com.quanetia.magtapp.R.id.profileDivider, 10);
    viewsWithIds.put(com.quanetia.magtapp.R.id.cardBookNotification, 11);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvBookNotification, 12);
    viewsWithIds.put(com.quanetia.magtapp.R.id.cardUploadBook, 13);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvUploadBook, 14);
    viewsWithIds.put(com.quanetia.magtapp.R.id.cardSignOut, 15);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvSignOut, 16);
    viewsWithIds.put(com.quanetia.magtapp.R.id.cardSignIn, 17);
    viewsWithIds.put(com.quanetia.magtapp.R.id.tvSignIn, 18);
  }

  public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id, though no variable is stored.
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    // Clearing the flags is the only work of a pass, and it lets hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }
  private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast fixes a base field's type; if the layout holds a view of another type at a mapped
    // id, construction fails with ClassCastException.
    super(bindingComponent, root, 0, (android.view.View) bindings[1], (com.google.android.material.card.MaterialCardView) bindings[11], (com.google.android.material.card.MaterialCardView) bindings[17], (com.google.android.material.card.MaterialCardView) bindings[15], (com.google.android.material.card.MaterialCardView) bindings[13], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.Space) bindings[10], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[8], (android.view.View) bindings[7]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
