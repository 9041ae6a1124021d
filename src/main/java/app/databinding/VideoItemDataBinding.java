/*
 * Shows a short-video thumbnail and a title whose visibility follows a liked flag. Callers set
 * item with variable id 26 and liked with id 77. Each setter stores the value, sets its dirty bit
 * (0x2 for item, 0x1 for liked), announces the property change and schedules a rebind, and
 * invalidateAll sets 0x4. executeBindings snapshots the flags, reloads the thumbnail when mask 0x6
 * is dirty and sets the title's visibility when mask 0x5 is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class VideoItemDataBinding extends VideoShortsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // Only the card is found by id, in slot 3; the thumbnail and title in slots 1 and 2 are
        // bound views located by their tags.
        mViewsWithIds.put(R.id.mcvVideosImage, 3);
    }

    public VideoItemDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, mIncludes, mViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for 26 or 77 fails at its cast.
        if (26 == variableId) {
            setItem((VideoShortsItem) variable);
        } else if (77 == variableId) {
            setLiked((Boolean) variable);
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
    @Override
    public void setItem(@Nullable VideoShortsItem item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLiked(@Nullable Boolean liked) {
        this.liked = liked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean liked = this.liked;
        java.lang.String thumbnailUrl = null;
        com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem item = this.item;
        boolean likedAndroidInternalSafeUnboxLiked = false;
        int likedLabelViewVISIBLEViewGONE = 0;

        long dirtyFlagsOrLiked = dirtyFlags & 0x5L;
        if (dirtyFlagsOrLiked != 0) {
                // A null liked unboxes to false, so the title is hidden.
                likedAndroidInternalSafeUnboxLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            if((dirtyFlagsOrLiked != 0)) {
                // Records the chosen branch in bit 0x8 or 0x10 of the local copy.
                if(!(likedAndroidInternalSafeUnboxLiked)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            likedLabelViewVISIBLEViewGONE = ((likedAndroidInternalSafeUnboxLiked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        long dirtyFlagsOrItem = dirtyFlags & 0x6L;
        if (dirtyFlagsOrItem != 0) {

                // A null item leaves the URL null, but loadImage still receives the default
                // thumbnail resource.
                if(item != null) {
                    // read item.videoThumbnail
                    thumbnailUrl = item.getVideoThumbnail();
                }
        }
        if (dirtyFlagsOrItem != 0) {

            BindingsKt.loadImage(this.thumbnail, thumbnailUrl, Integer.valueOf(R.drawable.shorts_default_thumbnail));
        }
        // Example: setLiked(true) alone makes the flags 0x1, so 0x5 is dirty and the title turns
        // VISIBLE, while 0x6 is clean and the thumbnail is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {

            this.title.setVisibility(likedLabelViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    private VideoItemDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The root from slot 0, the thumbnail from slot 1, the card from slot 3 and the title from
        // slot 2 are passed in that order.
        super(component, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, which hits both masks, so the first pass
        // loads the thumbnail and sets the title's visibility.
        invalidateAll();
    }

}
