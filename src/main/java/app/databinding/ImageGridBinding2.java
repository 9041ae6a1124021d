/*
 * Abstract binding base for a grid of six images and seven titles. The constructor takes every one
 * of them but stores none, and passes only the component, root and field count to ViewDataBinding,
 * so these views must be found from the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding2 extends ViewDataBinding {

    protected ImageGridBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image1
            , android.widget.ImageView image2
            , android.widget.ImageView image3
            , android.widget.ImageView image4
            , android.widget.ImageView image5
            , android.widget.ImageView image6
            , android.widget.TextView title1
            , android.widget.TextView title1_1
            , android.widget.TextView title1_2
            , android.widget.TextView title2
            , android.widget.TextView title2_1
            , android.widget.TextView title2_2
            , android.widget.TextView title3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
