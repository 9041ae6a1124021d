/*
 * Abstract base binding for a layout with a cover image view; it only forwards the component, root
 * and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount,
                               ImageView coverArt) {
        super(bindingComponent, root, localFieldCount);
    }

}
