/*
 * Binding for a tabbed screen: a RelativeLayout root holding a toolbar with back, title and search
 * controls, a TabLayout, a ViewPager2 and an included bottom-bar layout whose child binding
 * becomes tabsHeader. The child binding is observed as local field 0. A change it reports sets
 * dirty bit 0x1, invalidateAll sets 0x2 and cascades to the child, and executeBindings clears the
 * flags and runs the child's pass, since this binding has no variables of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

public class DalreVoHomeBinding extends TabsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 (the root) contains one include, content_mag_doc_bottombar, whose binding object
        // goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"content_mag_doc_bottombar"}
            , new int[] {1}
            , new int[] {R.layout.content_mag_doc_bottombar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.goBack, 3);
        sViewsWithIds.put(R.id.toolbar_main_title, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.tlContent, 6);
        sViewsWithIds.put(R.id.vpContents, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public DalreVoHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, the include in slot 1 and the six views with ids in slots 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DalreVoHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included binding, which onFieldChange later receives
        // as local id 0.
        super(bindingComponent, root, 1
            , (CategoryListBinding) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[6]
            , (Toolbar) bindings[2]
            , (TextView) bindings[4]
            , (ViewPager2) bindings[7]
            );
        // Marks this binding as the child's container, so any rebind the child requests is routed
        // through this binding.
        this.setContainedBinding(tabsHeader);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
        case 0 :
            return onBottomBarChanged((CategoryListBinding) variable, variableId);
        }
        return false;
    }
    private boolean onBottomBarChanged(CategoryListBinding MagBottomBar, int variableId) {
        switch (variableId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records the child change; returning true lets ViewDataBinding
                        // schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1, which the full pass covers
            // anyway.
            mDirtyFlags = 0x2L;
        }
        tabsHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts, so a clean parent with a dirty child still
        // reports true.
        if ((tabsHeader.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pass synchronously inside this one rather than leaving it to a later
        // frame.
        ViewDataBinding.executeBindingsOn(tabsHeader);
    }

}
