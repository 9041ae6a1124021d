/*
 * Stores only the ConstraintLayout passed as root and drops the two images and the content text.
 * That argument comes separately from _root, so it need not be the view that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRootBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    protected ItemRootBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView first, ImageView second,
                              TextView content, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
