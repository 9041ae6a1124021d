/*
 * Binding for a ConstraintLayout holding one MaterialTextView, driven by two variables: a
 * visibility flag and the text.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class MaterialTextBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialTextView titleText;

  /**
   * A boxed Boolean, so it can be null as well as true or false; the concrete setVisible decides
   * how null is treated.
   */
  protected Boolean mVisible;

  protected String mText;

  protected MaterialTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setVisible(Boolean visible);

  public abstract void setText(String text);
}
