/*
 * Binds a video card layout: a follow button, a like button, an avatar view, a title and a
 * caption, driven by the isSaved, item and isLiked values held in the parent binding. Dirty bit
 * 0x2 tracks isSaved, 0x4 tracks item and 0x10 tracks isLiked. Bit 0x80 is set by invalidateAll
 * and is part of every mask, so a full invalidation refreshes all three groups. executeBindings
 * snapshots and clears the flags, computes values only for the dirty groups, then writes them to
 * the views group by group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanetia.magtapp.R;


public class PeltaTorDataBinding extends VideoPlayerBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    static {
        // Plain views found by id go to slots 6 to 15; slots 1 to 5 hold the bound views, which
        // mapBindings locates through their layout tags.
        mViewsWithIds.put(R.id.videoView, 6);
        mViewsWithIds.put(R.id.pbVideo, 7);
        mViewsWithIds.put(R.id.ivShortsComments, 8);
        mViewsWithIds.put(R.id.tvShareCount, 9);
        mViewsWithIds.put(R.id.tvCommentsCount, 10);
        mViewsWithIds.put(R.id.tvLikesCount, 11);
        mViewsWithIds.put(R.id.ivShareVideo, 12);
        mViewsWithIds.put(R.id.ivUserImage, 13);
        mViewsWithIds.put(R.id.tvVideoViewsCount, 14);
        mViewsWithIds.put(R.id.ivReportVideo, 15);
    }

    public PeltaTorDataBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Sixteen slots: the root in slot 0 plus slots 1 to 15.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, mIncludes, mViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 alone passes the 0x82, 0x84 and 0x90 checks in executeBindings, so every bound
            // view is rewritten.
            mDirtyFlags = 0x80L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a value set while this pass runs leaves
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSaved = this.isSaved;
        java.lang.String followButtonBooleanStringFollowFollowing = null;
        com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem item = this.item;
        android.graphics.drawable.Drawable followButtonIsSavedBooleanDrawableD = null;
        boolean itemUserVerified = false;
        java.lang.String itemDescription = null;
        java.lang.Boolean isLiked = this.isLiked;
        java.lang.String itemUserName = null;
        boolean isLikedBoolean = false;

        long dirtyFlagsOrIsSaved = dirtyFlags & 0x82L;
        if (dirtyFlagsOrIsSaved != 0) {
                // A null isSaved unboxes to false, which gives the Follow text and the
                // ic_tick_follow icon.
                boolean isSavedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isSaved);

            if((dirtyFlagsOrIsSaved != 0)) {
                // Records the chosen branch in bits above 0x80 of the local copy.
                if(isSavedBoolean) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
            }
            // read isSaved ? "Following" : "Follow"
            followButtonBooleanStringFollowFollowing = ((isSavedBoolean) ? ("Following") : ("Follow"));
            // read isSaved ? @drawable/ic_tick_following : @drawable/ic_tick_follow
            if (isSavedBoolean) {
                // Drawables are loaded through AppCompatResources with the follow button's own
                // context.
                followButtonIsSavedBooleanDrawableD = androidx.appcompat.content.res.AppCompatResources.getDrawable(followButton.getContext(), R.drawable.ic_tick_following);
            }
            else {
                followButtonIsSavedBooleanDrawableD = androidx.appcompat.content.res.AppCompatResources.getDrawable(followButton.getContext(), R.drawable.ic_tick_follow);
            }
        }

        long dirtyFlagsOrItem = dirtyFlags & 0x84L;
        if (dirtyFlagsOrItem != 0) {

                // With a null item these three stay false and null, so the avatar ends up GONE and
                // the title and caption get null text.
                if(item != null) {
                    // read item.userVerified
                    itemUserVerified = item.isUserVerified();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.userName
                    itemUserName = item.getUserName();
                }


            if ((dirtyFlagsOrItem) != 0) {
                if (itemUserVerified) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // read item.userVerified ? View.VISIBLE : View.GONE
        int itemUserVerifiedViewVISIBLEViewGONE = ((itemUserVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        long dirtyFlagsOrIsLiked = dirtyFlags & 0x90L;
        if (dirtyFlagsOrIsLiked != 0) {
                // Null unboxes to false, so a missing isLiked shows the button as not liked.
                isLikedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLiked);

            if((dirtyFlagsOrIsLiked != 0)) {
                if(isLikedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Example: if only bit 0x2 is dirty, this block runs while the 0x84 and 0x90 blocks are
        // skipped, and the other views keep their values.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonBooleanStringFollowFollowing);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.followButton, followButtonIsSavedBooleanDrawableD);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.avatar.setVisibility(itemUserVerifiedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caption, itemDescription);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.likeButton.setLiked(isLikedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private PeltaTorDataBinding(@NonNull DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // No observed fields are declared. The views are passed in the order the superclass takes
        // them, which differs from slot order: follow button slot 4, avatar 3, like button 1,
        // title 2, caption 5.
        super(component, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.like.LikeButton) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.hendraanggrian.appcompat.widget.SocialTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            );
        // Clears the binding tags on the root and on the five bound views now that mapBindings has
        // read them.
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.likeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.caption.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80 and schedules the first full pass.
        invalidateAll();
    }

}
