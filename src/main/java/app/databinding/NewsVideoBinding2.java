/*
 * Concrete binding that finds ten views by id and passes them to the base constructor in its
 * parameter order; it binds no variables. Construction clears the root's inflation tag, registers
 * the binding on the root and calls invalidateAll, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings then only swaps the flags to zero under the lock, so hasPendingBindings turns
 * false without any view being changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.entity.News;

/**
 * Binding the mapper creates for layout/mag_doc_single_category_books_veve_ads: the views of NewsItemBinding3, found by id.
 */
public class NewsVideoBinding2 extends NewsItemBinding3 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow the root at 0. Adding an id means raising the count of 11 and adding a
    // matching constructor argument.
    sViewsWithIds.put(R.id.dateText, 1);
    sViewsWithIds.put(R.id.sourceText, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.actionButton, 4);
    sViewsWithIds.put(R.id.card, 5);
    sViewsWithIds.put(R.id.container, 6);
    sViewsWithIds.put(R.id.thumbnail, 7);
    sViewsWithIds.put(R.id.shareIcon, 8);
    sViewsWithIds.put(R.id.footer, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  private long dirtyFlags = -1L;

  public NewsVideoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private NewsVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must fit the view's type in the layout, and the slot order must match the base
    // parameters, or the wrong view lands in a field.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.view.View) bindings[10]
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
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the sole flag, and it replaces the all-ones start value.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and then dropped; clearing the field under the lock is the only
    // effect.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
}
