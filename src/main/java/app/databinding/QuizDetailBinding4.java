/*
 * Binds a quiz detail layout rooted in a RelativeLayout, filling two text views from two
 * variables: titleText from the view model's name and questionText from the quiz's category name.
 * setQuiz and setQuizViewModel each store their value, set their own dirty bit and request a
 * rebind. executeBindings then updates only the text view whose source bit, or the full-invalidate
 * bit, is set. No observable fields are registered, so changes inside either object reach the
 * views only through a fresh setter call or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail;

public class QuizDetailBinding4 extends QuizDetailBinding3 {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 14 of the 15-slot array. Slot 0 is the root, and slots 1 and 2
     * are bound text views that are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 is quiz, 0x2 is quizViewModel and 0x4 is a full invalidate. The value -1 marks
     * everything dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sv, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvTimesPlayed, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearPlaying, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgLive, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLive, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivQuiz, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnPlayQuiz, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.linearAds, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.newsImage, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.btnOpen, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 14);
    }


    public QuizDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private QuizDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (Button) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (MaterialCardView) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayoutCompat) bindings[5]
                , (ImageView) bindings[12]
                , (ProgressBar) bindings[14]
                , (ScrollView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[7]
                , (MaterialTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the lookup tags on the two text views that executeBindings writes to.
        this.titleText.setTag(null);
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks used below, 0x6 and 0x5, so a full invalidate refreshes both
            // texts.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 136 and 137 match the ids the two setters notify; other ids return false. The casts
        // throw if a value has the wrong type.
        if (136 == variableId) {
            setQuiz((QuizDetail) variable);
        } else if (137 == variableId) {
            setQuizViewModel((quiz.QuizViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter called mid-pass marks bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // read quiz
        QuizDetail quiz = this.mQuiz;
        // read quizViewModel
        quiz.QuizViewModel quizViewModel = this.mQuizViewModel;
        // read quiz != null ? quiz.getCategoryName() : null
        String quizCategoryNameString = null;
        // read quizViewModel != null ? quizViewModel.getName() : null
        String quizViewModelNameString = null;

        // Mask 0x6 means quizViewModel changed or a full invalidate. A null view model leaves the
        // name null, which clears titleText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (quizViewModel != null) {
                // read quizViewModel.getName()
                quizViewModelNameString = quizViewModel.getName();
            }
        }
        // Example: after only setQuiz, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero but 0x1 & 0x6 is
        // zero, so only the category name is read and only questionText is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            if (quiz != null) {
                // read quiz.getCategoryName()
                quizCategoryNameString = quiz.getCategoryName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quizViewModelNameString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, quizCategoryNameString);
        }
    }

    @Override
    public void setQuiz(@Nullable QuizDetail Quiz) {
        // Stored before the flag is set so the next pass reads this value.
        this.mQuiz = Quiz;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies id 136, the same id that setVariable routes to this setter.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public void setQuizViewModel(@Nullable quiz.QuizViewModel QuizViewModel) {
        // Follows the same sequence as setQuiz, using bit 0x2 and id 137.
        this.mQuizViewModel = QuizViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
}
