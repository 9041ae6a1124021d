/*
 * Gives container screens typed final handles on a divider, an icon, a loading card, a no-data
 * container, a course list and an empty-state text. The protected constructor sets up
 * ViewDataBinding first and then assigns each field once from the views a concrete binding has
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialCardView mcvLoading;

  @NonNull
  public final LinearLayout noDataViewCnt;

  @NonNull
  public final RecyclerView rvVideoCoursesSubCategory;

  @NonNull
  public final TextView emptyView;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView iconImage, ConstraintLayout rootView, MaterialCardView card,
      LinearLayout curvedBottomBar, RecyclerView itemList, Toolbar toolbar,
      TextView emptyStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconImage = iconImage;
    // The loading card arrives as the card argument and the no-data container as curvedBottomBar,
    // so these fields hold those two views under other names.
    this.mcvLoading = card;
    this.noDataViewCnt = curvedBottomBar;
    this.rvVideoCoursesSubCategory = itemList;
    this.emptyView = emptyStateText;
  }
}
