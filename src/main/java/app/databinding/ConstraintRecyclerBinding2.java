/*
 * Exposes the root ConstraintLayout of a layout that also holds a RecyclerView; the list arrives
 * as listRecycler but is not stored, so only the root is reachable through this type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConstraintRecyclerBinding2 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected ConstraintRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
