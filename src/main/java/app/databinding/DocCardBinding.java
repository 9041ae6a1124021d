/*
 * Abstract binding for a document card: it keeps the accent and bottom bars, card, title,
 * subtitle, bookmark icon and page count views, and holds the document plus open and download
 * click listeners for a subclass to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

public abstract class DocCardBinding extends ViewDataBinding {
  public final View accentBar;

  public final MaterialCardView cardView;

  public final View bottomBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView bookmarkIcon;

  public final TextView pageCountView;

  /**
   * Document shown by the card, read by the subclass when binding; null until assigned.
   */
  protected LanvaRaFile mDoc;

  /**
   * Listener for opening the document, held apart from the download listener below; this class
   * declares no setter for either.
   */
  protected View.OnClickListener mOpenListener;

  protected View.OnClickListener mDownloadListener;

  /**
   * adView, shareIcon, thumbnail and heartIcon are received but not stored, so they can only be
   * found through the root view.
   */
  protected DocCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View accentBar, GGAdview adView, MaterialCardView cardView, View bottomBar,
      ImageView shareIcon, TextView titleView, TextView subtitleView, MaterialCardView thumbnail,
      LikeButton heartIcon, ImageView bookmarkIcon, TextView pageCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentBar = accentBar;
    this.cardView = cardView;
    this.bottomBar = bottomBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bookmarkIcon = bookmarkIcon;
    this.pageCountView = pageCountView;
  }
}
