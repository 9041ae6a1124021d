/*
 * Binds a list layout with a RecyclerView, two ProgressBars and a TextView, and drives that text
 * view's visibility from a nullable Boolean loading variable. setLoading or setVariable stores the
 * value, marks bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags.
 * When bit 0x1 or the invalidate-all bit 0x2 is set, it shows emptyText or hides it with GONE. No
 * other view is changed by a binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShortsVideosBinding extends app.databinding.ProgressListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvShortsVidoes, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShortsVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShortsVideosBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no entry in the id map, so mapBindings can only fill it from a binding tag on
        // that view. Slots 2, 3 and 4 come from the id map.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    // bit 0x1: loading changed, bit 0x2: invalidate all
    private long dirtyFlags = -1;
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 105 is accepted, and any other id returns false. A value that is not a
        // Boolean fails the cast with ClassCastException.
        if (105 == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        // Starts at 0, which is View.VISIBLE, so only a true loading value changes it. For
        // example, setLoading(false) or null leaves the text shown, while setLoading(true) hides
        // it with GONE.
        int LoaderEmptyTextVisibility = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLoading that arrives mid-pass sets
            // its bit in the fresh field and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean Loading = this.loading;
    
        if ((dirtyFlags & 0x3L) != 0) {
            // a null value counts as false
            boolean loadingUnboxed = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x3L) != 0) {
                if(loadingUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        
            if (loadingUnboxed) {
                LoaderEmptyTextVisibility = android.view.View.GONE;
            }
        }
    
        // The visibility is written only when bit 0x1 or 0x2 is set. A pass with flags 0 leaves
        // the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyText.setVisibility(LoaderEmptyTextVisibility);
        }
    }
}
