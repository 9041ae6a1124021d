/*
 * Abstract base for a card layout's binding that keeps the image view as a public field, so code
 * holding the binding can reach it; subclasses pass the inflated views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ImageCardBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    protected ImageCardBinding2(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , MaterialCardView cardContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
