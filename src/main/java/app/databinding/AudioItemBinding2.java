/*
 * Binds a layout with four id-mapped child views and no bound variables, handing those views to
 * TextOnlyCardBinding. The public constructor maps the root's view tree into a five-slot array,
 * and the private one casts each slot to its view type, clears the root tag and calls
 * invalidateAll to schedule the first pass. Since executeBindings only clears dirtyFlags, a pass
 * never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public class AudioItemBinding2 extends TextOnlyCardBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
     * without an id entry.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(com.quanetia.magtapp.R.id.imgAudio, 1);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvAddAudio, 2);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvDuration, 3);
        viewsWithIds.put(com.quanetia.magtapp.R.id.tvDownload, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set until the first executeBindings; invalidateAll uses 0x2 to
     * mean everything invalidated.
     */
    private long dirtyFlags = -1;

    public AudioItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private AudioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
