/*
 * Binds the image translation screen: a ConstraintLayout root with an app bar and toolbar, back
 * and search icons, a tab strip with its pager, and a bottom bar of source, target and swap
 * language buttons. Every view is found by id and passed to the superclass. There are no variables
 * or observed fields, so the dirty flag only tracks the single rebind queued by the constructor
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

@SuppressWarnings("unchecked")
public class ImageTranslateBinding extends ViewPagerTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 are read by the private constructor. The root takes slot 0, giving the
        // array size of 11 used below.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.goBack, 3);
        viewsWithIds.put(R.id.searchBtn, 4);
        viewsWithIds.put(R.id.tlImageTranslate, 5);
        viewsWithIds.put(R.id.vpImageTranslate, 6);
        viewsWithIds.put(R.id.cvBottomToolbar, 7);
        viewsWithIds.put(R.id.btSourceLanguage, 8);
        viewsWithIds.put(R.id.btTargetLanguage, 9);
        viewsWithIds.put(R.id.btSwapLanguage, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImageTranslateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private ImageTranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters, not by slot. For example, slot 10
        // (btSwapLanguage) is third, between the source button at 8 and the target button at 9, so
        // reordering ids here requires matching the casts.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings read on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so a new binding reports pending until
                // its first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are bound, so clearing the flag under the lock is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
