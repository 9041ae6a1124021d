/*
 * Keeps the question text and two option texts of a quiz screen as public final fields, and
 * declares two bindable values: an answer String and a QuizQuestionList. No setters or getters are
 * declared. Because the fields are protected, code outside this package reaches them only through
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList;

public abstract class QuizQuestionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView questionText;

    @NonNull
    public final MaterialTextView optionAText;

    @NonNull
    public final MaterialTextView optionBText;

    /**
     * answer and questions start as null. Any binding that reads them must cope with null until a
     * subclass assigns them.
     */
    @Bindable
    protected String answer;

    @Bindable
    protected QuizQuestionList questions;

    /**
     * Only questionText, optionAText and optionBText are stored. The other twelve of the fifteen
     * view arguments, including the ad view, both option cards, the list and the loader, are
     * accepted and dropped.
     */
    protected QuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, GGAdview advertisement, MaterialCardView cardA, MaterialCardView cardB, AppCompatImageView answerIcon, ImageView cardIcon, AppCompatImageView questionIcon, LinearLayoutCompat layout, ProgressBar questionLoader, RecyclerView questionsList, NestedScrollView questionsView, Toolbar toolbar, MaterialTextView titleText, @NonNull MaterialTextView questionText, @NonNull MaterialTextView optionAText, @NonNull MaterialTextView optionBText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionText = questionText;
        this.optionAText = optionAText;
        this.optionBText = optionBText;
    }
}
