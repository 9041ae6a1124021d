/*
 * Binds a user card: a constraint layout root with a circular avatar image, a name text and an id
 * text. mapBindings fills four slots, the root at 0 and the three views by id at 1 to 3. The
 * constructor casts them for the superclass, passing the id text (slot 3) before the name text
 * (slot 2). There are no variables, so the single dirty bit set by invalidateAll is only cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserCardBinding extends ProfileTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cvUserImage, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUserName, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUserId, 3);
    }

    private long dirtyFlags = -1L;

    public UserCardBinding(final DataBindingComponent bindingComponent, final View root) {
        // Size 4 covers slots 0 to 3; adding an id entry means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserCardBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (com.google.android.material.textview.MaterialTextView) bindings[3],
                (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        // rootLayout is the superclass field from slot 0; its mapping tag is cleared before
        // setRootTag.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
