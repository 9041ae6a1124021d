/*
 * Binds a profile edit form. A label string drives the confirm button's text, tint and visibility,
 * and also the section title's visibility; an active flag sets the enabled state of the form's
 * views and shows or hides the cancel button. setLabel and setActive store the value, set a dirty
 * bit under the object lock and request a rebind, while invalidateAll sets the full-rebind bit.
 * executeBindings takes and clears the bits, computes values only for the dirty groups, then
 * writes them to the views. The constructor maps 37 views and calls invalidateAll, so the first
 * pass applies both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class ProfileEditBinding4 extends ToolbarFormBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the twenty views that are found by id alone to array slots 17 through 36. Slots 0 to 16
     * are filled from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under synchronized (this): 0x1 is label, 0x2 is
     * active and 0x4 is a full rebind.
     */
    private long mDirtyFlags;
    /**
     * Root CoordinatorLayout from slot 0; it is used only in the constructor, to clear its tag.
     */
    private final CoordinatorLayout mboundView0;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 17);
        ProfileEditBinding4.sViewsWithIds.put(R.id.toolbar_layout, 18);
        ProfileEditBinding4.sViewsWithIds.put(R.id.toolbar, 19);
        ProfileEditBinding4.sViewsWithIds.put(R.id.goBack, 20);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etSearchBox, 21);
        ProfileEditBinding4.sViewsWithIds.put(R.id.tvAttachPhoto, 22);
        ProfileEditBinding4.sViewsWithIds.put(R.id.lllayFrontImage, 23);
        ProfileEditBinding4.sViewsWithIds.put(R.id.imgFrontImg, 24);
        ProfileEditBinding4.sViewsWithIds.put(R.id.lllayBackImage, 25);
        ProfileEditBinding4.sViewsWithIds.put(R.id.imgBackImg, 26);
        ProfileEditBinding4.sViewsWithIds.put(R.id.lllayPanImage, 27);
        ProfileEditBinding4.sViewsWithIds.put(R.id.imgPanImg, 28);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etProfileDesc, 29);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etComment, 30);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etRegisteredNo, 31);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etInstagram, 32);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etFacebook, 33);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etTwitter, 34);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etYoutube, 35);
        ProfileEditBinding4.sViewsWithIds.put(R.id.etWhatsApp, 36);
    }
    
    public ProfileEditBinding4(final DataBindingComponent bindingComponent, final View view) {
        // 37 is the slot count for indices 0 to 36. The highest id slot above is 36, so adding a
        // view means raising this count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, ProfileEditBinding4.sIncludes, ProfileEditBinding4.sViewsWithIds));
    }
    
    /**
     * Casts each slot to the type the ToolbarFormBinding constructor expects. Which superclass
     * field a slot feeds is fixed by argument position alone.
     */
    private ProfileEditBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppBarLayout)array[17], (TextView)array[6], (TextView)array[5], (TextView)array[7], (MaterialButton)array[2], (MaterialTextView)array[1], (MaterialButton)array[16], (TextInputEditText)array[30], (TextInputEditText)array[33], (TextInputEditText)array[32], (TextInputEditText)array[29], (TextInputEditText)array[31], (TextView)array[21], (TextInputEditText)array[34], (TextInputEditText)array[36], (TextInputEditText)array[35], (ImageView)array[20], (ImageView)array[26], (ImageView)array[24], (ImageView)array[28], (LinearLayout)array[3], (LinearLayout)array[25], (LinearLayout)array[23], (LinearLayout)array[27], (AppCompatSpinner)array[4], (TextInputLayout)array[9], (TextInputLayout)array[12], (TextInputLayout)array[11], (TextInputLayout)array[8], (TextInputLayout)array[10], (TextInputLayout)array[13], (TextInputLayout)array[15], (TextInputLayout)array[14], (Toolbar)array[19], (CollapsingToolbarLayout)array[18], (TextView)array[22]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that located these seventeen views during mapping.
        this.titleText.setTag((Object)null);
        this.subtitleText.setTag((Object)null);
        this.headerText.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.sectionTitle.setTag((Object)null);
        this.cancelButton.setTag((Object)null);
        this.actionsLayout.setTag((Object)null);
        (this.mboundView0 = (CoordinatorLayout)array[0]).setTag((Object)null);
        this.sortSpinner.setTag((Object)null);
        this.firstLayout.setTag((Object)null);
        this.secondLayout.setTag((Object)null);
        this.thirdLayout.setTag((Object)null);
        this.fourthLayout.setTag((Object)null);
        this.fifthLayout.setTag((Object)null);
        this.emailLayout.setTag((Object)null);
        this.sixthLayout.setTag((Object)null);
        this.seventhLayout.setTag((Object)null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Schedules the first bind with only 0x4 set. That bit falls inside both the 0x5 and 0x6
        // masks, so every view group is written.
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or invalidateAll until executeBindings clears the
        // field.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing is enough, because 0x4 alone selects every group in
            // executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable fields are tracked (the local field count is 0), so this never requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setActive(final Boolean active) {
        this.active = active;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass includes the active group;
            // the label group is left untouched.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    public void setLabel(final String label) {
        this.label = label;
        synchronized (this) {
            // Marks only the label group; a later pass rewrites the button text, tint and
            // visibility but not the enabled states.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(150);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A setter that races with this
            // pass sets its bit again and gets another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String label = this.label;
        final Boolean active = this.active;
        int cancelVisibility = View.GONE;
        boolean isActive = false;
        // 0x5 means the label bit or a full rebind. Example: setLabel("APPROVED") gives approved
        // true and labelEmpty false, so the button shows APPROVED, tinted translate_green, and
        // both views are VISIBLE. setLabel("") gives the pink tint and hides both views.
        // setLabel(null) counts as neither, so the button is visible, pink and has no text.
        final long labelDirty = mDirtyFlags & 0x5L;
        int confirmTint;
        int labelVisibility;
        if (labelDirty != 0L) {
            boolean approved;
            boolean labelEmpty;
            // A null label skips both checks. equals is exact and case-sensitive, so "approved"
            // gets the pink tint.
            if (label != null) {
                approved = label.equals("APPROVED");
                labelEmpty = label.isEmpty();
            }
            else {
                approved = false;
                labelEmpty = false;
            }
            if (labelDirty != 0L) {
                mDirtyFlags |= (approved ? 256L : 128L);
            }
            if ((mDirtyFlags & 0x5L) != 0x0L) {
                mDirtyFlags |= (labelEmpty ? 64L : 32L);
            }
            MaterialButton materialButton;
            int tintRes;
            if (approved) {
                materialButton = this.confirmButton;
                tintRes = R.color.translate_green;
            }
            else {
                materialButton = this.confirmButton;
                tintRes = R.color.shorts_pink;
            }
            // The color id is resolved through the button's context.
            confirmTint = ViewDataBinding.getColorFromResource(materialButton, tintRes);
            if (labelEmpty) {
                // An empty label hides the views instead of
                // showing a blank button.
                labelVisibility = View.GONE;
            }
            else {
                labelVisibility = View.VISIBLE;
            }
        }
        else {
            // These values are read only inside the 0x5 block below, which cannot run on this
            // path.
            confirmTint = 0;
            labelVisibility = 0;
        }
        // 0x6 means the active bit or a full rebind.
        final long activeDirty = mDirtyFlags & 0x6L;
        if (activeDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset active disables the views and
            // hides the cancel button.
            isActive = ViewDataBinding.safeUnbox(active);
            if (activeDirty != 0L) {
                mDirtyFlags |= (isActive ? 16L : 8L);
            }
            if (isActive) {
                // The cancel button stays GONE unless active is true.
                cancelVisibility = View.VISIBLE;
            }
        }
        else {
            // This value is never applied, because the writes below are gated by the same 0x6 mask
            // that was just found clear.
            cancelVisibility = 0;
        }
        // One flag drives every enabled state here, so setActive(false) disables all the listed
        // views together and hides cancel in the same pass.
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            this.titleText.setEnabled(isActive);
            this.subtitleText.setEnabled(isActive);
            this.headerText.setEnabled(isActive);
            this.cancelButton.setVisibility(cancelVisibility);
            this.actionsLayout.setEnabled(isActive);
            this.sortSpinner.setEnabled(isActive);
            this.firstLayout.setEnabled(isActive);
            this.secondLayout.setEnabled(isActive);
            this.thirdLayout.setEnabled(isActive);
            this.fourthLayout.setEnabled(isActive);
            this.fifthLayout.setEnabled(isActive);
            this.emailLayout.setEnabled(isActive);
            this.sixthLayout.setEnabled(isActive);
            this.seventhLayout.setEnabled(isActive);
        }
        // Text, visibility and tint are applied together whenever the label bit or a full rebind
        // is set.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, label);
            this.confirmButton.setVisibility(labelVisibility);
            this.sectionTitle.setVisibility(labelVisibility);
            // setBackgroundTintList exists only from API 21, so older builds keep the button's
            // default background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(confirmTint));
            }
        }
    }
}
