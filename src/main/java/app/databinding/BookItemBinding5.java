/*
 * Holds a book row's views as public final fields: cover, title, subtitle, author and page-count
 * text inside a ConstraintLayout. The bound BookItem is kept in mBook for the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookItemBinding5 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final ImageView cover;

  public final TextView subtitle;

  public final MaterialTextView title;

  public final MaterialTextView authorText;

  public final MaterialTextView pagesText;

  /**
   * Protected so the concrete binding can read and fill it; it is null until something assigns it,
   * since the constructor leaves it untouched.
   */
  protected BookItem mBook;

  protected BookItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView cover, MaterialCardView favorite, TextView subtitle,
      MaterialTextView title, MaterialTextView authorText, MaterialTextView pagesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cover = cover;
    this.subtitle = subtitle;
    this.title = title;
    this.authorText = authorText;
    this.pagesText = pagesText;
  }
}
