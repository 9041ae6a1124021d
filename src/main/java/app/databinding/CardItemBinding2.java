/*
 * Holds a card row's title, subtitle and picture views, and exposes the picture under two field
 * names so more than one adapter can share the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView image;

  /** The ad row's name for the same picture view. */
  public final ImageView newsImage;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, MaterialCardView card, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
    this.subtitleText = subtitle;
    this.image = image;
    // newsImage and image point at the same ImageView, so a drawable set through one is what the
    // other shows.
    this.newsImage = image;
  }
}
