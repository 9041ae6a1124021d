/*
 * Holds the views of a card with a message and a positive and a negative button, so callers can
 * reach them directly. The constructor passes the component, root and local field count to
 * ViewDataBinding first, then keeps the four views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding3 extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton positiveButton;

    public final com.google.android.material.button.MaterialButton negativeButton;
    public final com.google.android.material.card.MaterialCardView card;

    public final android.widget.TextView message;

    protected ButtonCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton positiveButton
        , com.google.android.material.button.MaterialButton negativeButton
        , com.google.android.material.card.MaterialCardView card, android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.card = card;
        this.message = message;
    }

}
