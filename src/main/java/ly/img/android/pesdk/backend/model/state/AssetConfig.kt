package ly.img.android.pesdk.backend.model.state

import android.os.Parcel
import android.os.Parcelable
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.manager.ImglySettings
import ly.img.android.pesdk.linker.ConfigMap
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * This is used for save the available assets in the current editing session into the state.
 * This allow you to inject many assets into the backend/state.
 * You get the map via: [AssetConfig.getConfigMap]
 *
 * To inject a new assets you can add it via [AssetConfig.addAssets].
 */
class AssetConfig(
    parcel: Parcel? = null
) : ImglySettings(parcel) {

    /**
     * Crop aspects are always present. hashMapOf infers a ConfigMap<CropAspectAsset> value, so the
     * cast is needed to widen it. Each key maps to the ConfigMap for exactly that asset class.
     */
    @Suppress("UNCHECKED_CAST")
    private val assetMaps by
        registerSetting<HashMap<Class<out AbstractAsset>, ConfigMap<in AbstractAsset>>>(
            HashMap::class.java, RevertStrategy.NONE, value = hashMapOf(
                CropAspectAsset::class.java to
                        ConfigMap(CropAspectAsset::class.java).apply {
                            // Width and height pairs give the ratio, for example 16, 9 for 16:9
                            // landscape and 9, 16 for portrait.
                            add(CropAspectAsset.FREE_CROP)
                            add(CropAspectAsset("imgly_crop_1_1", 1, 1, false))
                            add(CropAspectAsset("imgly_crop_16_9", 16, 9, false))
                            add(CropAspectAsset("imgly_crop_9_16", 9, 16, false))
                            add(CropAspectAsset("imgly_crop_4_3", 4, 3, false))
                            add(CropAspectAsset("imgly_crop_3_4", 3, 4, false))
                            add(CropAspectAsset("imgly_crop_3_2", 3, 2, false))
                            add(CropAspectAsset("imgly_crop_2_3", 2, 3, false))
                        }
            ) as HashMap<Class<out AbstractAsset>, ConfigMap<in AbstractAsset>>
        )

    override fun requiresStorage(): Boolean = false

    /**
     * thread insecure!
     */
    private fun getOrCreateConfigMap(c: Class<out AbstractAsset>): ConfigMap<in AbstractAsset>? {
        // The first request for a class creates and stores an empty map, so later calls share that
        // same instance. Nothing here synchronizes this.
        return assetMaps[c] ?: ConfigMap<AbstractAsset>(c).also {
            assetMaps[c] = it
        }
    }

    /**
     * Method insert or updates a Asset in various assetMap by the given type and id key.
     * If there is already an Asset of this type and key inside it will be replaced by the new one.
     * @param update If true replace existing else filter existing else add always
     */
    @Suppress("UNCHECKED_CAST")
    fun updateAssets(update: Boolean, vararg configs: AbstractAsset) {
        // Consecutive assets of the same class reuse the last map. Mixed classes only cause extra
        // lookups, with the same result.
        var currentConfigMapClass: Class<*>? = null
        var currentConfigMap: ConfigMap<in AbstractAsset>? = null

        for (asset in configs) {
            val assetClass = asset.assetClass

            if (currentConfigMapClass != assetClass) {
                currentConfigMap = getOrCreateConfigMap(assetClass)
                currentConfigMapClass = assetClass
            }

            // update is used when the flag is true and add otherwise. addAssets always passes
            // false.
            if (update) currentConfigMap?.update(asset) else currentConfigMap?.add(asset)
        }
    }

    /**
     * Add new assets into ConfigMaps
     */
    fun addAssets(vararg configs: AbstractAsset) {
        updateAssets(false, *configs)
    }

    /**
     * Get the Asset of the given type (aka class) and ID from the ConfigMap
     */
    fun <T: AbstractAsset> getAsset(type: KClass<T>, id: String?): T? {
        return getAsset(type.java, id)
    }

    /**
     * @see [getAsset]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: AbstractAsset> getAsset(type: Class<T>, id: String?): T? {
        // Gives null when no map exists for the type, and unlike getConfigMapByClass it never
        // creates one.
        return assetMaps[type]?.get(id) as T?
    }

    /**
     * Get the ConfigMap of the given asset type
     */
    fun <T: AbstractAsset> getConfigMap(type: KClass<T>): ConfigMap<T> {

        return getConfigMapByClass(type.java)
    }

    /**
     * @see [getConfigMap]
     */
    @Suppress("UNCHECKED_CAST")
    fun <T: AbstractAsset> getConfigMapByClass(type: Class<T>): ConfigMap<T> {
        // A missing map is created and registered, so callers always get a non-null map they can
        // add to.
        return assetMaps[type] as ConfigMap<T>? ?: ConfigMap<T>(type).also {
            assetMaps[type] = it as ConfigMap<in AbstractAsset>
        }
    }

    /**
     * The assets of the given type, in the order they were added.
     */
    fun <T : AbstractAsset> getAssetList(type: Class<T>): List<T> = getConfigMapByClass(type).values

    /**
     * [getConfigMapByClass] under the names the tool panels use.
     */
    fun <T: AbstractAsset> getAssetMap(type: Class<T>): ConfigMap<T> = getConfigMapByClass(type)

    fun <T: AbstractAsset> getAsset(type: Class<T>): ConfigMap<T> = getConfigMapByClass(type)

    /**
     * Like [getAsset], but throws if no asset is found.
     */
    fun <T : AbstractAsset> requireAsset(type: Class<T>, id: String): T {
        // The message names both the id and the type to help find the failed lookup.
        return getAsset(type, id) ?: throw RuntimeException("No asset found with ID \"$id\" and type \"${type}\"")
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetConfig> = object : Parcelable.Creator<AssetConfig> {
            override fun createFromParcel(source: Parcel) = AssetConfig(source)
            override fun newArray(size: Int) = arrayOfNulls<AssetConfig>(size)
        }
    }

}
