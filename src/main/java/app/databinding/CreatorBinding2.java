/*
 * Binds a creator record and a verified flag to a card holding an avatar, a name and a
 * verification icon. setCreator raises bit 0x1, setIsVerified raises bit 0x2 and invalidateAll
 * sets 0x8. executeBindings uses mask 0x9 for the avatar and name and mask 0xa for the icon, so
 * each setter refreshes only the views that depend on it. Reads and writes of the shared dirty
 * flags are synchronized between the setters and the binding pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public class CreatorBinding2 extends CreatorCardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView verifiedIcon;

    private long dirtyFlags = -1L;

    public CreatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private CreatorBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.avatar.setTag(null);
        this.container.setTag(null);
        // The icon is held in this class rather than passed to the superclass, so its field is
        // assigned here, before its tag is cleared.
        this.verifiedIcon = (android.widget.ImageView) bindings[2];
        this.verifiedIcon.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both update masks (0x8 & 0x9 and 0x8 & 0xa are both nonzero), so a
                // full invalidation refreshes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public void setCreator(@androidx.annotation.Nullable com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Creator creator) {
        this.mVideoCreator = creator;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsVerified(@androidx.annotation.Nullable java.lang.Boolean isVerified) {
        this.mIsVerified = isVerified;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one synchronized block, so a setter that runs
            // during the pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.quanetia.magtapp.data.data_source.network.response.sort_video.top_banner_home.Creator creator = mVideoCreator;
        java.lang.Boolean isVerified = mIsVerified;
        android.graphics.drawable.Drawable verifiedDrawable = null;
        java.lang.String creatorName = null;
        java.lang.String creatorProfileUrl = null;
        // Example: after only setCreator the flags are 0x1. Since 0x1 & 0x9 is 1, the name and
        // profile URL are read; since 0x1 & 0xa is 0, the icon is left alone. A null creator
        // leaves both strings null.
        if ((dirtyFlags & 0x9L) != 0 && creator != null) {
            // read creator.name
            creatorName = creator.getName();
            // read creator.profileUrl
            creatorProfileUrl = creator.getProfileUrl();
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like an
            // unverified creator and leaves the drawable null.
            boolean isVerifiedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(isVerified);
            if((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isVerifiedBooleanValue ? 0x20L : 0x10L;
            }
            // the check icon is shown only for verified creators
            if (isVerifiedBooleanValue) {
                verifiedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(verifiedIcon.getContext(), com.quanetia.magtapp.R.drawable.ic_verify_check);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.quanetia.magtapp.util.ui.BindingsKt.loadByCachingImageWithPB(avatar, creatorProfileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, creatorName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing a null drawable clears the icon, so turning the flag off removes a check
            // that was shown before.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(verifiedIcon, verifiedDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
