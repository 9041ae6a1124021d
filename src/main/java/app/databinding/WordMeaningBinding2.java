/*
 * Binds a word-meaning dialog layout that only exposes its views. It declares no variables and no
 * observed fields, and its binding pass writes nothing to any view. The constructor casts the
 * thirteen mapped slots into the superclass's view fields, including the root ConstraintLayout at
 * slot 0. It then clears the tag on this.root and calls invalidateAll, which sets bit 1 and
 * requests a pass that only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class WordMeaningBinding2 extends DialogBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids map to slots 1 to 12; with the root at slot 0 this gives the 13 slots passed to
     * mapBindings.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cardMeaning, 1);
        viewIds.put(R.id.tvType, 2);
        viewIds.put(R.id.tvCategory, 3);
        viewIds.put(R.id.tvWord, 4);
        viewIds.put(R.id.tvMeaning, 5);
        viewIds.put(R.id.ivTransletArrow, 6);
        viewIds.put(R.id.barrierTranslet, 7);
        viewIds.put(R.id.relImage, 8);
        viewIds.put(R.id.cardImage, 9);
        viewIds.put(R.id.ivImage, 10);
        viewIds.put(R.id.spaceBottom, 11);
        viewIds.put(R.id.tvNext, 12);
    }

    /**
     * -1 means every bit is pending until the constructor's invalidateAll resets it to bit 1.
     */
    private long dirtyFlags = -1L;

    public WordMeaningBinding2(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 13, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        // fieldCount is 0, so no child or observable is registered and every change report returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    private WordMeaningBinding2(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 0,
                (Barrier) bindings[7],
                (com.google.android.material.card.MaterialCardView) bindings[9],
                (com.google.android.material.card.MaterialCardView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.RelativeLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.Space) bindings[11],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[12],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[4]);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
