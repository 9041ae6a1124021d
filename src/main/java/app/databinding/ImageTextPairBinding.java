/*
 * Abstract binding base whose constructor takes two image views and five text views and stores
 * none of them, so it exposes no views or variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {
    protected ImageTextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView thumbnail, ImageView logo, TextView titleText, TextView subtitleText,
            TextView descriptionText, TextView metaText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
