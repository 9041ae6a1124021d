/*
 * Serves stylesheets: serve takes the last path segment of the request URI, reads that asset
 * through the AssetLoader bound to the matched route, and returns it as a fixed-length text/css
 * response advertising byte ranges, while any failure in that lookup becomes a 500 with a JSON
 * failure body.
 */
package assets

import android.util.Log
import loader.AssetLoader
import org.nanohttpd.protocols.http.IHTTPSession
import response.IStatus
import response.Response
import response.Status
import router.Router

class CSSHandler : Router.DefaultHandler() {

    companion object {
        private val TAG: kotlin.String = CSSHandler::class.java.simpleName
    }

    /**
     * Every successful reply goes through here so that it carries the Accept-Ranges: bytes header.
     */
    private fun newResponse(status: Status, mimeType: kotlin.String, content: kotlin.String): Response {
        val response = Response.newFixedLengthResponse(status, mimeType, content)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }

    override fun serve(
            uriResource: Router.UriResource?,
            params: kotlin.collections.Map<kotlin.String, kotlin.String>?,
            session: IHTTPSession?
    ): Response {
        val method = session!!.method
        val uri = session.uri
        Log.v(TAG, "Method: $method, Uri: $uri")
        // For example, /styles/main.css yields main.css, and a URI with no slash is used whole
        // because lastIndexOf returns -1.
        try {
            // the requested file name is the last path segment
            val path = uri.substring(uri.lastIndexOf('/') + 1, uri.length)
            val manager = uriResource!!.initParameter(AssetLoader::class.java)
            return newResponse(Status.OK, "text/css", manager.readAsset(path))
        } catch (ex: Exception) {
            Log.e(TAG, "Exception in get", ex)
            return Response.newFixedLengthResponse(Status.INTERNAL_ERROR, mimeType, "{\"success\":false}")
        }

    }

    override fun getStatus(): IStatus {
        return Status.OK
    }

    override fun getMimeType(): kotlin.String? {
        return null
    }

    override fun getFailureBody(): kotlin.String {
        return "{\"success\":false}"
    }
}
