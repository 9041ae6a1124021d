/*
 * Holds a mutable list of strings that can be filled from space-separated input, copied with every
 * entry lower- or upper-cased in the default locale, and split into a requested number of
 * space-joined groups.
 */
package text.layout

import java.util.Locale

class StringList : ArrayList<String> {
    override operator fun contains(element: String): Boolean = super.contains(element)

    fun toLowerCaseCopy(): StringList = StringList(size) {
        get(it).lowercase(Locale.getDefault())
    }

    fun toUpperCaseCopy(): StringList = StringList(size) {
        get(it).uppercase(Locale.getDefault())
    }

    override fun indexOf(element: String): Int = super.indexOf(element)

    fun totalLength(): Int = sumOf { it.length }

    override val size: Int get() = super.size

    override fun lastIndexOf(element: String): Int = super.lastIndexOf(element)

    override fun remove(element: String): Boolean = super.remove(element)

    constructor() : super()
    constructor(c: MutableCollection<out String>) : super(c)
    /**
     * Reserves capacity for size entries, then appends init(0) through init(size - 1) in index
     * order.
     */
    constructor(size: Int, init: (Int) -> String) : super(size) {
        repeat(size) {
            add(init(it))
        }
    }

    /**
     * For example, five words split into 2 gives divisor 2 and remainder 1, so the parts hold 3
     * and 2 words. If requestedCount exceeds size, the trailing parts are empty strings, and a
     * count of zero throws ArithmeticException.
     */
    fun splitEvenly(requestedCount: Int): List<String> {
        val resultList = ArrayList<String>(requestedCount)
        val size = size
        // The first `remainder` parts get one word more than the others
        val divisor = size / requestedCount
        val remainder = size % requestedCount
        var currentIndex = 0
        repeat(requestedCount) { breakpointIndex ->
            val stringCount = if (breakpointIndex < remainder) divisor + 1 else divisor
            var stringValue = ""
            val endIndex = (stringCount + currentIndex).coerceAtMost(size)
            for (i in currentIndex until endIndex) {
                stringValue += if (i == currentIndex) get(i) else " ${get(i)}"
            }
            resultList.add(stringValue)
            currentIndex = endIndex
        }
        return resultList
    }

    /**
     * Splitting on single spaces yields empty strings wherever spaces repeat, so the filter drops
     * them and "a  b" adds just "a" and "b".
     */
    fun addWords(inputWords: String) {
        inputWords
            .split(" ")
            .filter { word -> word != " " && word != "" }
            .also { words -> addAll(words) }
    }
}
