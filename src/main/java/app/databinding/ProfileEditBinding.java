/*
 * Binds the profile editing form to the nineteen view fields of FormBinding2. Those fields are
 * labels, EditTexts, CheckBoxes, a guideline, an account-origin icon and text, and a save button.
 * mapBindings fills 21 slots, finding the ConstraintLayout root by tag and the other views by id.
 * The private constructor passes the views in the parent's parameter order, grouped by widget type
 * rather than by slot. No variables are bound, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ProfileEditBinding extends FormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These numbers fix which array index the constructor reads for each view. Changing one
     * without changing the matching cast below hands the parent the wrong view or makes the cast
     * fail.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_name, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.tv_label_bio, 3);
        sViewsWithIds.put(R.id.et_bio, 4);
        sViewsWithIds.put(R.id.cb_bio, 5);
        sViewsWithIds.put(R.id.tv_label_contact_no, 6);
        sViewsWithIds.put(R.id.et_contact_no, 7);
        sViewsWithIds.put(R.id.cb_contact_no, 8);
        sViewsWithIds.put(R.id.tv_label_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.cb_email, 11);
        sViewsWithIds.put(R.id.tv_label_ac_createdwith, 12);
        sViewsWithIds.put(R.id.tv_account_created_with, 13);
        sViewsWithIds.put(R.id.iv_icon_ac_created_with, 14);
        sViewsWithIds.put(R.id.tv_label_user_name, 15);
        sViewsWithIds.put(R.id.et_user_name, 16);
        sViewsWithIds.put(R.id.cb_user_name, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.tv_more_details, 19);
        sViewsWithIds.put(R.id.btn_save, 20);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // status bit flags
    private long mDirtyFlags = -1L;
    
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: the button, four CheckBoxes, four EditTexts,
        // the guideline, the icon, then the TextViews. The slots are interleaved, so slot 20 comes
        // first and slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root in slot 0 was found by its tag, which is cleared here once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind; executeBindings clears the bit without
        // writing to any view.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }
}
