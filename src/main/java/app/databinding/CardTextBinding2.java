/*
 * Data-binding base that exposes one CardView, the view passed as parent, as cardView. It is
 * stored after ViewDataBinding has received the component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    protected CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView parent,
                               TextView text) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = parent;

    }
}
