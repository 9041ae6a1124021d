/*
 * Queries the shared MediaStore files table for document files and maps file extensions to
 * drawable icons. findDocumentPaths builds a MIME-type and name-prefix filter. queryMediaFiles
 * runs that filter newest first with a row limit, passing the limit and sort through a query
 * Bundle from buildQueryArgs on Android 11 and later, and through the sort-order string before
 * that. Only paths that exist on disk are returned.
 */
package app.storage

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import app.util3.AppDirectories
import com.quanetia.magtapp.R
import java.io.File

class MediaStoreHelper {
    companion object {
        private fun queryMediaFiles(
            contentResolver: ContentResolver,
            uri: Uri,
            projection: Array<String>,
            selection: String,
            selectionArgs: Array<String>,
            limit: Int
        ): Cursor? {
            // Android 11 and later take limit and sort as Bundle arguments; older versions get the
            // LIMIT clause appended to the sort order, e.g. limit 4 gives date_modified desc LIMIT
            // 4.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val queryArgs = buildQueryArgs(
                    selection, selectionArgs, limit
                )
                contentResolver.query(
                    uri,
                    projection,
                    queryArgs,
                    null
                )
            } else {
                val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc LIMIT $limit"
                contentResolver.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }
        }

        /**
         * Sorts by modified date, newest first, and keeps at most limit rows; the where clause and
         * its arguments pass through unchanged.
         */
        fun buildQueryArgs(whereCondition: String, selectionArgs: Array<String>, limit: Int): Bundle {
            val queryArgs = Bundle()

            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SORT_COLUMNS,
                arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED)
            )
            queryArgs.putInt(
                ContentResolver.QUERY_ARG_SORT_DIRECTION,
                ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
            )

            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, whereCondition)
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)

            return queryArgs
        }

        fun getFileIcon(imagePath: String): Int? {
            // Missing files and unmatched extensions both get the generic reader icon, so this
            // never returns null despite the nullable type.
            val exist = File(imagePath).exists()
            if (exist) {
                val fileType = File(imagePath).extension
                // The extension is compared with each format's toString exactly as written, with
                // no case change.
                if (fileType == AppDirectories.AuthOption.DocumentFormat.PDF.toString()) return R.drawable.ic_pdf_new
                else if (fileType == AppDirectories.AuthOption.DocumentFormat.DOC.toString() || fileType == AppDirectories.AuthOption.DocumentFormat.DOCX.toString()) return R.drawable.ic_doc_new
                else if (fileType == AppDirectories.AuthOption.DocumentFormat.PPTX.toString()) return R.drawable.ic_power_new
                else if (fileType == AppDirectories.AuthOption.DocumentFormat.XLSX.toString()) return R.drawable.ic_excel_new
                else if (fileType == AppDirectories.AuthOption.DocumentFormat.EPUB.toString()) return R.drawable.ic_epub_icon
            }
            return R.drawable.ic_document_reader_circle_home
        }

        private fun getMimeType(string: String): String {
            // An extension that the system map does not know yields null, which toString turns
            // into the text null.
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(string).toString()
        }

        suspend fun findDocumentPaths(contentResolver: ContentResolver, name: String): List<String> {
            val paths: MutableList<String> = mutableListOf()
            val uri = MediaStore.Files.getContentUri("external")
            // Six MIME placeholders are joined with or, then a LIKE on the display name; their
            // order must match selectionArgs below.
            val selection = " (${MediaStore.Files.FileColumns.MIME_TYPE}=? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE}=? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE}=? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE}=? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE}=? or " +
                    "${MediaStore.Files.FileColumns.MIME_TYPE}=?) and ${MediaStore.Files.FileColumns.DISPLAY_NAME} LIKE ? "

            // The trailing % makes the name a prefix match, e.g. rep matches report.pdf; any % or
            // _ inside name also acts as a wildcard.
            val selectionArgs = arrayOf(
                getMimeType("pdf"),
                getMimeType("doc"),
                getMimeType("docx"),
                getMimeType("xlsx"),
                getMimeType("pptx"),
                getMimeType("epub"),
                "$name%"
            )

            val projection = arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
            )
            // Fetches at most the 4 most recently modified matches.
            val cursor = queryMediaFiles(
                contentResolver,
                uri,
                projection,
                selection,
                selectionArgs,
                4
            )

            cursor?.use {
                while (it.moveToNext()) {
                    val imagePath =
                        it.getString(it.getColumnIndex(MediaStore.MediaColumns.DATA)).toString()

                    // Rows whose file no longer exists are dropped, so fewer than 4 paths may come
                    // back.
                    if (File(imagePath).exists()) paths.add(imagePath)
                }
                it.close()
            }
            return paths
        }
    }
}
