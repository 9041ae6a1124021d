package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no variables and no observable fields; it only maps six views, with the root at
 * slot 0.
 */
public class ChatBotFeatureBinding extends ListBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.quanetia.magtapp.R.id.ivHomeAppLogo, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvTitle, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.rvChatBotFeature, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.noDataView, 4);
        viewsWithIds.put(com.quanetia.magtapp.R.id.linearError, 5);
    }


    /**
     * The root is kept privately because the superclass receives only the five id-mapped views.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public ChatBotFeatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ChatBotFeatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so hasPendingBindings is true from construction until
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
