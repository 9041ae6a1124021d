/*
 * Abstract binding for an expandable help entry: a question card and an answer card with their
 * texts, driven by an expanded flag and a FeatureQuestions item set through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions;

public abstract class QuestionItemBinding extends ViewDataBinding {
  public final MaterialCardView questionCard;

  public final MaterialCardView answerCard;

  public final MaterialTextView questionText;

  public final MaterialTextView answerText;

  /**
   * Boxed flag that may be null; this class has no getter for it or for mQuestions, so only
   * subclass code reads them.
   */
  protected Boolean mExpanded;

  protected FeatureQuestions mQuestions;

  protected QuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView questionCard, MaterialCardView answerCard,
      MaterialTextView questionText, MaterialTextView answerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionCard = questionCard;
    this.answerCard = answerCard;
    this.questionText = questionText;
    this.answerText = answerText;
  }

  public abstract void setExpanded(Boolean expanded);

  public abstract void setQuestions(FeatureQuestions questions);
}
