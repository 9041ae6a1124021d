/*
 * Binds a quiz question screen: it reads the answer string and a QuizQuestionList held by
 * QuizQuestionBinding and writes them into three text views, with the question view's background,
 * text color and enabled state chosen from whether the user's answer is empty. invalidateAll and
 * executeBindings share mDirtyFlags under the instance lock. Bit 0x4 gates the question-driven
 * views, bit 0x2 gates the answer text, and 0x8, a full rebind, falls in both masks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class QuizQuestionBinding2 extends QuizQuestionBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 15 are filled by id; slots 0 to 3 are absent, so mapBindings finds the root and
     * the three text views through layout tags.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.toolbar, 4);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 5);
        viewIds.put(com.quanetia.magtapp.R.id.progressHorizontal, 6);
        viewIds.put(com.quanetia.magtapp.R.id.linLive, 7);
        viewIds.put(com.quanetia.magtapp.R.id.tvLiveCount, 8);
        viewIds.put(com.quanetia.magtapp.R.id.svQuestion, 9);
        viewIds.put(com.quanetia.magtapp.R.id.cardImage, 10);
        viewIds.put(com.quanetia.magtapp.R.id.ivCategoryImage, 11);
        viewIds.put(com.quanetia.magtapp.R.id.rvOptions, 12);
        viewIds.put(com.quanetia.magtapp.R.id.fl_ad, 13);
        viewIds.put(com.quanetia.magtapp.R.id.adUnitGG, 14);
        viewIds.put(com.quanetia.magtapp.R.id.ivGIFAnim, 15);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public QuizQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 covers slots 0 through 15; the highest id slot is 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private QuizQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow QuizQuestionBinding's parameter order, not slot order, so each cast
        // must match the view at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.greedygame.core.adview.general.GGAdview) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three text views are written from code in executeBindings, so their layout tags
        // are reset like the root's.
        this.questionText.setTag(null);
        this.optionAText.setTag(null);
        this.optionBText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 is in both masks 0xc and 0xa, so a full rebind refreshes the question
                // views and the answer text.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // method runs raises new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The answer field, not anything read from questions, is what optionAText receives at the
        // end.
        java.lang.String questionTitle = this.answer;
        java.lang.String questionsUserAnswer = null;
        java.lang.String questionsQuestion = null;
        com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList questions = this.questions;
        boolean questionsUserAnswerIsEmpty = false;
        boolean questionTextEnabled = false;
        android.graphics.drawable.Drawable questionTextViewAndroidBackgroundDrawable = null;
        int questionsUserAnswerIsEmptyQuestionsTextColorQuizGrayQuestionsTextColorOnlyWhite = 0;

        // Example: a userAnswer of "" gives isEmpty true, so the view is disabled with the gray
        // border drawable and quiz_gray text; a userAnswer of "B" gives enabled, the blue
        // background and only_white text. When questions or its userAnswer is null, isEmpty stays
        // false and the answered styling applies.
        if ((dirtyFlags & 0xcL) != 0) {
                if (questions != null) {
                    // read questions.question
                    questionsQuestion = questions.getQuestion();
                    // read questions.userAnswer
                    questionsUserAnswer = questions.getUserAnswer();
                }

                if (questionsUserAnswer != null) {
                    // read questions.userAnswer.isEmpty()
                    questionsUserAnswerIsEmpty = questionsUserAnswer.isEmpty();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(questionsUserAnswerIsEmpty) {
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

                    // the question view stays enabled until an answer is given
                    questionTextEnabled = !questionsUserAnswerIsEmpty;

                    // read questions.userAnswer.isEmpty() ? @drawable/curved_box_border_gray_background : @drawable/blue_curved_background_book
                    questionTextViewAndroidBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.questionText.getContext(), questionsUserAnswerIsEmpty ? com.quanetia.magtapp.R.drawable.curved_box_border_gray_background : com.quanetia.magtapp.R.drawable.blue_curved_background_book);

                    // read questions.userAnswer.isEmpty() ? @color/quiz_gray : @color/only_white
                    questionsUserAnswerIsEmptyQuestionsTextColorQuizGrayQuestionsTextColorOnlyWhite = ViewDataBinding.getColorFromResource(this.questionText, questionsUserAnswerIsEmpty ? com.quanetia.magtapp.R.color.quiz_gray : com.quanetia.magtapp.R.color.only_white);
            }
        // The values computed above are applied only when bit 4 or 8 was set; optionBText receives
        // the question string through capitalizeText, and questionText gets its background,
        // enabled state and color.
        if ((dirtyFlags & 0xcL) != 0) {
            com.quanetia.magtapp.util.ui.BindingsKt.capitalizeText(this.optionBText, questionsQuestion);

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.questionText, questionTextViewAndroidBackgroundDrawable);
            this.questionText.setEnabled(questionTextEnabled);
            this.questionText.setTextColor(questionsUserAnswerIsEmptyQuestionsTextColorQuizGrayQuestionsTextColorOnlyWhite);
        }
        // Runs for bit 2 or a full rebind; questionTitle may be null when answer has not been set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionAText, questionTitle);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }
}
