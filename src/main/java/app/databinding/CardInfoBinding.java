/*
 * Abstract holder for a card layout's root and its title and subtitle text views; a subclass
 * supplies these views and the local field count, which pass on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
    /**
     * Public and final so callers can reach the views directly without lookups.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView titleView;

    protected CardInfoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
