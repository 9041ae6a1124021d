// Stand-in for img.ly's generated ly.img.android.ViewIds (PESDK resources, not served): the ids the
// SDK's own views give themselves. Each is a fresh view id of this process (no layout holds them).
package ly.img.android;

import android.view.View;

public final class ViewIds {
    private ViewIds() {
    }

    /** The editor's preview canvas. */
    public static final int canvasView = View.generateViewId();
}
