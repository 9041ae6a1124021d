/*
 * Abstract binding for a row with one action button and a title, plus protected slots for the
 * bound book item and a click listener that subclasses fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.DalreVoBookItem;

public abstract class BookActionBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final TextView titleText;

  /**
   * Bound book; it starts null and has no setter or getter in this class.
   */
  protected DalreVoBookItem book;

  protected View.OnClickListener clickListener;

  protected BookActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
