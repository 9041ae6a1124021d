/*
 * Finds a word detail block's views under a RelativeLayout root. They are a scroll view, an inner
 * layout, the word title, a text-to-speech icon, a detail image in a card and the definition text.
 * No data is bound. The constructors map eight slots into the ItemScrollBinding parent's fields,
 * and invalidateAll and executeBindings set and clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quanetia.magtapp.R;

public class WordDetailBinding2 extends ItemScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sv_meaning_3, 1);
        sViewsWithIds.put(R.id.cl_meaning_2, 2);
        sViewsWithIds.put(R.id.tv_word_title, 3);
        sViewsWithIds.put(R.id.iv_text_to_speech, 4);
        sViewsWithIds.put(R.id.mcvDetailImage, 5);
        sViewsWithIds.put(R.id.ivDetailImage, 6);
        sViewsWithIds.put(R.id.tv_word_definiton, 7);
    }

    /**
     * Starts with all bits set, so a pass is pending until the first one runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public WordDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    private WordDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: the inner layout (slot 2) comes first and the root
        // (slot 0) second.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (MaterialCardView) bindings[5]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        // footerLayout holds slot 0, the root, so its tag is cleared before setRootTag stores this
        // binding there.
        this.footerLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
