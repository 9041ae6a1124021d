package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the tapp history row's binding (layout tapp_history_item, built by
 * databinding.TappHistoryItemBinding): the row, the word's picture card and picture, the word, and
 * the page line under the word.
 */
public abstract class ElriBexItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cvWordImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  protected ElriBexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cvWordImage, ImageView imageView, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cvWordImage = cvWordImage;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
