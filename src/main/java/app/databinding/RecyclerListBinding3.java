/*
 * Abstract binding for a layout with a single RecyclerView, exposing it under two field names,
 * recyclerView and rvCategories, that refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /** The games header's name for the same list (its categories). */
  public final RecyclerView rvCategories;

  protected RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    // Both fields hold the same instance, so an adapter or layout manager set through either name
    // affects the other.
    this.rvCategories = recyclerView;
  }
}
