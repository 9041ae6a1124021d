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

/**
 * Binding for a search bar above tabs and a ViewPager2; the search container and one icon image
 * are not kept.
 */
public abstract class TabsBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 pager;

  protected TabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat searchContainer, View divider, ImageView searchIcon, EditText searchInput,
      ImageButton clearButton, ImageView iconsImage, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.tabs = tabs;
    // The tabs and pager are separate fields; linking them to each other happens outside this
    // binding.
    this.pager = pager;
  }
}
