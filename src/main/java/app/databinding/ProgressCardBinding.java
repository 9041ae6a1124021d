/*
 * Abstract binding base for a card with an avatar, a circular progress bar and texts. Besides the
 * views the subclass passes, it looks up percentText itself from the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @Nullable
  public final TextView subtitleText;

  /** The watched percentage (a "percentText" view; null in layouts without one). */
  public final TextView percentText;

  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ShapeableImageView avatar, CircularProgressBar progressBar, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // findViewById returns null when the root has no view with this id, so percentText may be
    // null; the card argument is not kept.
    this.percentText = _root.findViewById(com.quanetia.magtapp.R.id.percentText);
  }
}
