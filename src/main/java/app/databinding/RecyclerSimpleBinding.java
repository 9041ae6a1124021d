/*
 * Abstract data-binding base that stores the single RecyclerView its subclass passes in as the
 * public field recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSimpleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerSimpleBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
