/*
 * Holds resource id constants only; the private constructor prevents instances of this class.
 */
package frameviews;

import com.quanetia.magtapp.R;

/**
 * View ids inside the frame tool's list item layout, looked up by its view holder.
 */
public final class FrameIds {
  public static final int image = R.id.image;

  public static final int label = R.id.label;

  public static final int contentHolder = R.id.contentHolder;

  private FrameIds() {
  }
}
