/*
 * Holds the views of a tab screen (a toolbar with back and search buttons, a title, a TabLayout
 * and a ViewPager2) and binds no data to them. mapBindings fills a seven-slot array from
 * viewsWithIds, with slot 0 as the root, and the private constructor passes slots 1 to 6 to the
 * superclass. The dirty flags only record whether the first pass, or one forced by invalidateAll,
 * is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanetia.magtapp.R;

public class SearchTabsBinding extends TabPagerBinding5 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots listed here must agree with the casts in the private constructor; a mismatch fails
     * there with a ClassCastException.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.goBack, 2);
        viewsWithIds.put(R.id.toolbar_main_title, 3);
        viewsWithIds.put(R.id.searchBtn, 4);
        viewsWithIds.put(R.id.tlContent, 5);
        viewsWithIds.put(R.id.vpContents, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits start set, so hasPendingBindings returns true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public SearchTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds));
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, since no variables or includes feed this layout.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private SearchTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TabLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
