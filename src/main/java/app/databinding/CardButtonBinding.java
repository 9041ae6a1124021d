/*
 * Holds the four views of a row (a label, a button, a card and an image), which a subclass
 * constructor resolves and passes in, and keeps them as public final fields for callers to read
 * directly. The superclass receives only the binding component, the root and the local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of an ad row: a label, an action button, the ad card and its image.
 */
public abstract class CardButtonBinding extends ViewDataBinding {

    public final TextView label;

    public final Button actionButton;

    public final MaterialCardView adCard;

    public final ImageView newsImage;

    protected CardButtonBinding(Object bindingComponent, View root, int localFieldCount,
            TextView label, Button actionButton, MaterialCardView adCard, ImageView newsImage) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.actionButton = actionButton;
        this.adCard = adCard;
        this.newsImage = newsImage;
    }
}
