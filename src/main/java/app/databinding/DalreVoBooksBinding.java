/*
 * Wraps a six-slot layout, with a header row, a title and a RecyclerView, as typed fields passed
 * to the superclass, with dirtyFlags as the only pending-rebind state. invalidateAll sets the flag
 * to 1 and requests a rebind, and executeBindings, which binds no values, resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class DalreVoBooksBinding extends LinearBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initial -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot 0 has no id entry: it is the LinearLayout reached by tag and passed to the
        // superclass as its third view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relHeader, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.ivMoreBook, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.rvDalreVoBooksRemote, 5);
    }

    public DalreVoBooksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the ids give 1 to 5 and the tagged root takes 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DalreVoBooksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Tag cleared once mapBindings has located the view through it.
        this.linearLayout.setTag(null);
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
            // Value 1 makes hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
