/*
 * Binds a book's poster and name into a row with two views. The cover comes from mapBindings slot
 * 1 and the label from slot 2, and the superclass receives the root view itself. setBook stores
 * the book in mBook, sets the single dirty bit and requests a rebind. executeBindings then takes a
 * snapshot of mBook and pushes the poster into the cover through an image-loading helper and the
 * name into the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout mag_doc_single_book_h_new: the book's cover and name, as the vertical book row
 * (BookItemBinding16) binds them.
 */
public class BookItemBinding13 extends HorizontalBookItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final android.widget.ImageView cover;
  private final android.widget.TextView label;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public BookItemBinding13(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BookItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view is passed again as the superclass's view argument, so slot 0 is both the root
    // and that view.
    super(bindingComponent, root, 0, root);
    this.cover = (android.widget.ImageView) bindings[1];
    // Clearing the tag removes the marker that placed this view in its mapBindings slot.
    this.cover.setTag(null);
    this.label = (android.widget.TextView) bindings[2];
    // The label's marker is cleared in the same way as the cover's.
    this.label.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setBook(com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book) {
    mBook = book;
    synchronized (this) {
      // The OR keeps any bit already pending until executeBindings clears the flags.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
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
    // Copying the field to a local binds both views to the same book even if setBook runs during
    // the pass.
    com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem book = mBook;
    // Any pending bit rebinds both views together.
    if (dirtyFlags != 0) {
      // A null book passes null to the image helper.
      com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.cover, book != null ? book.getPoster() : null);
      // A null book passes null, which leaves the label empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, book != null ? book.getBook_name() : null);
    }
  }
}
