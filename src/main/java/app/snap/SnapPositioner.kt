/*
 * Strategy giving a reference point in the list and a matching point on a view.
 */
package app.snap

import android.view.View
import androidx.recyclerview.widget.OrientationHelper

interface SnapPositioner {
    fun getReferencePosition(helper: OrientationHelper): Int
    fun calculateDistance(targetView: View, helper: OrientationHelper): Int
}
