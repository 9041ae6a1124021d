/*
 * Abstract binding base whose constructor takes an icon and a title text view but keeps neither as
 * a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
