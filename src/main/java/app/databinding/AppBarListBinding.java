/*
 * Exposes the logo image, a LinearLayout and a RecyclerView of an app-bar layout as public final
 * fields; the remaining constructor arguments are accepted for their position and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarListBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final LinearLayout noDataView;

  public final RecyclerView tabList;

  protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImage, LinearLayout headerLayout, RecyclerView tabList,
      ImageView headerImage, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    // noDataView is filled from the headerLayout argument, so both names refer to one view.
    this.noDataView = headerLayout;
    this.tabList = tabList;
  }
}
