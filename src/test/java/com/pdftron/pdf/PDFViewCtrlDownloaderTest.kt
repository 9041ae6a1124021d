/*
 * Calls the viewer's private downloader directly with the handle of an options object naming a URL
 * and a method, then reads back the status, body, length and message it writes into a result
 * object. The backend answers one GET path.
 */
package com.pdftron.pdf

import app.network.startBackend
import com.pdftron.sdf.Obj
import com.pdftron.sdf.ObjSet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The viewer's part downloader: reads the request from the options object, writes the answer into the result object. */
@RunWith(RobolectricTestRunner::class)
class PDFViewCtrlDownloaderTest {

    private val backend = startBackend().answer("GET", "/docs/part.pdf", "%PDF-1.4 part")

    @After
    fun stop() = backend.stop()

    private fun request(method: String): Obj {
        val options = PDFViewCtrl.HttpRequestOptions()
        Obj.PutString(options.obj.handle, "url", backend.baseUrl() + "docs/part.pdf")
        Obj.PutString(options.obj.handle, "method", method)
        val result = ObjSet().createObj()
        PDFViewCtrl.PrivateDownloader.partDownloadRequested(options.obj.handle, result.handle)
        return result
    }

    /**
     * Looks up a key in the result dictionary by handle and returns its text, or an empty string
     * when nothing is found.
     */
    private fun Obj.entry(key: String): String = Obj.create(Obj.FindObj(handle, key), ref)?.asPDFText ?: ""

    @Test
    fun getWritesStatusAndBody() {
        val result = request("get")
        // Numbers come back as the text of a real, hence 200.0; the body is 13 characters long,
        // giving 13.0.
        assertEquals("200.0", result.entry("status"))
        assertEquals("%PDF-1.4 part", result.entry("response_body"))
        assertEquals("13.0", result.entry("response_length"))
    }

    @Test
    fun otherMethodsAreRefused() {
        // Any method but get is refused with a message and no status entry, which reads back as an
        // empty string.
        val result = request("post")
        assertEquals("Unsupported HTTP Method called", result.entry("message"))
        assertEquals("", result.entry("status"))
    }
}
