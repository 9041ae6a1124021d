/*
 * Abstract binding for a notification list item, with static factories that inflate its layout.
 * The constructor stores views under names that differ from its parameters (avatar as ivMedia,
 * descriptionText as messageText, timeText as tvDate, actionText as txtWord), so callers must use
 * the field names. inflate delegates to inflateInternal with the default component, which inflates
 * the item layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationItemBinding extends ViewDataBinding {
    public final ConstraintLayout notificationLayout;
    public final CircleImageView ivMedia;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView tvDate;
    public final View divider;
    public final TextView txtWord;

    protected NotificationItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root_, CircleImageView avatar,
                                      TextView titleText, TextView descriptionText, TextView timeText, View divider,
                                      TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        // notificationLayout takes root_, the ConstraintLayout, while the superclass receives the
        // View root.
        this.notificationLayout = root_;
        this.ivMedia = avatar;
        this.titleText = titleText;
        this.messageText = descriptionText;
        this.tvDate = timeText;
        this.divider = divider;
        this.txtWord = actionText;
    }

    /**
     * attachToParent true adds the inflated root to parent; false only uses parent for layout
     * parameters.
     */
    public static NotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationItemBinding inflateInternal(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent, Object bindingComponent) {
        // The cast throws ClassCastException if the layout resource yields a binding of another
        // class.
        return (NotificationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_moengage_notification, parent,
                attachToParent, bindingComponent);
    }
}
