/*
 * Shows a purchased book's cover and name in a horizontal row. setBook stores the book, sets dirty
 * bit 0x1 and schedules a rebind; the pass then loads the image and sets the name, using null for
 * both when the book is null. The cover and label have no ids here: mapBindings finds them by
 * their binding tags in slots 1 and 2, and the constructor clears those tags once the views are
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding the mapper creates for layout/mag_doc_single_book_h_purchased: the purchased book's cover and name, as the
 * category strip's book row (BookItemBinding13) binds them.
 */
public class PurchasedBookBinding4 extends HorizontalPurchasedBookBinding {
  private static final SparseIntArray sViewsWithIds;

  private final android.widget.ImageView cover;
  private final android.widget.TextView label;

  /**
   * All bits set at first, so the binding reports pending work until the constructor's
   * invalidateAll narrows the flags to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    sViewsWithIds = new SparseIntArray();
  }

  public PurchasedBookBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PurchasedBookBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is also handed to the base as its view argument.
    super(bindingComponent, root, 0, root);
    root.setTag(null);
    this.cover = (android.widget.ImageView) bindings[1];
    this.cover.setTag(null);
    this.label = (android.widget.TextView) bindings[2];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setBook(com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased book) {
    mBook = book;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind and a new book share bit 0x1, so either one makes the pass write both views.
      mDirtyFlags = 0x1L;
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
    // Read after the flags are taken, so the pass uses the latest book stored by setBook.
    com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased book = mBook;
    if (dirtyFlags != 0) {
      // With a null book the image call receives null and the label gets null text.
      com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(this.cover, book != null ? book.getItem_image() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, book != null ? book.getItem_name() : null);
    }
  }
}
