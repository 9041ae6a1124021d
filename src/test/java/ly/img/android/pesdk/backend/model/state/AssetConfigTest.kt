/*
 * Tests AssetConfig on a fresh StateHandler: built-in crop aspects are present, and adding a
 * duplicate id keeps the first asset while updateAssets replaces it. It also tests that an unknown
 * id yields null from getAsset and an exception naming the id from requireAsset.
 */
package ly.img.android.pesdk.backend.model.state

import ly.img.android.EditorProduct
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetConfigTest {

    /**
     * Each call builds a new StateHandler, so every test starts with only the built-in assets.
     */
    private fun assetConfig() = StateHandler(RuntimeEnvironment.getApplication(), EditorProduct.PESDK)
        .getStateModel(AssetConfig::class.java)

    @Test
    fun cropAspectsComeBuiltInAndAddKeepsTheFirstAssetOfAnIdWhileUpdateReplacesIt() {
        val config = assetConfig()
        assertTrue(config.requireAsset(CropAspectAsset::class.java, "imgly_crop_free").isFreeCrop)
        assertEquals(16, config.getAsset(CropAspectAsset::class.java, "imgly_crop_16_9")!!.getAspectWidth())

        val wide = CropAspectAsset("wide", 21, 9, false)
        // Both assets share the id "wide" in one call; only the first is kept.
        config.addAssets(wide, CropAspectAsset("wide", 2, 1, false))
        assertSame(wide, config.getAsset(CropAspectAsset::class.java, "wide"))

        val replaced = CropAspectAsset("wide", 2, 1, false)
        config.updateAssets(true, replaced)
        // The config map reached through the Kotlin class sees the replacement too.
        assertSame(replaced, config.getConfigMap(CropAspectAsset::class).findById("wide"))
    }

    @Test
    fun anUnknownAssetIsNullForGetAndAnErrorForRequire() {
        val config = assetConfig()
        assertNull(config.getAsset(CropAspectAsset::class.java, "imgly_crop_5_4"))
        // The AssertionError is an Error rather than a RuntimeException, so the catch below does
        // not swallow it if requireAsset returns.
        try {
            config.requireAsset(CropAspectAsset::class.java, "imgly_crop_5_4")
            throw AssertionError("requireAsset found an asset that was never added")
        } catch (e: RuntimeException) {
            assertTrue(e.message!!.contains("imgly_crop_5_4"))
        }
    }
}
