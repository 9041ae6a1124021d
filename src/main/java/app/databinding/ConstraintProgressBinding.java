/*
 * Base binding for a ConstraintLayout holding a ProgressBar; the constructor accepts both views
 * but forwards only the component, root and field count to its superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintProgressBinding extends ViewDataBinding {
  protected ConstraintProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
