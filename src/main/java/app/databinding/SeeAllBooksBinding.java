/*
 * Binds a book carousel header whose only bound value is the clickListener field inherited from
 * BannerPagerBinding; executeBindings attaches it to bannerImage and pageCountText. Views come
 * from a six-slot array: the root and two tagged views fill slots 0 to 2, and the three ids below
 * fill slots 3 to 5. This class sets only the invalidate bit, so the listener reaches the views
 * during a full invalidate pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class SeeAllBooksBinding extends BannerPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvSeeAll, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvBooks, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvBooksIndicator, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    // The last bit is dirty when the binding is invalidated.
    private long mDirtyFlags = -1L;

    public SeeAllBooksBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers slots 0 to 5: the root, the two tagged views and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SeeAllBooksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[4]
                , (ScrollingPagerIndicator) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        // These two views were found through binding tags, which are cleared once mapping is done.
        this.bannerImage.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.pageCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 0x2, the invalidate bit. It falls inside the mask 0x3 that executeBindings
            // tests, so the listener is attached on this pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read once per pass. If it is null, setOnClickListener(null) removes any
        // earlier listener from both views.
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views receive the same listener, so a tap on either runs the same handler.
            this.bannerImage.setOnClickListener(clickListener);
            this.pageCountText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
