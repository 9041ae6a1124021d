/*
 * Two Kotlin tests under five names. The empty checks pass on zero characters, and the blank
 * checks also pass on whitespace only, such as "  ".
 */
package app.text

/**
 * Null-safe string checks; null counts as empty and as blank.
 */
object StringUtils2 {

    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()

    fun isEmptyOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
