/*
 * Maps a word-meaning panel into superclass fields and binds no data. The panel has a word title,
 * a speech icon, a meaning text, an image card, a more-info text, and a no-meaning container with
 * its own image, progress bar and message, plus two Groups. The constructor maps fourteen slots,
 * attaches the binding to the root and calls invalidateAll. The rebind it schedules only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class WordMeaningBindingImpl extends CardGroupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All 13 inner views, including the two Groups, are found by id in slots 1 to 13. Slot 0
        // is the root, so mapBindings is told 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wordTitle, 1);
        sViewsWithIds.put(R.id.iv_text_to_speech, 2);
        sViewsWithIds.put(R.id.wordMeaning, 3);
        sViewsWithIds.put(R.id.materialCardView, 4);
        sViewsWithIds.put(R.id.cvImage, 5);
        sViewsWithIds.put(R.id.ivImage, 6);
        sViewsWithIds.put(R.id.tvMoreInfo, 7);
        sViewsWithIds.put(R.id.noMeaningContainer, 8);
        sViewsWithIds.put(R.id.ivCurrentSituation, 9);
        sViewsWithIds.put(R.id.pbLoadingWordMS, 10);
        sViewsWithIds.put(R.id.tvMessageMS, 11);
        sViewsWithIds.put(R.id.meaningGroup, 12);
        sViewsWithIds.put(R.id.noMeaningGroup, 13);
    }

    private long mDirtyFlags = -1L;

    public WordMeaningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WordMeaningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fourteen slots are passed in the superclass's order. Slot 0, the ConstraintLayout root,
        // comes first and is exposed by the superclass as root. The Groups in slots 12 and 13 sit
        // between the cards and the texts, so any change to that order must keep each slot matched
        // to its parameter type.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0],
                (MaterialCardView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (MaterialCardView) bindings[4],
                (Group) bindings[12],
                (ConstraintLayout) bindings[8],
                (Group) bindings[13],
                (ProgressBar) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        // The root was found through its layout tag, which is reset to null after mapping.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Bit 0x1 is the only flag this class sets, and it means a full rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; which views show the meaning or the no-meaning state is not set
        // through this binding.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
