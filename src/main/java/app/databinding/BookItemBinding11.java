/*
 * Binds a book item to a card row whose nine views come from mapBindings slots 1 to 9 and go to
 * BookCardBinding3's constructor. A book arrives through setVariable with id 5 or directly through
 * setBook. Either path stores the book, sets bit 0x1 and requests a rebind, and executeBindings
 * then copies the book's name into titleText. Bit 0x2 is set only by invalidateAll, so a full
 * invalidation also re-runs the title binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout mag_doc_single_book_h: the views of BookCardBinding3 from mapBindings slots 1 to 9, the root at 0.
 */
public class BookItemBinding11 extends BookCardBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookItemBinding11(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BookItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ImageView) bindings[3]
        , (LinearLayoutCompat) bindings[4]
        , (MaterialCardView) bindings[5]
        , (TextView) bindings[6]
        , (MaterialTextView) bindings[7]
        , (MaterialTextView) bindings[8]
        , (MaterialTextView) bindings[9]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Both bits are set, so the next pass binds the title even if setBook was never called.
      mDirtyFlags = 0x3L;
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
    // Any other id returns false, telling the caller the variable is not part of this layout.
    if (5 == variableId) {
      setBook((BookItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBook(BookItem book) {
    this.book = book;
    synchronized (this) {
      // The OR keeps bits already pending, such as 0x2 from invalidateAll, until the next pass.
      mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After construction the flags are 0x3 and after setBook alone they are 0x1; both pass this
    // test. A value of 0 after a finished pass skips it.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null book clears the title instead of failing.
      titleText.setText(book != null ? book.getBook_name() : null);
    }
  }
}
