/*
 * Finds an ad item's views and hands them to the ItemActionBinding parent: an icon, a title, a
 * description, an image and an apply button, plus the root. No data variables are bound. The
 * public constructor maps the inflated tree into a six-slot array, the private one casts those
 * slots into the parent's fields, and then invalidateAll marks the binding dirty. executeBindings
 * only clears that flag, so hasPendingBindings turns false after a pass and true again after the
 * next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class AdsLayoutBinding extends ItemActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * these take slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.adsIcon, 1);
        sViewsWithIds.put(R.id.adsTitle, 2);
        sViewsWithIds.put(R.id.adsDescription, 3);
        sViewsWithIds.put(R.id.adsImage, 4);
        sViewsWithIds.put(R.id.btnApply, 5);
    }

    private final LinearLayoutCompat mRootView;
    /**
     * Starts with every bit set, so the binding reports pending work before its first pass.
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

    public AdsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array size: the root in slot 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

    private AdsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (Button) bindings[5]
        );
        this.mRootView = (LinearLayoutCompat) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
