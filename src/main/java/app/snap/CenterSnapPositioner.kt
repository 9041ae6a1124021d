/*
 * Snaps at an item's middle by comparing the centre of the padded list area with the centre of the
 * view, decorations included.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class CenterSnapPositioner : SnapPositioner {
    override fun getReferencePosition(helper: OrientationHelper) =
        helper.startAfterPadding + helper.totalSpace / 2

    override fun calculateDistance(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) + helper.getDecoratedMeasurement(targetView) / 2
}
