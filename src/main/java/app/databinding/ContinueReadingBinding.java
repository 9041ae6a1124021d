/*
 * Shows or hides two pairs of views according to two Boolean variables, using bit flags to redo
 * only the pair whose input changed. setVariable routes variable ids 42 and 43 to the two setters.
 * Each setter stores its value in a field inherited from CourseListBinding5, sets its own dirty
 * bit, notifies observers and asks for a rebind. executeBindings then snapshots and clears the
 * flags and applies VISIBLE or GONE to topRecycler with image, and to bottomRecycler with
 * imageBottom.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;

/**
 * Binding whose two Boolean variables show or hide the promo section (topRecycler and promoTitle)
 * and the feed section (bottomRecycler and imageBottom).
 */
public class ContinueReadingBinding extends CourseListBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4, the two RecyclerViews and the two AppCompatTextViews, are absent from this
     * table, so mapBindings finds them through their binding tags. That is why the constructor
     * clears those four tags once mapping is done.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.glHomeStart, 5);
        sViewsWithIds.put(R.id.glHomeEnd, 6);
        sViewsWithIds.put(R.id.mcvContinueReadingItems, 7);
        sViewsWithIds.put(R.id.tvContinueReadingLabel, 8);
        sViewsWithIds.put(R.id.ivOptionMenu, 9);
        sViewsWithIds.put(R.id.barrier5, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContinueReadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContinueReadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topRecycler.setTag(null);
        this.bottomRecycler.setTag(null);
        this.image.setTag(null);
        this.imageBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 42 and 43 are compared directly, and a value that is not a Boolean throws a
        // ClassCastException. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (42 == variableId) {
            setHasContinueReading((Boolean) variable);
        } else if (43 == variableId) {
            setHasVideoContinueReading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHasContinueReading(Boolean PromoVisible) {
        // The value is stored before the flag is set, so a rebind that sees bit 0x2 reads the new
        // value. Null is accepted and later unboxes to false.
        this.isPromoVisible = PromoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setHasVideoContinueReading(Boolean FeedVisible) {
        // Follows the same pattern as the promo setter, with bit 0x1 and property id 43; setting
        // null hides the feed pair.
        this.isFeedVisible = FeedVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter that runs during this pass
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean feedVisible = isFeedVisible;
        java.lang.Boolean promoVisible = isPromoVisible;
        int androidxDatabindingViewDataBindingSafeUnboxIsFeedVisibleViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsPromoVisibleViewVISIBLEViewGONE = 0;

        // 0x5 is the feed bit 0x1 plus the full bit 0x4, so the feed pair is recomputed after
        // setHasVideoContinueReading or invalidateAll. After the constructor's invalidateAll
        // (0x4), both this block and the promo block run.
        if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset variable yields View.GONE
                // rather than an exception.
                boolean androidxDatabindingViewDataBindingSafeUnboxIsFeedVisible = androidx.databinding.ViewDataBinding.safeUnbox(feedVisible);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsFeedVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxIsFeedVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsFeedVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the promo bit 0x2 plus the full bit 0x4; for example, setHasContinueReading(true) gives
        // 0x2, which matches 0x6 but not 0x5, so only the promo views change.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean androidxDatabindingViewDataBindingSafeUnboxIsPromoVisible = androidx.databinding.ViewDataBinding.safeUnbox(promoVisible);
            if ((dirtyFlags & 0x6L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsPromoVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                androidxDatabindingViewDataBindingSafeUnboxIsPromoVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPromoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.topRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPromoVisibleViewVISIBLEViewGONE);
            this.image.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPromoVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.bottomRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFeedVisibleViewVISIBLEViewGONE);
            this.imageBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsFeedVisibleViewVISIBLEViewGONE);
        }
    }

    // 0x1L: isFeedVisible, 0x2L: isPromoVisible, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
