/*
 * Exposes one LinearLayout and one RecyclerView, each under two names, so code written against
 * either set of field names works with one binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContainerBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView itemList;

  // The same two views under their layout ids (fragment_mag_doc_explore_books).
  public final LinearLayout noDataView;

  public final RecyclerView rvBook;

  protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    // Aliases, not copies: noDataView and contentLayout are the same object, so a change made
    // through one shows through the other, and likewise for rvBook and itemList.
    this.noDataView = contentLayout;
    this.rvBook = itemList;
  }
}
