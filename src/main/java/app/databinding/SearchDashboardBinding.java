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

/**
 * Binding for the search dashboard layout. Each field holds a view that the layout inflation
 * passes in, and the fields are fixed once the constructor finishes.
 */
public abstract class SearchDashboardBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final LinearLayout dummyLl;

  public final EditText etFindInPage;

  public final SearchEditTextCustom etSearchDashboard;

  public final ImageView ivFindInWebClose;

  public final ImageView ivFindInWebNext;

  public final ImageView ivFindInWebPrev;

  public final ImageView ivHomeTab;

  public final ImageView ivOptionMenu;

  public final ImageView ivSearchEngineAdBlocker;

  public final AppCompatImageView ivStopReloadPage;

  public final AppCompatImageView ivVoiceClearAll;

  public final ConstraintLayout llFindInPage;

  public final AnimatedProgressBar progressView;

  public final TextView tvNumberOfMatches;

  public final View view3;

  /**
   * The guideline8 argument is taken but not stored, so no field exposes that guideline. Callers
   * have to pass every other view in this exact positional order.
   */
  protected SearchDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, LinearLayout dummyLl, EditText etFindInPage,
      SearchEditTextCustom etSearchDashboard, Guideline guideline8, ImageView ivFindInWebClose,
      ImageView ivFindInWebNext, ImageView ivFindInWebPrev, ImageView ivHomeTab, ImageView ivOptionMenu,
      ImageView ivSearchEngineAdBlocker, AppCompatImageView ivStopReloadPage, AppCompatImageView ivVoiceClearAll,
      ConstraintLayout llFindInPage, AnimatedProgressBar progressView, TextView tvNumberOfMatches,
      View view3) {
    // The base class has to get the binding component, root and local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dummyLl = dummyLl;
    this.etFindInPage = etFindInPage;
    this.etSearchDashboard = etSearchDashboard;
    this.ivFindInWebClose = ivFindInWebClose;
    this.ivFindInWebNext = ivFindInWebNext;
    this.ivFindInWebPrev = ivFindInWebPrev;
    this.ivHomeTab = ivHomeTab;
    this.ivOptionMenu = ivOptionMenu;
    this.ivSearchEngineAdBlocker = ivSearchEngineAdBlocker;
    this.ivStopReloadPage = ivStopReloadPage;
    this.ivVoiceClearAll = ivVoiceClearAll;
    this.llFindInPage = llFindInPage;
    this.progressView = progressView;
    this.tvNumberOfMatches = tvNumberOfMatches;
    this.view3 = view3;
  }
}
