/*
 * Formats a duration as whole minutes and two-digit seconds, so 125.7 gives 2:05.
 */
package util.time

object DurationFormatter {
    @JvmStatic
    fun formatDuration(duration: Float): String {
        val minute = duration / 60
        val second = duration % 60

        return "%d:%02d".format(minute.toInt(), second.toInt())
    }
}
