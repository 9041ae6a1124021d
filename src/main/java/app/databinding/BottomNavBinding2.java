/*
 * Binds a bottom navigation bar with home, category, add-book, books, my-library and profile
 * entries. One Integer variable, position, drives it: setPosition stores the value, sets dirty bit
 * 0x1 and requests a rebind. On the next pass, executeBindings hands the value to
 * BindingsKt.vectorFromInt for five menu item views and one inner layout. invalidateAll sets bit
 * 0x2, which passes the same mask, so a full rebind reapplies the current position. The root and
 * the views at slots 1 to 6 are found by their binding tags rather than by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class BottomNavBinding2 extends CategoryListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 7 to 23 are filled by id; slots 0 to 6 have no entry here and come from binding
   * tags, which is why those views have their tags cleared in the constructor.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.linearHome, 7);
    viewIds.put(R.id.imgHome, 8);
    viewIds.put(R.id.txtHome, 9);
    viewIds.put(R.id.linearCategory, 10);
    viewIds.put(R.id.imgCategory, 11);
    viewIds.put(R.id.txtCategory, 12);
    viewIds.put(R.id.linearAddBook, 13);
    viewIds.put(R.id.add_new_tab, 14);
    viewIds.put(R.id.linearBooks, 15);
    viewIds.put(R.id.imgBooks, 16);
    viewIds.put(R.id.txtBooks, 17);
    viewIds.put(R.id.linearMyLibrary, 18);
    viewIds.put(R.id.imgMyLibrary, 19);
    viewIds.put(R.id.txtMyLibrary, 20);
    viewIds.put(R.id.linearProfile, 21);
    viewIds.put(R.id.imgProfile, 22);
    viewIds.put(R.id.txtProfile, 23);
  }
  @NonNull
  private final LinearLayoutCompat mboundView0;
  @NonNull
  private final LinearLayoutCompat mboundView3;

  public BottomNavBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the slot count, one more than the highest slot 23 in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIds));
  }
  private BottomNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (android.widget.RelativeLayout) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (com.google.android.material.textview.MaterialTextView) bindings[23]
      );
    this.menuItem2.setTag(null);
    this.menuItem4.setTag(null);
    this.menuItem6.setTag(null);
    this.menuItem8.setTag(null);
    this.menuItem10.setTag(null);
    // mboundView0 is the root at slot 0 and mboundView3 the layout at slot 3; both are kept
    // privately because they are not among the views passed to the superclass.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x2, overwriting any pending position bit; executeBindings still reapplies
      // position because its mask 0x3 covers both bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // A value for any id but 159 is refused with false; a non-Integer value for 159 throws
    // ClassCastException at the cast.
    if (159 == variableId) {
      setPosition((Integer) variable);
    } else {
      variableSet = false;
    }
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
  public void setPosition(@Nullable Integer Position) {
    // Null is accepted and later passed unchanged to vectorFromInt; only the flag update below is
    // done under the lock.
    this.position = Position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told first, then requestRebind schedules executeBindings instead of
    // running it immediately.
    notifyPropertyChanged(159);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }



  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setPosition racing this pass sets its
    // bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer position = this.position;

    // Example: after setPosition(2) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all six views
    // receive 2; with flags 0 nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingsKt.vectorFromInt(this.menuItem2, position);
      BindingsKt.vectorFromInt(this.menuItem4, position);
      BindingsKt.vectorFromInt(this.menuItem6, position);
      BindingsKt.vectorFromInt(this.menuItem8, position);
      BindingsKt.vectorFromInt(this.menuItem10, position);
      BindingsKt.vectorFromInt(this.mboundView3, position);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
        flag mapping end*/
}
