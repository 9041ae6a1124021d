/*
 * Binds a search screen whose layout holds two included header layouts inside a container at slot
 * 1, plus thirteen views mapped by id. The constructor resolves all 17 slots with mapBindings and
 * passes the views positionally to SearchBinding2. It then registers the includes as contained
 * bindings and marks everything dirty. A long bit mask records work: invalidateAll sets the
 * all-fields bit, and onFieldChange sets one bit per include when that include reports a change.
 * executeBindings clears the mask and runs both includes' bindings. The binding therefore counts
 * as pending while its own mask or either include is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchBinding2Impl extends SearchBinding2  {

    /**
     * Tells mapBindings which include tags inside slot 1 to inflate as child bindings, and which
     * slots receive them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 17 covers slots 0 to 16; both includes belong to the container at slot 1, placed in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"item_layout_header_search_book", "item_layout_header_search_course"},
            new int[] {2, 3},
            new int[] {com.quanetia.magtapp.R.layout.item_layout_header_search_book, com.quanetia.magtapp.R.layout.item_layout_header_search_course});
        // Slots 4 to 16 come after the root at 0, the container at 1 and the includes at 2 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.voiceSearchDalreVo, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clearField, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvMagCourseSearchHistory, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvDalreVoCategory, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvMagVideoCourse, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressView, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgNoFound, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtNoFound, 16);
    }
    /**
     * The root CoordinatorLayout is kept in this class rather than the superclass, and it takes
     * slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts at -1, all bits set, so the binding reads as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public SearchBinding2Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must be one more than the highest slot used by sIncludes and sViewsWithIds, or a view
        // would be stored past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments are positional and must follow SearchBinding2's parameter order. Several share
     * a type, such as the three RecyclerViews at slots 10 to 12, so a swap would compile and put
     * views in the wrong fields.
     */
    private SearchBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 registers two local fields; id 0 is includeSearch, id 1 is includeEmpty.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (LabelRowBinding) bindings[2]
            , (ItemRelativeBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            );
        // Contained includes are executed and invalidated through this binding.
        setContainedBinding(this.includeSearch);
        setContainedBinding(this.includeEmpty);
        // contentLayout is the parent of the includes, so its binding tag is cleared like the
        // root's.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs a full pass on the first frame, covering this binding and both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-fields bit; 0x1 and 0x2 record changes from includeSearch and
                // includeEmpty.
                mDirtyFlags = 0x4L;
        }
        // Each include keeps its own dirty state, so both need separate invalidation.
        includeSearch.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because invalidateAll and the include change callbacks write the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending, because executeBindings runs
        // both.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names which registered include reported the change. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((ItemRelativeBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((LabelRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(ItemRelativeBinding IncludeSearch, int fieldId) {
        // Only fieldId 0 dirties this binding. Any other field id from the include returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true makes the framework schedule a rebind of this binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(LabelRowBinding IncludeEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 records a change from the second include. executeBindings clears
                        // it together with the other bits.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here; the pass only clears flags and forwards to the
            // includes.
            mDirtyFlags = 0;
        }
        // Forwards the pass to both includes in a fixed order: the search header first, then the
        // empty one.
        ViewDataBinding.executeBindingsOn(includeSearch);
        ViewDataBinding.executeBindingsOn(includeEmpty);
    }
}
