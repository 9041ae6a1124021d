/*
 * Binds one news row: the news entity drives the thumbnail image and the dateView text, and a
 * separate headline string drives titleView. The constructor maps four slots found only through
 * binding tags, clears those tags and requests a full rebind. executeBindings then copies and
 * clears the dirty flags and updates only the views whose input bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.data.db.entity.News;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class NewsItemBinding4 extends NewsItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id table is needed, because every bound view is located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public NewsItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewsItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.thumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsImage = null;
        java.lang.String newsTitle = null;
        News newsItem = news;
        java.lang.String headlineText = headline;

        // 0x5 is the news bit 0x1 plus the full bit 0x4. A null news leaves the image and title
        // null, and those nulls are still passed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (newsItem != null) {
                    newsImage = newsItem.getImage();
                    newsTitle = newsItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingsKt.loadByCachingImageWithProgressCurve(this.thumbnail, newsImage);
            // dateView receives the news title, while the headline variable goes to titleView in
            // the next block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, newsTitle);
        }
        // 0x6 is the headline bit 0x2 plus the full bit 0x4. For example, a change to the headline
        // alone sets 0x2 and updates only titleView.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headlineText);
        }
    }

    // 0x1L: news, 0x2L: headline, 0x4L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
