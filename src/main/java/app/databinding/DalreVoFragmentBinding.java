/*
 * Binds a coordinator-based screen layout with an app bar, a collapsing toolbar, document-type
 * icons, category lists, a permission panel, a bottom navigation bar and one included layout. The
 * constructor resolves 27 view slots, hands them to the parent type and registers the included
 * layout's binding as a child, so pending state, invalidation and execution are forwarded to it.
 * The only bound expression is the isLoading flag, which toggles the visibility of the main
 * RecyclerView and the title text. Changes reported by the child binding mark bit 0x1 but do not
 * by themselves change the views here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class DalreVoFragmentBinding extends HomeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(27)).setIncludes(0, new String[]{"content_mag_doc"}, new int[]{3}, new int[]{R.layout.content_mag_doc});
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 4);
        // This map assigns slots 4 to 26 to views found by id. Slot 3 is reserved for the included
        // layout declared just above, and slots 0 to 2 go to the root and to the views that carry
        // binding tags.
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.toolbar_layout, 5);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.tvExploreFromYourDevice, 6);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.constraintLayout4, 7);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.iv_pdf_dalrevo_card, 8);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.iv_word_dalrevo_card, 9);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.iv_ppt_dalrevo_card, 10);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.iv_xls_dalrevo_card, 11);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.iv_open_file_dalrevo_card, 12);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.textView11, 13);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.rvDocumentFeaturedCategory, 14);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.rvDocumentCategory, 15);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.rvDocumentCategoryIndicator, 16);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.tvCurrentSelection, 17);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.toolbar, 18);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.goBack, 19);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.toolbar_main_title, 20);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.uploadBtn, 21);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.searchBtn, 22);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.dalreVoPermissionLayout, 23);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.allowPermission, 24);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.glLibrary, 25);
        DalreVoFragmentBinding.sViewsWithIds.put(R.id.b_n_mag_doc, 26);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public DalreVoFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 27 is the total slot count: the root, two tagged views, the include and 23 views found
        // by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, DalreVoFragmentBinding.sIncludes, DalreVoFragmentBinding.sViewsWithIds));
    }

    private DalreVoFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, which onFieldChange maps to
        // the included binding. The arguments follow the parent constructor's parameter order, not
        // the slot numbers.
        super(bindingComponent, root, 1, (View) bindings[24], (AppBarLayout) bindings[4], (BottomNavigationView) bindings[26], (ConstraintLayout) bindings[7], (VideoPlayerBinding5) bindings[3], (Guideline) bindings[25], (ImageView) bindings[19], (ImageView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[11], (ConstraintLayout) bindings[23], (RecyclerView) bindings[2], (RecyclerView) bindings[15], (ScrollingPagerIndicator) bindings[16], (RecyclerView) bindings[14], (ImageView) bindings[22], (TextView) bindings[13], (Toolbar) bindings[18], (CollapsingToolbarLayout) bindings[5], (TextView) bindings[20], (MaterialTextView) bindings[1], (TextView) bindings[17], (LinearLayout) bindings[6], (ImageView) bindings[21]);
        // Links the included layout's binding to this one as a child. The forwarding in
        // hasPendingBindings, invalidateAll and executeBindings relies on this link.
        setContainedBinding(drawerContent);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The RecyclerView (slot 2) and the title (slot 1) are the two tagged views, and their
        // tags are cleared once they are resolved.
        this.recyclerView.setTag(null);
        title.setTag(null);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work counts if this binding has dirty bits or if the child has pending bindings
        // of its own, so a flush covers both levels.
        return drawerContent.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and lies inside the 0x6 mask tested in executeBindings,
            // so the next pass reapplies the loading visibility. The child is invalidated too,
            // which keeps both levels in step.
            mDirtyFlags = 0x4L;
        }
        drawerContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0: {
                return onContentChanged((VideoPlayerBinding5) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onContentChanged(final VideoPlayerBinding5 videoPlayerBinding5, final int fieldId) {
        // Only field id 0 of the child counts as a change here, and it sets bit 0x1. That bit lies
        // outside the 0x6 mask, so the pass it triggers leaves the visibility calls untouched and
        // only re-executes the child.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        boolean isLoadingBoolean = false;
        synchronized (this) {
            // Reads and clears the flags under the lock, so flags set during this pass are kept
            // for the next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isLoading = this.isLoading;
        int headerViewVISIBLEViewVISIBLE = 0;
        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 is 0x4, so the first
        // pass computes the visibility. It comes out GONE while isLoading is still null.
        if ((mDirtyFlags & 0x6L) != 0L) {
            // safeUnbox turns a null isLoading into false.
            isLoadingBoolean = ViewDataBinding.safeUnbox(isLoading);
            if ((mDirtyFlags & 0x6L) != 0L) {
                if (isLoadingBoolean) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            // Both views are shown only while loading.
            headerViewVISIBLEViewVISIBLE = (isLoadingBoolean ? View.VISIBLE : View.GONE);
        }
        if ((mDirtyFlags & 0x6L) != 0L) {
            this.recyclerView.setVisibility(headerViewVISIBLEViewVISIBLE);
            title.setVisibility(headerViewVISIBLEViewVISIBLE);
        }
        // The child binding is executed on every pass, even when none of this binding's own bits
        // were set.
        executeBindingsOn(this.drawerContent);
    }

}
