/*
 * Abstract data-binding base for a bar layout; the constructor receives a button, an image view
 * and the bar container, but only the container is kept, in buttonBar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final LinearLayoutCompat buttonBar;

  protected ButtonBarBinding(Object bindingComponent, View root, int localFieldCount, Button button,
      ImageView imageView, LinearLayoutCompat linearLayoutCompat) {
    super(bindingComponent, root, localFieldCount);
    this.buttonBar = linearLayoutCompat;
  }
}
