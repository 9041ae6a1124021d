/*
 * Binds a 14-slot layout, including an included toolbar layout held in slot 2. It keeps the outer
 * FrameLayout and the inner ConstraintLayout in fields of its own. dirtyFlags and the toolbar
 * binding together form the pending state. invalidateAll sets bit 0x2 and invalidates the toolbar,
 * and toolbar changes reach onFieldChange as local field 0 and OR in bit 0x1. executeBindings
 * clears the flags and then runs the toolbar's bindings. setVariable keeps nothing, so the toolbar
 * is the only place where values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class HomeScreenBinding3 extends FabListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the tagged outer view; it is not passed to the superclass, so it is held here.
     */
    private final FrameLayout frameLayout2;
    /**
     * Slot 1, the view that contains the toolbar include.
     */
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    static {
        // setIncludes(1, ...) places the include inside slot 1 and its binding in slot 2, which
        // the constructor casts to ToolbarLayoutBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1
                , new String[]{"toolbar_home_screen"}
                , new int[]{2}
                , new int[]{R.layout.toolbar_home_screen});
        // Ids fill slots 3 to 13; slots 0 and 1 are reached by tag and slot 2 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_new_list_dashbord, 3);
        sViewsWithIds.put(R.id.lv_search_result_dashboard, 4);
        sViewsWithIds.put(R.id.rvIxnoRa, 5);
        sViewsWithIds.put(R.id.browser_bottom_nav_view, 6);
        sViewsWithIds.put(R.id.iv_home_tab, 7);
        sViewsWithIds.put(R.id.iv_translate, 8);
        sViewsWithIds.put(R.id.add_new_tab, 9);
        sViewsWithIds.put(R.id.showTabChanger, 10);
        sViewsWithIds.put(R.id.showTabChangerTxt, 11);
        sViewsWithIds.put(R.id.openOptionMenu, 12);
        sViewsWithIds.put(R.id.magtappAssistant, 13);
    }

    public HomeScreenBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeScreenBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 1 as the observed field count for the toolbar; slot 2 is a binding object, not a
        // View.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ListView) bindings[4]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (app.databinding.ToolbarLayoutBinding2) bindings[2]
        );
        this.frameLayout2 = (android.widget.FrameLayout) bindings[0];
        this.frameLayout2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes the toolbar local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called once the toolbar field is set, since invalidateAll forwards to it.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; a pending toolbar alone is enough to return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stores bit 0x2; a later toolbar change gives 2 | 1 = 3, and executeBindings turns
            // either value back to 0.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ToolbarLayoutBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ToolbarLayoutBinding2 Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                // any change of the included toolbar marks this binding dirty
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the toolbar runs, so a change it reports meanwhile sets a new bit
            // that is not lost.
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings at once, as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

}
