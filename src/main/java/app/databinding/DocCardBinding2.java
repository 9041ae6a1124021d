/*
 * Abstract binding base for a document card: it exposes the card's views and holds a LanvaRaFile
 * and two click listeners, which concrete subclasses receive through the abstract setters.
 * getFileIconDocument returns the thumbnail under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.like.LikeButton;
import com.quanetia.magtapp.data.db.model.LanvaRaFile;

public abstract class DocCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  /**
   * Marked nullable, and getFileIconDocument returns it unchanged, so callers of either must check
   * for null.
   */
  @Nullable
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @Nullable
  public final ImageView likeIcon;

  @NonNull
  public final TextView countText;

  /**
   * Protected so the subclass that implements the setters can store the document and listeners
   * here.
   */
  protected LanvaRaFile mDocument;

  protected View.OnClickListener mClickListener;

  protected View.OnClickListener mDownloadListener;

  protected DocCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ImageView thumbnail, TextView titleText, TextView authorText,
      LikeButton likeButton, ImageView likeIcon, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.authorText = authorText;
    this.likeIcon = likeIcon;
    this.countText = countText;
  }

  /**
   * The setters are abstract: the concrete binding decides which views each value updates.
   */
  public abstract void setDocument(@Nullable LanvaRaFile document);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setDownloadListener(@Nullable View.OnClickListener downloadListener);

  /** The file-type icon as app.docs.list.DocListAdapter names it. */
  public ImageView getFileIconDocument() { return thumbnail; }

}
