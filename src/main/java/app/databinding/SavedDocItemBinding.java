/*
 * Abstract binding for a saved document row with a cover image and title; a subclass implements
 * setItem, and getItem returns the DalreVoSavedItem held in mItem, null before it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem;

public abstract class SavedDocItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView coverImage;

  public final TextView titleView;

  protected DalreVoSavedItem mItem;

  /**
   * cardView is passed in but only the root layout, cover image and title are kept.
   */
  protected SavedDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, MaterialCardView cardView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleView = titleView;
  }

  public abstract void setItem(DalreVoSavedItem item);

  /**
   * Returns the field as stored, with no copy.
   */
  public DalreVoSavedItem getItem() {
    return mItem;
  }
}
