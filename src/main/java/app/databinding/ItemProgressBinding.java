/*
 * Abstract binding for a progress row; its constructor takes seven views, including a ProgressBar
 * and three texts, stores none of them, and passes only the component, root and field count on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemProgressBinding extends ViewDataBinding {
  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rootLayout, ImageView closeIcon, TextView titleText,
      ProgressBar progressBar, TextView progressText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
