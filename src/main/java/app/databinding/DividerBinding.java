/*
 * Abstract binding base for a divider layout; of the root layout and divider view it receives,
 * only divider is kept as a public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;

    protected DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root argument is dropped; callers reach it through the binding's root view.
        this.divider = divider;
    }
}
