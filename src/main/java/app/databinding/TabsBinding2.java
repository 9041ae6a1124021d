/*
 * Abstract binding for a search bar above a tab layout and a ViewPager2, exposing six of its views
 * as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
  @NonNull
  public final View bottomMenu;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat searchContainer, View divider, ImageView searchIcon, EditText searchInput,
      ImageButton clearButton, ImageView iconsImage, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field names differ from the argument names: bottomMenu holds the divider view, clear the
    // search icon and btnHome the clear button, so go by the argument to know which view a field
    // holds.
    this.bottomMenu = divider;
    this.clear = searchIcon;
    this.etSearch = searchInput;
    this.btnHome = clearButton;
    this.tabLayout = tabs;
    this.viewPager = pager;
  }
}
