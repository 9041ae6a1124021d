// Stand-in for img.ly's ListItemAnimator (PESDK UI runtime, not served): the item animator of the
// editor's horizontal tool lists; RecyclerView's default add/remove/move/change animations with the
// durations the list sets.
package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class ListItemAnimator extends DefaultItemAnimator {
}
