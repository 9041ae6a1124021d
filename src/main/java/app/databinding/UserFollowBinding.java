/*
 * Holds a user row's views: a circular avatar, a name, a user name and a follow button, all found
 * by id and passed to the ButtonAvatarBinding base. The constructor maps a 5-slot array and keeps
 * slot 0 as the root layout. No variable is bound, so invalidateAll's 0x1 flag only records that a
 * first pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class UserFollowBinding extends ButtonAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 4 come from these ids; only slot 0, the root, is tagged.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.civ_user_profile_avatar, 1);
        viewIdMap.put(R.id.tv_name, 2);
        viewIdMap.put(R.id.tv_user_name, 3);
        viewIdMap.put(R.id.btn_follow, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1L;

    public UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private UserFollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the button from slot 4 first, then the avatar, name and user name from
        // slots 1 to 3.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings() true until the next pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the flags is all that executeBindings() does.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
