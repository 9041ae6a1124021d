/*
 * Binds a card layout with a progress bar, a CardView holding a ConstraintLayout form, an image,
 * and title, subtitle and close text views. These are passed to LoadingCardBinding, and the
 * ConstraintLayout root is kept privately. No expressions are bound and nothing is observed, so a
 * binding pass only clears the pending flag that invalidateAll sets. The binding itself never
 * writes to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class NotSupportedCardBinding extends LoadingCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.progressBar, 1);
        // Slots 1 to 7 are assigned by id here. Slot 0, the root, is resolved from the layout's
        // own tag.
        NotSupportedCardBinding.sViewsWithIds.put(R.id.cardNotSupportedView, 2);
        NotSupportedCardBinding.sViewsWithIds.put(R.id.cl_form, 3);
        NotSupportedCardBinding.sViewsWithIds.put(R.id.img, 4);
        NotSupportedCardBinding.sViewsWithIds.put(R.id.txtTitle, 5);
        NotSupportedCardBinding.sViewsWithIds.put(R.id.txtSubTitle, 6);
        NotSupportedCardBinding.sViewsWithIds.put(R.id.txtClose, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public NotSupportedCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, NotSupportedCardBinding.sIncludes, NotSupportedCardBinding.sViewsWithIds));
    }

    private NotSupportedCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the parent constructor's order, so positions differ from slot
        // numbers: the card (slot 2) comes first and the progress bar (slot 1) fourth.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag bit. It stays set until executeBindings runs, and that is what
            // hasPendingBindings checks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since the layout has no bound expressions.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

}
