/*
 * Binds an expandable question row. setExpanded and setQuestions store their values, set bits 0x1
 * and 0x2 and request a rebind, and executeBindings applies whichever bits are pending. The
 * expanded state decides whether questionCard is visible and whether an up or down arrow is drawn
 * at the end of answerText, and the question object supplies that text. setVariable routes ids 84
 * and 135 to these setters, and invalidateAll uses bit 0x4 to rebind everything.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions;

public class QuickHelpQuestionBinding extends QuestionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 come from ids. Slots 0 to 2 are the root and the two views found by
        // binding tag, which matches the three setTag(null) calls in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardQuestion, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAnswer, 4);
    }

    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public QuickHelpQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private QuickHelpQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[2]
                , (MaterialCardView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[1]
        );
        this.questionCard.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.answerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and stores nothing; a non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (84 == variableId) {
            setExpanded((Boolean) variable);
        } else if (135 == variableId) {
            setQuestions((FeatureQuestions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit 0x4, which overlaps both masks, 0x5 and 0x6, so every view
            // is refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.mExpanded = expanded;
        synchronized (this) {
            // Bit 0x1 is tested only by mask 0x5, so toggling the expanded state leaves the
            // question text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setQuestions(@Nullable FeatureQuestions questions) {
        this.mQuestions = questions;
        synchronized (this) {
            // Bit 0x2 is tested only by mask 0x6, so a new question changes the text but not the
            // visibility or the arrow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets a new bit that is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits: 0x1 expanded, 0x2 questions, 0x4 invalidate all
        boolean androidxDatabindingViewDataBindingSafeUnboxExpanded = false;
        java.lang.Boolean expanded = this.mExpanded;
        com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions questions = this.mQuestions;
        java.lang.String questionsQuestion = null;
        int questionsExpandedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable questionLabelAndroidDrawableArrowUpQuestionLabelAndroidDrawableArrowDown = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null expanded value unboxes to false, so an unset state shows the card as GONE
            // with the down arrow.
            androidxDatabindingViewDataBindingSafeUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x5L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxExpanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            // For example, expanded true gives View.VISIBLE and ic_arrow_up, and false gives
            // View.GONE and ic_arrow_down. Both drawables are resolved through answerText's
            // context.
            questionsExpandedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            questionLabelAndroidDrawableArrowUpQuestionLabelAndroidDrawableArrowDown = (androidxDatabindingViewDataBindingSafeUnboxExpanded) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.answerText.getContext(), com.quanetia.magtapp.R.drawable.ic_arrow_up) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.answerText.getContext(), com.quanetia.magtapp.R.drawable.ic_arrow_down);
        }

        if (((dirtyFlags & 0x6L) != 0)) {


            // A null questions object leaves the text null, and that null is still bound to
            // answerText below.
            if (questions != null) {
                // read questions.getQuestion()
                questionsQuestion = questions.getQuestion();
            }
        }

        // These updates use the same 0x5 mask as the block that computed their values. Without
        // that match they would apply the initial placeholders: 0, which equals View.VISIBLE, and
        // a null drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            this.questionCard.setVisibility(questionsExpandedViewVISIBLEViewGONE);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.answerText, questionLabelAndroidDrawableArrowUpQuestionLabelAndroidDrawableArrowDown);
        }
        // Shares mask 0x6 with the read above, so the text is set only in a pass where it was
        // freshly read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerText, questionsQuestion);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
