/*
 * Holds the views of an app bar layout for data binding: a nested RecyclerBinding9 for the toolbar
 * layout, a logo image, a toolbar and a title text, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerBinding9 toolbarLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerBinding9 toolbarLayout, ImageView logo, Toolbar toolbar,
      TextView title) {
    // ViewDataBinding keeps the root view and local field count; this class adds only the final
    // view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.logo = logo;
    this.toolbar = toolbar;
    this.title = title;
  }

  // DalreVoOnlineCategoryNewActivity names the title view tvTitle.
  public TextView getTvTitle() { return title; }
}
