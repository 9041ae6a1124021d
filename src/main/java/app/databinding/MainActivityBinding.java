package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Only some of the views passed in are kept; the back button, archive button, and root layout are
 * dropped.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * A nested binding for the included layout, not a view.
   */
  public final CategoryListBinding appBar;

  public final ImageView logo;

  public final AppCompatImageView searchButton;

  public final RelativeLayout headerLayout;

  public final TabLayout tabs;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final ImageView profileImage;

  public final ViewPager2 pager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryListBinding appBar, ImageView logo, AppCompatImageView backButton,
      AppCompatImageView searchButton, ImageView archiveButton, RelativeLayout headerLayout,
      ConstraintLayout root, TabLayout tabs, Toolbar toolbar, TextView titleText,
      ImageView profileImage, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.logo = logo;
    this.searchButton = searchButton;
    this.headerLayout = headerLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.profileImage = profileImage;
    this.pager = pager;
  }
}
