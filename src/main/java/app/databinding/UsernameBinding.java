/*
 * Binds the username screen's submit button and two progress bars to three Boolean variables,
 * Busy, Valid and Checked. Each setter stores its value, raises one dirty bit under the instance
 * lock, notifies its property id and requests a rebind. executeBindings then snapshots the bits
 * and updates only the views whose masks match: bit 1 is Valid, bit 2 Checked, bit 4 Busy, and bit
 * 8 from invalidateAll refreshes all three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UsernameBinding extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots 4 to 12; slots 0 to 3, the root, the button and both progress bars, are
     * found through layout tags and cleared in the constructor.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.quanetia.magtapp.R.id.toolbar_common, 4);
        viewIds.put(com.quanetia.magtapp.R.id.llViewContainer, 5);
        viewIds.put(com.quanetia.magtapp.R.id.goBack, 6);
        viewIds.put(com.quanetia.magtapp.R.id.tvName, 7);
        viewIds.put(com.quanetia.magtapp.R.id.constraintLayout5, 8);
        viewIds.put(com.quanetia.magtapp.R.id.tilUsername, 9);
        viewIds.put(com.quanetia.magtapp.R.id.etUsername, 10);
        viewIds.put(com.quanetia.magtapp.R.id.tvUsernameAvialableStatus, 11);
        viewIds.put(com.quanetia.magtapp.R.id.tvNoteForUser, 12);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long mDirtyFlags = -1L;
    /**
     * Each of these stays null until its setter runs, and executeBindings unboxes null as false.
     */
    private java.lang.Boolean mBusy;
    private java.lang.Boolean mValid;
    private java.lang.Boolean mChecked;
    public UsernameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 13 covers slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private UsernameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The button and both progress bars are written from code, so their layout tags are reset
        // along with the root's.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 falls in each of the masks 9, 0xa and 0xc, so a full rebind updates the
                // button and both progress bars.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setBusy((Boolean) variable);
        } else if (98 == variableId) {
            setValid((Boolean) variable);
        } else if (144 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBusy(Boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setValid(Boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter called during this pass raises bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean valid = this.mValid;
        // The username screen sets Busy while a name is being checked and Checked once it is free: the
        // button follows Checked and primaryProgress Busy.
        java.lang.Boolean busy = this.mChecked;
        java.lang.Boolean checked = this.mBusy;
        boolean setEnabled0 = false;
        int validatorPrimaryProgressSetVisibility2 = 0;
        boolean validatorPrimaryProgressSetVisibility1 = false;
        int checkedValidatorSecondaryProgressSetVisibility0 = 0;
        boolean validator = false;

        // Example: setValid(true) raises bit 1, 1 & 9 is nonzero, so secondaryProgress becomes
        // VISIBLE; setValid(null) unboxes to false and gives GONE, which also removes its space in
        // the layout.
        if ((dirtyFlags & 9) != 0) {
                // read Valid == null ? false : Valid
                validator = ViewDataBinding.safeUnbox(valid);
            if((dirtyFlags & 9) != 0) {
                if(validator) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Valid ? View.VISIBLE : View.GONE
                checkedValidatorSecondaryProgressSetVisibility0 = validator ? View.VISIBLE : View.GONE;
        }
        // Example: setChecked(true) raises bit 2, 2 & 0xa is nonzero, and the button is enabled; a
        // Checked of null or false disables it.
        if ((dirtyFlags & 0xaL) != 0) {
                // read Busy == null ? false : Busy
                setEnabled0 = ViewDataBinding.safeUnbox(busy);
        }
        // Example: setBusy(true) raises bit 4, 4 & 0xc is nonzero, and progressBar is shown; false
        // or null gives INVISIBLE, which, unlike GONE, keeps its space in the layout.
        if ((dirtyFlags & 0xcL) != 0) {
                // read Checked == null ? false : Checked
                validatorPrimaryProgressSetVisibility1 = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0xcL) != 0) {
                if(validatorPrimaryProgressSetVisibility1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Checked ? View.VISIBLE : View.INVISIBLE
                validatorPrimaryProgressSetVisibility2 = ((validatorPrimaryProgressSetVisibility1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Views are written only after every value is computed, each behind the same mask as its
        // computation, so a view whose bits are clear keeps its current state.
        if ((dirtyFlags & 0xaL) != 0) {
                this.submitButton.setEnabled(setEnabled0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBar.setVisibility(validatorPrimaryProgressSetVisibility2);
        }
        if ((dirtyFlags & 9) != 0) {
            this.secondaryProgress.setVisibility(checkedValidatorSecondaryProgressSetVisibility0);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }
}
