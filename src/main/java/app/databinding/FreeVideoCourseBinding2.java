/*
 * Maps a layout in which an outer relative layout holds a coordinator layout. Inside it sit an app
 * bar with a collapsing toolbar, an auto-scrolling view pager with a dots indicator, two material
 * cards and an included grid layout. No variables are bound, so executeBindings only clears the
 * pending bits and runs the include's bindings. A change from the include sets bit 0x1 and
 * invalidateAll sets 0x8; either keeps hasPendingBindings true until the next pass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class FreeVideoCourseBinding2 extends FreeVideoCourseBinding  {

    /**
     * The outer root, taken from slot 0.
     */
    private final RelativeLayout relativeRoot;

    /**
     * The coordinator at slot 1, which is also the parent the include is registered under.
     */
    private final CoordinatorLayout coordinatorRoot;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include is registered under slot 1, not 0: content_mag_freevideo_course_new sits
        // inside the coordinator and receives slot 2 of the 10-slot array.
        includedLayouts.setIncludes(1,
                new String[] {"content_mag_freevideo_course_new"},
                new int[] {2},
                new int[] {R.layout.content_mag_freevideo_course_new});
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.app_bar, 3);
        viewIds.put(R.id.toolbar_layout, 4);
        viewIds.put(R.id.mcvNewFeeds, 5);
        viewIds.put(R.id.vp_home_screen, 6);
        viewIds.put(R.id.dots_indicator, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.mcvLoading, 9);
    }

    public FreeVideoCourseBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the two roots at 0 and 1, the include at 2 and the seven viewIds entries at 3
        // to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }

    private FreeVideoCourseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example, slot 3 is
        // the first argument and the include at slot 2 the second.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (app.databinding.RecyclerGridBinding) bindings[2]
                , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (com.quanetia.magtapp.util.ui.auto_view_pager.AutoScrollViewPager) bindings[6]
        );
        this.setContainedBinding(this.includedAppBar);
        this.relativeRoot = (android.widget.RelativeLayout) bindings[0];
        // The binding tags on both roots are cleared after mapping, each right after its field is
        // set.
        this.relativeRoot.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The include is invalidated in the same call, so it also gets a full rebind.
        includedAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the include still makes this binding report pending work.
        if (includedAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((app.databinding.RecyclerGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(app.databinding.RecyclerGridBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The include is executed on every pass, including passes started only by bit 0x1.
        ViewDataBinding.executeBindingsOn(includedAppBar);
    }
}
