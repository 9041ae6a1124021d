/*
 * Binds a shorts home screen that has no variables of its own but owns one included bottom-sheet
 * binding (peltaTorSheet) and three view stubs. Only the sheet is tracked for changes: a field-0
 * change sets dirty bit 1, and invalidateAll sets bit 2 and invalidates the sheet. executeBindings
 * clears the bits, flushes the sheet, and then flushes each stub's binding once that stub has one.
 * The constructor links the sheet and the stubs to this binding before invalidateAll starts the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.viewpager2.NestedScrollableHost;

public class HomeBinding9 extends ActivityHomeMagShortsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The bottom-sheet layout is included under slot 0 and given slot 1, which the constructor
        // casts to ImageStripBinding.
        includes.setIncludes(0, new String[]{"bottom_sheet_shorts_video"}, new int[]{1},
                new int[]{R.layout.bottom_sheet_shorts_video});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vpTab, 2);
        viewIds.put(R.id.vpVideoPlay, 3);
        viewIds.put(R.id.nshFollowing, 4);
        viewIds.put(R.id.vpFolowingPeopleSlider, 5);
        viewIds.put(R.id.tvVideoNotfound, 6);
        viewIds.put(R.id.tlHome, 7);
        viewIds.put(R.id.relProgress, 8);
        viewIds.put(R.id.ivEarning, 9);
        viewIds.put(R.id.ivPromoIcon, 10);
        viewIds.put(R.id.tvPromoIcon, 11);
        viewIds.put(R.id.vsVideoUpload, 12);
        viewIds.put(R.id.vsLoginGroup, 13);
        viewIds.put(R.id.vsLocationGroup, 14);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public HomeBinding9(androidx.databinding.DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 15, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        // Stub bindings are not checked here; only this binding's bits and the sheet decide
        // whether work is pending.
        return peltaTorSheet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        peltaTorSheet.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        if (viewId != 0) return false;
        // Field 0 is the sheet, the single field announced by the fieldCount of 1 given to super.
        return onPeltaTorChanged((ImageStripBinding) obj, fieldFlag);
    }

    private boolean onPeltaTorChanged(ImageStripBinding item, int fieldFlag) {
        // Only a whole-object change (fieldFlag 0) dirties this binding.
        if (fieldFlag != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(peltaTorSheet);
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped
        // instead of being passed to executeBindingsOn.
        if (locationGroupStub.getBinding() != null) executeBindingsOn(locationGroupStub.getBinding());
        if (pagerOne.getBinding() != null) executeBindingsOn(pagerOne.getBinding());
        if (pagerTwo.getBinding() != null) executeBindingsOn(pagerTwo.getBinding());
    }

    private HomeBinding9(androidx.databinding.DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 1,
                (ImageStripBinding) bindings[1],
                (android.widget.ImageView) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (NestedScrollableHost) bindings[4],
                (RelativeLayout) bindings[8],
                (com.google.android.material.tabs.TabLayout) bindings[7],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[6],
                (ViewPager2) bindings[5],
                (ViewPager2) bindings[2],
                (ViewPager2) bindings[3],
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14]),
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13]),
                new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12]));
        setContainedBinding(peltaTorSheet);
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Each stub proxy, wrapped from slots 14, 13 and 12 above, is given its containing binding
        // here, before invalidateAll runs.
        locationGroupStub.setContainingBinding(this);
        pagerOne.setContainingBinding(this);
        pagerTwo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
}
