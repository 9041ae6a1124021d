/*
 * Binds a book section's views: a RecyclerView of books, a scrolling page indicator, an ad card,
 * an ad unit, and a title and subtitle, all handed to the AdCarouselBinding base. The public
 * constructor asks mapBindings for a 7-slot view array. The private one casts each slot into the
 * base's view fields, clears binding tags and calls invalidateAll, which queues a rebind.
 * executeBindings then takes the dirty bits under the lock and, when any bit of 0x3 is set, puts
 * the inherited clickListener on both text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

public class BooksSectionBinding extends AdCarouselBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots of the bindings array: rvBooks to 3, the indicator to 4, the ad
     * card to 5 and the ad unit to 6. Slots 0 to 2 are filled from the views' binding tags
     * instead.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rvBooks, 3);
        viewIdMap.put(R.id.rvBooksIndicator, 4);
        viewIdMap.put(R.id.fl_ad, 5);
        viewIdMap.put(R.id.adUnitGG, 6);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    public BooksSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private BooksSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.greedygame.core.adview.general.GGAdview) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views sit in the array; the root, title and subtitle are the
        // tagged views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a change flagged while the
            // views are updated is kept for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // invalidateAll sets 0x2, which this mask covers, so the first pass after construction
        // attaches the listener, even when it is null.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
    }

}
