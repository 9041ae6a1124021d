/*
 * Links a word detail view tree to its parent holder, with no data bound. The constructor maps
 * eight slots, with the root frame at 0 and seven id-listed views at 1 to 7. It passes the seven
 * to the parent in its parameter order and keeps the frame itself. invalidateAll sets one flag and
 * executeBindings clears it, so hasPendingBindings is true only until the first bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class WordDetailBinding3 extends SettingsRowBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout frameLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clResultMeaningDetail, 1);
        sViewsWithIds.put(R.id.tvWord, 2);
        sViewsWithIds.put(R.id.ivTextToSpeechDetail, 3);
        sViewsWithIds.put(R.id.clMeaningContainer, 4);
        sViewsWithIds.put(R.id.mcvWordImage, 5);
        sViewsWithIds.put(R.id.ivWordDetailImage, 6);
        sViewsWithIds.put(R.id.tvWordDetail, 7);
    }

    public WordDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WordDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order: for example, slot 4 (clMeaningContainer) comes
        // first and slot 7 (tvWordDetail) last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (MaterialCardView) bindings[5], (TextView) bindings[2], (TextView) bindings[7]);
        this.frameLayout = (FrameLayout) bindings[0];
        // The frame is held only by this class; the parent receives the other seven views.
        this.frameLayout.setTag(null);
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: no observable fields are tracked here, so no field change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
