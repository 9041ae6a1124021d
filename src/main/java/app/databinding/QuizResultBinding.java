/*
 * Links a quiz result screen's nineteen views to its parent holder without binding any data. The
 * constructor has mapBindings fill a nineteen-slot array, with the root layout at 0 and the
 * eighteen id-listed views at 1 to 18. It casts each slot, passes them to the parent in that
 * parent's parameter order, then clears the root layout's tag and schedules a bind. The single
 * flag set by invalidateAll is cleared by executeBindings, which touches no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class QuizResultBinding extends DashboardCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResults, 1);
        sViewsWithIds.put(R.id.conUser, 2);
        sViewsWithIds.put(R.id.ivImageBg, 3);
        sViewsWithIds.put(R.id.ivUserImage, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.imgHeader, 6);
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.tvFinalScore, 8);
        sViewsWithIds.put(R.id.cardAns, 9);
        sViewsWithIds.put(R.id.tvCurrentAns, 10);
        sViewsWithIds.put(R.id.tvTotalQuestion, 11);
        sViewsWithIds.put(R.id.tvCheckCorrectResult, 12);
        sViewsWithIds.put(R.id.imgPlayAgain, 13);
        sViewsWithIds.put(R.id.imgNextQuiz, 14);
        sViewsWithIds.put(R.id.imgHome, 15);
        sViewsWithIds.put(R.id.imgShare, 16);
        sViewsWithIds.put(R.id.tvHome, 17);
        // Each number here is the slot where mapBindings stores that view; the casts in the
        // private constructor read these same indexes, so both must change together.
        sViewsWithIds.put(R.id.tvShare, 18);
    }

    public QuizResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 = root slot 0 plus the 18 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private QuizResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: for example, slot 9
        // (cardAns) comes first and slot 0 second. A type that does not match the view in a slot
        // makes the cast throw when the binding is built.
        super(bindingComponent, root, 0, (CardView) bindings[9], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[10], (MaterialTextView) bindings[8], (MaterialTextView) bindings[17], (MaterialTextView) bindings[1], (MaterialTextView) bindings[18], (MaterialTextView) bindings[11], (MaterialTextView) bindings[5], (View) bindings[7]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the pending pass, because no view depends on data.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
