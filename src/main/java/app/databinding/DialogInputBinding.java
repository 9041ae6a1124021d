/*
 * Receives the cancel and confirm buttons, edit text and title of an input dialog, but hands only
 * the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class DialogInputBinding extends androidx.databinding.ViewDataBinding {

    protected DialogInputBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.button.MaterialButton cancel
        , com.google.android.material.button.MaterialButton confirm
        , android.widget.EditText editText
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
