/*
 * Abstract binding base exposing one TextView, title, stored from the constructor so callers can
 * set its text directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView title;

    protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
