/*
 * Abstract binding base for a quiz question screen: an image card, back and GIF images, a
 * live-count row, a loading bar, an option list, a scroll view, and text views for live count,
 * next, question and score. It declares three variables, a title String, a QuizQuestionList and a
 * QuizDetail. Each is set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList;

public abstract class QuizDetailBinding5 extends ViewDataBinding {
  public final MaterialCardView cardImage;

  public final AppCompatImageView ivBack;

  public final ImageView ivImage;

  public final AppCompatImageView ivGIFAnim;

  public final LinearLayoutCompat linLive;

  public final ProgressBar pbLoading;

  public final RecyclerView rvOptions;

  public final NestedScrollView nsvContent;

  public final MaterialTextView tvLiveCount;

  public final MaterialTextView tvNext;

  public final MaterialTextView tvQuestion;

  public final MaterialTextView tvScore;

  /**
   * mQuizTitle and mQuizQuestions are kept for subclasses. No field here holds the QuizDetail, so
   * what setQuizDetail does with its value is up to the subclass.
   */
  protected String mQuizTitle;

  protected QuizQuestionList mQuizQuestions;

  /**
   * Views are matched by position. The super call comes first, after which twelve of the views are
   * stored as public fields under the same names as their arguments.
   */
  protected QuizDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQuizTitle, Button btnRetry,
      MaterialCardView cardImage, MaterialCardView noInternetLayout,
      AppCompatImageView ivBack, ImageView ivImage, AppCompatImageView ivGIFAnim,
      LinearLayoutCompat linLive, ImageView ivBackGroundImage, ProgressBar pbLoading,
      RecyclerView rvOptions, NestedScrollView nsvContent, Toolbar toolbar,
      MaterialTextView tvLiveCount, MaterialTextView tvNext, MaterialTextView tvQuestion,
      MaterialTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivGIFAnim = ivGIFAnim;
    this.linLive = linLive;
    this.pbLoading = pbLoading;
    this.rvOptions = rvOptions;
    this.nsvContent = nsvContent;
    this.tvLiveCount = tvLiveCount;
    this.tvNext = tvNext;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
  }

  public abstract void setQuizTitle(String quizTitle);

  public abstract void setQuizQuestions(QuizQuestionList quizQuestions);

  public abstract void setQuizDetail(QuizDetail quizDetail);
}
