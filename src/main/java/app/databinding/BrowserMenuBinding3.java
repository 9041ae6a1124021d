/*
 * Binds a browser menu card whose rows each pair an AppCompatImageView with a TextView. The rows
 * cover actions such as adding a tab, bookmarking, sharing, saving as PDF, finding in page,
 * translating and printing. Each of the 28 row views is looked up by id into slots 1 to 28, and
 * the CardView root fills slot 0. setVariable stores nothing and executeBindings applies nothing,
 * so the dirty flag only drives one empty rebind after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BrowserMenuBinding3 extends CardLayoutBinding3 {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Icons take odd slots and their labels the next even slot, e.g. ivAdBlocker at 5 and
   * tvAdBlocker at 6; the constructor relies on these numbers when casting the array.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ivAddNewTab, 1);
    viewIds.put(R.id.tvAddNewTab, 2);
    viewIds.put(R.id.ivAddNewTabInc, 3);
    viewIds.put(R.id.tvAddNewTabInc, 4);
    viewIds.put(R.id.ivAdBlocker, 5);
    viewIds.put(R.id.tvAdBlocker, 6);
    viewIds.put(R.id.ivAddToBookmark, 7);
    viewIds.put(R.id.tvAddToBookmark, 8);
    viewIds.put(R.id.ivAddToSpeedDial, 9);
    viewIds.put(R.id.tvAddToSpeedDial, 10);
    viewIds.put(R.id.ivAddToHomeScreen, 11);
    viewIds.put(R.id.tvAddToHomeScreen, 12);
    viewIds.put(R.id.ivShareWebPage, 13);
    viewIds.put(R.id.tvShareWebPage, 14);
    viewIds.put(R.id.ivSavePageOffline, 15);
    viewIds.put(R.id.tvSavePageOffline, 16);
    viewIds.put(R.id.ivSaveAsPDF, 17);
    viewIds.put(R.id.tvSaveAsPDF, 18);
    viewIds.put(R.id.ivFindInPage, 19);
    viewIds.put(R.id.tvFindInPage, 20);
    viewIds.put(R.id.ivTranslatePage, 21);
    viewIds.put(R.id.tvTranslatePage, 22);
    viewIds.put(R.id.ivDesktopSite, 23);
    viewIds.put(R.id.tvDesktopSite, 24);
    viewIds.put(R.id.ivCaptureBrowserScreenShot, 25);
    viewIds.put(R.id.tvCaptureBrowserScreenShot, 26);
    viewIds.put(R.id.ivPrintPage, 27);
    viewIds.put(R.id.tvPrintPage, 28);
  }

  public BrowserMenuBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots: the root at 0 plus 28 id-mapped views, the highest at slot 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includes, viewIds));
  }
  private BrowserMenuBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: icons first (slot 5, then
    // 1, 3, 7, ...), then the CardView from slot 0, then labels from slots 6, 2, 4, 8, ..., so
    // each label sits at the same position in its group as its icon.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[5]
      , (AppCompatImageView) bindings[1]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[11]
      , (AppCompatImageView) bindings[9]
      , (AppCompatImageView) bindings[25]
      , (AppCompatImageView) bindings[23]
      , (AppCompatImageView) bindings[19]
      , (AppCompatImageView) bindings[27]
      , (AppCompatImageView) bindings[17]
      , (AppCompatImageView) bindings[15]
      , (AppCompatImageView) bindings[13]
      , (AppCompatImageView) bindings[21]
      , (CardView) bindings[0]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[8]
      , (TextView) bindings[12]
      , (TextView) bindings[10]
      , (TextView) bindings[26]
      , (TextView) bindings[24]
      , (TextView) bindings[20]
      , (TextView) bindings[28]
      , (TextView) bindings[18]
      , (TextView) bindings[16]
      , (TextView) bindings[14]
      , (TextView) bindings[22]
      );
    // cardView is the superclass field filled from slot 0, the root; its tag is cleared before
    // setRootTag links this binding to the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is answered with true and the value is not stored.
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
    // Clearing the flags is the whole pass, leaving hasPendingBindings false until invalidateAll
    // runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
