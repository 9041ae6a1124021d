/*
 * Holds the views of a word meaning card and passes them to ContainerBinding4 without binding any
 * values. The views include title, meaning, synonym and antonym texts, groups for the synonyms and
 * antonyms, a text-to-speech icon and a scroll container. A fifteen-slot array holds the
 * RelativeLayout root in slot 0 and the fourteen listed ids in slots 1 to 14. The dirty flag only
 * tracks whether a pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class WordMeaningBinding extends ContainerBinding4 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slots must stay aligned with the casts in the private constructor. Slot 12 is cast
        // to a Group and slot 7 to an ImageView, so mapping an id to a slot of a different widget
        // type fails with ClassCastException at construction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardView, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.sv_meaning_2, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cl_meaning_2, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_anto_title, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_syn_title, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_word_title, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_text_to_speech, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_mean_title, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_meaning_word, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_synonms_mean, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_anotym_mean, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.group_syn, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.group_antyn, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMoreEnglishMean, 14);
    }

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public WordMeaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14: the root plus the fourteen ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private WordMeaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order; for example, the root in slot 0 is
        // the third argument and slot 13 (group_antyn) comes before slot 12 (group_syn).
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (Group) bindings[13]
                , (Group) bindings[12]
                , (ImageView) bindings[7]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (MaterialTextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
        );
        // Only the root carried a binding tag; every other view was found by id, so only the
        // root's tag needs clearing.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 left by the field initializer with the single invalidate bit, then
            // schedules a pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update, so the pass only marks the binding as no longer
            // pending.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
