package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for card layouts with a title and subtitle; these fields are set once in the constructor
 * and never changed.
 */
public abstract class CardBaseBinding extends ViewDataBinding {

    /**
     * fieldCount is the number of observable fields the subclass tracks.
     */
    protected CardBaseBinding(Object obj, View view, int fieldCount, CardView cardRoot, TextView titleView, TextView subtitleView) {
        super(obj, view, fieldCount);
        this.cardRoot = cardRoot;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final CardView cardRoot;
    public final TextView titleView;
    public final TextView subtitleView;
}
