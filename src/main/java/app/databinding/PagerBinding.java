/*
 * Abstract binding for a paged list: an icon, a RecyclerView with a ScrollingPagerIndicator, and a
 * label, plus a bindable click listener. The view fields are final and set once in the
 * constructor. The concrete subclass implements setClickListener and stores the listener in the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PagerBinding extends ViewDataBinding {
  /**
   * Null until setClickListener assigns a listener.
   */
  protected View.OnClickListener clickListener;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView label;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, ScrollingPagerIndicator indicator, TextView label,
      TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.indicator = indicator;
    this.label = label;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
