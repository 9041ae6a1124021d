/*
 * Binds a quiz question screen that shows a title string and the current question's text.
 * setQuizQuestions and setTitle each store their value, set their own dirty bit (0x2 or 0x4),
 * notify listeners and request a rebind, while invalidateAll sets 0x8. executeBindings clears the
 * flags under the lock and checks masks 0xa and 0xc, so each text view is updated only when its
 * own input or the invalidate bit is set. setVariable routes ids 133 and 134 to the two setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.quanetia.magtapp.util.ui.BindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuizQuestionBinding4 extends QuizBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry here, so mapBindings fills them from binding tags. They
        // become the last two constructor arguments.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressHorizontal, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linLive, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLiveCount, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.svQuestion, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardImage, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivCategoryImage, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvOptions, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvNext, 14);
    }
    @NonNull
    private final RelativeLayout mRoot;

    public QuizQuestionBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, two tag-found views at 1 and 2, and twelve id-mapped views
        // at 3 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuizQuestionBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGAdview) bindings[13]
            , (MaterialCardView) bindings[9]
            , (MaterialCardView) bindings[12]
            , (AppCompatImageView) bindings[4]
            , (ImageView) bindings[10]
            , (LinearLayoutCompat) bindings[6]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[8]
            , (Toolbar) bindings[3]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        // Clears the binding tags from the root and the two bound text views, links this binding
        // to the root, and schedules the first full pass.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.scoreView.setTag(null);
        setRootTag(root);
        invalidateAll();
        
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 133 expects a QuizQuestionList and id 134 a String, and a value of another type
        // throws ClassCastException. Any other id returns false.
        if (133 == variableId) {
            setQuizQuestions((com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList) variable);
        } else if (134 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is part of both masks checked in executeBindings, so a full invalidation
            // refreshes both text views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setQuizQuestions(@Nullable com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList QuizQuestions) {
        this.quizQuestions = QuizQuestions;
        synchronized(this) {
            // Bit 0x2 marks the question list. It is tested together with 0x8 through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String QuizTitle) {
        this.title = QuizTitle;
        synchronized(this) {
            // Bit 0x4 marks the title. It is tested together with 0x8 through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setQuizDetail(@Nullable com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail QuizDetail) {
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock, so setter calls made during this pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList quizQuestions = this.quizQuestions;
        String title = this.title;

        String androidXAppcompatWidgetMaterialTextViewQuizQuestionsQuestion = null;
        // For example, after only setTitle, dirtyFlags is 0x4. Then 0x4 & 0xa is 0, so the
        // question view is left alone, while 0x4 & 0xc is nonzero, so the title is set. A null
        // list leaves the question text null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (quizQuestions != null) {
                // read quizQuestions.question
                androidXAppcompatWidgetMaterialTextViewQuizQuestionsQuestion = quizQuestions.getQuestion();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The question text goes to BindingsKt.capitalizeText together with scoreView, even
            // when it is null.
            BindingsKt.capitalizeText(this.scoreView, androidXAppcompatWidgetMaterialTextViewQuizQuestionsQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
