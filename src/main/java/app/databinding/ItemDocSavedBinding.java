/*
 * Data binding for a saved document card: the constructor keeps all eight views it receives as
 * public final fields in parameter order, savedItem holds the bound DalreVoSavedItem, and two
 * getters return that item and the content layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;

public abstract class ItemDocSavedBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  public final ImageView thumbImage;

  public final MaterialCardView thumbCard;

  public final TextView titleText;

  public final MaterialTextView authorText;

  public final MaterialTextView dateText;

  public final MaterialTextView tagText;

  /**
   * Null until set; this class never writes it, and setSavedItem is left to the subclass.
   */
  protected DalreVoSavedItem savedItem;

  /**
   * cardView and thumbCard are both MaterialCardView, and authorText, dateText and tagText are all
   * MaterialTextView, so argument order alone decides which field each one becomes.
   */
  protected ItemDocSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout contentLayout, ImageView thumbImage,
      MaterialCardView thumbCard, TextView titleText, MaterialTextView authorText,
      MaterialTextView dateText, MaterialTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.thumbImage = thumbImage;
    this.thumbCard = thumbCard;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.tagText = tagText;
  }

  public abstract void setSavedItem(DalreVoSavedItem savedItem);

  // dalrevo.adapter.BooksSavedAdapter reads the item as a property and tints the row's content
  // layout (clRoot) as its background view.
  public DalreVoSavedItem getSavedItem() { return savedItem; }

  /**
   * Returns the same ConstraintLayout object as contentLayout.
   */
  public ConstraintLayout getBackgroundView() { return contentLayout; }
}
