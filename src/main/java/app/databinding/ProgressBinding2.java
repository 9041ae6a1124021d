/*
 * Abstract binding base for a progress layout; it takes a root and a ProgressBar but keeps
 * neither, forwarding only the standard arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding2 extends ViewDataBinding {

    protected ProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout root
            , android.widget.ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
