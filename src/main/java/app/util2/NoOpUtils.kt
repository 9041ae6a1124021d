/*
 * Holds a single function that takes no arguments and does nothing.
 */
package app.util2

object NoOpUtils {
    fun noOp() {}
}
