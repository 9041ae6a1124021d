/*
 * Holds the views of a search screen for callers to use directly: an included app bar binding, the
 * text input with a clear control, a back control, a progress bar, a results list and an
 * empty-state text. A subclass passes the views to the constructor, which copies them into public
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

  /**
   * The app bar is an included layout, so this field is a nested binding, and the views inside it
   * are reached through that binding's own fields.
   */
  public final ImageStripBinding appBar;

  public final ImageView clearField;

  public final ConstraintLayout rootLayout;

  public final EditText searchInput;

  public final ImageView goBack;

  public final ProgressBar progressBar;

  public final RelativeLayout contentLayout;

  public final RecyclerView recyclerList;

  public final TextView emptyText;

  /**
   * Same-typed arguments, such as the two ImageView and the two ConstraintLayout parameters, must
   * arrive in exactly this order, because a swap still compiles.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageStripBinding appBarLayout, ImageView clearField,
      ConstraintLayout rootLayout, EditText searchInput, ImageView clearIconImage,
      ConstraintLayout listContainer, ProgressBar progressBar, RelativeLayout contentLayout,
      RecyclerView recyclerList, Toolbar collapsingAppBar, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBarLayout;
    this.clearField = clearField;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    // goBack holds the clearIconImage parameter.
    this.goBack = clearIconImage;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.recyclerList = recyclerList;
    this.emptyText = emptyText;
  }
}
