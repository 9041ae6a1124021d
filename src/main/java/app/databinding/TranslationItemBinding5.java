/*
 * Declares the views of a translation item card, together with a Translation variable and five
 * click-listener variables whose abstract setters a subclass implements. The views are action
 * icons, a container, a progress bar, title and subtitle text and a divider. The constructor
 * copies the views it receives into public final fields. The listener and Translation fields are
 * protected, and the abstract setters leave to the implementing class how those values reach the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationItemBinding5 extends ViewDataBinding {

  public final GGAdview adView;

  public final CardView cardView;

  public final ImageView ivCloseTranslation;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView bookmarkIcon;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView moreIcon;

  public final AppCompatImageView closeIcon;

  public final AppCompatImageView expandIcon;

  public final RelativeLayout llContainer;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  /**
   * Each listener is null until its setter assigns it, and this class does not attach any of them
   * to a view.
   */
  protected View.OnClickListener moreClickListener;

  protected View.OnClickListener closeClickListener;

  protected View.OnClickListener shareClickListener;

  protected View.OnClickListener bookmarkClickListener;

  protected View.OnClickListener playClickListener;

  protected Translation translation;

  /**
   * Arguments arrive in layout order, with eight AppCompatImageView parameters in a row after
   * ivCloseTranslation. A subclass must keep this order, because a swap compiles but wires a field
   * to the wrong icon.
   */
  protected TranslationItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adView, CardView cardView, AppCompatImageView backIcon,
      ImageView ivCloseTranslation, AppCompatImageView shareIcon, AppCompatImageView bookmarkIcon, AppCompatImageView pauseIcon,
      AppCompatImageView playIcon, AppCompatImageView moreIcon, AppCompatImageView closeIcon, AppCompatImageView expandIcon,
      RelativeLayout llContainer, ProgressBar progressBar, TextView headerText,
      TextView labelText, TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cardView = cardView;
    this.ivCloseTranslation = ivCloseTranslation;
    this.shareIcon = shareIcon;
    this.bookmarkIcon = bookmarkIcon;
    // playIcon and the icons after it take the parameter of the same name. The pauseIcon argument
    // just before them gets no field.
    this.playIcon = playIcon;
    this.moreIcon = moreIcon;
    this.closeIcon = closeIcon;
    this.expandIcon = expandIcon;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    // titleText and subtitleText take the third and fourth TextView arguments. headerText and
    // labelText come before them in the list.
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setShareClickListener(View.OnClickListener shareClickListener);

  public abstract void setBookmarkClickListener(
      View.OnClickListener bookmarkClickListener);

  public abstract void setPlayClickListener(View.OnClickListener playClickListener);

  public abstract void setMoreClickListener(View.OnClickListener moreClickListener);

  public abstract void setCloseClickListener(View.OnClickListener closeClickListener);

  /**
   * Abstract, so how the Translation entity's values reach the card's views is decided by the
   * implementing class.
   */
  public abstract void setTranslation(Translation translation);
}
