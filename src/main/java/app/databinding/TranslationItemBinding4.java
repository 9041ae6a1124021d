package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for one translation card holding a source text and a target text.
 */
public abstract class TranslationItemBinding4 extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final ConstraintLayout layout;

  public final ImageView ivOption;

  public final MaterialTextView textView;

  protected String sourceText;

  protected String targetText;

  /**
   * The copy icon is stored as a field so callers can attach their own handlers to it.
   */
  protected TranslationItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout layout, ImageView ivOption,
      MaterialTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layout = layout;
    this.ivOption = ivOption;
    this.textView = textView;
  }

  public abstract void setSourceText(String sourceText);

  public abstract void setTargetText(String targetText);
}
