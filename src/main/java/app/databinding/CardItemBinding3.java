/*
 * Data binding for a card item built from text labels, an icon and rows in linear containers; it
 * exposes the CardView and the divider view as final fields, assigned in the constructor and never
 * replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View divider;

  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelOne, TextView labelTwo, AppCompatImageView iconOne, LinearLayoutCompat container,
      LinearLayoutCompat rows, CardView card, TextView textOne, TextView textTwo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
  }
}
