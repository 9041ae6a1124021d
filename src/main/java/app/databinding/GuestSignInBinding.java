/*
 * Binds a layout of cards, sign-in buttons, status panels and a progress bar that has no
 * variables, expressions or includes, so the binding only locates views for StatsCardBinding. The
 * public constructor maps the tree by ID into a 13-slot array, and the private one passes those
 * views in the parent's parameter order. Dirty tracking only meets the ViewDataBinding contract:
 * invalidateAll sets a single bit, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class GuestSignInBinding extends StatsCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings works from the ID table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView4, 1);
        sViewsWithIds.put(R.id.ivWordLimitExpired, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.btnGoogleSignIn, 4);
        sViewsWithIds.put(R.id.btnFbSignIn, 5);
        sViewsWithIds.put(R.id.remindMeLater, 6);
        sViewsWithIds.put(R.id.materialCardViewGuest, 7);
        sViewsWithIds.put(R.id.llSettingUpGuest, 8);
        sViewsWithIds.put(R.id.llGuestLoginFailed, 9);
        sViewsWithIds.put(R.id.btnTryAgainGuest, 10);
        sViewsWithIds.put(R.id.txtRetryCount, 11);
        sViewsWithIds.put(R.id.pb_sign_in, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public GuestSignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are slot 0 for the root plus the twelve ID entries 1 to 12; adding an ID to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GuestSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is bound, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (CardView) bindings[1]
                , (CardView) bindings[7]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag after mapping, then records this binding as the root
        // view's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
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
        synchronized (this) {
            // Bit 0x1 is the only flag, so hasPendingBindings stays true from construction until
            // the first executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
