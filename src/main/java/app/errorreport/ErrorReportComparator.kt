package app.errorreport

import java.util.Comparator

/**
 * Orders error reports through compareWith. A null argument throws NullPointerException.
 */
internal object ErrorReportComparator : Comparator<ErrorReport> {
    override fun compare(o1: ErrorReport?, o2: ErrorReport?): Int {
        return o1!!.compareWith(o2!!)
    }
}
