/*
 * Gives a card layout of a ConstraintLayout, a CardView and two text views a ViewDataBinding base
 * that keeps no view fields, so callers reach those views through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, CardView card, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
