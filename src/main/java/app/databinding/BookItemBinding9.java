/*
 * Binds a book's name into a book row whose views come from a nine-slot mapBindings array. Unlike
 * most sibling bindings, slot 0 is passed as the first view argument of BookItemBinding8's
 * constructor, and slots 2 to 8 fill the remaining views. A book arrives through setVariable with
 * id 5 or through setBook. Either path stores it, sets bit 0x1 and requests a rebind, and
 * executeBindings then sets titleText from the book's name.
 */
package app.databinding;

import android.view.View;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;

/**
 * Binding of layout mag_doc_single_all_book_h_new: the views of BookItemBinding8 from mapBindings slots 2 to 8; its `root`
 * is the row's root view at slot 0 (the adapter's holder takes it as the row).
 */
public class BookItemBinding9 extends BookItemBinding8 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds = null;

  static {
    sIncludes = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookItemBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BookItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Both bits are set, so the first pass binds the title before any book exists, and the title
      // shows as empty.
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
    // Other ids return false, telling the caller this layout has no such variable.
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
      // The OR keeps a pending 0x2 from invalidateAll until the pass runs.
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
    // A value of 0x1 after setBook or 0x3 after invalidateAll both rebind; 0 after a finished pass
    // skips.
    if ((dirtyFlags & 0x3L) != 0) {
      // The null check lets the row bind before a book is set.
      titleText.setText(book != null ? book.getBook_name() : null);
    }
  }
}
