/*
 * Abstract binding for a book card showing cover, rating, title, author and category for one
 * BookItem. getBook returns the protected book field, so it reflects a bound item only once a
 * subclass's setBook has written that field. The info LinearLayoutCompat passed in is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class BookCardBinding3 extends ViewDataBinding {
  public final MaterialCardView coverCard;

  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  /**
   * Second card of the row; getCardView below returns this same instance rather than coverCard.
   */
  public final MaterialCardView ratingCard;

  public final TextView ratingText;

  public final MaterialTextView titleText;

  public final MaterialTextView authorText;

  public final MaterialTextView categoryText;

  protected BookItem book;

  protected BookCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView coverCard, ConstraintLayout rootLayout, ImageView coverImage,
      LinearLayoutCompat infoLayout, MaterialCardView ratingCard, TextView ratingText,
      MaterialTextView titleText, MaterialTextView authorText, MaterialTextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverCard = coverCard;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.ratingCard = ratingCard;
    this.ratingText = ratingText;
    this.titleText = titleText;
    this.authorText = authorText;
    this.categoryText = categoryText;
  }

  /**
   * Declared without a body; the subclass decides how the item reaches the views and whether it is
   * stored in book.
   */
  public abstract void setBook(BookItem book);

  /**
   * Returns the field as is, which is null until a value has been stored.
   */
  public BookItem getBook() {
    return book;
  }

  // dalrevo.adapter.PagedBookAdapter tints both cards of the row; the second (mcvBookView) it calls cardView.
  public MaterialCardView getCardView() { return ratingCard; }
}
