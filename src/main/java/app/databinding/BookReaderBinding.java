/*
 * Holds the views of a home or reader screen layout for data binding. A concrete subclass passes
 * the inflated views by position to the protected constructor. The constructor keeps a subset as
 * public final fields, exposes several of those same objects again under second names, and finds
 * ten more views by id under the root. Each alias copies a reference, so each pair names one view:
 * a change made through tvCreateAccount shows on authorText. Fields filled by findViewById are
 * null whenever the root holds no view with that id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class BookReaderBinding extends ViewDataBinding {
  public final ImageView addNewTab;

  public final AppBarLayout appBar;

  /**
   * Same LinearLayout object as browserBottomNavView.
   */
  public final LinearLayout container;

  /**
   * Nested binding of an included layout; homeContent refers to the same binding object.
   */
  public final DualRecyclerBinding recyclerBinding;

  public final ImageView ivGames;

  public final ImageView ivHomeTab;

  public final ImageView ivIdioms;

  public final ImageView ivOpenSearch;

  public final ImageView ivQuickHelp;

  public final ImageView ivSite1;

  public final ImageView ivSite3;

  public final ImageView ivIxnoRa;

  /**
   * Same view as profileImage.
   */
  public final CircleImageView authorImage;

  /**
   * Same view as profileLayout.
   */
  public final ConstraintLayout contentLayout;

  /**
   * Same ListView as lvSearchResultDashboard.
   */
  public final ListView chaptersList;

  public final ImageView openOptionMenu;

  /**
   * Same card as pbDocumentLoading.
   */
  public final MaterialCardView cardView;

  /**
   * Has no second name; only bottomRecycler is aliased, as rvIxnoRa.
   */
  public final RecyclerView topRecycler;

  public final RecyclerView bottomRecycler;

  /**
   * Same FrameLayout as showTabChanger.
   */
  public final FrameLayout adContainer;

  public final Toolbar toolbar;

  /**
   * Nested binding; toolbarContainer refers to the same object.
   */
  public final SearchDashboardBinding infoBinding;

  public final TextView tvAllDocs;

  public final TextView tvCourseSection;

  /**
   * Same TextView as tvCreateAccount.
   */
  public final TextView authorText;

  /**
   * Same LinearLayout as tvCreateAccountC.
   */
  public final LinearLayout footerLayout;

  public final TextView tvGames;

  public final TextView tvIdioms;

  public final TextView tvImageDictionary;

  /**
   * Same TextView as updatingText.
   */
  public final TextView languageText;

  public final TextView tvMagicTranslateSection;

  public final TextView tvNote;

  public final TextView tvOnlineBooks;

  public final TextView tvQuickHelp;

  public final TextView tvSite1;

  public final TextView tvSite3;

  public final TextView tvIxnoRa;

  public final TextView tvWordHistory;

  /**
   * divider1 to divider4 are also exposed, in that order, as viewUpdateCourseSection,
   * viewUpdateIdioms, viewUpdateMagicTranslateSection and viewUpdateOnlineBook.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  // The home tab's names (HomeTabFragment) for views above, as fragment_home_main names them.
  public final SearchDashboardBinding toolbarContainer;

  public final DualRecyclerBinding homeContent;

  public final RecyclerView rvIxnoRa;

  public final ListView lvSearchResultDashboard;

  public final View viewUpdateCourseSection;

  public final View viewUpdateIdioms;

  public final View viewUpdateMagicTranslateSection;

  public final View viewUpdateOnlineBook;

  public final TextView tvCreateAccount;

  public final LinearLayout tvCreateAccountC;

  public final MaterialCardView pbDocumentLoading;

  public final LinearLayout browserBottomNavView;

  public final CircleImageView profileImage;

  public final ConstraintLayout profileLayout;

  public final FrameLayout showTabChanger;

  public final TextView updatingText;

  // Home tab views that no constructor argument carries; looked up under their ids in the root.
  public final FrameLayout toolbarFrame;

  public final ImageView chatBotButton;

  public final TextView helpText;

  public final ImageView helpImage;

  public final TextView dashboardText;

  public final ImageView refreshBackButton;

  public final ImageView refreshButton;

  public final TextView reloadNewsButton;

  public final ImageView savePopupButton;

  public final ImageView arrowImage;

  /**
   * Arguments are matched by position, not by name. The six Group views, pageIndicator,
   * extraLayout, spareCard, spareRecycler, spareText, collapsingToolbar, spareLabel and
   * autoScrollPager are accepted but not stored. Swapping two arguments of the same type, such as
   * topRecycler and bottomRecycler, would silently swap the fields they land in.
   */
  protected BookReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNewTab, AppBarLayout appBar, LinearLayout container, Group loadingGroup,
      Group errorGroup, Group emptyGroup, Group contentGroup, Group actionGroup, Group footerGroup,
      DualRecyclerBinding recyclerBinding, CircleIndicator pageIndicator, ImageView ivGames,
      ImageView ivHomeTab, ImageView ivIdioms, ImageView ivOpenSearch,
      ImageView ivQuickHelp, ImageView ivSite1, ImageView ivSite3, ImageView ivIxnoRa,
      CircleImageView authorImage, ConstraintLayout contentLayout, LinearLayout extraLayout,
      ListView chaptersList, MaterialCardView spareCard, ImageView openOptionMenu,
      MaterialCardView cardView, RecyclerView topRecycler, RecyclerView bottomRecycler,
      RecyclerView spareRecycler, FrameLayout adContainer, TextView spareText, Toolbar toolbar,
      SearchDashboardBinding infoBinding, CollapsingToolbarLayout collapsingToolbar,
      TextView tvAllDocs, TextView tvCourseSection, TextView authorText, LinearLayout footerLayout,
      TextView spareLabel, TextView tvGames, TextView tvIdioms, TextView tvImageDictionary,
      TextView languageText, TextView tvMagicTranslateSection, TextView tvNote, TextView tvOnlineBooks,
      TextView tvQuickHelp, TextView tvSite1, TextView tvSite3, TextView tvIxnoRa,
      TextView tvWordHistory, View divider1, View divider2, View divider3, View divider4,
      AutoScrollViewPager autoScrollPager) {
    // Java requires the superclass constructor to run first; ViewDataBinding keeps _root as the
    // binding's root view, and the id lookups below search under it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewTab = addNewTab;
    this.appBar = appBar;
    this.container = container;
    this.recyclerBinding = recyclerBinding;
    this.ivGames = ivGames;
    this.ivHomeTab = ivHomeTab;
    this.ivIdioms = ivIdioms;
    this.ivOpenSearch = ivOpenSearch;
    this.ivQuickHelp = ivQuickHelp;
    this.ivSite1 = ivSite1;
    this.ivSite3 = ivSite3;
    this.ivIxnoRa = ivIxnoRa;
    this.authorImage = authorImage;
    this.contentLayout = contentLayout;
    this.chaptersList = chaptersList;
    this.openOptionMenu = openOptionMenu;
    this.cardView = cardView;
    this.topRecycler = topRecycler;
    this.bottomRecycler = bottomRecycler;
    this.adContainer = adContainer;
    this.toolbar = toolbar;
    this.infoBinding = infoBinding;
    this.tvAllDocs = tvAllDocs;
    this.tvCourseSection = tvCourseSection;
    this.authorText = authorText;
    this.footerLayout = footerLayout;
    this.tvGames = tvGames;
    this.tvIdioms = tvIdioms;
    this.tvImageDictionary = tvImageDictionary;
    this.languageText = languageText;
    this.tvMagicTranslateSection = tvMagicTranslateSection;
    this.tvNote = tvNote;
    this.tvOnlineBooks = tvOnlineBooks;
    this.tvQuickHelp = tvQuickHelp;
    this.tvSite1 = tvSite1;
    this.tvSite3 = tvSite3;
    this.tvIxnoRa = tvIxnoRa;
    this.tvWordHistory = tvWordHistory;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    // recyclerBinding is fragment_home_content and infoBinding fragment_home_toolbar (slots 3, 2).
    this.toolbarContainer = infoBinding;
    this.homeContent = recyclerBinding;
    // Each alias copies a reference already stored above, so both names stay bound to one view for
    // the binding's life and there is no second view to keep in sync.
    this.rvIxnoRa = bottomRecycler;
    this.lvSearchResultDashboard = chaptersList;
    this.viewUpdateCourseSection = divider1;
    this.viewUpdateIdioms = divider2;
    this.viewUpdateMagicTranslateSection = divider3;
    this.viewUpdateOnlineBook = divider4;
    this.tvCreateAccount = authorText;
    this.tvCreateAccountC = footerLayout;
    this.pbDocumentLoading = cardView;
    this.browserBottomNavView = container;
    this.profileImage = authorImage;
    this.profileLayout = contentLayout;
    this.showTabChanger = adContainer;
    this.updatingText = languageText;
    // findViewById searches _root and all of its descendants, including views inside included
    // layouts, and returns the first match or null. These ten fields are therefore null when the
    // layout lacks the id, and callers must check them before use.
    this.toolbarFrame = _root.findViewById(R.id.toolbarFrame);
    this.chatBotButton = _root.findViewById(R.id.chatBotButton);
    this.helpText = _root.findViewById(R.id.helpText);
    this.helpImage = _root.findViewById(R.id.helpImage);
    this.dashboardText = _root.findViewById(R.id.dashboardText);
    this.refreshBackButton = _root.findViewById(R.id.refreshBackButton);
    this.refreshButton = _root.findViewById(R.id.refreshButton);
    this.reloadNewsButton = _root.findViewById(R.id.reloadNewsButton);
    this.savePopupButton = _root.findViewById(R.id.savePopupButton);
    this.arrowImage = _root.findViewById(R.id.arrowImage);
  }
}
