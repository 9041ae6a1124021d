/*
 * Abstract binding base for a screen with a back image, a loading card, a no-data container, a
 * card list and a title. Some fields take arguments of another name: cvCard becomes mcvLoading,
 * llItems becomes noDataViewCnt and rvCards becomes rvSubCategoryVideoCourses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MaterialCardListBinding extends ViewDataBinding {
  public final ImageView goBack;

  public final MaterialCardView mcvLoading;

  public final LinearLayout noDataViewCnt;

  public final RecyclerView rvSubCategoryVideoCourses;

  public final TextView tvTitle;

  /**
   * Arguments are matched by position, so the subclass must pass views in this exact order.
   */
  protected MaterialCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, MaterialCardView cvCard, LinearLayout llItems, RecyclerView rvCards,
      Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.mcvLoading = cvCard;
    this.noDataViewCnt = llItems;
    this.rvSubCategoryVideoCourses = rvCards;
    this.tvTitle = tvTitle;
  }
}
