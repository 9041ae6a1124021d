/*
 * Binds a card with an image, a like button, three text views and a divider to five String and
 * Boolean variables. Each setter stores its value in an inherited field, sets one dirty bit and
 * requests a rebind; all but setImage also notify property observers. executeBindings copies and
 * clears the bits under the lock. It then updates only the views whose own bit, or the
 * full-refresh bit 0x40 from invalidateAll, is set, so each view is written only when its input
 * changed.
 */
package app.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.like.LikeButton;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class LikeCardBinding extends LikeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all seven views by their binding tags, and the constructor
     * then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayoutCompat llContainer;
    private final View viewDivider;
    private long mDirtyFlags = -1L;

    public LikeCardBinding(DataBindingComponent component, View root) {
        // Seven slots, indexes 0 to 6: the container, the divider and the five views handed to
        // LikeItemBinding.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private LikeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LikeButton) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.imageView.setTag(null);
        this.likeButton.setTag(null);
        this.llContainer = (LinearLayoutCompat) bindings[0];
        this.llContainer.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 lies outside every single-variable bit (0x1 to 0x20), and every mask in
            // executeBindings includes it, so this one bit refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes five variable ids to their setters, and each cast throws on a value of the wrong
        // type. No id reaches setImage, so the image changes only through a direct setImage call.
        if (30 == variableId) {
            setTitle((String) variable);
        } else if (46 == variableId) {
            setSubtitle((String) variable);
        } else if (79 == variableId) {
            setLiked((Boolean) variable);
        } else if (81 == variableId) {
            setShowActions((Boolean) variable);
        } else if (155 == variableId) {
            setAuthor((String) variable);
        } else {
            variableSet = false;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        // Each setter stores into its field (setTitle fills titleText), and executeBindings reads
        // it from there.
        this.titleText = Title;
        synchronized (this) {
            // Bit 0x10: this title text is written to subtitleView under mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Bit 0x1: executeBindings writes this value into titleView under mask 0x41.
        this.subtitleText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLiked(Boolean Liked) {
        // Bit 0x8: the unboxed value feeds magAlpha on viewDivider, not the like button.
        this.isLiked = Liked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setShowActions(Boolean ShowActions) {
        // Bit 0x2: the unboxed value is what likeButton.setLiked receives, under mask 0x42.
        this.showActions = ShowActions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setAuthor(String Author) {
        // Bit 0x4: this text is written to timeView under mask 0x44.
        this.authorText = Author;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    public void setImage(String Image) {
        // Sets bit 0x20 only and calls no notifyPropertyChanged, so property observers are not
        // told of this change.
        this.dateText = Image;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps bits set by concurrent setters for the next
            // pass instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String authorName = subtitleText;
        Boolean showActions = this.showActions;
        String cardImage = authorText;
        Boolean liked = isLiked;
        String title = titleText;
        // setImage fills dateText; the image is loaded under mask 0x60 (bit 0x20 or full refresh).
        String cardTitle = dateText;
        boolean dataIsOwnTapp = false;
        boolean dataIsLiked;
        if ((dirtyFlags & 0x42L) != 0L) {
            // safeUnbox turns null into false. Example: if only setShowActions(true) ran since the
            // last pass, dirtyFlags is 0x2. 0x2 & 0x42 is nonzero, so likeButton.setLiked(true)
            // runs, while masks 0x60, 0x40, 0x48, 0x41, 0x50 and 0x44 all give zero and nothing
            // else is touched.
            dataIsLiked = ViewDataBinding.safeUnbox(showActions);
            dirtyFlags |= dataIsLiked ? 0x100L : 0x80L;
        } else {
            dataIsLiked = false;
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            dataIsOwnTapp = ViewDataBinding.safeUnbox(liked);
        }

        // bit 0x40 is set by invalidateAll() and refreshes every view
        if ((dirtyFlags & 0x60L) != 0L) {
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithProgress(this.imageView, cardTitle);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // No setter sets 0x40, so the like drawable is applied only on a full refresh.
            BindingsKt.setNewsLikeDrawable(this.likeButton, true);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.likeButton.setLiked(dataIsLiked);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            BindingsKt.magAlpha(this.viewDivider, dataIsOwnTapp);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, authorName);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, cardImage);
        }
    }
}
