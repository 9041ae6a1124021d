/*
 * Holds the views of a search bar layout: a container, a suggestions area, two input fields, a row
 * of image buttons, a logo, a progress area with an animated bar, a hint text and a divider. The
 * constructor stores each argument in a public final field of the same name, except the guideline,
 * which is not kept, and then fills two alias fields for code that uses other names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.anthonycr.progress.AnimatedProgressBar;
import com.quanetia.magtapp.ui.new_dashboard.main.SearchEditTextCustom;

public abstract class SearchDashboardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayout suggestionsLayout;

  public final EditText searchInput;

  /**
   * A separate field from searchInput: the layout supplies two input views, and this one is of the
   * custom SearchEditTextCustom type.
   */
  public final SearchEditTextCustom etSearchDashboard;

  public final ImageView backButton;

  public final ImageView micButton;

  public final ImageView clearButton;

  public final ImageView filterButton;

  public final ImageView cameraButton;

  public final ImageView closeButton;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView searchIcon;

  public final ConstraintLayout progressContainer;

  public final AnimatedProgressBar loadingBar;

  public final TextView hintText;

  public final View divider;

  // fragment_home_toolbar's names, as the home tab reads them: ivVoiceClearAll is searchIcon and
  // ivSearchEngineAdBlocker closeButton (FindInPageBinding passes them in those places).
  public final AppCompatImageView ivVoiceClearAll;

  public final ImageView ivSearchEngineAdBlocker;

  /**
   * Arguments must come in this order; since several are ImageView or AppCompatImageView, swapping
   * two of the same type still compiles but wires the wrong view to a field.
   */
  protected SearchDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout suggestionsLayout, EditText searchInput,
      SearchEditTextCustom etSearchDashboard, Guideline guideline8, ImageView backButton,
      ImageView micButton, ImageView clearButton, ImageView filterButton, ImageView cameraButton,
      ImageView closeButton, AppCompatImageView logoImage, AppCompatImageView searchIcon,
      ConstraintLayout progressContainer, AnimatedProgressBar loadingBar, TextView hintText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.suggestionsLayout = suggestionsLayout;
    this.searchInput = searchInput;
    this.etSearchDashboard = etSearchDashboard;
    this.backButton = backButton;
    this.micButton = micButton;
    this.clearButton = clearButton;
    this.filterButton = filterButton;
    this.cameraButton = cameraButton;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.searchIcon = searchIcon;
    this.progressContainer = progressContainer;
    this.loadingBar = loadingBar;
    this.hintText = hintText;
    this.divider = divider;
    // Set last, from the same arguments as searchIcon and closeButton, so each alias is the very
    // same view object as its counterpart.
    this.ivVoiceClearAll = searchIcon;
    this.ivSearchEngineAdBlocker = closeButton;
  }
}
