/*
 * Holds the views of one list row: a date, an icon view, a favicon, a title, a URL, and an
 * option-menu button with its anchor view. Nothing is bound from data here. The class maps the
 * views into superclass fields and keeps one pending bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class SiteItemBinding extends CircleAvatarBinding  {

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final android.util.SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // The seven ids get slots 1 to 7; with the root at slot 0 that makes the 8 passed to
        // mapBindings.
        viewIds.put(R.id.tvDate, 1);
        viewIds.put(R.id.tvIcon, 2);
        viewIds.put(R.id.ivSiteFavicon, 3);
        viewIds.put(R.id.tvTitle, 4);
        viewIds.put(R.id.tvUrl, 5);
        viewIds.put(R.id.viewOptionMenuAnchorHeader, 6);
        viewIds.put(R.id.ivOptionMenu, 7);
    }

    public SiteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private SiteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The casts must match the superclass parameter order,
        // which differs from slot order: slot 7 comes first and slot 1 third.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once mapping has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single pending bit, kept until executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can report a change, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
