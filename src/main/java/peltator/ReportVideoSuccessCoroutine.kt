/*
 * Logs a report event, stores 1 under the shorts_reported key, then shows a confirming toast.
 */
package peltator

import app.helpers.showToastMessage
import com.quanetia.magtapp.MagtappApplication

internal fun PeltaTorRepositoryImpl.reportVideoSuccessCoroutine() {
    MagtappApplication.logEvent("shorts_report_video")
    MagtappApplication.putInt("shorts_reported", 1)
    showToastMessage(getContext(), "Video reported")
}
