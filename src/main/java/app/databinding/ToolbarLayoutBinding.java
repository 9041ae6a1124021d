/*
 * Abstract binding base whose only field, toolbarLayout, is a nested RecyclerListBinding6 binding
 * rather than a view, so that inner layout's views are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public final RecyclerListBinding6 toolbarLayout;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, RecyclerListBinding6 toolbarLayout, ImageView ivBack, ImageView imageView9,
      Toolbar toolbar, TextView tvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
  }
}
