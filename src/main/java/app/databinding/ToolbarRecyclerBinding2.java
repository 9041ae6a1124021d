/*
 * Base binding for a collapsing-toolbar screen with a list. It stores a nested list-content
 * binding, a content layout, a RecyclerView, a card, the toolbar and a nested toolbar binding. A
 * second set of fields holds the same references under the names one screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

  /**
   * The two nested bindings, listContent and commonToolbar, come from included layouts and expose
   * their own views.
   */
  public final ListContentBinding listContent;
  public final LinearLayout contentLayout;
  public final RecyclerView recyclerView;
  public final MaterialCardView cardView;
  public final Toolbar toolbar;
  public final CommonToolbarBinding commonToolbar;

  /**
   * The idioms screen's names for four of the views above: the category chips (recyclerView), the
   * box around them (contentLayout), the progress card (cardView) and the toolbar include.
   */
  public final RecyclerView categoryRv;
  public final LinearLayout idiomCategoryBox;
  public final MaterialCardView llProgress;
  public final CommonToolbarBinding emptyState;

  protected ToolbarRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ListContentBinding listContent, LinearLayout contentLayout,
      RecyclerView recyclerView, MaterialCardView cardView, Toolbar toolbar,
      CommonToolbarBinding commonToolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContent = listContent;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.toolbar = toolbar;
    this.commonToolbar = commonToolbar;
    // The aliases share the object references, not copies: categoryRv == recyclerView, and so on.
    // Updating the view through either name changes the same widget.
    this.categoryRv = recyclerView;
    this.idiomCategoryBox = contentLayout;
    this.llProgress = cardView;
    this.emptyState = commonToolbar;
  }
}
