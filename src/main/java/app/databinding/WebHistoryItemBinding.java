/*
 * Binds a seven-slot layout: six views go to the superclass, and the root ConstraintLayout stays
 * in a field here. dirtyFlags is the only state. invalidateAll sets it to 1 and requests a rebind,
 * and executeBindings, which sets no view values, resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;

public class WebHistoryItemBinding extends AvatarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the tagged root; it is not passed to the superclass, so it is kept here.
     */
    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps the binding pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6; slot 0 is found through the root's tag.
        sViewsWithIds.put(R.id.tvIcon, 1);
        sViewsWithIds.put(R.id.ivHistorySiteFavicon, 2);
        sViewsWithIds.put(R.id.webHistoryTitle, 3);
        sViewsWithIds.put(R.id.webHistoryUrl, 4);
        sViewsWithIds.put(R.id.viewOptionMenuAnchor, 5);
        sViewsWithIds.put(R.id.ivHistoryOptionMenu, 6);
    }

    public WebHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, numbered 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // No observed fields. The cast of slot 2 to its image view class must match the layout's
        // view type, or construction fails.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tag cleared once the lookup is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind once rootLayout is set.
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
            // Any nonzero value means pending; 1 is what is stored.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
