/*
 * Maps a content or file Uri to a filesystem path string, returning null when no path can be
 * found. getPath picks a branch by API level. On KitKat and later, getPathForApi19 sorts document
 * Uris by provider authority and builds the path from the document id or asks the provider for its
 * data column through queryDataColumn. Other Uris are handled by scheme.
 */
package app.storage

import android.content.ContentUris
import android.content.Context
import android.content.CursorLoader
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils

object FilePathResolver {
    // Returns the path for the URI
    private fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        // Reads the data column from the first row only; a null uri fails at the !! below, and the
        // finally block closes the cursor even when the query or read throws.
        var cursor: Cursor? = null
        val column = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null /* sort order */)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index) // path
            }
        } finally {
            cursor?.close()
        }
        return null // none
    }

    /** URI Checks  */
    // ... from external storage
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    // ... from downloads
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    // ... from media files
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    // ... from photo albums
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context           the context to look up content changes.
     * @param fileUri           the Uri to query the location of media.
     */
    fun getPath(context: Context, fileUri: Uri): String? {
        // Below KitKat there is no document Uri handling, so the path comes straight from a
        // CursorLoader query.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getPathFromCursorLoader(context, fileUri)
        } else {
            getPathForApi19(context, fileUri)
        }
    }

    fun getPathFromCursorLoader(context: Context, contentUri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(context, contentUri, projection, null, null, null)
        // loadInBackground is called directly, so the query runs on the calling thread.
        val cursor: Cursor? = loader.loadInBackground()

        cursor ?: return null

        // Reads the image data column of the first row; if the provider lacks that column this
        // throws IllegalArgumentException.
        val columnIndex: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()

        val result: String? = cursor.getString(columnIndex)
        cursor.close()

        return result
    }


    fun getPathForApi19(context: Context, uri: Uri): String? {
        val selection: String?
        val selectionArgs: Array<String>?
        // DocumentProvider
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // A document id such as primary:Documents/a.pdf splits into the volume type
                // primary and the relative path Documents/a.pdf.
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                if ("primary".equals(type, true)) {
                    // Only the primary volume is resolved, as storage root + / + relative path;
                    // other volumes fall through to the final null.
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } // DownloadsProvider
            else if (isDownloadsDocument(uri)) {
                // The downloads provider is asked only for the display name, and the path is built
                // as the storage root's Download folder plus that name.
                val cursor: Cursor? = context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
                    null, null, null)
                var fileName: String? = ""
                cursor!!.use {
                    it.moveToNext()
                    fileName = it.getString(0)
                    val filePathFromDownload =
                        Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                    if (!TextUtils.isEmpty(filePathFromDownload)) {
                        return filePathFromDownload
                    }
                }

                val id = DocumentsContract.getDocumentId(uri)
                if (id.startsWith("raw:")) {
                    // A raw: id already holds the path after its prefix, e.g. raw:/sdcard/a.pdf
                    // gives /sdcard/a.pdf.
                    return id.replaceFirst("raw:".toRegex(), "")
                }

                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads"), java.lang.Long.valueOf(id)
                )

                contentUri.let {
                    return queryDataColumn(context, contentUri, null, null)
                }
            } // MediaProvider
            else if (isMediaDocument(uri)) {
                val docId: String = DocumentsContract.getDocumentId(uri)
                // A media id such as image:42 splits into the type image and the row id 42, which
                // is used below as the _id selection argument.
                val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                // Types other than image, video and audio give a null URI and no path.
                val contentUri: Uri? = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                selection = "_id=?"
                selectionArgs = arrayOf(split[1])
                return contentUri?.let { queryDataColumn(context, it, selection, selectionArgs) }
            }
        } else {
            // For Uris that are not documents, a missing scheme makes the !! checks throw
            // NullPointerException.
            val scheme = uri.scheme

            // content:// (including Google Photos)
            if ("content".equals(scheme!!, true)) {
                // Photo album Uris return their last path segment; other content Uris are resolved
                // through the data column.
                return if (isGooglePhotosUri(uri)) uri.lastPathSegment else
                    queryDataColumn(context, uri, null, null)
            } // file://
            else if ("file".equals(uri.scheme!!, true)) {
                return uri.path
            }
        }
        // Reached for non-primary storage volumes, document Uris from other providers and schemes
        // other than content and file.
        return null
    }
}
