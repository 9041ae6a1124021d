/*
 * Binds a web page header: an AppBarLayout root with a toolbar, a back button, an SSL icon, page
 * title and URL text views, and a share button. The constructor maps six views by id and passes
 * them to ToolbarBinding. A WebHeaderBinding can therefore serve wherever a ToolbarBinding is
 * expected, such as BrowserBinding's header field. Nothing is bound from variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quanetia.magtapp.R;

public class WebHeaderBinding extends ToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 6; slot 0 is the AppBarLayout root, giving seven slots in all.
    sViewsWithIds.put(R.id.toolbar_common, 1);
    sViewsWithIds.put(R.id.goBack, 2);
    sViewsWithIds.put(R.id.ivSSLIcon, 3);
    sViewsWithIds.put(R.id.tvWebTitle, 4);
    sViewsWithIds.put(R.id.tvWebUrl, 5);
    sViewsWithIds.put(R.id.ivSharePage, 6);
  }

  // views
  private final AppBarLayout appBar;

  public WebHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WebHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in ToolbarBinding's parameter order: the three ImageViews from slots 2, 3 and 6, then
    // the toolbar from slot 1, then the title and URL from slots 4 and 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (Toolbar) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.appBar = (AppBarLayout) bindings[0];
    // Clears the root's lookup tag, then tags the root with this binding so it can be found from
    // the view.
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty and schedules the first rebind; executeBindings only clears the
        // flag again.
        mDirtyFlags = 0x1L;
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
