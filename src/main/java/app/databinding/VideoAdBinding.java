/*
 * Binds an ad card that shows an icon and a label above a video list with a page indicator and an
 * ad view container, and passes the views to AdCardBinding. Its one variable is a click listener.
 * setVariable or setClickListener stores it and marks a dirty bit, and invalidateAll marks
 * another. executeBindings then attaches the stored listener to both the image and the text view
 * when either bit is set. mapBindings fills seven slots from the root and the ids below.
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

import com.google.android.material.card.MaterialCardView;
import com.greedygame.core.adview.general.GGAdview;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class VideoAdBinding extends AdCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids start at slot 3. Slot 1 (the text) and slot 2 (the image) are not in this table, and
        // the constructor clears the tags of those two views along with the root's.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvVideos, 3);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.rvVideosIndicator, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.fl_ad, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.adUnitGG, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (GGAdview) bindings[6], (MaterialCardView) bindings[5],
                (ImageView) bindings[2], (RecyclerView) bindings[3], (ScrollingPagerIndicator) bindings[4],
                (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 115 is accepted, and any other id returns false. A value that is not an
        // OnClickListener fails the cast with a ClassCastException.
        if (115 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then asks for a rebind so the new listener reaches
        // the views.
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; 0x1 is the click-listener variable's bit, set by
            // setClickListener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a setClickListener that lands after
        // the copy sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: after construction the flags are 2, and 2 & 3 is 2, so the first pass installs
        // the listener, which is null if none was set. After setClickListener on a clean binding
        // the flags are 1, so the views are updated again.
        if ((dirtyFlags & 0x3) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
    }

    private long mDirtyFlags = -1;
}
