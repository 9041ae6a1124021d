/*
 * Keeps the CardView of a card-and-image layout as a public field, set once in the constructor
 * after ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView card;

    protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, androidx.cardview.widget.CardView card
        , android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

}
