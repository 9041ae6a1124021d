/*
 * Abstract binding for a loading row; the constructor accepts an image and a progress bar but
 * keeps neither, so only getRoot reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {
  protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView browseImage, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
