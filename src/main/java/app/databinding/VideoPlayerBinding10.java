/*
 * Concrete binding that shows the title and description of the view model's current video in two
 * text views. setModel stores the WatchVideoCourseViewModel and sets flag 1; executeBindings reads
 * model.getCurrentVideo(), registers that LiveData as observed field 0 so later value changes set
 * flag 0 through onChangeVideoData, and walks value, metadata, title and description with a null
 * check at each step. The other mapped views go to VideoPlayerBinding9 with no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.video.playlist.WatchVideoCourseViewModel;

import com.quanetia.magtapp.R;

public class VideoPlayerBinding10 extends VideoPlayerBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed; the constructor takes the root from slot 0 and the two
        // bound text views from slots 1 and 2, giving 15 slots in all.
        sViewsWithIds.put(R.id.videosCnt, 3);
        sViewsWithIds.put(R.id.playerCnt, 4);
        sViewsWithIds.put(R.id.exoplayer, 5);
        sViewsWithIds.put(R.id.btnSaveVideoPC, 6);
        sViewsWithIds.put(R.id.pbVideoBuffering, 7);
        sViewsWithIds.put(R.id.videoDetailsCnt, 8);
        sViewsWithIds.put(R.id.playListRecycler, 9);
        sViewsWithIds.put(R.id.paymentCnt, 10);
        sViewsWithIds.put(R.id.txtBuyPrice, 11);
        sViewsWithIds.put(R.id.noDataView, 12);
        sViewsWithIds.put(R.id.progressLoadingCnt, 13);
        sViewsWithIds.put(R.id.progressLoading, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout6;

    public VideoPlayerBinding10(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the currentVideo LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.like.LikeButton) bindings[6]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout6.setTag(null);
        // Clears the mapping tags on the two text views that executeBindings writes to.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks everything dirty; as executeBindings tests the mask 0x7, any
                // one of the three flags causes a full reread and setText on both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 167, the id setModel also notifies, is accepted; its value must be a
        // WatchVideoCourseViewModel or null, else the cast throws ClassCastException; any other id
        // returns false.
        if (167 == variableId) {
            setModel((WatchVideoCourseViewModel) variable);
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
    public void setModel(@Nullable WatchVideoCourseViewModel Model) {
        // The model's currentVideo is not read here; that waits until executeBindings runs after
        // the requested rebind.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on executeBindings registering only the currentVideo
                // LiveData under id 0.
                return onChangeVideoData(((androidx.lifecycle.LiveData<com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVideoData(androidx.lifecycle.LiveData<com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo> VideoData, int fieldId) {
        switch (fieldId) {
            // A LiveData value change arrives as field id 0; flag 0 makes the next executeBindings
            // reread the metadata.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during binding
            // sets a new flag and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDataMetadataTitle = null;
        androidx.lifecycle.LiveData<com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo> videoData = null;
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideo videoDataValue = null;
        WatchVideoCourseViewModel model = this.model;
        java.lang.String videoDataMetadataDescription = null;
        com.quanetia.magtapp.data.data_source.network.response.video_course.entity.videos.MagTappVideoInfo videoDataMetadata = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.currentVideo
                    videoData = model.getCurrentVideo();
                }
                // Called even when videoData is null, so a null model or one with no currentVideo
                // ends the observation of any earlier LiveData.
                updateLiveDataRegistration(0, videoData);


                if (videoData != null) {
                    // read model.currentVideo.getValue()
                    videoDataValue = videoData.getValue();
                }


                if (videoDataValue != null) {
                    // read model.currentVideo.getValue().getMetadata()
                    videoDataMetadata = videoDataValue.getMetadata();
                }


                // Example: metadata with title "Intro" and a null description gives "Intro" and
                // null; a null anywhere before this step leaves both null.
                if (videoDataMetadata != null) {
                    // read model.currentVideo.getValue().getMetadata().getTitle()
                    videoDataMetadataTitle = videoDataMetadata.getTitle();
                    // read model.currentVideo.getValue().getMetadata().getDescription()
                    videoDataMetadataDescription = videoDataMetadata.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value here leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoDataMetadataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, videoDataMetadataDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.currentVideo
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
