/*
 * Declares the views of a translation list row: four icons, a like button, title and count texts
 * and a divider. It also holds the values subclasses bind to them: a Translation, four click
 * listeners and a liked state. Subclasses implement every setter and decide how each value reaches
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final LikeButton likeButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView countText;

  public final View divider;

  protected Translation mTranslation;

  protected View.OnClickListener mOnProfileClick;

  protected View.OnClickListener mOnItemClick;

  protected View.OnClickListener mOnBookmarkClick;

  protected View.OnClickListener mOnShareClick;

  /**
   * A boxed Boolean, so it can be null until setLiked is called, as well as true or false.
   */
  protected Boolean mLikedState;

  /**
   * Only the view references are stored; the variable fields stay null until their setters run.
   */
  protected TranslationItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView secondIconEdit,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LikeButton likeButton,
      AppCompatTextView titleText, AppCompatTextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.likeButton = likeButton;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
  }

  public abstract void setTranslation(Translation translation);

  public abstract void setOnProfileClick(View.OnClickListener onProfileClick);

  public abstract void setOnItemClick(View.OnClickListener onItemClick);

  public abstract void setOnBookmarkClick(View.OnClickListener onBookmarkClick);

  public abstract void setOnShareClick(View.OnClickListener onShareClick);

  /**
   * Takes the liked state kept in mLikedState.
   */
  public abstract void setLiked(Boolean liked);
}
