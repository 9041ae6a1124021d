/*
 * Pairs an event name with a time and prints both as quoted text.
 */
package app.analytics

data class EventRecord(val n: String, val time: Long) {
  override fun toString(): String {
    return """{'n':'$n','time':'$time'}"""
  }
}
