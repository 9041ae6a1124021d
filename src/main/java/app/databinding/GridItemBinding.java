/*
 * Abstract binding base for a grid item; its constructor accepts two images, a RecyclerView and a
 * title, but it forwards only the common arguments and keeps no field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridItemBinding extends ViewDataBinding {
  protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView icon, RecyclerView list, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
