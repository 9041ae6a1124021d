/*
 * Declares the view references of the main dashboard screen as public final fields, for a subclass
 * to supply through one long constructor. Besides plain views, it holds a nested binding for an
 * included header layout and three ViewStubProxy fields for layouts inflated on demand. The class
 * adds no behaviour; callers reach each view directly through its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.ui.new_dashboard.main.adapter.news.ExoPlayerRecyclerView;
import com.quanetia.magtapp.ui.views.MovableImageView;
import com.quanetia.magtapp.ui.views.tab.TabViewPager;

public abstract class MainDashboardBinding extends ViewDataBinding {

  public final ImageView appLogo;
  public final LinearLayout bottomBar;
  public final LinearLayoutCompat searchBar;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout headerLayout;
  public final CoordinatorLayout coordinatorLayout;
  public final FrameLayout adContainer;
  public final FrameLayout bannerContainer;
  public final ImageView menuButton;
  public final ImageView notificationButton;
  public final AppCompatImageView searchButton;
  public final AppCompatImageView voiceSearchButton;
  public final ImageView profileButton;
  public final ImageView shareButton;
  public final ImageView closeButton;
  /**
   * Custom image views of the app's own types. This class only stores them.
   */
  public final MovableImageView floatingButton;
  public final MovableImageView floatingSecondaryButton;
  public final FrameLayout fragmentContainer;
  public final ImageView scrollTopButton;
  public final RelativeLayout loadingLayout;
  public final RelativeLayout errorLayout;
  /**
   * A RecyclerView subclass from the app's news adapter package, kept as its concrete type so
   * callers can use its own methods.
   */
  public final ExoPlayerRecyclerView newsRecyclerView;
  public final RecyclerView categoryRecyclerView;
  public final FrameLayout overlayContainer;
  public final TextView tvTitle;
  /**
   * SwipeRefreshLayout wraps scrolling content and reports the pull-to-refresh gesture to a
   * listener.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * A ViewStubProxy stands for a layout inflated only on demand. Until it is inflated, its
   * getBinding returns null and the real views do not exist, so check isInflated first.
   */
  public final ViewStubProxy emptyStub;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  /**
   * Nested binding for an included layout; the header's own views are reached through its fields
   * rather than from this class.
   */
  public final SearchDashboardBinding header;
  public final TextView tvSubtitle;
  public final AppCompatTextView tvBadge;
  public final TextView tvMessage;
  public final RelativeLayout tabContainer;
  /**
   * Custom pager type from the app's tab view package, stored as-is for callers.
   */
  public final TabViewPager viewPager;
  public final ViewStubProxy errorStub;
  public final ViewStubProxy loadingStub;
  public final FrameLayout bottomContainer;

  /**
   * Arguments must arrive in exactly this order from the subclass's bindings array. Many
   * parameters share a type (ImageView, FrameLayout, RelativeLayout, ConstraintLayout), so
   * swapping two of them would still compile but bind the wrong view.
   */
  protected MainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, LinearLayout bottomBar, LinearLayoutCompat searchBar,
      ConstraintLayout mainLayout, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      CoordinatorLayout coordinatorLayout, FrameLayout adContainer, FrameLayout bannerContainer,
      ImageView menuButton, ImageView notificationButton, AppCompatImageView searchButton,
      AppCompatImageView voiceSearchButton, ImageView profileButton, ImageView shareButton,
      ImageView closeButton, MovableImageView floatingButton, MovableImageView floatingSecondaryButton,
      FrameLayout fragmentContainer, ImageView scrollTopButton, RelativeLayout loadingLayout,
      RelativeLayout errorLayout, ExoPlayerRecyclerView newsRecyclerView, RecyclerView categoryRecyclerView,
      FrameLayout overlayContainer, TextView tvTitle, SwipeRefreshLayout swipeRefreshLayout,
      ViewStubProxy emptyStub, TabLayout tabLayout, Toolbar toolbar, SearchDashboardBinding header,
      TextView tvSubtitle, AppCompatTextView tvBadge, TextView tvMessage, RelativeLayout tabContainer,
      TabViewPager viewPager, ViewStubProxy errorStub, ViewStubProxy loadingStub, FrameLayout bottomContainer) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to track the subclass's
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and assigned exactly once here, so a reference never changes after
    // construction.
    this.appLogo = appLogo;
    this.bottomBar = bottomBar;
    this.searchBar = searchBar;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.adContainer = adContainer;
    this.bannerContainer = bannerContainer;
    this.menuButton = menuButton;
    this.notificationButton = notificationButton;
    this.searchButton = searchButton;
    this.voiceSearchButton = voiceSearchButton;
    this.profileButton = profileButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
    this.floatingButton = floatingButton;
    this.floatingSecondaryButton = floatingSecondaryButton;
    this.fragmentContainer = fragmentContainer;
    this.scrollTopButton = scrollTopButton;
    this.loadingLayout = loadingLayout;
    this.errorLayout = errorLayout;
    this.newsRecyclerView = newsRecyclerView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.overlayContainer = overlayContainer;
    this.tvTitle = tvTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.emptyStub = emptyStub;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.header = header;
    this.tvSubtitle = tvSubtitle;
    this.tvBadge = tvBadge;
    this.tvMessage = tvMessage;
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.errorStub = errorStub;
    this.loadingStub = loadingStub;
    this.bottomContainer = bottomContainer;
  }
}
