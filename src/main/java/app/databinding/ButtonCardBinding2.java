/*
 * Abstract binding base that takes a layout's label, action button, card and icon views from a
 * subclass constructor and keeps the label, button and icon as final fields; the card view
 * argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ButtonCardBinding2 extends ViewDataBinding {

    public final TextView label;
    public final Button actionButton;
    public final ImageView iconView;
    protected ButtonCardBinding2(Object bindingComponent, View root,int localFieldCount
        , TextView label, Button actionButton, MaterialCardView cardView, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.actionButton = actionButton;
        this.iconView = iconView;
    }
}
