/*
 * Holds the views of a card with a title, a text input and a send button, passing them to
 * LoginFormBinding, and binds no variables. Construction maps eight slots, clears the root tag,
 * sets the root tag for this binding and requests a first pass through invalidateAll. That pass
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ShareToUserBinding extends LoginFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * One slot per view id; slot 0, the root ConstraintLayout, needs no id entry.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.quanetia.magtapp.R.id.cv_container, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.cl_child, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tv_share_to_magtapp_user, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.textInputLayout, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.et_user_email_mobile, 5);
        viewsWithIds.put(com.quanetia.magtapp.R.id.btn_send, 6);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tv_share_with_info, 7);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ShareToUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ShareToUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order; for example, the send button in slot 6 is
        // the first view argument.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag marks the root as belonging to this binding, so the binding can be found
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
                // it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
