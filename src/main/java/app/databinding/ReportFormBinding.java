/*
 * Concrete binding for a report form inside a card: title texts, name, email, mobile and message
 * inputs, a RecyclerView of report types, and cancel and submit controls. mapBindings fills twelve
 * slots; the eleven id-mapped views go to FormScreenBinding in that class's parameter order, and
 * the CardView root stays here. There are no variables, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReportFormBinding extends FormScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * cl_form through tvSubmit take slots 1 to 11 in this order; slot 0 is the root, so there are
     * 12 slots in all.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.quanetia.magtapp.R.id.cl_form, 1);
        viewIds.put(com.quanetia.magtapp.R.id.txtTitle, 2);
        viewIds.put(com.quanetia.magtapp.R.id.txtSubTitle, 3);
        viewIds.put(com.quanetia.magtapp.R.id.etname, 4);
        viewIds.put(com.quanetia.magtapp.R.id.etEmail, 5);
        viewIds.put(com.quanetia.magtapp.R.id.etMobile, 6);
        viewIds.put(com.quanetia.magtapp.R.id.txtContain, 7);
        viewIds.put(com.quanetia.magtapp.R.id.rvReportType, 8);
        viewIds.put(com.quanetia.magtapp.R.id.etMessage, 9);
        viewIds.put(com.quanetia.magtapp.R.id.tvCancel, 10);
        viewIds.put(com.quanetia.magtapp.R.id.tvSubmit, 11);
    }
    private final androidx.cardview.widget.CardView mboundView0;

    private long dirtyFlags = -1;
    public ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private ReportFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: cl_form (slot 1), etEmail (5),
        // etMessage (9), etMobile (6), etname (4), rvReportType (8), tvCancel (10), tvSubmit (11)
        // cast to Button, txtContain (7), txtSubTitle (3), txtTitle (2). Reordering the viewIds
        // entries changes the slot numbers, and with them every index here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root CardView is not a parent parameter, so it is kept in mboundView0 before its tag
        // is cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
