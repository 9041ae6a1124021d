/*
 * Data binding for a list screen: a nested CommonToolbarBinding header, a ProgressBar and a
 * RecyclerView, all exposed as final fields set once in the constructor. The header's own views
 * are reached through that nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding header;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding header, ProgressBar progress, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progress = progress;
    this.recycler = recycler;
  }
}
