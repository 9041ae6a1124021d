/*
 * Exposes one nested binding, toolbarInclude, for an included header layout inside a screen with a
 * bottom navigation view; the navigation view, search field, lists, images and five text views are
 * accepted in order but not stored here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, so code works with the included layout through this
   * object.
   */
  public final CollapsingHeaderBinding toolbarInclude;

  protected BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, EditText editText, ImageView imageView,
      ListView listView, RecyclerView recyclerView, RecyclerView recyclerView2, ImageView imageView2,
      CollapsingHeaderBinding toolbarInclude, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
  }
}
