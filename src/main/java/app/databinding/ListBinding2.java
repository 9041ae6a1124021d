/*
 * Declares an abstract binding that keeps final references to a list layout's background and icon
 * images, its list, and three text views. The protected constructor fills them once, after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

  protected ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyState, ImageView coverPhoto, ImageView profilePhotoIv,
      ConstraintLayout rootView, RecyclerView itemList, Toolbar toolbar, TextView titleView,
      TextView caption, TextView posts) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument for the same view under a different name: coverPhoto becomes
    // backgroundImage, profilePhotoIv iconImage, caption subtitleView and posts footerView.
    this.backgroundImage = coverPhoto;
    this.iconImage = profilePhotoIv;
    this.itemList = itemList;
    this.titleView = titleView;
    this.subtitleView = caption;
    this.footerView = posts;
  }
}
