/*
 * Finds a hashtag block's views: a name, a view count, a description, a more icon, a round poster
 * image, a video list and its page indicator. It binds no variables. The constructors map eight
 * slots, pass seven to the ItemAvatarBinding parent and keep the root in mRootView. The dirty flag
 * only records whether a pass has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class HashtagBinding extends ItemAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvHashtagName, 1);
        sViewsWithIds.put(R.id.tvViewsCount, 2);
        sViewsWithIds.put(R.id.tvHashDesc, 3);
        sViewsWithIds.put(R.id.ivMoreCategory, 4);
        sViewsWithIds.put(R.id.ivHashtagPoster, 5);
        sViewsWithIds.put(R.id.rvVideos, 6);
        // Slot 7 is the ScrollingPagerIndicator, which is passed to the parent third.
        sViewsWithIds.put(R.id.rvBooksIndicator,7);
    }

    /**
     * The root ConstraintLayout is kept here because the parent constructor takes only the seven
     * child views.
     */
    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public HashtagBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private HashtagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ScrollingPagerIndicator) bindings[7]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        // The root tag is cleared and then replaced with this binding through setRootTag.
        this.mRootView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
