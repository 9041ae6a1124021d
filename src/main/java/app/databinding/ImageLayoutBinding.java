/*
 * Exposes the root ConstraintLayout of an icon-and-label layout as a public field. The constructor
 * sets up ViewDataBinding first and then stores that root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
