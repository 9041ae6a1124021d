/*
 * Describes an eight-tile grid card. Its constructor receives eight image views, eight matching
 * text views and a CardView, but keeps only the card, so the rest of the grid is reached from that
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends ViewDataBinding {

    /**
     * The only view stored, so code that styles this grid or handles clicks on it works through
     * this field.
     */
    public final CardView card;

    protected CardGridBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView first,
                               AppCompatImageView second, AppCompatImageView third, AppCompatImageView fourth,
                               AppCompatImageView fifth, AppCompatImageView sixth, AppCompatImageView seventh,
                               AppCompatImageView eighth, CardView card, TextView firstText, TextView secondText,
                               TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
                               TextView seventhText, TextView eighthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

}
