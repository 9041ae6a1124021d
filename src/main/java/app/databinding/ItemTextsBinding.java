/*
 * Binding for a text card that keeps its card, content layout, icon and description text as
 * fields, and declares abstract setters for a headline, a subtitle, an image URL and a caption.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemTextsBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public final MaterialTextView descriptionText;

  /**
   * headline, subtitle and imageUrl stay null until assigned; nothing in this class writes them.
   */
  protected String headline;

  protected String subtitle;

  protected String imageUrl;

  protected ItemTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout contentLayout, ImageView iconImage,
      MaterialTextView textText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    // The argument named textText is stored as descriptionText.
    this.descriptionText = textText;
  }

  public abstract void setHeadline(String headline);

  public abstract void setSubtitle(String subtitle);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setCaption(String caption);
}
