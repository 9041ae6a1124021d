/*
 * Receives a ProgressBar but hands only the binding component, root and local field count to
 * ViewDataBinding, keeping no field for it.
 */
package app.databinding;

import android.view.View;

public abstract class ProgressBinding extends androidx.databinding.ViewDataBinding {
    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
