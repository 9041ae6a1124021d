/*
 * Serves scripts the same way: the request URI's final segment names an asset that the route's
 * AssetLoader reads, and the text comes back as a fixed-length text/javascript response with
 * Accept-Ranges: bytes.
 */
package assets

import android.util.Log
import loader.AssetLoader
import org.nanohttpd.protocols.http.IHTTPSession
import response.IStatus
import response.Response
import response.Status
import router.Router

class JSHandler : Router.DefaultHandler() {

    companion object {
        private val TAG = JSHandler::class.java.simpleName
    }

    private fun newResponse(
            status: Status,
            mimeType: String,
            content: String
    ): Response {
        val response = Response.newFixedLengthResponse(status, mimeType, content)
        response.addHeader("Accept-Ranges", "bytes")
        return response
    }

    override fun serve(
            uriResource: Router.UriResource?,
            params: Map<String, String>?,
            session: IHTTPSession?
    ): Response {
        val method = session!!.method
        val uri = session.uri
        Log.v(TAG, "Method: $method, Uri: $uri")
        // Any exception from the loader lookup or the asset read is logged and turned into a 500
        // whose content type is the null returned by getMimeType.
        return try {
            // the requested file name is the last path segment
            val path = uri.substring(uri.lastIndexOf('/') + 1, uri.length)
            // The loader comes from the matched route's init parameter, and a null uriResource
            // throws inside the try, so it also ends in the 500 reply.
            val manager = uriResource!!.initParameter(AssetLoader::class.java)
            newResponse(Status.OK, "text/javascript", manager.readAsset(path))
        } catch (ex: Exception) {
            Log.e(TAG, "Exception in get", ex)
            Response.newFixedLengthResponse(Status.INTERNAL_ERROR, mimeType, "{\"success\":false}")
        }
    }

    override fun getStatus(): IStatus {
        return Status.OK
    }

    override fun getMimeType(): String? {
        return null
    }

    override fun getFailureBody(): String {
        return "{\"success\":false}"
    }
}
