/*
 * Abstract binding base for a video player control layout. The constructor receives barriers,
 * play, pause, seek, mute and fullscreen controls, the time bar and texts, but keeps only the root
 * ConstraintLayout and the overlay FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @Nullable
  public final FrameLayout overlay;

  protected VideoPlayerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, ConstraintLayout root, AppCompatImageView backIcon,
      ImageButton playButton, ImageButton pauseButton, TextView titleText, ImageButton nextButton,
      FrameLayout overlay, ImageView previewImage, AppCompatTextView durationText,
      ImageButton rewindButton, ImageButton forwardButton, ImageView muteIcon, TextView elapsedText,
      DefaultTimeBar timeBar, ImageButton fullscreenButton, AppCompatTextView remainingText,
      ConstraintLayout controls, AppCompatImageView closeIcon, LinearLayout settings) {
    super(_bindingComponent, _root, _localFieldCount);
    // No field holds any other control, so code needing one must find it another way, such as by
    // id from the root; overlay is nullable.
    this.root = root;
    this.overlay = overlay;
  }
}
