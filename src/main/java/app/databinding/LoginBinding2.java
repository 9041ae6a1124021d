/*
 * Holds a layout with a text view, a ViewPager2 and two view stubs, none of which receive data
 * from this class. The stubs are wrapped in ViewStubProxy objects whose bindings exist only after
 * inflation. executeBindings therefore clears the single pending bit and then runs each stub's
 * binding only when it exists.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class LoginBinding2 extends PagerBinding2  {

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.tvCreateAccountMessage, 1);
        viewIds.put(R.id.vpLocalVideoPlay, 2);
        viewIds.put(R.id.vsLoginGroup, 3);
        viewIds.put(R.id.vsLocationGroup, 4);
    }

    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the text view at 1, the pager at 2 and the stubs at 3 and 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the stub at slot 4 is passed before
        // the one at slot 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking both proxies to this binding lets a stub that is inflated later create its
        // binding as a child of this one.
        this.tabDotOne.setContainingBinding(this);
        this.tabDotTwo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables or include, 0x1 is the single bit; invalidateAll sets it and
                // executeBindings clears it.
                dirtyFlags = 0x1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // stubs that are not inflated yet have no binding
        if (this.tabDotOne.getBinding() != null) {
            // Each stub is handled on its own, so one inflated stub is rebound even while the
            // other is still uninflated.
            ViewDataBinding.executeBindingsOn(this.tabDotOne.getBinding());
        }
        if (this.tabDotTwo.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.tabDotTwo.getBinding());
        }
    }
}
