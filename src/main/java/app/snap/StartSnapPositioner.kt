/*
 * Snaps at item starts by comparing a view's decorated start with the list's start after padding.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

class StartSnapPositioner : SnapPositioner {
    override fun getReferencePosition(helper: OrientationHelper) = helper.startAfterPadding

    override fun calculateDistance(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView)
}
