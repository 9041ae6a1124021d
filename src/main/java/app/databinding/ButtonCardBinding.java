/*
 * Holds typed references to a card with a left and a right button inside a ConstraintLayout;
 * subclasses supply the found views and the constructor stores them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
  public final Button leftButton;

  public final ConstraintLayout container;

  public final Button rightButton;

  protected ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, ConstraintLayout container, CardView roundedCard, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.container = container;
    this.rightButton = rightButton;
  }
}
