/*
 * Abstract binding for a loading card that keeps only the card, its progress bar and the close
 * text. The constructor accepts the container, thumbnail, percent and size views but does not
 * store them, so this class gives no access to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ProgressBar progressBar;

  public final TextView txtClose;

  protected LoadingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, ImageView thumbnail,
      ProgressBar progressBar, TextView txtClose, TextView percentText, TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.txtClose = txtClose;
  }
}
