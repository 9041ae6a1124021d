/*
 * Receives three image views and a text view, but hands only the binding component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.ImageView imgV
        , android.widget.TextView txtNestedInExpandableView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
