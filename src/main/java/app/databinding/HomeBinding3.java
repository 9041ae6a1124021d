/*
 * Abstract binding for a home screen with a collapsing app bar, a search field with back and clear
 * buttons, a filter bar, two lists, tabs and a ViewPager2. It exposes an included layout's binding
 * as toolbarLayout, and a subclass implements setShowSearch for the boxed flag held in
 * mShowSearch.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeBinding3 extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view, so its own views are reached through that
   * binding's fields.
   */
  public final CategoryListBinding toolbarLayout;

  public final AppCompatEditText searchField;

  public final ImageView backButton;

  public final ImageView clearButton;

  public final LinearLayout contentLayout;

  public final LinearLayoutCompat filterBar;

  public final LinearLayout bottomBar;

  public final RecyclerView recyclerView;

  public final RecyclerView suggestionList;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView titleView;

  public final ViewPager2 viewPager;

  /**
   * Boxed Boolean, so null is a third state besides true and false until setShowSearch supplies a
   * value.
   */
  protected Boolean mShowSearch;

  /**
   * Of the nineteen view arguments, thirteen are stored; appBar, searchCard, filterButton,
   * mainContent, toolbarLayout2 and subtitleView are dropped. The parameter toolbarLayout2 is the
   * collapsing toolbar and is distinct from the toolbarLayout field.
   */
  protected HomeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CategoryListBinding toolbarLayout, CardView searchCard,
      AppCompatEditText searchField, ImageView backButton, ImageView clearButton,
      ImageView filterButton, LinearLayout contentLayout, LinearLayoutCompat filterBar,
      LinearLayout bottomBar, ConstraintLayout mainContent, RecyclerView recyclerView,
      RecyclerView suggestionList, TabLayout tabLayout, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout2, TextView subtitleView, TextView titleView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.searchField = searchField;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.filterBar = filterBar;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.suggestionList = suggestionList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  public abstract void setShowSearch(Boolean showSearch);
}
