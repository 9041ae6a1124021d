/*
 * Exposes a row's text, button and icon as public fields, with two getters that return the text
 * and icon under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final TextView text;

    public final Button button;

    public final ImageView icon;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView text, android.widget.Button button
        , com.google.android.material.card.MaterialCardView item, android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.button = button;
        this.icon = icon;
    }

    /** The ad's title and image as app.docs.list.DocListAdapter names them. */
    public TextView getTitleText() { return text; }

    /**
     * Returns the same ImageView as icon; this class holds no separate image field.
     */
    public ImageView getNewsImage() { return icon; }

}
