/*
 * Abstract binding for a book list row with cover image, rating label and title, author and
 * category texts for one BookItem. It has the same fields as the card variant but no card views,
 * and every one of the six views passed in is stored. setBook is left to subclasses, while getBook
 * reads back the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookRowBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  public final TextView ratingText;

  public final MaterialTextView titleText;

  public final MaterialTextView authorText;

  public final MaterialTextView categoryText;

  /**
   * Written only by subclasses; getBook returns null while it is unset.
   */
  protected BookItem book;

  protected BookRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, TextView ratingText,
      MaterialTextView titleText, MaterialTextView authorText, MaterialTextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ratingText = ratingText;
    this.titleText = titleText;
    this.authorText = authorText;
    this.categoryText = categoryText;
  }

  public abstract void setBook(BookItem book);

  public BookItem getBook() {
    return book;
  }
}
