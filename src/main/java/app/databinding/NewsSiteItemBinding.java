/*
 * Concrete binding of a site row that finds the logo and name views by id and binds the site's
 * name to the text view. setNewsSite stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and
 * rewrites the name when either is set. The logo is found but not bound here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.NewsSite;

/**
 * Binding the mapper creates for layout/row_news_topsite: the views of NewsSiteBinding, found by id.
 */
public class NewsSiteItemBinding extends NewsSiteBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // This gives a count of 3: the root at slot 0, the logo at 1 and the name at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 1);
    sViewsWithIds.put(R.id.siteName, 2);
  }

  private long dirtyFlags = -1L;

  public NewsSiteItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private NewsSiteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[2]
        );
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void setNewsSite(NewsSite newsSite) {
    // Only the dirty bit is guarded by the lock; the model reference is written outside it.
    this.newsSite = newsSite;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // Assignment replaces any pending 0x1, but the 0x3 mask in executeBindings still rewrites
      // the name.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Mask 0x3 covers a variable change and a full rebind alike.
    if ((dirtyFlags & 0x3L) != 0) {
      NewsSite newsSite = this.newsSite;
      // A null site gives null text. With no site set, the first pass after construction passes
      // null; once a site whose name is X is set, the next pass shows X.
      TextViewBindingAdapter.setText(this.siteName, newsSite != null ? newsSite.getSiteName() : null);
    }
  }
}
