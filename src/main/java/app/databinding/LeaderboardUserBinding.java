/*
 * Binds a leaderboard row layout. Its six child views go to the UserInfoBinding superclass, and
 * its ConstraintLayout root is kept in a field of this class. mapBindings fills a seven-slot
 * array, with the root in slot 0 and the six ids below in slots 1 to 6. No values are bound: the
 * dirty flag only records whether a pass is scheduled, and executeBindings resets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LeaderboardUserBinding extends UserInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers feed the casts in the private constructor; for example, slot 2
        // becomes the CircleImageView and slot 5 the ImageView. Changing a slot here requires the
        // same change there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_user_position, 1);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.civ_user_profile_avatar, 2);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_all_user_name, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_all_taps_left_desc, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_all_heart, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_all_num_of_taps, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public LeaderboardUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6, the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LeaderboardUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // The root is not one of the superclass arguments, so it is cast here from slot 0, and its
        // lookup tag is cleared.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same monitor that invalidateAll and executeBindings use to
        // write it, so a caller on another thread sees their latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
