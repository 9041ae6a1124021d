/*
 * Abstract binding base for a card layout that exposes only the card view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardImageBinding2 extends ViewDataBinding {
    public final MaterialCardView card;

    /**
     * icon and titleText are passed to the constructor but are not kept.
     */
    protected CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView card, ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }
}
