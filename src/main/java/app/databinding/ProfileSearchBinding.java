/*
 * Abstract binding base for a search screen: a search field, search, clear and filter icons, two
 * card containers, a loading card, a results container and list, a toolbar, and a
 * CategoriesViewModel variable. A subclass passes the views by position and implements
 * setViewModel. getViewModel returns mViewModel, which this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.videocourse.viewmodel.CategoriesViewModel;

public abstract class ProfileSearchBinding extends ViewDataBinding {
  public final View viewDivider;

  public final EditText etSearch;

  public final ImageView ivSearchIcon;

  public final AppCompatImageView imgCancel;

  public final AppCompatImageView imgSearch;

  public final FrameLayout flContainer;

  public final CardView llSearchCnt;

  public final CardView llToolbarCnt;

  public final MaterialCardView mcvLoading;

  public final LinearLayout noDataViewCnt;

  public final RecyclerView rvVideoCoursesCategory;

  public final Toolbar toolbar;

  protected CategoriesViewModel mViewModel;

  /**
   * Several fields take arguments of another name: ivSearch becomes ivSearchIcon, ivClear
   * imgCancel, ivFilter imgSearch, cvFirst llSearchCnt, cvSecond llToolbarCnt, cvCard mcvLoading,
   * llResults noDataViewCnt and rvResults rvVideoCoursesCategory.
   */
  protected ProfileSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewDivider, EditText etSearch, ImageView ivSearch, AppCompatImageView ivClear,
      AppCompatImageView ivFilter, FrameLayout flContainer, CardView cvFirst, CardView cvSecond,
      ConstraintLayout clRoot, MaterialCardView cvCard, LinearLayout llResults,
      RecyclerView rvResults, Toolbar toolbar, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDivider = viewDivider;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearch;
    this.imgCancel = ivClear;
    this.imgSearch = ivFilter;
    this.flContainer = flContainer;
    this.llSearchCnt = cvFirst;
    this.llToolbarCnt = cvSecond;
    this.mcvLoading = cvCard;
    this.noDataViewCnt = llResults;
    this.rvVideoCoursesCategory = rvResults;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CategoriesViewModel viewModel);

  /**
   * Null until a subclass stores a view model in mViewModel.
   */
  public CategoriesViewModel getViewModel() {
    return mViewModel;
  }
}
