/*
 * Exposes the top and bottom divider views of an avatar layout as public final fields. The
 * constructor assigns them once, after ViewDataBinding is set up with the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public final android.view.View dividerTop;

    public final android.view.View dividerBottom;

    protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView nameText, android.view.View dividerTop, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.view.View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

}
