/*
 * Abstract binding for a card layout with circular images; of the views the subclass passes in,
 * the MaterialCardView is exposed as cardView for callers to use after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    protected CircleCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView circularImage,
            CircleImageView circleIcon, MaterialCardView cardView, TextView titleText, TextView subtitleText,
            TextView cardText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
