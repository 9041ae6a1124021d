/*
 * Abstract binding for a recent-book row made of a root layout, a circular avatar, and title and
 * subtitle text, plus two bindable variables: the RecentBook and a click listener. Concrete
 * subclasses implement the setters, and getBook reads back the stored book.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecentBookItemBinding extends ViewDataBinding {
  /**
   * Null until a book is stored; getBook returns whatever this field holds.
   */
  protected RecentBook book;

  protected View.OnClickListener clickListener;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected RecentBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CircleImageView avatar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setBook(@Nullable RecentBook book);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the field directly, so the result is null before any book is stored.
   */
  public RecentBook getBook() {
    return book;
  }
}
