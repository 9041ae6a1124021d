/*
 * Binds a screen that includes the online book list layout and has no variables of its own. The
 * constructor maps nine slots, passes the included list binding from slot 2 and the header views
 * around it to HomeHeaderBinding, then marks the binding dirty. executeBindings only clears the
 * flags and does not run the included binding.
 */
package app.databinding;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout fragment_mag_doc_all_books: the views of HomeHeaderBinding from mapBindings slots 1 to 8, the root at 0.
 */
public class DalreVoOnlineBinding3 extends HomeHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Slot 2 is the included content_mag_doc_online_new (the book list), a child of the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[]{"content_mag_doc_online_new"}, new int[]{2},
        new int[]{R.layout.content_mag_doc_online_new});
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DalreVoOnlineBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DalreVoOnlineBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows HomeHeaderBinding's constructor: slot 1 is the app bar and slot 2 the
    // child binding, and the casts fail during construction if the layout's types differ.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (RecyclerBinding9) bindings[2]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[8]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only this binding's flag: invalidateAll does not call invalidateAll on the included
      // list binding, and hasPendingBindings below does not ask the child either.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
  }
}
