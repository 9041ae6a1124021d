/*
 * Abstract binding for a list container that stores only listLayout; the itemsRecycler argument is
 * passed in but not kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  public final ConstraintLayout listLayout;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listLayout, RecyclerView itemsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }
}
