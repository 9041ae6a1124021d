package extensions

import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import kotlin.reflect.KClass

/**
 * The asset of [type] registered under [id]; throws when the editor's asset config has none.
 */
fun <T : AbstractAsset> AssetConfig.findAsset(type: KClass<T>, id: String): T =
    requireAsset(type.java, id)
