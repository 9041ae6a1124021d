/*
 * Holds the views of a layout with a ConstraintLayout root (a logo, a title, a question list, a
 * submit card and an empty-state view) and binds no data to them. The public constructor lets
 * mapBindings walk the root and fill a seven-slot array, with slot 0 as the root and slots 1 to 6
 * taken from viewsWithIds. It then passes the typed views to the superclass in the order the
 * superclass expects. The dirty flag only records whether a pass is still owed after construction
 * or after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.quanetia.magtapp.R;

public class ChatBotBinding extends CardListBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the casts
     * in the private constructor.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivHomeAppLogo, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.rvChatBotQuestion, 3);
        viewsWithIds.put(R.id.cardSubmitQuestion, 4);
        viewsWithIds.put(R.id.tvSubmitQuestion, 5);
        viewsWithIds.put(R.id.noDataView, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true before the first
     * executeBindings pass.
     */
    private long dirtyFlags = -1L;

    public ChatBotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds));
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
            // Bit 1 is the only flag this binding uses; setting it and requesting a rebind makes
            // the next pass run.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags, and hasPendingBindings returns
        // false again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ChatBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
        );
        // Clearing the root's tag removes the marker mapBindings used. setRootTag stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
