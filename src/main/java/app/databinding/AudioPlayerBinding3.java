/*
 * Abstract data-binding holder for an audio player layout whose constructor receives the root
 * layout, three image buttons, a seek bar and a time label.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected AudioPlayerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView forwardButton, ImageView pauseButton,
      ImageView playButton, SeekBar seekBar, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only rootLayout is stored, so the buttons, seek bar and time text have no fields in this
    // class.
    this.rootLayout = rootLayout;
  }
}
