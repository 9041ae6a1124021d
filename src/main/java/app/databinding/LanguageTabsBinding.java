/*
 * Binds a language selection screen whose tab strip and pager, in slots 1 and 2, are passed to
 * databinding.TabPagerBinding, with the root in slot 0. No variables exist, so setVariable rejects
 * every id. Each binding pass only copies and clears the dirty bit under the lock, leaving
 * hasPendingBindings false until invalidateAll sets 0x1 again.
 */
package app.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout fragment_select_language: the views of databinding.TabPagerBinding (tabs and a ViewPager) from mapBindings slots 1 to 2, the root at 0.
 */
public class LanguageTabsBinding extends databinding.TabPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public LanguageTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the TabLayout at 1 and the ViewPager at 2. The count must stay
    // one above the highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LanguageTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TabLayout) bindings[1]
        , (ViewPager) bindings[2]);
    setRootTag(root);
    // Called last, after the parent constructor has stored both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Nothing reads the copy afterwards; clearing the bits is what ends the pending state.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
