/*
 * Data binding for a row with a label, icons, a description and a button; only the root
 * ConstraintLayout is exposed, as a final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ImageView iconText, ImageView iconImage, ConstraintLayout root,
      TextView descriptionText, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
