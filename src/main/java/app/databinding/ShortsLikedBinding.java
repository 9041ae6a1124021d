/*
 * Binds a liked-shorts list screen with a RecyclerView, top and bottom progress bars, and an
 * empty-state text whose visibility follows the loading variable. setLoading stores the value,
 * sets bit 0x1 and schedules a rebind. executeBindings then hides the text while loading is true
 * and shows it otherwise. invalidateAll sets 0x2, which the same 0x3 mask covers, so a full rebind
 * also reapplies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShortsLikedBinding extends ProgressRecyclerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2 because slot 1 is the empty text. That text carries a binding
        // expression and is found by its binding tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvShortsLikedVidoes, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBar, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 4);
    }

    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ShortsLikedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 5 slots hold the root, the empty text and three id'd views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ShortsLikedBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent receives the top progress bar (3), the bottom progress bar (4), the list (2)
        // and the empty text (1), in that order.
        super(bindingComponent, view, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Both the root and emptyText carry binding tags, so both tags are cleared after mapping.
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * hasPendingBindings
     *
     * @return true if pendingBindings are present else false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 105 is accepted; any other id returns false. A value for 105 that is
        // not a Boolean fails the cast with a ClassCastException.
        if (105 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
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

    /**
     * invalidateAll
     * @return none
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(Boolean Loading) {
        // The field is written before the flag is set, so the pass that follows reads the new
        // value.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under id 105, the same id that setVariable accepts.
        notifyPropertyChanged(105);
        // Schedules a rebind; the visibility change waits for that pass rather than being applied
        // here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int loadingViewGONEViewVISIBLE = 0;
        Boolean loadingBoolean = null;
        boolean loadingBooleanBoolean = false;
            synchronized(this) {
                // The flags are copied and cleared under the lock. A setLoading call made during
                // the pass then marks the binding dirty again instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // loading is read once, so the pass uses one snapshot even if setLoading runs
            // meanwhile.
            loadingBoolean = this.loading;


            // safeUnbox turns a null loading into false. Until setLoading is called with true, the
            // empty text is therefore visible.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read loading
                    loadingBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loadingBoolean);
                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingBooleanBoolean) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                    // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loadingBooleanBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setLoading(true) sets 0x1, and 0x1 & 0x3 = 0x1, so the text becomes GONE.
            // setLoading(false) or setLoading(null) makes it VISIBLE instead.
            this.emptyText.setVisibility(loadingViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading ? View.GONE : View.VISIBLE
        flag 3 (0x8L): loading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
