/*
 * Binds a search screen rooted in a CoordinatorLayout whose only data-driven content is two nested
 * header bindings, topSection and bottomSection, built from the same included header layout. The
 * parent keeps no variables of its own. Its dirty bits only record that a header changed or that
 * everything was invalidated. Each invalidate, pending check and execute pass is forwarded to both
 * headers, top first. The constructor maps all 17 slots, registers both headers as contained, and
 * ends with invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultsBinding extends ListScreenBinding2 {

    /**
     * Holds the two includes. Both name the same layout, so the two headers are separate instances
     * of one binding type.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 through 16. Slot 0 is the root, slot 1 is the header container, and
     * slots 2 and 3 are the includes.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final CoordinatorLayout coordinatorRoot;

    /**
     * Bit 0x1 is topSection, 0x2 is bottomSection, 0x4 is a full invalidate; -1 marks all dirty at
     * start.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // two search headers are included inside the view at binding index 1
        sIncludes.setIncludes(1, new String[]{"item_layout_header_search_book", "item_layout_header_search_book"}, new int[]{2, 3}, new int[]{com.quanetia.magtapp.R.layout.item_layout_header_search_book, com.quanetia.magtapp.R.layout.item_layout_header_search_book});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.voiceSearchMagVideoCourse, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.clearField, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvDalreVoSearchHistory, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvMagVideoCategory, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvMagVideoCourses, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressView, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgNoFound, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.txtNoFound, 16);
    }


    public SearchResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 matches the size given to IncludedLayouts and covers indexes 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for topSection and bottomSection, matching
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[8]
                , (EditText) bindings[6]
                , (ImageView) bindings[5]
                , (AppCompatImageView) bindings[15]
                , (LabelRowBinding) bindings[2]
                , (LabelRowBinding) bindings[3]
                , (LinearLayout) bindings[1]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[13]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (Toolbar) bindings[4]
                , (TextView) bindings[16]
                , (ImageView) bindings[7]
        );
        // Both headers are registered as contained, so their own rebind requests are forwarded to
        // this binding.
        setContainedBinding(topSection);
        setContainedBinding(bottomSection);
        // Clears the lookup tag that mapBindings used on headerLayout; the root gets the same
        // treatment below.
        this.headerLayout.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, dropping the initial -1 and any header bits, then pushes the same full
            // refresh into both headers.
            this.mDirtyFlags = 0x4L;
        }
        topSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either header still has work, checked in that order.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 maps to the first header and slot 1 to the second, matching the 2 passed
                // to the constructor.
                return onChangeHeaderOne((LabelRowBinding) object, fieldId);
            case 1:
                return onChangeHeaderTwo((LabelRowBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderOne(LabelRowBinding HeaderOne, int fieldId) {
        // Only fieldId 0, the catch-all change id, is handled. Returning true has the framework
        // request a rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderTwo(LabelRowBinding HeaderTwo, int fieldId) {
        // Follows the same rule as onChangeHeaderOne, recording bit 0x2 instead.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The bits are cleared without being read, because the parent binds nothing itself.
            // Every pass just hands off to the headers.
            this.mDirtyFlags = 0;
        }
        // topSection runs before bottomSection on every pass, whichever bit was set.
        ViewDataBinding.executeBindingsOn(topSection);
        ViewDataBinding.executeBindingsOn(bottomSection);
    }
}
