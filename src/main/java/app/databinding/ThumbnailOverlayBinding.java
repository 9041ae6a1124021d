/*
 * Abstract binding for a thumbnail with overlay texts that exposes one image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailOverlayBinding extends ViewDataBinding {
  public final ImageView thumbImage;

  protected ThumbnailOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarLeft, ImageView avatarRight, ImageView durationText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // thumbImage holds the view passed as avatarRight; avatarLeft, the ImageView named
    // durationText and both text views are not kept.
    this.thumbImage = avatarRight;
  }
}
