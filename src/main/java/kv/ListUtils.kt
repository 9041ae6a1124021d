/*
 * Null-tolerant membership checks and list copies: a null collection counts as holding nothing, so
 * contains and containsId return false instead of throwing.
 */
package kv

/**
 * Small list helpers shared by the models and adapters.
 */
object ListUtils {

    fun <T> emptyList(): List<T> = ArrayList()

    fun <T> contains(list: Collection<T>?, item: T?): Boolean = list?.contains(item) ?: false

    /**
     * An empty list gives -1.
     */
    fun lastIndex(list: List<*>): Int = list.size - 1

    /** A new list with the same items, so later changes to either list leave the other as it is. */
    fun <T> copyList(list: List<T>): MutableList<T> = ArrayList(list)

    fun containsId(ids: List<String>?, id: String?): Boolean = ids?.contains(id) ?: false
}
