/*
 * Abstract binding base that holds an included ImageStripBinding, a FrameLayout container and an
 * ImageView as public final fields. The fields are assigned once, after ViewDataBinding has been
 * set up with the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public final ImageStripBinding includedToolbar;

  public final FrameLayout container;

  public final ImageView imageView;

  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageStripBinding includedToolbar, FrameLayout container, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.container = container;
    this.imageView = imageView;
  }
}
