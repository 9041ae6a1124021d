/*
 * Concrete binding for a demo-games section made of a category name, a game list, an ad card and
 * an ad view; its only bound behaviour is putting clickListener on labelView. The public
 * constructor maps six views from the root into an array, and the private constructor hands slots
 * 1 to 5 to NativeAdBinding and keeps slot 0 as rootLayout. A rebind is driven by the dirtyFlags
 * bitmask: invalidateAll sets 0x2 and requests a rebind, and executeBindings takes and clears the
 * flags under the lock before applying the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;
import com.quanetia.magtapp.R;

public class DemoGamesBinding extends NativeAdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll call then replaces this value with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public DemoGamesBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // localize variables for thread safety
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x3 includes 0x2, the bit invalidateAll sets, so every full invalidation
        // reapplies the listener, and a null listener clears it.
        if ((dirtyFlags & 0x3L) != 0) {
                this.labelView.setOnClickListener(clickListener);
        }
    }



    private DemoGamesBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGAdview) bindings[5], (MaterialCardView) bindings[4]
            , (RecyclerView) bindings[3], (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no binding expressions, so mapBindings finds them by id and places them
        // at these array slots; the private constructor relies on this when it casts bindings[2]
        // through bindings[5].
        sViewsWithIds.put(R.id.tvCategoryName, 2);
        sViewsWithIds.put(R.id.rvDemoGames, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.adUnitGG, 5);
    }
}
