/*
 * Declares the binding shape for a list item showing a title, view count, downloads and earnings
 * inside a container. The constructor takes the item's views, keeps five of them as public final
 * fields and forwards the binding arguments to ViewDataBinding. The two protected fields hold the
 * item's click handler and data for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.ElriBexAdapter;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.TappWithImage;

public abstract class TappItemBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView downloadsView;

  public final TextView earnedView;

  public final TextView titleView;

  public final TextView viewCountView;

  /**
   * Listener type nested in ElriBexAdapter; like tappWithImage it is null until assigned.
   */
  protected ElriBexAdapter.ElriBexListener clickHandler;

  protected TappWithImage tappWithImage;

  protected TappItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adview, Barrier barrier, ConstraintLayout includedLayout,
      androidx.cardview.widget.CardView bottomStrip, MaterialCardView thumbnailView, ImageView thumbnail,
      TextView titleView, LinearLayout container, TextView viewCountView,
      TextView downloadsView, TextView earnedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.viewCountView = viewCountView;
    this.downloadsView = downloadsView;
    this.earnedView = earnedView;
  }
}
