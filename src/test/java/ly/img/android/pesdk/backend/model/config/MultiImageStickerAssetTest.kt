/*
 * Checks that a multi-variant image sticker indexes its variants and shows the first variant's
 * image. It also checks that the sticker equals its Parcel copy and that the null options of a
 * variant stay null after the round trip.
 */
package ly.img.android.pesdk.backend.model.config

import android.os.Parcel
import ly.img.android.pesdk.backend.decoder.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiImageStickerAssetTest {

    @Test
    fun theVariantsAreIndexedAndSurviveAParcelWhileNoOptionsStaysNull() {
        val first = ImageStickerAsset("first", ImageSource.create(android.R.drawable.star_on), null)
        val second = ImageStickerAsset("second", ImageSource.create(android.R.drawable.star_off), null)
        val multi = MultiImageStickerAsset("stars", listOf(first, second))
        assertEquals(2, multi.size())
        // The index operator returns the stored variant instance itself.
        assertSame(second, multi[1])
        // The multi sticker shows its first variant's image.
        assertEquals(first.source, multi.source)

        val parcel = Parcel.obtain()
        multi.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = MultiImageStickerAsset.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        // The copy must equal the original and keep both variants in order.
        assertEquals(multi, copy)
        assertEquals(2, copy.getVariantCount())
        assertNull(copy[1].options)
    }
}
