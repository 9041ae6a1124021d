/*
 * Declares the abstract data binding for an audio player screen: a concrete subclass hands every
 * view of the layout to the constructor, which forwards only the binding component, root view and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * None of the player controls, texts, seek bar or timer views become fields, so code holding this
 * type reaches the layout only through what ViewDataBinding itself offers, such as getRoot.
 */
public abstract class AudioPlayerBinding extends ViewDataBinding {
  protected AudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton playPause, MaterialButton nextButton, MaterialButton previousButton,
      ConstraintLayout bottomPlayer, ConstraintLayout iconsLayout, ConstraintLayout topIcons,
      CardView bookmarkCard, CardView listenCard, ImageView closeButton, ImageView forwardButton,
      ImageView rewindButton, ImageView audioEffectsButton, ImageView discMenuButton,
      ImageView likeButton, ImageView shareButton, ImageView upNextButton,
      ImageView discMenuButton2, ImageView pictureInPictureButton, ImageView repeatButton,
      ImageView shuffleButton, ImageView timerButton, ImageView speedButton,
      ImageView bookmarkButton, CircleImageView discImage,
      ImageView stopButton2, ImageView startButton, ProgressBar timerProgress, SeekBar seekbar,
      TextView titleTextView, TextView authorTextView, TextView dateTextView,
      TextView currentTimeTextView, TextView remainingTimeTextView, TextView plusBookmarkTextView,
      TextView recentBookmarkLabelText, TextView bookmarkTitleTextView, TextView sampleBookmarkDate,
      TextView upNextTitle, TextView upNextAuthor, TextView audioEffectsLabel,
      TextView audioEffectsTitle, TextView audioEffectsDescription, TextView tempoLabelText,
      TextView descriptionLabel, TextView timerMinutesText,
      TextView timerDescriptionText) {
    // _localFieldCount tells ViewDataBinding how many observable objects this binding may listen
    // to for rebinding.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
