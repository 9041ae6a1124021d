// Stand-in for img.ly's ConfigMap (PESDK runtime, not served): the assets of one class, kept by id
// in the order they were added.
package ly.img.android.pesdk.linker

import ly.img.android.pesdk.backend.model.config.AbstractAsset

class ConfigMap<T : AbstractAsset>(val assetClass: Class<out T>) {
    private val items = LinkedHashMap<String, T>()

    /** Adds the asset unless one with its id is already there. */
    fun add(item: T): ConfigMap<T> {
        if (!items.containsKey(item.id)) items[item.id] = item
        return this
    }

    /** Puts the asset in place of the one with the same id, or adds it. */
    fun update(item: T): ConfigMap<T> {
        items[item.id] = item
        return this
    }

    operator fun get(id: String?): T? = if (id == null) null else items[id]

    fun findById(id: String?): T? = get(id)

    /** The assets in the order they were added. */
    val values: List<T>
        get() = items.values.toList()
}
