/*
 * Checks that a DuotoneFilterAsset reports adjustable intensity, gives FilterAsset as its asset
 * class, and survives a Parcel round trip with its id and both colours. It also checks that
 * SemVersion parses loose strings and compares by major, then minor, then patch.
 */
package ly.img.android.pesdk.backend.filter

import android.os.Parcel
import ly.img.android.pesdk.backend.model.config.SemVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class FilterAssetTest {

    @Test
    fun duotoneIsAdjustableFilterAndSurvivesAParcel() {
        val asset = DuotoneFilterAsset("duo", 0x112233, 0xCCDDEE)
        assertTrue(asset.isIntensityAdjustable)
        assertFalse(FilterAsset.NONE.isIntensityAdjustable)
        assertEquals(FilterAsset::class.java, asset.assetClass)

        val parcel = Parcel.obtain()
        asset.writeToParcel(parcel, 0)
        // The read position is reset to 0 after writing so that CREATOR reads from the start of
        // the parcel.
        parcel.setDataPosition(0)
        val back = DuotoneFilterAsset.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("duo", back.id)
        assertEquals(0x112233, back.darkColor)
        assertEquals(0xCCDDEE, back.lightColor)
        assertEquals(asset, back)
    }

    @Test
    fun semVersionParsesPartsAndOrdersByMajorMinorPatch() {
        // The leading "v" and the "-beta" suffix are dropped and the missing patch becomes 0,
        // which gives "2.3.0".
        val v = SemVersion.parse("v2.3-beta")
        assertEquals("2.3.0", v.toString())
        // Major is compared first, so 2.0.0 is greater than 1.9.9 even though its minor and patch
        // are smaller.
        assertTrue(SemVersion(2, 0, 0) > SemVersion(1, 9, 9))
        try {
            // A string with no digits throws ParseException; if it parses instead, the next line
            // fails the test.
            SemVersion.parse("abc")
            throw AssertionError("no digits must not parse")
        } catch (expected: ParseException) {
        }
    }
}
