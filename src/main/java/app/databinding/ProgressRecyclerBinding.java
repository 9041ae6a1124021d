/*
 * Exposes two progress bars, a RecyclerView and an empty-state text as public final fields, plus a
 * loading flag that the abstract setLoading feeds and getLoading returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressRecyclerBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final ProgressBar pagingProgress;

  public final RecyclerView itemsList;

  public final TextView emptyText;

  protected Boolean loading;

  public Boolean getLoading() {
    // Returns the field as it stands, which is null if nothing has assigned it yet, so callers
    // unboxing it must handle null.
    return loading;
  }

  protected ProgressRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ProgressBar pagingProgress, RecyclerView itemsList,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.pagingProgress = pagingProgress;
    this.itemsList = itemsList;
    this.emptyText = emptyText;
  }

  public abstract void setLoading(Boolean loading);
}
