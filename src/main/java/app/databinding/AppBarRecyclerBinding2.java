/*
 * Holds the logo image, item list and title text of an app-bar layout that wraps a RecyclerView;
 * the app bar, header image and toolbar arguments are taken in order, but only these three views
 * are kept as public final fields for code that fills the list and title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding2 extends ViewDataBinding {
  public final ImageView logoImage;

  public final RecyclerView itemList;

  public final TextView titleText;

  protected AppBarRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView logoImage, RecyclerView itemList, ImageView headerImage,
      Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.itemList = itemList;
    this.titleText = titleText;
  }
}
