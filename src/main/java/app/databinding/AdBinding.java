/*
 * Abstract data-binding base for an ad layout; its constructor passes only the component, root
 * view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdBinding extends ViewDataBinding {

    protected AdBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.greedygame.core.adview.general.GGAdview mainView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
