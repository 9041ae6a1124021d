/*
 * Gathers saved error-report files, keeps those that parse as valid, sorts them and uploads up to
 * 1000 as one JSON array in a single request. Files are deleted only after the server answers with
 * success true, so a failed upload leaves them on disk. uploadIfEnabled is the settings-gated
 * entry point. sendReport handles a single named report and swallows any error.
 */
package app.errorreport

import com.facebook.GraphRequest
import com.facebook.internal.c0_2
import java.io.File
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import reporting.ErrorReportHelper
import settings.ErrorReportSettings

internal object ErrorReportUploader {
    @JvmStatic
    fun uploadIfEnabled() {
        if (ErrorReportSettings.isEnabled()) {
            uploadPendingReports()
        }
    }

    @JvmStatic
    fun listReportFiles(): Array<File> {
        // A null report directory yields an empty array, so the upload still goes out with an
        // empty list.
        val reportDir: File = ErrorReportHelper.getReportDir() ?: return emptyArray()
        return reportDir.listFiles(ErrorLogFileFilter)
    }

    @JvmStatic
    fun sendReport(reportFilename: String?) {
        try {
            val report = ErrorReport(reportFilename)
            report.send()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun uploadPendingReports() {
        if (c0_2.T()) {
            return
        }
        val files: Array<File> = listReportFiles()
        val reports = ArrayList<ErrorReport>()
        for (file in files) {
            val report = ErrorReport(file)
            if (report.isValid) {
                reports.add(report)
            }
        }
        // Sorting happens before the cap below, so which reports get sent depends on
        // ErrorReportComparator's order.
        reports.sortWith(ErrorReportComparator)
        val reportArray = JSONArray()
        run {
            var i: Int = 0
            // Example: with 1200 valid reports, only the first 1000 in sorted order go into the
            // array.
            while (i < reports.size && i < 1000) {
                reportArray.put(reports[i])
                i++
            }
        }
        ErrorReportHelper.uploadReports(
            "error_reports",
            reportArray,
            object : GraphRequest.b_2 {
                override fun b(response: com.facebook.b_2) {
                    try {
                        // Deletion needs response.b() to be null and response.d() to hold a true
                        // success flag. A missing success key throws JSONException, which is
                        // ignored, and the files stay in place.
                        if (response.b() == null) {
                            val resp_json = response.d()
                            if (resp_json != null && resp_json.getBoolean("success")) {
                                for (report in reports) {
                                    report.delete()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        // No-op
                    }
                }
            })
    }

}
