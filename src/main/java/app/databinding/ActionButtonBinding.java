/*
 * Holds direct references to the five views of an action-button layout so callers can reach them
 * without an id lookup; a concrete subclass supplies the views, and the base data binding class
 * manages the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final AppCompatButton actionButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Each view argument is stored exactly as given, while localFieldCount is passed on unchanged
     * and sets how many observable slots the base class tracks.
     */
    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }
}
