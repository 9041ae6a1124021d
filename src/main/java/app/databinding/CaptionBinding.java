/*
 * Abstract data-binding base for a caption layout; its constructor passes only the component, root
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {

    protected CaptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView caption
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
