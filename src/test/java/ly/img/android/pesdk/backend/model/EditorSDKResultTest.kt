/*
 * Checks that EditorSDKResult.Builder writes the source and result Uris into its intent and that a
 * later null result Uri keeps the earlier one. It also checks that reading an intent the builder
 * never produced throws NotAnImglyResultException.
 */
package ly.img.android.pesdk.backend.model

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorSDKResultTest {

    @Test
    fun theBuilderWritesTheUrisIntoTheResultIntentAndANullUriKeepsTheEarlierOne() {
        val source = Uri.parse("file:///sdcard/in.mp4")
        val builder = EditorSDKResult.Builder(EditorSDKResult.ExportStatus.EXPORT_DONE)
        builder.setSourceUri(source)
        builder.setResultUri(Uri.parse("file:///sdcard/out.mp4"))
        // Passing null leaves the earlier result Uri in place instead of clearing it.
        builder.setResultUri(null)

        val result = EditorSDKResult(builder.intent)
        assertEquals(source, result.sourceUri)
        assertEquals(Uri.parse("file:///sdcard/out.mp4"), result.resultUri)
    }

    @Test(expected = EditorSDKResult.NotAnImglyResultException::class)
    fun anIntentTheBuilderDidNotMarkIsRefused() {
        // The intent carries only a result extra, without the builder's mark, so the constructor
        // throws.
        val result = EditorSDKResult(Intent().putExtra("RESULT_URI", Uri.parse("file:///sdcard/out.mp4")))
        assertNull(result.resultUri)
    }
}
