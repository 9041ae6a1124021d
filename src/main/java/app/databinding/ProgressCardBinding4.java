/*
 * Stores only the CardView of a progress card; the ProgressBar and start label passed to the
 * constructor are not kept in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding4 extends ViewDataBinding {

    public final CardView card;

    protected ProgressCardBinding4(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
                                   ProgressBar progressBar, TextView startLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
    }

}
