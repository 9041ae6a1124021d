/*
 * Pairs the attribute array passed to obtainStyledAttributes with the index of its animated entry
 * in the returned TypedArray.
 */
package res;

import com.quanetia.magtapp.R;

/**
 * Attributes of the editor's widgets.
 */
public final class Styleable {
  public static final int[] HorizontalListView = R.styleable.HorizontalListView;

  public static final int HorizontalListView_animated = R.styleable.HorizontalListView_animated;

  private Styleable() {
  }
}
