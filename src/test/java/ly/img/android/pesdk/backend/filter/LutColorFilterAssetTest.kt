/*
 * Checks that a lookup-table colour filter asset loads its lookup bitmap at the declared size and
 * reports FilterAsset as its asset class. It also checks that the asset rebuilds from a Parcel
 * with its column count and texture size intact, and that a texture size that is not a power of
 * two is refused.
 */
package ly.img.android.pesdk.backend.filter

import android.os.Parcel
import lut.LutImageSources
import ly.img.android.pesdk.assets.filter.basic.ColorFilterAssetQuozi
import ly.img.android.pesdk.backend.decoder.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LutColorFilterAssetTest {

    @Test
    fun basicFilterReadsItsLookupImageAndSurvivesAParcel() {
        val asset = ColorFilterAssetQuozi()
        val lut = asset.lutBitmap
        assertEquals(128, lut.width)
        assertEquals(128, lut.height)
        assertEquals(FilterAsset::class.java, asset.assetClass)

        val parcel = Parcel.obtain()
        asset.writeToParcel(parcel, 0)
        // Rewinds the parcel so the CREATOR reads from the first byte that writeToParcel wrote;
        // otherwise reading would start past the end of the data.
        parcel.setDataPosition(0)
        val copy = LutColorFilterAsset.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(5, copy.columns)
        assertEquals(128, copy.textureSize)
        assertNotEquals(asset, LutColorFilterAsset("imgly_lut_quozi", ImageSource.create(LutImageSources.SOFT), 5, 5, 128))
    }

    @Test(expected = RuntimeException::class)
    fun textureSizeMustBeAPowerOfTwo() {
        // 100 lies between the powers of two 64 and 128, so the constructor throws.
        LutColorFilterAsset("odd", ImageSource.create(LutImageSources.SOFT), 5, 5, 100)
    }
}
