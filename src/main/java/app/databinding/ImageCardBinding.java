/*
 * Exposes the shaped image, title and caption views of an image card. The CardView passed to the
 * constructor is not kept in a field, so code that needs the card container works from the root
 * view instead.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ShapeableImageView image;

    public final MaterialTextView title;

    public final TextView caption;

    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ShapeableImageView image,
                               MaterialTextView title, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.caption = caption;
    }

}
