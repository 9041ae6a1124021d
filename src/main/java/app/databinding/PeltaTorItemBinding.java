/*
 * Binds a short video item layout. It maps 36 view slots, keeps three variables (liked, saved, and
 * a VideoShortsItem), and on rebind sets texts, visibility, and like state on six views.
 * mDirtyFlags uses 0x1 for liked, 0x2 for saved, 0x4 for video, and 0x8 for a full invalidate.
 * executeBindings tests each variable's bit together with 0x8 (masks 0x9, 0xa, and 0xc), so a
 * change to one variable touches only the views that depend on it. Extra bits from 0x10 up are
 * added only to the local copy, to record which side of each conditional was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PeltaTorItemBinding extends PeltaTorBinding {

  @SuppressWarnings("unused")
  private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 35 are views found by id, while slots 0 to 5 are the root and the five bound
        // views found through binding tags.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.playerView, 6);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.viewTouch, 7);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.relVolumeMute, 8);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imageVolumeMute, 9);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.pbVideo, 10);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.relLikeVideo, 11);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivLikeVideoCenter, 12);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivShortsComments, 13);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvShareCount, 14);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvCommentsCount, 15);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvLikesCount, 16);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivShareVideo, 17);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivPlayPause, 18);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.spaceAboveProfile, 19);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivUserImage, 20);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvUsername, 21);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvIsSponsered, 22);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoDesc, 23);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMainVideoDesc, 24);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.cardBanner, 25);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.imgSponsoredBanner, 26);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvVideoViewsCount, 27);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivAudioGif, 28);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvMusicName, 29);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioName, 30);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.tvAudioName2, 31);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.ivReportVideo, 32);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressLoading, 33);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressHorizontal, 34);
        sViewsWithIds.put(com.quanetia.magtapp.R.id.progressVideo, 35);
    }

    public PeltaTorItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 36 slots cover indexes 0 to 35, matching the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private PeltaTorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 25 is
        // fourth and slot 1 is tenth, so each cast must stay paired with its slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (com.like.LikeButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[33]
            , (com.anthonycr.progress.AnimatedProgressBar) bindings[35]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[7]
            );
        // The cleared tags are those of the six views located through binding tags in slots 0 to
        // 5.
        this.followButton.setTag(null);
        this.titleText.setTag(null);
        this.shareButton.setTag(null);
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.likeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because it is included in all three masks that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 74, 69, and 28 route to setLiked, setSaved, and setVideo. Any other id returns false
        // with nothing stored, and a value of the wrong type fails the cast.
        if (74 == variableId) {
            setLiked((java.lang.Boolean) variable);
        } else if (69 == variableId) {
            setSaved((java.lang.Boolean) variable);
        } else if (28 == variableId) {
            setVideo((com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem) variable);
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
    public void setLiked(java.lang.Boolean Liked) {
        this.liked = Liked;
        synchronized(this) {
            // Only bit 0x1 is raised, so the next rebind updates just the like button unless other
            // bits are also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setSaved(java.lang.Boolean Saved) {
        this.saved = Saved;
        synchronized(this) {
            // Bit 0x2 limits the next rebind to the follow text on titleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setVideo(com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem Video) {
        this.video = Video;
        synchronized(this) {
            // Bit 0x4 selects the three video-driven views: followButton, shareButton, and
            // thumbnailImage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setter called during the view updates
        // raises its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean liked = this.liked;
        java.lang.Boolean saved = this.saved;
        com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem video = this.video;
        boolean videoToShowActionLink = false;
        boolean videoToShowDonation = false;
        java.lang.String videoActionSetText = null;
        int videoToShowActionLinkViewGONEViewVISIBLE = 0;
        boolean videoIsUserVerified = false;
        boolean safeUnboxLiked = false;
        int videoToShowDonationViewGONEViewVISIBLE = 0;
        java.lang.String videoDonationText = null;
        java.lang.String savedBooleanFollowingFollow = null;
        int videoIsUserVerifiedViewGONEViewVISIBLE = 0;
        boolean safeUnboxSaved = false;

        // safeUnbox turns a null Boolean into false, so setLiked(null) shows the button as not
        // liked.
        if ((dirtyFlags & 0x9L) != 0) {
            // read safeUnbox(liked)
            safeUnboxLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            if((dirtyFlags & 0x9L) != 0) {
                if(safeUnboxLiked) {
                        // 0x200 records the true branch and 0x100 the false branch. These bits
                        // live only in the local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: setSaved(true) sets 0x2, 0x2 & 0xa is nonzero, safeUnboxSaved becomes true,
        // 0x2000 is added, and titleText later shows Following. With null or false it shows
        // Follow.
        if ((dirtyFlags & 0xaL) != 0) {
            // read safeUnbox(saved)
            safeUnboxSaved = androidx.databinding.ViewDataBinding.safeUnbox(saved);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxSaved) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read safeUnbox(saved) ? "Following" : "Follow"
            savedBooleanFollowingFollow = safeUnboxSaved ? "Following" : "Follow";
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // With a null video all three booleans stay false and both texts stay null, so
            // followButton, shareButton, and thumbnailImage all become GONE.
            if(video != null) {
                // read video.getToShowActionLink()
                videoToShowActionLink = video.getToShowActionLink();
                // read video.getToShowDonation()
                videoToShowDonation = video.getToShowDonation();
                // read video.getActionSetText()
                videoActionSetText = video.getActionSetText();
                // read video.isUserVerified()
                videoIsUserVerified = video.isUserVerified();
                // read video.getDonationText()
                videoDonationText = video.getDonationText();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(videoToShowActionLink) {
                        // The action-link result adds 0x800 when true and 0x400 when false.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(videoToShowDonation) {
                        // The donation result adds 0x20 when true and 0x10 when false.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(videoIsUserVerified) {
                        // The verified result adds 0x80 when true and 0x40 when false.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read video.getToShowActionLink() ? View.VISIBLE : View.GONE
                videoToShowActionLinkViewGONEViewVISIBLE = videoToShowActionLink ? android.view.View.VISIBLE : android.view.View.GONE;
                // read video.getToShowDonation() ? View.VISIBLE : View.GONE
                videoToShowDonationViewGONEViewVISIBLE = videoToShowDonation ? android.view.View.VISIBLE : android.view.View.GONE;
                // read video.isUserVerified() ? View.VISIBLE : View.GONE
                videoIsUserVerifiedViewGONEViewVISIBLE = videoIsUserVerified ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a video with toShowDonation true and toShowActionLink false shows
            // followButton with the donation text and hides shareButton. thumbnailImage is visible
            // only when the user is verified.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, videoDonationText);
            this.followButton.setVisibility(videoToShowDonationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareButton, videoActionSetText);
            this.shareButton.setVisibility(videoToShowActionLinkViewGONEViewVISIBLE);
            this.thumbnailImage.setVisibility(videoIsUserVerifiedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // titleText receives the Follow or Following label chosen from saved, not a title
            // taken from the video.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, savedBooleanFollowingFollow);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The unboxed value is passed, so a null liked value clears the like state rather than
            // leaving it unchanged.
            this.likeButton.setLiked(safeUnboxLiked);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
