/*
 * Data binding for a book grid item. The subclass passes the views by position, and the
 * constructor keeps most of them as public final fields. getBook returns the protected book field,
 * and setBook is abstract. Further getters return the root, the menu icon and the status banner
 * views under other names.
 */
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

public abstract class ItemBookBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView imgMenu;

  public final ImageView iconImage;

  public final LinearLayout linearBookStatus;

  public final TextView tvBookStatus;

  public final TextView tvBookStatusMsg;

  public final TextView pagesText;

  public final MaterialTextView ratingText;

  public final MaterialTextView reviewCountText;

  public final MaterialTextView priceText;

  /**
   * Null by default; nothing in this class writes it, so getBook returns null unless a subclass
   * sets it.
   */
  protected Book book;

  /**
   * badgeImage and imgMenu are both ImageView, so their order decides which field each becomes.
   */
  protected ItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imgMenu, ImageView badgeImage,
      LinearLayout linearBookStatus, MaterialCardView categoryCard, TextView tvBookStatus,
      TextView tvBookStatusMsg, TextView pagesText, MaterialTextView ratingText,
      MaterialTextView reviewCountText, MaterialTextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgMenu = imgMenu;
    // The third argument, badgeImage, is stored as iconImage; categoryCard is not stored at all.
    this.iconImage = badgeImage;
    this.linearBookStatus = linearBookStatus;
    this.tvBookStatus = tvBookStatus;
    this.tvBookStatusMsg = tvBookStatusMsg;
    this.pagesText = pagesText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.priceText = priceText;
  }

  public abstract void setBook(Book book);

  // app.lanvara.list.BookGridAdapter names the views of mag_doc_single_mybook_h by their layout ids:
  // clRoot, imgMenu, the status banner linearBookStatus with
  // its texts tvBookStatus and tvBookStatusMsg.
  public Book getBook() { return book; }

  /**
   * Returns rootLayout under the clRoot name.
   */
  public ConstraintLayout getClRoot() { return rootLayout; }

  public ImageView getImgMenu() { return imgMenu; }

  public LinearLayout getLinearBookStatus() { return linearBookStatus; }

  /**
   * Returns tvBookStatus; the getter name differs from the field name.
   */
  public TextView getTextFirst() { return tvBookStatus; }

  public TextView getTvBookStatusMsg() { return tvBookStatusMsg; }
}
