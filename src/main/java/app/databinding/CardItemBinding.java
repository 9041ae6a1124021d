/*
 * Abstract base for a card item binding. Its constructor accepts seven views, forwards the
 * component, root and observable field count to ViewDataBinding, and keeps the card view as the
 * public field cardRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    // views
    public final CardView cardRoot;


    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionTextview
        , TextView endIconTextView
        , ImageView ivForward
        , TextView startIconTextView
        , TextView subDescriptionTextview
        , CardView cardRoot
        , TextView titleTextview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
    }

}
