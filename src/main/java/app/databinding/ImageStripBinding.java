/*
 * Abstract binding for a strip of five images in a LinearLayout; the subclass passes the inflated
 * views, and each is exposed as a public final field so callers can load images into imageOne
 * through imageFive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageStripBinding extends ViewDataBinding {
    public final ImageView imageOne;
    public final LinearLayout stripLayout;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;

    protected ImageStripBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne,
            LinearLayout stripLayout,
            ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.stripLayout = stripLayout;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
    }
}
