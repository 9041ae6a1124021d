package qrcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QrCodeWriterTest {

    @Test
    fun codeIsScaledByAWholeFactorAndCentredInTheRequestedSize() {
        // "hello" is a version-1 code: 21 modules, 29 with the quiet zone of 4 on each side;
        // 200 px gives a factor of 6 and (200 - 21 * 6) / 2 = 37 px of padding on each side
        val matrix = QrCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 200, 200)
        assertEquals(200, matrix.width)
        assertEquals(200, matrix.height)
        // the top-left finder pattern starts at the padding and is 7 modules (42 px) wide
        assertFalse(matrix.get(36, 37))
        assertTrue(matrix.get(37, 37))
        assertTrue(matrix.get(37 + 41, 37))
        assertFalse(matrix.get(37 + 42, 37 + 6))

        // a request smaller than the code gets it at factor 1; the MARGIN hint sets the quiet zone (here none)
        val small = QrCodeWriter().encode("hello", BarcodeFormat.QR_CODE, 10, 10, mapOf(EncodeHintType.MARGIN to 0))
        assertEquals(21, small.width)
        assertTrue(small.get(0, 0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherFormatsAreRefused() {
        QrCodeWriter().encode("hello", BarcodeFormat.EAN_13, 100, 100)
    }
}
