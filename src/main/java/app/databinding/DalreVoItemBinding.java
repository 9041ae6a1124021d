/*
 * Holds the card, title, author, image and size views of an item layout, together with a
 * LanvaRaFile value and two click listeners for a subclass to bind; other constructor arguments,
 * including a second card and a like button, are accepted in order but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

public abstract class DalreVoItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final TextView titleText;

  public final TextView authorText;

  public final ImageView docImage;

  public final TextView sizeText;

  protected LanvaRaFile docsFile;

  protected View.OnClickListener shareClickListener;

  protected View.OnClickListener downloadClickListener;

  protected DalreVoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview ggAdView, MaterialCardView cardView, ImageView previewImage, TextView authorText,
      TextView titleText, MaterialCardView cardView2, LikeButton likeButton, ImageView docImage,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // cardView is taken from the first MaterialCardView argument; cardView2 is a different view
    // and is not kept.
    this.cardView = cardView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.docImage = docImage;
    this.sizeText = sizeText;
  }
}
