/*
 * Data binding for a like row with an icon, a LikeButton and three text views; none of them is
 * held in a field, so the row is reached only through the root given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;

public abstract class LikeItemBinding2 extends ViewDataBinding {
  protected LikeItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LikeButton likeButton, TextView titleText, TextView subtitleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
