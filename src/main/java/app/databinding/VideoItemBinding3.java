/*
 * Binds one video entry in a lecture list. setVideo and setClickListener store their value, set a
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the object's
 * lock. For a video change it loads the lecture image, writes the index, name and duration text
 * and sets the progress bar; for a listener change it attaches the listener to the layout. Whether
 * any of the video has been played decides if the checkmark and the progress bar are shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quanetia.magtapp.data.db.entity.Video;
import com.quanetia.magtapp.util.ui.BindingsKt;

public class VideoItemBinding3 extends VideoItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // bit 0: click listener, bit 1: video, bit 2: full rebind, bits 3/4: played-till branch
    private long dirtyFlags = -1L;

    private final ImageView checkmark;

    private final TextView durationText;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline is located by resource ID into slot 7, the last of the 8 slots requested
        // below; the other bound views fill slots 0 to 6.
        sViewsWithIds.put(com.quanetia.magtapp.R.id.guideline13, 7);
    }

    public VideoItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order. Slots 3 and 6 are skipped here
        // because the checkmark and the duration text are kept privately below.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[7],
                (ImageView) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[1],
                (TextView) bindings[5]);
        this.layout.setTag(null);
        this.imageView.setTag(null);
        this.checkmark = (ImageView) bindings[3];
        this.checkmark.setTag(null);
        this.durationText = (TextView) bindings[6];
        this.durationText.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 114 selects the video and 115 the listener; any other id returns false to mark it as
        // unhandled.
        if (114 == variableId) {
            setVideo((Video) variable);
        } else if (115 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls in both masks of executeBindings, 0x5 and 0x6, so the first pass after
            // construction binds every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setVideo(Video video) {
        this.video = video;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickLister) {
        this.clickListener = clickLister;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textDuration = null;
        String videoIndex = null;
        String videoName = null;
        int playedTill = 0;
        int checkMarkVisibility = 0;
        Video video = this.video;
        String lectureImage = null;
        Integer videoDuration = null;
        View.OnClickListener clickListener = this.clickListener;
        int progressVisibility = 0;
        int index = 0;

        int duration = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (video != null) {
                videoName = video.getName();
                videoDuration = video.getDuration();
                lectureImage = video.getLectureImage();
                index = video.getIndex();
                playedTill = video.getPlayedTill();
                textDuration = video.textDuration();
            }
            // safeUnbox turns a null duration, including the case of no video, into 0.
            duration = safeUnbox(videoDuration);
            // Example: index 3 becomes the text "3", which is shown in titleView.
            videoIndex = "" + index;
            // Any positive played position counts as started: playedTill 1 shows the checkmark and
            // the bar, and playedTill 0 hides both with GONE.
            boolean videoProgress = playedTill > 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (videoProgress) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            checkMarkVisibility = videoProgress ? View.VISIBLE : View.GONE;
            progressVisibility = videoProgress ? View.VISIBLE : View.GONE;
        }
        // Example: after setClickListener alone the bits are 0x1, which passes this 0x5 test and
        // fails the 0x6 test, so the image and text are not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingsKt.loadByCachingImage(this.imageView, lectureImage);
            this.checkmark.setVisibility(checkMarkVisibility);
            TextViewBindingAdapter.setText(this.durationText, textDuration);
            // The maximum is set before the progress because ProgressBar clamps progress to its
            // current max. For example, a duration of 300 and a playedTill of 120 fill 40 percent
            // of the bar.
            this.progressBar.setMax(duration);
            this.progressBar.setProgress(playedTill);
            this.progressBar.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.titleView, videoIndex);
            TextViewBindingAdapter.setText(this.subtitleView, videoName);
        }
    }

}
