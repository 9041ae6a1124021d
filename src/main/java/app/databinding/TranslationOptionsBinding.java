/*
 * Declares the binding for a translation's option panel: the source and translated texts plus
 * copy, speak, share, favorite, delete and close icons, each kept as a public final field. The
 * protected translation and listener fields hold variable state. Code holding this type sets that
 * state through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.Translation;

public abstract class TranslationOptionsBinding extends ViewDataBinding {
  public final AppCompatImageView copyIcon;

  public final AppCompatImageView speakIcon;

  public final AppCompatImageView shareIcon;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView deleteIcon;

  public final AppCompatImageView closeIcon;

  public final TextView translatedText;

  public final TextView sourceText;

  /**
   * These protected fields are null until assigned, since none is set in the constructor.
   */
  protected Translation translation;

  protected View.OnClickListener favoriteClickListener;

  protected View.OnClickListener deleteClickListener;

  protected View.OnClickListener copyClickListener;

  protected View.OnClickListener speakClickListener;

  protected View.OnClickListener shareClickListener;

  protected TranslationOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView copyIcon, AppCompatImageView speakIcon, AppCompatImageView shareIcon,
      AppCompatImageView favoriteIcon, AppCompatImageView deleteIcon,
      AppCompatImageView closeIcon, TextView sourceLabelText, TextView translatedLabelText,
      TextView translatedText, TextView sourceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIcon = copyIcon;
    this.speakIcon = speakIcon;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.deleteIcon = deleteIcon;
    this.closeIcon = closeIcon;
    this.translatedText = translatedText;
    this.sourceText = sourceText;
  }

  /**
   * Each abstract setter pairs with the protected field of the same name and type above.
   */
  public abstract void setCopyClickListener(View.OnClickListener copyClickListener);

  public abstract void setSpeakClickListener(View.OnClickListener speakClickListener);

  public abstract void setShareClickListener(View.OnClickListener shareClickListener);

  public abstract void setFavoriteClickListener(View.OnClickListener favoriteClickListener);

  public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener);

  public abstract void setTranslation(Translation translation);
}
