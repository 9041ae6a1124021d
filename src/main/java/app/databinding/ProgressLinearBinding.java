/*
 * Keeps the content LinearLayout of a layout that also shows a ProgressBar; the bar arrives as the
 * argument named linearLayout and is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLinearBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  protected ProgressLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ProgressBar linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
