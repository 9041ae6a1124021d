/*
 * Abstract binding for a layout that holds an action button and a message text. A concrete
 * subclass passes in the layout's views, and the binding component, root and observable-field
 * count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionTextBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView messageText;

    /**
     * Takes five views but keeps only the button and the message text. The two image views and the
     * subtitle can be reached only through the root hierarchy.
     */
    protected ActionTextBinding(Object _bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , AppCompatImageView imageView
        , AppCompatImageView imageView1
        , MaterialTextView subtitleText
        , MaterialTextView messageText
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }
}
