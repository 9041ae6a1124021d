/*
 * Supplies two fixed lists of report reason labels, built anew on each call; "Spam" appears in
 * both.
 */
package app.util3

class ReportReasons {

    fun getReportReasons() = listOf(
        "Nudity",
        "Violence",
        "Spam",
        "Sexual",
        "Harassment",
        "Fake News",
        "Hate speech"
    )

    fun getAlternateReportReasons() = listOf(
        "Copyright Infringement",
        "Spam",
        "Inappropriate Content",
        "Other"
    )
}
