/*
 * Declares the view fields of a home screen layout: search input and results, offer and account
 * panels, three lists and several icons and labels. A subclass fills these fields by passing
 * views, already found in the inflated hierarchy, to the constructor. There are no binding
 * variables or setters at this level, only public final references that callers use directly. The
 * constructor sends the binding component, the root view and the local field count up to
 * ViewDataBinding, then copies each stored argument into the field of the same name.
 */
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

public abstract class ContentBinding extends ViewDataBinding {

  public final LinearLayout mcvHomeScreenOffer;

  public final LinearLayout mcvWebBrowserNews;

  public final LinearLayout mcvCreateAccount;

  public final ConstraintLayout root;

  public final MaterialCardView mcvSearchSuggestion;

  public final WrapContentListView resultList;

  public final EditText searchInput;

  public final ImageView ivHomeBackground;

  public final AppCompatImageView imgNotificationBudge;

  public final AppCompatImageView ivHelpIcon;

  public final AppCompatImageView ivHomeOffer;

  public final AppCompatImageView ivUserImage;

  public final AppCompatImageView ivVoiceClearAll;

  public final AppCompatImageView promoLabelNew;

  public final RecyclerView rvAppTutorial;

  public final RecyclerView rvHomeMenu;

  public final RecyclerView rvVistedSites;

  public final TextView tvAddReferral;

  public final AppCompatTextView tvHelpIcon;

  public final TextView tvHomeOfferText;

  public final TextView tvMyProfileLabel;

  public final TextView tvPromoText;

  public final TextView tvTutorial;

  /**
   * Arguments follow layout order, not field order, and same-typed ones sit side by side: four
   * LinearLayout, three RecyclerView and six AppCompatImageView parameters. A subclass must pass
   * each view in exactly this position, because a swap still compiles but wires a field to the
   * wrong view.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, LinearLayout contentLayout,
      EditText searchInput, AppCompatImageView imgNotificationBudge, AppCompatImageView ivHelpIcon,
      ImageView ivHomeBackground, AppCompatImageView ivHomeOffer, ImageView resultArrow,
      AppCompatImageView ivUserImage, AppCompatImageView ivVoiceClearAll,
      WrapContentListView resultList, LinearLayout mcvCreateAccount, LinearLayout mcvHomeScreenOffer,
      MaterialCardView mcvSearchSuggestion, LinearLayout mcvWebBrowserNews, NestedScrollView scrollView,
      AppCompatImageView promoLabelNew,
      RecyclerView rvAppTutorial, RecyclerView rvHomeMenu, RecyclerView rvVistedSites,
      Space resultSpace, TextView tvAddReferral, AppCompatTextView tvHelpIcon, TextView tvHomeOfferText,
      TextView tvMyProfileLabel, TextView tvPromoText, TextView tvTutorial, TextView resultStatus) {
    // The superclass records the inflated root and _localFieldCount before any view field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.mcvWebBrowserNews = mcvWebBrowserNews;
    this.mcvCreateAccount = mcvCreateAccount;
    // root is the ConstraintLayout argument and is kept apart from _root, the view given to the
    // superclass.
    this.root = root;
    this.mcvSearchSuggestion = mcvSearchSuggestion;
    this.mcvHomeScreenOffer = mcvHomeScreenOffer;
    this.searchInput = searchInput;
    this.ivHomeBackground = ivHomeBackground;
    this.imgNotificationBudge = imgNotificationBudge;
    this.ivHelpIcon = ivHelpIcon;
    this.ivHomeOffer = ivHomeOffer;
    this.ivUserImage = ivUserImage;
    this.ivVoiceClearAll = ivVoiceClearAll;
    this.promoLabelNew = promoLabelNew;
    this.rvAppTutorial = rvAppTutorial;
    this.rvHomeMenu = rvHomeMenu;
    this.rvVistedSites = rvVistedSites;
    this.tvAddReferral = tvAddReferral;
    this.tvHelpIcon = tvHelpIcon;
    this.tvHomeOfferText = tvHomeOfferText;
    this.tvMyProfileLabel = tvMyProfileLabel;
    this.tvPromoText = tvPromoText;
    this.tvTutorial = tvTutorial;
  }
}
