/*
 * Base binding for a search screen. It exposes the clear button, two progress bars, a result
 * RecyclerView and an empty-state stub. It also requires subclasses to accept a nullable searching
 * flag through setSearching.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBinding4 extends ViewDataBinding {

  /**
   * Boxed, so it can be null until a subclass's setSearching assigns it.
   */
  protected Boolean searching;
  public final ImageView clearButton;
  public final ProgressBar progressBar;
  public final ProgressBar loadMoreProgress;
  public final RecyclerView recyclerView;
  /**
   * The empty-state layout stays uninflated until needed; check isInflated before using
   * getBinding.
   */
  public final ViewStubProxy emptyStub;

  protected SearchBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout searchLayout, EditText etSearch,
      ImageView clearButton, ConstraintLayout contentLayout, ProgressBar progressBar,
      ProgressBar loadMoreProgress, RecyclerView recyclerView, Toolbar toolbar,
      MaterialTextView tvTitle, ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.loadMoreProgress = loadMoreProgress;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }

  /**
   * Subclasses store the flag and schedule a rebind, so views that depend on it update on the next
   * pass.
   */
  public abstract void setSearching(Boolean Searching);
}
