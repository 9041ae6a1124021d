/*
 * Concrete binding for a referral details layout with three text views: URL, click time and
 * install time. mapBindings fills a 4-slot array with the root at 0 and the texts at 1 to 3, and
 * the constructor passes them to ThreeLabelBinding2. With no variables or observed fields,
 * dirtyFlags only tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ReferralBinding extends ThreeLabelBinding2 {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReferralUrl, 1);
        sViewsWithIds.put(R.id.tvReferralClickTime, 2);
        sViewsWithIds.put(R.id.tvReferralInstallTime, 3);
    }

    private final ConstraintLayout root;
    private long dirtyFlags = -1;

    public ReferralBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReferralBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: slot 2 (click time), slot 3 (install time) and slot 1 (URL) go to the
        // superclass in that order, not by slot number.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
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
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
