/*
 * Base binding for an icon-and-three-text layout; it only forwards the component, root and local
 * field count to ViewDataBinding and keeps no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    protected ThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, android.widget.TextView textOne
        , android.widget.TextView textTwo, android.widget.TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
