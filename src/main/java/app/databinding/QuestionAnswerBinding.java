/*
 * Wraps a question-and-answer row layout whose views are found by id and exposed through the
 * superclass, with no data expressions to evaluate. The static table assigns seven ids to indices
 * 1 through 7. mapBindings fills an eight-slot array with the ConstraintLayout root at index 0,
 * and the private constructor reorders those slots into the superclass's parameter order: the two
 * icons first, then the five text views. executeBindings only resets mDirtyFlags, so a rebind
 * requested by invalidateAll clears the pending state and changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class QuestionAnswerBinding extends ImageTextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_category_name, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_question, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_icon_answer, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_label_answer, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_label_follow_to_question, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_icon_follow_to_question, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_time, 7);
    }

    // views
    private final ConstraintLayout constraintRoot;
    /**
     * A nonzero value means a rebind is pending. It is -1 until the constructor's invalidateAll
     * sets it to 1, and the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always true, even though no variable is stored, since the layout declares none.
        boolean variableSet = true;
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 slots are the root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must follow the superclass constructor, not the index order. Indices 3 and 6
        // are the two ImageViews, then 1, 4, 5, 2 and 7 are the TextViews for category name,
        // answer label, follow-to-question label, question and time.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
