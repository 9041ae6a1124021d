/*
 * Abstract data binding base for a card layout that forwards the binding arguments to
 * ViewDataBinding and exposes the card view as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends ViewDataBinding {
  public final CardView cardView;

  protected BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCardTitle, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
