/*
 * Abstract base for bindings of a collapsing-toolbar screen with a header, progress indicators, a
 * list and a stub-backed included layout. The constructor stores the view references as public
 * final fields. The two Boolean variables, loading and empty, are read through plain getters,
 * while their setters are left to subclasses, which decide how a change reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class CollapsingProgressBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView shareImage;

  public final ImageView editImage;

  public final ImageView cancelImage;

  public final LinearLayout contentLayout;

  /**
   * Held as a ViewStubProxy rather than a view, because the stubbed layout exists only after the
   * stub is inflated.
   */
  public final ViewStubProxy includedLayout;

  public final CircularProgressBar progressBar;

  public final TextView subtitleText;

  public final TextView titleText;

  public final CircularProgressBar secondaryProgressBar;

  public final RecyclerView recyclerView;

  public final TextView countText;

  public final TextView statusText;

  /**
   * Boxed Boolean, so it is null until a value is stored; callers that unbox the getter's result
   * must allow for that.
   */
  protected Boolean loading;

  /**
   * Follows the same null rule as loading: it stays null until setEmpty stores a value.
   */
  protected Boolean empty;

  protected CollapsingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView backImage, ImageView shareImage, ImageView editImage,
      ImageView cancelImage, LinearLayout contentLayout, CircularProgressBar progressBar,
      CircularProgressBar secondaryProgressBar, RecyclerView recyclerView, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView subtitleText, TextView titleText, TextView countText, TextView textView, TextView statusText,
      ViewStubProxy includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.editImage = editImage;
    this.cancelImage = cancelImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.secondaryProgressBar = secondaryProgressBar;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.countText = countText;
    this.statusText = statusText;
    this.includedLayout = includedLayout;
  }

  public Boolean getLoading() {
    return loading;
  }

  public Boolean getEmpty() {
    return empty;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setEmpty(Boolean empty);
}
