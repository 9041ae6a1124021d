/*
 * Attaches exception to cause as suppressed, via java.lang.Throwable's addSuppressed after casting
 * both.
 */
package throwable.suppression

import throwable.SuppressionSupport

open class SuppressionStrategy : SuppressionSupport() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        (cause as java.lang.Throwable).addSuppressed(exception as java.lang.Throwable)
    }
}
