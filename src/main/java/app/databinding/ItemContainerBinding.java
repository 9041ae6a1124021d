/*
 * Holds a list entry made of an icon, a text view and a divider inside a ConstraintLayout
 * container. All four constructor views are kept as public final fields, and no data variable or
 * setter is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemContainerBinding extends ViewDataBinding {

    public final ImageView icon;

    public final View divider;

    public final ConstraintLayout container;

    public final TextView text;

    protected ItemContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, View divider,
                                   ConstraintLayout container, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.text = text;
    }

}
