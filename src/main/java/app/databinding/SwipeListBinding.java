/*
 * Abstract binding base for a swipe-to-refresh list; of the three views passed in, only the
 * content frame is kept, and it may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @Nullable
  public final FrameLayout contentFrame;

  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerView and swipeRefresh cannot be reached from the binding afterwards.
    this.contentFrame = contentFrame;
  }
}
