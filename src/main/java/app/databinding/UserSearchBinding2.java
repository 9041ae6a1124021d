package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with one variable, the searching flag, which drives the loading bar's visibility.
 */
public class UserSearchBinding2 extends SearchBinding4  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.toolbar_common, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.llViewContainer, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.goBack, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.etSearchBox, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvName, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.clearField, 7);
        viewsWithIds.put(com.quanetia.magtapp.R.id.constraintLayout5, 8);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvUsers, 9);
        viewsWithIds.put(com.quanetia.magtapp.R.id.progressBarBottom, 10);
        viewsWithIds.put(com.quanetia.magtapp.R.id.vsLocationGroup, 11);
    }


    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    // bit 0x1: searching changed, bit 0x2: invalidate all
    private long dirtyFlags = -1L;

    public UserSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                12, includes, viewsWithIds));
    }
    private UserSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the loading bar; it carries no id entry, so it is found by its binding tag and
        // has that tag cleared below.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.ProgressBar) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11]    )
        );

        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // The stub needs this binding as its container so an inflated empty-state layout can be
        // executed from here.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (144 == variableId) {
            setSearching((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setSearching(Boolean Searching) {
        // The field is written before the flag is set so a rebind picked up right after sees the
        // new value.
        this.searching = Searching;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 144 is the property id passed to notifyPropertyChanged for observers of this property.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so a change arriving during binding
        // schedules another pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean Searching = this.searching;
        int androidxDatabindingViewDataBindingSafeUnboxSearching;

        // Mask 0x3 covers a searching change or a full invalidate; bits 0x8 and 0x4 record which
        // branch was taken.
        long dirtyFlagMask0 = dirtyFlags & 0x3L;
        if (dirtyFlagMask0 != 0L) {
            // A null flag unboxes to false, so the loading bar is hidden when searching was never
            // set.
            boolean dynamicSearching = ViewDataBinding.safeUnbox(Searching);
            if (dirtyFlagMask0 != 0) {
                dirtyFlags |= dynamicSearching ? 0x8L : 0x4L;
            }
            androidxDatabindingViewDataBindingSafeUnboxSearching = dynamicSearching ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // This value is used only when the mask is set, so the 0 here is never applied.
            androidxDatabindingViewDataBindingSafeUnboxSearching = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxSearching);
        }
        if (this.emptyStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.emptyStub.getBinding());
        }
    }
}
