/*
 * Binding for an online book tile that keeps its root, cover image and title as fields and holds
 * the bound BookItem, which getBookItem returns; childrenCard is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem;

public abstract class ItemOnlineBookBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  public final TextView titleText;

  /**
   * Null until a subclass assigns it; setBookItem is abstract, and this class never writes the
   * field.
   */
  protected BookItem bookItem;

  protected ItemOnlineBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, MaterialCardView childrenCard,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  public abstract void setBookItem(BookItem bookItem);

  public BookItem getBookItem() {
    return bookItem;
  }
}
