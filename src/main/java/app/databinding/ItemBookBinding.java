package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book;

/**
 * Base binding for a book item; categoryCard is accepted but not stored.
 */
public abstract class ItemBookBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  public final ImageView iconImage;

  public final LinearLayout ratingLayout;

  public final TextView titleText;

  public final TextView authorText;

  public final TextView pagesText;

  public final MaterialTextView ratingText;

  public final MaterialTextView reviewCountText;

  public final MaterialTextView priceText;

  protected Book book;

  /**
   * badgeImage and coverImage are both ImageView, so their order decides which field each becomes.
   */
  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, ImageView badgeImage,
      LinearLayout ratingLayout, MaterialCardView categoryCard, TextView titleText,
      TextView authorText, TextView pagesText, MaterialTextView ratingText,
      MaterialTextView reviewCountText, MaterialTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    // The badgeImage argument is exposed under the field name iconImage; code using iconImage gets
    // the badge view.
    this.iconImage = badgeImage;
    this.ratingLayout = ratingLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.pagesText = pagesText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.priceText = priceText;
  }

  /**
   * Layout variable setter; the implementation decides how the book fills the views.
   */
  public abstract void setBook(Book book);

  // app.lanvara.list.BookGridAdapter names the views of mag_doc_single_mybook_h by their layout ids:
  // clRoot, imgMenu (passed as coverImage), the status banner linearBookStatus (ratingLayout) with
  // its texts tvBookStatus (titleText) and tvBookStatusMsg (authorText).
  public Book getBook() { return book; }

  public ConstraintLayout getClRoot() { return rootLayout; }

  public ImageView getImgMenu() { return coverImage; }

  public LinearLayout getLinearBookStatus() { return ratingLayout; }

  public TextView getTextFirst() { return titleText; }

  public TextView getTvBookStatusMsg() { return authorText; }
}
