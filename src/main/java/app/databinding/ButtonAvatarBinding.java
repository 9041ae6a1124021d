/*
 * Base binding for a layout with a button, a circular image and two texts; its constructor takes
 * these views in order but stores none, passing only the root on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ButtonAvatarBinding extends ViewDataBinding {
  protected ButtonAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, CircleImageView image, TextView titleText, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
