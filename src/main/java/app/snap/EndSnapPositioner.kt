/*
 * Snaps at item ends: the reference is the list's padded end, and a view's point is its decorated
 * start plus decorated size.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class EndSnapPositioner : SnapPositioner {
    override fun getReferencePosition(helper: OrientationHelper) = helper.endAfterPadding

    override fun calculateDistance(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView)
}
