/*
 * Binds one recent-book row: setBook and setClickListener each store their value, set their own
 * dirty bit and schedule a rebind, and executeBindings applies only the parts whose bits are set.
 * Bit 0x1 is the book, 0x2 the click listener and 0x4 a full rebind, set by invalidateAll and so
 * by the constructor. The row's root is slot 0 and is also the view that takes the click listener.
 */
package app.databinding;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding the mapper creates for layout/recent_books_item_linear: the views of RecentBookItemBinding, found by id;
 * its `root` is the row's root view (the adapter's holder takes it as the row).
 */
public class RecentBookBinding extends RecentBookItemBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root is not in this map; mapBindings places it in slot 0 through its layout tag.
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.titleText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }

  private long dirtyFlags = -1L;

  public RecentBookBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RecentBookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root itself, handed to the base as its `root` view.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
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
  public void setBook(RecentBook book) {
    this.book = book;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 0x2L;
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
      // Overwrites rather than ORs, which also drops the -1 from the field initializer.
      dirtyFlags = 0x4L;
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
    // 0x5 is the book bit plus the full-rebind bit. For example, after only setClickListener the
    // flags are 0x2, and 0x2 & 0x5 is 0, so title, subtitle and image are left as they were.
    if ((dirtyFlags & 0x5L) != 0) {
      RecentBook book = this.book;
      TextViewBindingAdapter.setText(this.titleText, book != null ? book.getName() : null);
      TextViewBindingAdapter.setText(this.subtitleText, book != null ? book.getCategory() : null);
      // With a null book both texts are set to null but the image load is skipped, so the avatar
      // keeps whatever image it showed before.
      if (book != null) {
        Glide.with(this.avatar).load(book.getImage()).into(this.avatar);
      }
    }
    // 0x6 is the listener bit plus the full-rebind bit, so a new book alone does not reset the
    // listener.
    if ((dirtyFlags & 0x6L) != 0) {
      this.root.setOnClickListener(this.clickListener);
    }
  }
}
