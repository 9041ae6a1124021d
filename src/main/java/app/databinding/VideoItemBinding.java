/*
 * Concrete binding for a video list item: when the video or the click listener changes, it loads
 * the lecture image, fills the title, count and duration texts and shows the watched progress.
 * Views come from mapBindings; most are passed to VideoCardBinding and two are kept privately.
 * executeBindings reads dirtyFlags under the lock, clears them and updates only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.quanetia.magtapp.R;
import com.quanetia.magtapp.util.ui.BindingsKt;


public class VideoItemBinding extends VideoCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with ids take slots 7 to 10, after the tagged views in slots 0 to 6, which makes the
    // 11 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline13, 7);
    sViewsWithIds.put(R.id.view80dp, 8);
    sViewsWithIds.put(R.id.fl_ad, 9);
    sViewsWithIds.put(R.id.adUnitGG, 10);
  }

  @NonNull
  private final ImageView playIcon;

  @NonNull
  private final TextView durationText;

  private long dirtyFlags = -1L;

  public VideoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor decides the argument order: slot 10, the ad view, comes first, then
    // the root at slot 0, the card at slot 9, and so on.
    super(bindingComponent, root, 0, (com.greedygame.core.adview.general.GGAdview) bindings[10],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (com.google.android.material.card.MaterialCardView) bindings[9],
            (androidx.constraintlayout.widget.Guideline) bindings[7],
            (android.widget.ImageView) bindings[2],
            (android.widget.ProgressBar) bindings[4],
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[5],
            (android.view.View) bindings[8]
    );
    // Tags are cleared only on the views from slots 0 to 6.
    this.rootLayout.setTag(null);
    this.image.setTag(null);
    this.playIcon = (ImageView) bindings[3];
    this.playIcon.setTag(null);
    this.durationText = (TextView) bindings[6];
    this.durationText.setTag(null);
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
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
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 marks everything dirty because it is in both masks: 0x5 for the click listener (bit
      // 1) and 0x6 for the video (bit 2).
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListenerValue = clickListener;
    // Both values are read once into locals before any view is updated.
    com.quanetia.magtapp.data.db.entity.Video videoValue = this.video;
    java.lang.String videoName = null;
    int videoIntegerBoxedDurationJavaInt = 0;
    int videoGetIndex = 0;
    java.lang.String videoLectureImage = null;
    java.lang.Integer videoIntegerBoxedDuration = null;
    int durationJavaInt = 0;
    int playVisibility = 0;
    java.lang.String videoTextDuration = null;
    int videoPlayedTill = 0;
    boolean videoPlayedTillGreaterThan0 = false;

    if ((dirtyFlags & 0x6L) != 0) {



        // With a null video every value keeps its default: no image, null texts, duration and
        // index 0, and played 0. The progress bar and play icon are then GONE, and the title shows
        // "0".
        if (videoValue != null) {
          // read video.name
          videoName = videoValue.getName();
          // read video.duration
          videoIntegerBoxedDuration = videoValue.getDuration();
          // read video.lectureImage
          videoLectureImage = videoValue.getLectureImage();
          // read video.index
          videoGetIndex = videoValue.getIndex();
              // read video.playedTill
              videoPlayedTill = videoValue.getPlayedTill();
          // read video.textDuration()
          videoTextDuration = videoValue.textDuration();
        }


        // read video.duration.intValue()
        durationJavaInt = safeUnbox(videoIntegerBoxedDuration);
        
        // read java.lang.String.valueOf(video.index)
        videoIntegerBoxedDurationJavaInt = videoGetIndex;
        
        // read video.playedTill > 0
        videoPlayedTillGreaterThan0 = videoPlayedTill > 0;
        if((dirtyFlags & 0x6L) != 0) {
          if(videoPlayedTillGreaterThan0) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
            // read video.playedTill > 0 ? android.view.View.VISIBLE : android.view.View.GONE
            playVisibility = ((videoPlayedTillGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs on bit 1 or bit 4; a null listener removes the one on the root.
    if ((dirtyFlags & 0x5L) != 0) {
      this.rootLayout.setOnClickListener(clickListenerValue);
    }
    // Example: duration 300, playedTill 120 and index 3 give max 300 and progress 120, make both
    // the play icon and the bar VISIBLE, and set the title to "3"; playedTill 0 hides both.
    if ((dirtyFlags & 0x6L) != 0) {
      // The lecture image value is handed to loadByCachingImage as it is, null included.
      BindingsKt.loadByCachingImage(this.image, videoLectureImage);
      this.playIcon.setVisibility(playVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoTextDuration);
      // Max is set before progress because ProgressBar clamps progress to the current max; against
      // the old max, a larger playedTill would be cut short.
      this.progressBar.setMax(durationJavaInt);

      {
          this.progressBar.setProgress(videoPlayedTill);
      }
      this.progressBar.setVisibility(playVisibility);
      // The index, held in videoIntegerBoxedDurationJavaInt, goes to titleText as a string; the
      // name goes to countText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, java.lang.String.valueOf(videoIntegerBoxedDurationJavaInt));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, videoName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
