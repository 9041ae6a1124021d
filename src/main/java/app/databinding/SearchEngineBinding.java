/*
 * Concrete binding for a search-engine chooser with a title and RadioButtons whose ids are
 * tvGoogle, tvBing, tvYahoo, tvEcosia and tvDuckGo. It has no variables. mapBindings fills seven
 * slots, RadioGroupBinding receives the buttons and the title, and the ConstraintLayout root stays
 * here; rebinding only clears a synchronized dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchEngineBinding extends RadioGroupBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.quanetia.magtapp.R.id.tvTitle, 1);
        viewIds.put(com.quanetia.magtapp.R.id.tvGoogle, 2);
        viewIds.put(com.quanetia.magtapp.R.id.tvBing, 3);
        viewIds.put(com.quanetia.magtapp.R.id.tvYahoo, 4);
        viewIds.put(com.quanetia.magtapp.R.id.tvEcosia, 5);
        viewIds.put(com.quanetia.magtapp.R.id.tvDuckGo, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long dirtyFlags = -1;
    public SearchEngineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private SearchEngineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: tvBing (slot 3), tvDuckGo (6), tvEcosia (5), tvGoogle (2),
        // then tvTitle (1) as a plain TextView, then tvYahoo (4). Despite their tv prefixes, five
        // of these are cast to RadioButton, so the layout must declare them as RadioButtons or the
        // cast throws during construction.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field and tag is set, so the rebind it schedules sees a fully
        // built binding.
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
