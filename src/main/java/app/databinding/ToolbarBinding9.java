/*
 * Abstract base binding that keeps one Toolbar supplied by its subclass and passes everything else
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarBinding9 extends androidx.databinding.ViewDataBinding {
  protected ToolbarBinding9(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
  public final androidx.appcompat.widget.Toolbar toolbar;

}
