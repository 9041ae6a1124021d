/*
 * Keeps the two divider views of a layout that also holds an image view, a circular user image and
 * two username text views as public fields, and passes only the binding component, root and local
 * field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;

    protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CircleImageView userImage, View divider, View divider2, TextView usernameSubtitle, TextView usernameTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.divider2 = divider2;
    }
}
