/*
 * Abstract binding for a LinearLayout holding one AppCompatImageView; both are exposed as public
 * final fields, container and imageView, for callers to reach after the subclass constructs the
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearImageBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatImageView imageView;

    protected LinearImageBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
            AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
    }
}
