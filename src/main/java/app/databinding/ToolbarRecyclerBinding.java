/*
 * Abstract base that keeps the header image, content container and list of a toolbar-plus-list
 * layout as public final fields for binding subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  /**
   * Stores only imageView, contentLayout and recyclerView. Subclasses must supply views in this
   * parameter order.
   */
  protected ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView subtitleText, LinearLayout contentLayout, RecyclerView recyclerView, Toolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}
