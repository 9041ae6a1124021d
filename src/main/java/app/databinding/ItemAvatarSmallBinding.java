/*
 * Abstract binding for a small avatar item; its constructor takes four views but stores none,
 * handing only the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvatarSmallBinding extends ViewDataBinding {
  protected ItemAvatarSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView iconImage, ImageView badgeImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
