/*
 * Abstract binding for a layout with an image and a list; the constructor forwards only the
 * binding component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    protected ImageRecyclerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
