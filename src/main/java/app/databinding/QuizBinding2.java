/*
 * Declares the abstract binding for a quiz screen, with final references to its ad view, quiz and
 * result cards, images, options layout, progress bar, question list, scroll view and four text
 * views, all set once by the protected constructor. It also declares setters for the title, the
 * question list and the quiz detail, which a concrete subclass implements. The title and
 * quizQuestions fields are protected so a subclass can hold the first two values; the detail has
 * no field here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList;

public abstract class QuizBinding2 extends ViewDataBinding {
  @NonNull
  public final GGAdview adView;

  @NonNull
  public final MaterialCardView quizCard;

  @NonNull
  public final MaterialCardView resultCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayoutCompat optionsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView questionCountView;

  @NonNull
  public final MaterialTextView timerView;

  @NonNull
  public final MaterialTextView titleView;

  @NonNull
  public final MaterialTextView scoreView;

  /**
   * Not final, so a subclass's setTitle can replace the value each time it is called.
   */
  protected String title;

  /**
   * Holds the question list for subclass use; this class never assigns it.
   */
  protected QuizQuestionList quizQuestions;

  protected QuizBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GGAdview adView, MaterialCardView quizCard, MaterialCardView resultCard,
      AppCompatImageView iconImage, ImageView coverImage, LinearLayoutCompat optionsLayout,
      ProgressBar progressBar, RecyclerView questionList, NestedScrollView scrollView,
      Toolbar toolbar, MaterialTextView questionCountView, MaterialTextView timerView,
      MaterialTextView titleView, MaterialTextView scoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.quizCard = quizCard;
    this.resultCard = resultCard;
    this.iconImage = iconImage;
    this.coverImage = coverImage;
    this.optionsLayout = optionsLayout;
    this.progressBar = progressBar;
    this.questionList = questionList;
    this.scrollView = scrollView;
    this.questionCountView = questionCountView;
    this.timerView = timerView;
    this.titleView = titleView;
    this.scoreView = scoreView;
  }

  /**
   * Accepts null; how a null title is shown is left to the implementing subclass.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setQuizQuestions(@Nullable QuizQuestionList quizQuestions);

  /**
   * Unlike the other two setters, this one has no backing field in this class, so a subclass must
   * keep the detail itself if it needs it later.
   */
  public abstract void setQuizDetail(@Nullable QuizDetail quizDetail);
}
