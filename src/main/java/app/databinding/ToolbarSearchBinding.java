/*
 * Keeps only the toolbar of a layout that also has a search text field and back and remove images;
 * those three views are accepted in order but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchDocText, ImageView back, ImageView remove, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
