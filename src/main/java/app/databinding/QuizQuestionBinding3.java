/*
 * Binds two values into a quiz question screen: a title string, and a question entry whose
 * question text and user answer drive three views. Each setter stores its value, sets its own
 * dirty bit and requests a rebind. executeBindings copies and clears the bits under the instance
 * lock, then updates only the views whose inputs changed. The user answer sets the state of
 * tvNext, which is enabled with one background and text color when an answer exists and disabled
 * with another when the answer is empty. The constructor collects 18 slots, clears the tags of the
 * three bound views and queues a full first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList;

/**
 * Binds the quiz title to tvQuestion and a question entry to tvNext and tvScore.
 */
public class QuizQuestionBinding3 extends QuizDetailBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // State Field Declarations
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 17. Slots 0 to 3 are the root and the three bound views, which are
        // found from their tags.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.progressHorizontal, 6);
        sViewsWithIds.put(R.id.linLive, 7);
        sViewsWithIds.put(R.id.tvLiveCount, 8);
        sViewsWithIds.put(R.id.svQuestion, 9);
        sViewsWithIds.put(R.id.cardImage, 10);
        sViewsWithIds.put(R.id.ivCategoryImage, 11);
        sViewsWithIds.put(R.id.rvOptions, 12);
        sViewsWithIds.put(R.id.fl_ad, 13);
        sViewsWithIds.put(R.id.newsImage, 14);
        sViewsWithIds.put(R.id.adDescription, 15);
        sViewsWithIds.put(R.id.btnOpen, 16);
        sViewsWithIds.put(R.id.ivGIFAnim, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The title and question entry are the only accepted ids; any other id returns false. A
        // value of the wrong type throws at the cast.
        if (134 == variableId) {
            setQuizTitle((String) variable);
        } else if (133 == variableId) {
            setQuizQuestions((QuizQuestionList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

@Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is part of both masks tested in executeBindings, 0xa and 0xc, so this
                // one bit reruns every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setQuizDetail(@Nullable QuizDetail quizDetail) {
    }
        @Override
        public void setQuizTitle(@Nullable String quizTitle) {
        this.mQuizTitle = quizTitle;
        synchronized(this) {
                // Bit 0x2 marks the title. Under mask 0xa, a title change alone refreshes only
                // tvQuestion.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
        @Override
        public void setQuizQuestions(@Nullable QuizQuestionList quizQuestions) {
        this.mQuizQuestions = quizQuestions;
        synchronized(this) {
                // Bit 0x4 marks the question entry. Mask 0xc then refreshes tvNext and tvScore but
                // not tvQuestion.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
        @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quizTitle = this.mQuizTitle;
        com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList quizQuestions = this.mQuizQuestions;
        java.lang.String quizQuestionsQuestion = null;
        boolean quizQuestionsUserAnswerIsEmpty = false;
        android.graphics.drawable.Drawable tvNextAndroidDrawableBlueCurvedBackgroundBookTvNextAndroidDrawableCurvedBoxBorderGrayBackground = null;
        java.lang.String quizQuestionsUserAnswer = null;
        boolean tvNextTvNextBooleanFalseTvNextBooleanTrue = false;
        int tvNextContextColorQuizGreyTvNextContextColorOnlyWhite = 0;

        if ((dirtyFlags & 0xcL) != 0) {
                 // A null entry leaves both the question and the answer null.
                 if(quizQuestions != null) {
                    quizQuestionsQuestion = quizQuestions.getQuestion();
                    quizQuestionsUserAnswer = quizQuestions.getUserAnswer();
        }


        // Only a non-null empty answer sets the flag; a null answer leaves it false. Example: an
        // answer of "" disables tvNext and gives it curved_box_border_gray_background with
        // quiz_gray text. A null entry enables it and gives it blue_curved_background_book with
        // only_white text.
        if (quizQuestionsUserAnswer != null) {
                    quizQuestionsUserAnswerIsEmpty = quizQuestionsUserAnswer.isEmpty();
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(quizQuestionsUserAnswerIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }


        // read tvNext.Enabled
        tvNextTvNextBooleanFalseTvNextBooleanTrue = !quizQuestionsUserAnswerIsEmpty;
        // read tvNext.Background
        tvNextAndroidDrawableBlueCurvedBackgroundBookTvNextAndroidDrawableCurvedBoxBorderGrayBackground = AppCompatResources.getDrawable(tvNext.getContext(), quizQuestionsUserAnswerIsEmpty ? R.drawable.curved_box_border_gray_background : R.drawable.blue_curved_background_book);
        // read tvNext.TextColor
        tvNextContextColorQuizGreyTvNextContextColorOnlyWhite = ViewDataBinding.getColorFromResource(tvNext, quizQuestionsUserAnswerIsEmpty ? R.color.quiz_gray : R.color.only_white);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All three tvNext properties come from the same flag, so they always change together.
            ViewBindingAdapter.setBackground(this.tvNext, tvNextAndroidDrawableBlueCurvedBackgroundBookTvNextAndroidDrawableCurvedBoxBorderGrayBackground);
            this.tvNext.setEnabled(tvNextTvNextBooleanFalseTvNextBooleanTrue);
            this.tvNext.setTextColor(tvNextContextColorQuizGreyTvNextContextColorOnlyWhite);
            // tvScore receives the question text through capitalizeText.
            com.quanetia.magtapp.util.ui.BindingsKt.capitalizeText(this.tvScore, quizQuestionsQuestion);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when bit 0x2 or 0x8 is set, covering a title change or a full invalidation.
            TextViewBindingAdapter.setText(this.tvQuestion, quizTitle);
        }
    }

    public QuizQuestionBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, the three bound views and fourteen id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private QuizQuestionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on slots 0 to 3 were only needed to locate these views, so they are cleared
        // once the views are found.
        this.tvNext.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvScore.setTag(null);
// invalidateAll sets 0x8, so the first pass applies the title, the question and the button state
// together.
setRootTag(root);
        invalidateAll();
    }
}
