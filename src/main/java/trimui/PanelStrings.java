/*
 * Holds the string resource ids for the trim panel's start and end time labels; the private
 * constructor prevents instantiation.
 */
package trimui;

import com.quanetia.magtapp.R;

/**
 * Time labels of the video trim tool (minutes and seconds).
 */
public final class PanelStrings {
  public static final int START_TIME = R.string.imgly_video_trim_start_time;

  public static final int END_TIME = R.string.imgly_video_trim_end_time;

  private PanelStrings() {
  }
}
