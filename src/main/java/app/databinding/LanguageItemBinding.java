package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.model.Language;

/**
 * Base for a language list item; the subclass binds the variables to the card, icons and text
 * views.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView checkIcon;

  public final ImageView deleteIcon;

  public final TextView languageName;

  public final TextView languageCode;

  /**
   * Boxed values may be null until set; subclasses decide how null is shown.
   */
  protected Boolean mSelected;

  protected Boolean mChecked;

  protected Language mLanguage;

  protected View.OnClickListener mClickListener;

  protected View.OnClickListener mDeleteClickListener;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView checkIcon, ImageView deleteIcon, TextView languageName,
      TextView languageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.deleteIcon = deleteIcon;
    this.languageName = languageName;
    this.languageCode = languageCode;
  }

  /**
   * Each setter stores its value and schedules a rebind in the concrete subclass.
   */
  public abstract void setSelected(Boolean selected);

  public abstract void setChecked(Boolean checked);

  public abstract void setLanguage(Language language);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setDeleteClickListener(View.OnClickListener deleteClickListener);
}
