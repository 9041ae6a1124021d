/*
 * Binds a profile form: a ConstraintLayout root holding labels, text inputs, checkboxes, a
 * guideline and a save button. Each view is located by id and passed to the superclass
 * constructor. No variables or observable fields are bound, so the dirty flag only lets the
 * framework schedule and finish one rebind after construction or after invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

@SuppressWarnings("unchecked")
public class EditProfileBinding2 extends CheckboxFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        // Each id maps to a slot in the array that mapBindings returns, and these slot numbers are
        // what the private constructor reads. Adding or renumbering a view therefore means
        // updating both places. Slot 0 is kept for the root, so these 25 ids make the array size
        // 26.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_label_work_at, 1);
        viewsWithIds.put(R.id.et_name, 2);
        viewsWithIds.put(R.id.tv_label_school, 3);
        viewsWithIds.put(R.id.et_bio, 4);
        viewsWithIds.put(R.id.cb_school, 5);
        viewsWithIds.put(R.id.tv_label_college, 6);
        viewsWithIds.put(R.id.et_contact_no, 7);
        viewsWithIds.put(R.id.cb_college, 8);
        viewsWithIds.put(R.id.tv_label_current_city, 9);
        viewsWithIds.put(R.id.et_email, 10);
        viewsWithIds.put(R.id.cb_current_city, 11);
        viewsWithIds.put(R.id.tv_label_twitter, 12);
        viewsWithIds.put(R.id.tv_account_created_with, 13);
        viewsWithIds.put(R.id.tv_label_website, 14);
        viewsWithIds.put(R.id.et_user_name, 15);
        viewsWithIds.put(R.id.cb_website, 16);
        viewsWithIds.put(R.id.tv_label_fans, 17);
        viewsWithIds.put(R.id.tv_fans, 18);
        viewsWithIds.put(R.id.guideline, 19);
        viewsWithIds.put(R.id.cb_fans, 20);
        viewsWithIds.put(R.id.tv_label_fb, 21);
        viewsWithIds.put(R.id.tv_fb, 22);
        viewsWithIds.put(R.id.cb_fb, 23);
        viewsWithIds.put(R.id.cb_twitter, 24);
        viewsWithIds.put(R.id.btn_save, 25);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
    }
    private EditProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, which agrees with onFieldChange returning
        // false. The remaining arguments follow the superclass parameter order, grouped by view
        // type rather than by slot: the button from slot 25, seven checkboxes, five text inputs,
        // the guideline from 19 and eleven text views. For example, R.id.cb_school is put at slot
        // 5 above and arrives as the fifth checkbox argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read on the root, so setRootTag can put this binding there.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer, which runs right after
                // the superclass constructor. The flag is therefore exactly 0x1 once construction
                // finishes.
                mDirtyFlags = 0x1L;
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
            // Nothing is bound, so a rebind only clears the flag under the same lock the other
            // methods take, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
