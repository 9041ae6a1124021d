/*
 * Gives screens typed access to the back button, list and toolbar of a collapsing toolbar layout.
 * A subclass locates the views and passes them to the protected constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding base for a collapsing toolbar screen; only goBack, list and toolbar are exposed.
 */
public abstract class CollapsingToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are positional; the two ImageView arguments, goBack and progressBar, share a type,
   * so swapping them compiles but binds the wrong view.
   */
  protected CollapsingToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView goBack, RecyclerView list, ImageView progressBar,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.list = list;
    this.toolbar = toolbar;
  }
}
