package kv

/**
 * Small list helpers shared by the models and adapters.
 */
object ListUtils {

    fun <T> emptyList(): List<T> = ArrayList()

    fun <T> contains(list: Collection<T>?, item: T?): Boolean = list?.contains(item) ?: false

    fun lastIndex(list: List<*>): Int = list.size - 1
}
