/*
 * Binding for a profile edit form bound to one BookCreatorInfo variable. setCreatorInfo, called
 * directly or through setVariable with id 24, stores the value, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings then reads the name, bio and website from it
 * and writes them into the three TextInputEditText fields. invalidateAll uses bit 0x2, and either
 * bit triggers the write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditBinding2 extends CreatorInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are missing here: they are the inputs with bound expressions, which
        // mapBindings finds by their binding tags rather than by ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.goBack, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.tvChangeProfilePhoto, 7);
        sViewsWithIds.put(R.id.tilName, 8);
        sViewsWithIds.put(R.id.tilBio, 9);
        sViewsWithIds.put(R.id.tilWebsite, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public ProfileEditBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root, three bound inputs and the eight id'd views in slots 4 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched; creatorInfo is a plain variable, so the local field
        // count is 0.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[1]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[6]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (TextView) bindings[7]
            );
        // The bound inputs' binding tags are cleared once they have been mapped.
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setCreatorInfo((BookCreatorInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is kept apart from 0x1 (creatorInfo), so a full invalidation is distinct from a
            // single variable change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setCreatorInfo(BookCreatorInfo creatorInfo) {
        // Stored before the flag is set, so a pass triggered by the flag sees the new value.
        this.creatorInfo = creatorInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 24 is the property id of creatorInfo
        notifyPropertyChanged(24);
        // This only schedules the pass; several setCreatorInfo calls before the next frame lead to
        // one write of the last value.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets them again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookCreatorInfo creatorInfo = this.creatorInfo;
        java.lang.String creatorInfoName = null;
        java.lang.String creatorInfoBookWebsite = null;
        java.lang.String creatorInfoBookBio = null;

        // Mask 0x3 accepts either bit. After construction invalidateAll leaves 0x2, and 0x2 & 0x3
        // = 2, so the fields are written even though no creatorInfo has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null creatorInfo all three strings stay null, and the inputs are given
                // null text, which shows as empty.
                if (creatorInfo != null) {
                    // read creatorInfo.name
                    creatorInfoName = creatorInfo.getName();
                    // read creatorInfo.bookBio
                    creatorInfoBookBio = creatorInfo.getBook_bio();
                    // read creatorInfo.bookWebsite
                    creatorInfoBookWebsite = creatorInfo.getBook_website();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, creatorInfoBookBio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, creatorInfoBookWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, creatorInfoName);
        }
    }

}
