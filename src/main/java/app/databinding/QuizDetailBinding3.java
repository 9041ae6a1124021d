/*
 * Abstract binding for a quiz question screen. It stores the title, close button, image, loading
 * bar, scroll view, the question and two option texts, and holds a quiz and a view model as bound
 * values. The quiz is written through the abstract setQuiz, which a subclass implements, and read
 * back through getQuiz.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;

public abstract class QuizDetailBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatImageView closeButton;
    public final ImageView quizImage;
    public final ProgressBar loadingBar;
    public final ScrollView contentScroll;
    public final MaterialTextView questionText;
    public final MaterialTextView optionAText;
    public final MaterialTextView optionBText;
    
    /**
     * This class declares no accessor for the view model, so it is written from a subclass or from
     * within the package.
     */
    protected quiz.QuizViewModel mQuizViewModel;
    
    protected QuizDetail mQuiz;
    
    /**
     * retryButton, optionCard, backgroundImage, optionsLayout, buttonLayout and imageOverlay are
     * accepted but not kept.
     */
    protected QuizDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, Button retryButton, AppCompatImageView closeButton
        , MaterialCardView optionCard, ImageView quizImage, ImageView backgroundImage
        , LinearLayout optionsLayout, LinearLayoutCompat buttonLayout, ImageView imageOverlay
        , ProgressBar loadingBar, ScrollView contentScroll, MaterialTextView questionText
        , MaterialTextView optionAText, MaterialTextView optionBText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.quizImage = quizImage;
        this.loadingBar = loadingBar;
        this.contentScroll = contentScroll;
        this.questionText = questionText;
        this.optionAText = optionAText;
        this.optionBText = optionBText;
    }
    public abstract void setQuiz(QuizDetail quiz);

    /**
     * Returns the last quiz stored, or null before any has been stored.
     */
    public QuizDetail getQuiz() {
        return mQuiz;
    }
}
