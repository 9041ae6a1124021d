/*
 * Binds a profile and settings menu whose root is a CardView. mapBindings finds the profile image,
 * name, last sync time, the data saver card with its image and texts, and the bookmarks, history,
 * downloads, share and settings entries by ID. The constructor passes them, with the root, to
 * ProfileCardBinding. With no variables to apply, the rest of the class only tracks whether a
 * binding pass is pending through mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SettingsMenuBinding extends ProfileCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view ID to its slot in the bindings array; slot 0 is the root. Slots
        // must stay unique and below the array size of 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfileImage, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvLastSyncTime, 3);
        sViewsWithIds.put(R.id.cvDatSaverContainer, 4);
        sViewsWithIds.put(R.id.ivDataSaved, 5);
        sViewsWithIds.put(R.id.tvDataSaved, 6);
        sViewsWithIds.put(R.id.tvDataSavedLabel, 7);
        sViewsWithIds.put(R.id.tvBookmarks, 8);
        sViewsWithIds.put(R.id.tvHistory, 9);
        sViewsWithIds.put(R.id.tvDownloads, 10);
        sViewsWithIds.put(R.id.tvShareMagtapp, 11);
        sViewsWithIds.put(R.id.tvSettings, 12);
    }

    private long mDirtyFlags = -1L;

    public SettingsMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SettingsMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card from slot 0 is one of the parent's arguments, so this class keeps no
        // separate root field. Arguments follow the parent's parameter order rather than slot
        // order: the data saver container (slot 4) comes first and the user name (slot 2) last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tag on the parent's cardView field that mapBindings read while placing views.
        this.cardView.setTag(null);
        // setRootTag links this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);

        // Leaves a pending pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock keeps it consistent with invalidateAll running on
        // another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count of 0 means no observable fields are watched.
        return false;
    }
}
