/*
 * Data binding for a placeholder card with two images, a progress bar and a text view; none of
 * them is stored, so the layout is reached only through the root given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderItemBinding extends ViewDataBinding {
  protected PlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ImageView imageOne, ImageView imageTwo, ProgressBar progress, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
