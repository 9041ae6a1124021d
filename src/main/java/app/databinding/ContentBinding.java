package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.ui.views.WrapContentListView;

/**
 * Abstract data binding holder; the concrete subclass passes every view into the constructor and
 * only a subset is kept as public fields.
 */
public abstract class ContentBinding extends ViewDataBinding {

  public final LinearLayout resultContainer;

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final ConstraintLayout root;

  public final MaterialCardView resultCard;

  public final WrapContentListView resultList;

  public final EditText searchInput;

  public final ImageView filterIcon;

  public final AppCompatImageView backButton;

  public final AppCompatImageView clearIcon;

  public final AppCompatImageView sortIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView shareIcon;

  public final RecyclerView topList;

  public final RecyclerView bottomList;

  public final RecyclerView tagList;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final TextView dateText;

  public final TextView authorText;

  public final TextView countText;

  public final TextView statusText;

  /**
   * Several views are accepted but never stored (contentLayout, resultArrow, scrollView,
   * resultSpace, resultStatus), so they are reachable only through the view tree.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, LinearLayout contentLayout,
      EditText searchInput, AppCompatImageView backButton, AppCompatImageView clearIcon,
      ImageView filterIcon, AppCompatImageView sortIcon, ImageView resultArrow,
      AppCompatImageView closeIcon, AppCompatImageView menuIcon,
      WrapContentListView resultList, LinearLayout headerLayout, LinearLayout resultContainer,
      MaterialCardView resultCard, LinearLayout footerLayout, NestedScrollView scrollView,
      AppCompatImageView shareIcon,
      RecyclerView topList, RecyclerView bottomList, RecyclerView tagList,
      Space resultSpace, TextView titleText, AppCompatTextView subtitleText, TextView dateText,
      TextView authorText, TextView countText, TextView statusText, TextView resultStatus) {
    // The superclass must be initialised before any field assignment because ViewDataBinding
    // tracks the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order is free; each final field must be set exactly once here.
    this.resultList = resultList;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.root = root;
    this.resultCard = resultCard;
    this.resultContainer = resultContainer;
    this.searchInput = searchInput;
    this.filterIcon = filterIcon;
    this.backButton = backButton;
    this.clearIcon = clearIcon;
    this.sortIcon = sortIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.shareIcon = shareIcon;
    this.topList = topList;
    this.bottomList = bottomList;
    this.tagList = tagList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.countText = countText;
    this.statusText = statusText;
  }
}
