/*
 * Binds a cover-choice layout whose only variable, id 84, decides whether imageTwo is VISIBLE or
 * GONE. setVariable routes that id to setFlag, which stores the value, marks dirty bit 1 and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the lock and
 * applies the visibility. The constructor maps five view slots, clears their binding tags and
 * calls invalidateAll so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class ChooseCoverBinding extends ImageTripleBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 2 to 4. Slot 0 is the root RelativeLayout and slot 1 is found by its
     * binding tag, so mapBindings gets a size of 5.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivCover, 2);
        viewIds.put(R.id.ivPlay, 3);
        viewIds.put(R.id.tvChooseCustom, 4);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll. Bit 1 means the
     * flag changed and bit 2 means everything must be rebound.
     */
    private long dirtyFlags = -1L;

    public ChooseCoverBinding(DataBindingComponent parent, View root) {
        this(parent, root, ViewDataBinding.mapBindings(parent, root, 5, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (84 == variableId) {
            setFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setFlag(Boolean value) {
        flag = value;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int viewId, Object obj, int fieldFlag) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean flagValue = flag;
        int visibility = View.VISIBLE;

        // Mask 3 covers bit 1 (flag set) and bit 2 (invalidateAll). Example: after invalidateAll
        // with a null flag, flags is 2, safeUnbox gives false, bit 4 is added and imageTwo becomes
        // GONE.
        if ((flags & 3L) != 0L) {
            boolean visible = ViewDataBinding.safeUnbox(flagValue);
            if ((flags & 3L) != 0L) {
                flags |= visible ? 8L : 4L;
            }
            // The icon stays VISIBLE while the flag is true.
            if (!visible) visibility = View.GONE;
        }

        if ((flags & 3L) != 0L) {
            imageTwo.setVisibility(visibility);
        }
    }

    private ChooseCoverBinding(DataBindingComponent parent, View root, Object[] bindings) {
        super(parent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (android.widget.TextView) bindings[4]);
        imageTwo.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
