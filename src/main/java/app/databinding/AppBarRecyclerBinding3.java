/*
 * Abstract base that holds the image, list and toolbar views of a collapsing app-bar layout for
 * binding subclasses, which pass every view of the layout into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarRecyclerBinding3 extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Stores three of the passed views as public final fields, so they stay fixed for the binding's
   * lifetime.
   */
  protected AppBarRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageView, RecyclerView recyclerView,
      ImageView editImageCancel, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
