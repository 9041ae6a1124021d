/*
 * Abstract data-binding base for a card with a toggle switch and several summary texts. The
 * constructor accepts every view in layout order and passes setup to ViewDataBinding. It keeps the
 * card view and two plain View spacers as public fields.
 */
package app.databinding;

import android.view.View;

public abstract class SwitchCardBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.cardview.widget.CardView cardView;
    /**
     * These are typed as plain View, so callers can change their visibility or size without
     * casting.
     */
    public final android.view.View divider;
    public final android.view.View spacer;

    protected SwitchCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.SwitchCompat personalProfileToggle
        , android.widget.TextView summaryPersonalProfileOff
        , android.widget.TextView summaryPersonalProfileOn
        , android.widget.TextView summaryR1
        , android.widget.TextView summaryR1Off
        , android.widget.TextView summaryR1On
        , android.widget.TextView summaryR2
        , android.widget.TextView summaryR2Off
        , android.widget.TextView summaryR2On
        , android.widget.TextView titleR1
        , android.view.View divider
        , android.view.View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.divider = divider;
        this.spacer = spacer;
    }
}
