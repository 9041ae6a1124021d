/*
 * Abstract binding for a selectable text item with a container and a text view. Subclasses
 * implement setSelected and setLabel, and the getters return the protected selected and label
 * fields as they are, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SelectableTextBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final MaterialTextView textView;

  /**
   * It is boxed, so before a value is assigned it holds null, not false.
   */
  protected Boolean selected;

  protected String label;

  protected SelectableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setLabel(String label);

  public Boolean getSelected() {
    return selected;
  }

  public String getLabel() {
    return label;
  }
}
