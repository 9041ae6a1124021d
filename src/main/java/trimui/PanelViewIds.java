/*
 * Holds the view ids of the trim panel's two time labels and its play toggle; the class can't be
 * instantiated from outside.
 */
package trimui;

import com.quanetia.magtapp.R;

/**
 * View ids inside the video trim tool's panel layout.
 */
public final class PanelViewIds {
  public static final int START_TIME = R.id.startTimeLabel;

  public static final int END_TIME = R.id.endTimeLabel;

  public static final int TRIM_TOGGLE = R.id.trimPlayToggle;

  private PanelViewIds() {
  }
}
