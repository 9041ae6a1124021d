/*
 * Abstract binding that exposes only the ConstraintLayout container. The constructor also accepts
 * a loader ProgressBar and a retry RelativeLayout but does not keep them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  protected ContainerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ProgressBar loader, RelativeLayout retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
