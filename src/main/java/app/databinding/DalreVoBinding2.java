/*
 * Holds a file row's card, divider, title, subtitle, cover and page-count views as public final
 * fields. Protected fields hold the bound LanvaRaFile and two click listeners, mItemClickListener
 * and mLikeListener, for the concrete subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

public abstract class DalreVoBinding2 extends ViewDataBinding {
  public final MaterialCardView card;

  public final View divider;

  public final TextView titleView;

  public final TextView subtitle;

  public final ImageView coverImage;

  public final TextView pagesView;

  protected LanvaRaFile mLanvaRaFile;

  protected View.OnClickListener mItemClickListener;

  protected View.OnClickListener mLikeListener;

  protected DalreVoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, View divider, ImageView fileIcon, TextView title, TextView subtitle,
      LikeButton likeButton, ImageView cover, TextView pages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.divider = divider;
    // The title and cover arguments are exposed as titleView and coverImage, so passing views out
    // of parameter order changes what those fields show.
    this.titleView = title;
    this.subtitle = subtitle;
    this.coverImage = cover;
    this.pagesView = pages;
  }
}
