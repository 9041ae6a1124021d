/*
 * Abstract binding base keeping a list and the container around it; the header text passed in is
 * not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  // zalvaza.RecentBooksFragment names the list and the container it shows when there is nothing to list.
  public RecyclerView getRvRecentBooks() { return recyclerView; }

  /**
   * Both getters return the stored fields unchanged, so they are the same objects as recyclerView
   * and container.
   */
  public LinearLayout getNoDataView() { return container; }
}
