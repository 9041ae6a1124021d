/*
 * Binds a user follow row from three Boolean flags held in the superclass fields mFlagOne,
 * mFlagTwo and mFlagThree. Each setter stores its value, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings then snapshots the flags and recomputes only
 * what the set bits touch. mFlagThree drives the progress bar's visibility, mFlagOne chooses
 * whether the subtitle text shows an end drawable, and mFlagTwo picks the title text between
 * Following and Follow. invalidateAll sets bit 0x8, which every mask in executeBindings includes,
 * so a full refresh updates all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserFollowBinding2 extends ProfileBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 9. Slots 0 to 3 are the root, two texts and the progress bar, which
        // are found without this table because they receive values.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llUserName, 4);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tv_username, 5);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.iv_avatar, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.llBtnFollow, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgRemove, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceEnd, 9);
    }

    /**
     * Both views are kept here rather than in the superclass; progressBar's visibility follows
     * mFlagThree.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.ProgressBar progressBar;

    private long dirtyFlags = -1L;

    public UserFollowBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UserFollowBinding2(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[8],
                (de.hdodenhof.circleimageview.CircleImageView) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.Space) bindings[9],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[5]
        );
        // The four views that receive values have their mapping tags cleared. The two private
        // fields are assigned in between because they are only set in this constructor.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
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
        synchronized (this) {
            // Bit 0x8 is the full-refresh bit. It sits above the three setter bits 0x1, 0x2 and
            // 0x4 and is part of masks 0x9, 0xa and 0xc.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setFlagThree(final Boolean verified) {
        // A null value is accepted: executeBindings unboxes it with safeUnbox, which turns null
        // into false, so the progress bar is hidden.
        this.mFlagThree = verified;
        synchronized (this) {
            // Bit 0x1 feeds only the 0x9 mask, so this setter on its own updates the progress bar
            // and nothing else.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setFlagOne(final Boolean showRemove) {
        this.mFlagOne = showRemove;
        synchronized (this) {
            // Bit 0x2 feeds only mask 0xa, so only the subtitle's end drawable is recomputed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(final Boolean following) {
        this.mFlagTwo = following;
        synchronized (this) {
            // Bit 0x4 feeds only mask 0xc, so only the title text is recomputed. Example: for
            // flags 0x4, 0x4 & 0xc = 0x4, while 0x4 & 0x9 and 0x4 & 0xa are both zero.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy taken and reset under the lock. A setter running during the pass
        // then sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each flag field is read once, so every branch sees the same value even if a setter runs
        // mid-pass.
        java.lang.Boolean verified = this.mFlagThree;
        java.lang.String activityProfileViewModelFollowingTextTitle = null;
        java.lang.Boolean showRemove = this.mFlagOne;
        int boxingInt = 0;
        java.lang.Boolean following = this.mFlagTwo;
        boolean verifiedAndroidDatabindingAdaptersViewDataBindingSafeUnboxVerifiedInt0 = false;
        android.graphics.drawable.Drawable showRemoveSubtitleTextAndroidGraphicsDrawableNullableDrawable = null;
        boolean safeUnboxFollowing = false;
        boolean safeUnboxShowRemove = false;

        // Runs when mFlagThree changed or on a full refresh. True gives View.VISIBLE, while false
        // or null gives View.GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                // read ViewDataBinding.safeUnbox(verified)
                verifiedAndroidDatabindingAdaptersViewDataBindingSafeUnboxVerifiedInt0 = ViewDataBinding.safeUnbox(verified);
            if((dirtyFlags & 0x9L) != 0) {
                if(verifiedAndroidDatabindingAdaptersViewDataBindingSafeUnboxVerifiedInt0) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // read ViewDataBinding.safeUnbox(verified) ? View.VISIBLE : View.GONE
                boxingInt = ((verifiedAndroidDatabindingAdaptersViewDataBindingSafeUnboxVerifiedInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when mFlagOne changed or on a full refresh. True loads the ic_verify_check drawable
        // through the subtitle text's context; false or null gives a null drawable, which clears
        // the end drawable.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ViewDataBinding.safeUnbox(showRemove)
                safeUnboxShowRemove = ViewDataBinding.safeUnbox(showRemove);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxShowRemove) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if(safeUnboxShowRemove) {
                    {
                        showRemoveSubtitleTextAndroidGraphicsDrawableNullableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subtitleText.getContext(), com.quanetia.magtapp.R.drawable.ic_verify_check);
                    }
                }
                else {
                    {
                        // read null
                        showRemoveSubtitleTextAndroidGraphicsDrawableNullableDrawable = null;
                    }
                }
        }
        // Runs when mFlagTwo changed or on a full refresh. True gives the label Following, while
        // false or null gives Follow.
        if ((dirtyFlags & 0xcL) != 0) {



                // read ViewDataBinding.safeUnbox(following)
                safeUnboxFollowing = ViewDataBinding.safeUnbox(following);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxFollowing) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read ViewDataBinding.safeUnbox(following) ? "Following" : "Follow"
                activityProfileViewModelFollowingTextTitle = ((safeUnboxFollowing) ? ("Following") : ("Follow"));
        }
        // View writes come after all values are computed and reuse the same masks, so a view is
        // touched only when its own bit or the full-refresh bit was set.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityProfileViewModelFollowingTextTitle);
        }
        // Example: after setFlagThree(true) alone the flags are 0x1, and 0x1 & 0x9 is nonzero, so
        // the progress bar becomes visible while the title and subtitle keep their current values.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setVisibility(boxingInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.subtitleText, showRemoveSubtitleTextAndroidGraphicsDrawableNullableDrawable);
        }
    }
}
