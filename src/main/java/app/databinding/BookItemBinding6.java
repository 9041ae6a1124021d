/*
 * Binds a book's name into a ranked book card whose six views are found by resource id. The static
 * table maps each id to a slot from 1 to 6. mapBindings fills a seven-slot array from that table,
 * and those slots go to ExploreBookItemBinding's constructor. setBook stores the book, sets bit
 * 0x1 and requests a rebind, and executeBindings then writes the name into nameText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

/**
 * Binding of layout mag_doc_explore_books: the ranked book card; the book's name is bound from
 * the book variable.
 */
public class BookItemBinding6 extends ExploreBookItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number here must match the cast position in the constructor below, or a view would
    // land in the wrong field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootLayout, 1);
    sViewsWithIds.put(R.id.cardView, 2);
    sViewsWithIds.put(R.id.coverImage, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.rankText, 5);
    sViewsWithIds.put(R.id.nameText, 6);
  }

  // 0x1: book changed, 0x2: rebind everything
  private long mDirtyFlags = -1L;

  public BookItemBinding6(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private BookItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (CardView) bindings[2],
        (ImageView) bindings[3], (View) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set, but executeBindings tests 0x3, so the name is still rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setBook(BookItem book) {
    this.book = book;
    synchronized (this) {
      // The OR preserves a pending 0x2 until the next pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the book reaches this binding only through setBook.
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
    // A new book (0x1), a full invalidation (0x2), or both will pass this test.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null book leaves the name empty.
      nameText.setText(book != null ? book.getBook_name() : null);
    }
  }
}
