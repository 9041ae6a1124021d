/*
 * Gathers the app's file and media helpers in one companion object: fixed folder locations on
 * shared storage, content-uri-to-path resolution, copying of provider content into app storage,
 * size and duration formatting, bitmap capture and saving, and launching intents to open or share
 * files. getPathFromUri is the main entry for uris. It dispatches on the uri's authority and
 * scheme to the authority predicates, resolveVolumePath, getDataColumn or one of the two copy
 * helpers. Those copy helpers return a local path even when copying fails. The shared-storage
 * folders are fixed when the companion is first loaded, and ensureDirectories must run before
 * writing into them; copyFileToCacheDir and saveWallpaper call it themselves. Most savers build a
 * unique name from a timestamp plus randomAlphanumeric and return the written path to the caller.
 */
package app.storage

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity


import app.helpers.logMessage
import app.helpers.shareLocalFile
import app.helpers.showToastMessage
import app.sharing.ShareType
import app.util3.AppPreferences
import app.util3.TextFormatter

import org.apache.commons.io.FilenameUtils

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state; every member lives in the companion object, which is reached as
 * StorageUtils.helper or through StorageUtils directly.
 */
class StorageUtils {
    companion object helper {

        /**
         * Each folder below is a child of the primary external storage root, built by string
         * concatenation when the companion initialises. A later change of storage root is not
         * seen, and the folders are created only by ensureDirectories.
         */
        private val drawingsDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Drawings"
        )
        private val audioFilesDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Audio_Files"
        )
        private val imagesDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Images"
        )
        private val faviconsDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Favicons"
        )
        private val magtappDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp"
        )
        private val meaningImagesDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "MeaningImages"
        )
        private val quotesDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Quotes"
        )
        private val documentsDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Documents"
        )
        /**
         * Read by no member shown here; it points at the "DalreVo Online Books" folder under the
         * same app root.
         */
        private val lanvaRaDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "DalreVo Online Books"
        )
        /**
         * Only deleteCyviRen uses this folder, and it removes the folder with all of its contents.
         */
        private val cyviRenDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "CyviRen"
        )
        private val savedVideoDir = File(
            Environment.getExternalStorageDirectory().toString() + File.separator + "Magtapp" + File.separator + "Saved Video"
        )
        /**
         * A folder of the app's name under the public Downloads directory; no member shown here
         * reads it.
         */
        private val kMagtappDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + "Magtapp"
        )
        /**
         * The public Downloads and Pictures directories themselves, held as File objects for
         * callers; only Downloads has a getter.
         */
        private val downloadsDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
        )
        private val picturesDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
        )

        /**
         * Plain getters exposing the private folder Files. Callers should use ensureDirectories
         * before writing, because none of these getters creates its folder.
         */
        fun getDrawingsDir() = drawingsDir

        fun getMagtappDir() = magtappDir

        fun getAudioFilesDir() = audioFilesDir

        fun getImagesDir() = imagesDir

        fun getFaviconsDir() = faviconsDir

        fun getQuotesDir() = quotesDir

        fun getDocumentsDir() = documentsDir

        fun getDownloadsDir() = downloadsDir

        fun getMeaningImagesDir() = meaningImagesDir

        fun getCyviRenDir() = cyviRenDir

        fun getSavedVideoDir() = savedVideoDir


        /**
         * Each predicate below compares only the uri's authority string. A null authority, as on a
         * file uri, therefore gives false.
         */
        private fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        private fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        private fun isGoogleDriveDocument(uri: Uri): Boolean {
            return "com.google.android.apps.docs.storage" == uri.authority || "com.google.android.apps.docs.storage.legacy" == uri.authority
        }

        private fun isGooglePhotosUri(uri: Uri): Boolean {
            return "com.google.android.apps.photos.content" == uri.authority
        }

        private fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * Callback body for MediaScannerConnection.scanFile in moveFile. It only logs the scanned
         * path and the resulting uri, which may be null if scanning failed.
         */
        private fun logScanResult(s: String, uri: Uri?) {
            Log.i("ExternalStorage", "Scanned $s:")
            Log.i("ExternalStorage", "-> uri=$uri")
        }

        /**
         * Turns a split external-storage document id into an absolute path. ss[0] is the volume
         * name and ss[1] the path inside it, so at least two elements are required or ss[1]
         * throws. Example: "primary:Download/a.pdf" splits to ["primary", "Download/a.pdf"] and,
         * if the file exists, resolves to the external storage root plus "/Download/a.pdf".
         */
        private fun resolveVolumePath(ss: Array<out String?>): String {
            val s = ss[0]
            // Only the second element is used. An id with more than one colon keeps just the part
            // between the first and second colon.
            val filePath = "/" + ss[1]

            // On the primary external volume (i.e. symlink in /sdcard/
            // that's going to /storage/emulated/0/)
            if ("primary".equals(s, ignoreCase = true)) {
                // The path is returned only when the file really exists; otherwise the search
                // falls through to the environment-variable roots.
                val fullPath = Environment.getExternalStorageDirectory()
                    .toString() + filePath
                if (fileExists(fullPath)) {
                    return fullPath
                }
            }

            // For devices with removable storage, such as SD cards.
            var fullPath: String = System.getenv("SECONDARY_STORAGE") + filePath
            if (fileExists(fullPath)) {
                return fullPath
            }
            fullPath = System.getenv("EXTERNAL_STORAGE") + filePath
            // When no candidate exists, an empty string is returned, which the caller maps to
            // null.
            return if (fileExists(fullPath)) {
                fullPath
            } else ""
        }

        /**
         * Exists only to keep resolveVolumePath short; it reports false for missing files and for
         * paths that cannot be read.
         */
        private fun fileExists(filePath: String): Boolean {
            val file = File(filePath)
            return file.exists()
        }

        /**
         * Keeps only the final name component so a provider's display name cannot place the copy
         * outside the target folder. Backslashes count as separators too, so "docs\\report.pdf"
         * becomes "report.pdf".
         */
        private fun lastNameSegment(name: String): String {
            return File(name.replace('\\', '/')).name
        }

        /**
         * Reads the legacy "_data" column (the file path) from the first matching row. It returns
         * null when the query gives no cursor or no row. uri must be non-null, and
         * getColumnIndexOrThrow throws when the provider has no such column.
         */
        private fun getDataColumn(
            context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = "_data"
            val projection =
                arrayOf(column)
            try {
                cursor = context.contentResolver.query(
                    uri!!, projection, selection, selectionArgs, null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(column_index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * Copies the uri's content into cacheDir under its display name and returns that file's
         * path. An existing cache file with the same name is overwritten. If the provider returns
         * no cursor, the !! throws to the caller.
         */
        private fun copyUriToCache(context: Context, uri: Uri): String {
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            // The display name and size are read from the first row only.
            returnCursor.moveToFirst()
            val name = returnCursor.getString(nameIndex)
            val size = returnCursor.getLong(sizeIndex).toString()
            // The copy is named after the provider's display name with any directory part
            // stripped.
            val file = File(context.cacheDir, lastNameSegment(name))
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                var read = 0
                val maxBufferSize = 1 * 1024 * 1024
                val bytesAvailable = inputStream!!.available()

                // The buffer size comes from available(), capped at 1 MiB. If available() reports
                // 0, the full 1 MiB is used so that read() can still make progress.
                val bufferSize = if (bytesAvailable > 0) Math.min(bytesAvailable, maxBufferSize) else maxBufferSize
                val buffers = ByteArray(bufferSize)
                // Reads until read() returns -1, writing exactly the count read each time, so a
                // short final read is not padded.
                while (inputStream.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                Log.e("File Size", "Size " + file.length())
                inputStream.close()
                outputStream.close()
                Log.e("File Path", "Path " + file.path)
                Log.e("File Size", "Size " + file.length())
            } catch (e: Exception) {
                e.message?.let { Log.e("Exception", it) }
            }
            return file.path
        }

        /**
         * WhatsApp media uris have no usable file path, so the content is copied into
         * filesDir/whatsapp and that copy's path is returned.
         */
        private fun getWhatsappMediaPath(context: Context, uri: Uri): String? {
            return copyUriToDirectory(context, uri, "whatsapp")
        }

        /**
         * Resolves a file system path for the given uri, copying the content
         * into app storage where no direct path is available.
         */
        fun getPathFromUri(context: Context, uri: Uri): String? {
            // The KitKat branch tries, in order: external storage documents, downloads documents,
            // media documents, Google Drive, WhatsApp, any other content uri, and finally file
            // uris. Null is returned when none of them yields a path.
            val sdkInt = Build.VERSION.SDK_INT
            val isKitKat = sdkInt >= Build.VERSION_CODES.KITKAT
            if (isKitKat) {
                if (isExternalStorageDocument(uri)) {
                    // Example id: "primary:Pictures/x.jpg".
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]
                    val fullPath = resolveVolumePath(split)
                    // resolveVolumePath is the only source of the value tested here.
                    return if (fullPath !== "") fullPath else null
                }
                if (isDownloadsDocument(uri)) {
                    // On Marshmallow and later, the display name is tried first.
                    if (sdkInt >= Build.VERSION_CODES.M) {
                        var cursor: Cursor? = null
                        try {
                            cursor = context.contentResolver
                                .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                            if (cursor != null && cursor.moveToFirst()) {
                                val fileName = cursor.getString(0)
                                // The path is built from the primary storage root, "/Download/"
                                // and the display name. It is never empty, so whenever the
                                // provider returns a row this path is returned without checking
                                // that the file exists.
                                val path = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                                if (!TextUtils.isEmpty(path)) {
                                    return path
                                }
                            }
                        } finally {
                            cursor?.close()
                        }
                        // Reached only when the name query produced no row. The document id is
                        // then used instead.
                        val id = DocumentsContract.getDocumentId(uri)
                        if (!TextUtils.isEmpty(id)) {
                            // A "raw:" id already carries the file path after its prefix; the
                            // replace also removes any later "raw:" occurrences.
                            if (id.startsWith("raw:")) {
                                return id.replace("raw:".toRegex(), "")
                            }
                            // Two prefixes are listed, but index [0] means only public_downloads
                            // is used.
                            val contentUriPrefix = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/my_downloads"
                            )[0]
                            // A numeric id is appended to the downloads content uri and its
                            // "_data" column is read. A non-numeric id makes Long.valueOf throw,
                            // and the uri path is returned with a leading "/document/raw:" or
                            // "raw:" removed.
                            return try {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse(contentUriPrefix), java.lang.Long.valueOf(id)
                                )
                                getDataColumn(context, contentUri, null, null)
                            } catch (e: NumberFormatException) {
                                uri.path!!.replace("^/document/raw:".toRegex(), "")
                                    .replace("^raw:".toRegex(), "")
                            }
                        }
                    } else {
                        // Before Marshmallow, only raw and numeric ids are handled here. A
                        // non-numeric id leaves contentUri null, so control falls through to the
                        // later content-scheme checks.
                        val id = DocumentsContract.getDocumentId(uri)
                        if (id.startsWith("raw:")) {
                            return id.replace("raw:".toRegex(), "")
                        }
                        var contentUri: Uri? = null
                        try {
                            contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                            )
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                        if (contentUri != null) {
                            return getDataColumn(context, contentUri, null, null)
                        }
                    }
                }
                if (isMediaDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Media document ids look like "image:1234". The type chooses the collection
                    // and the number is matched against _id. Any other type leaves contentUri
                    // null, and null is returned.
                    val split = docId.split(":".toRegex()).toTypedArray()
                    val type = split[0]
                    // Only image, video and audio ids map to a MediaStore collection.
                    val contentUri: Uri? = when (type) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    if (contentUri == null) return null
                    val selection = "_id=?"
                    // split[1] is the row id; an id without a colon would throw here.
                    val selectionArgs = arrayOf(split[1])
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
                // Drive documents are copied into cacheDir, because the provider offers no file
                // path.
                if (isGoogleDriveDocument(uri)) {
                    return copyUriToCache(context, uri)
                }
                if (isWhatsappMediaUri(uri)) {
                    return getWhatsappMediaPath(context, uri)
                }
                // Generic content uris: Photos uris give back their last path segment rather than
                // a file path. On Android 10 and later the content is copied into
                // filesDir/userfiles; earlier versions read the "_data" column.
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    if (isGooglePhotosUri(uri)) {
                        return uri.lastPathSegment
                    }
                    // Unreachable in practice because the same Drive check above already returned,
                    // but kept inside the content-scheme branch.
                    if (isGoogleDriveDocument(uri)) {
                        return copyUriToCache(context, uri)
                    }
                    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        copyUriToDirectory(context, uri, "userfiles")
                    } else getDataColumn(context, uri, null, null)
                }
                // file uris already carry the path directly.
                if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.path
                }
            } else {
                // Pre-KitKat branch: only WhatsApp copies and a direct "_data" lookup are tried.
                // Any exception there is printed and null is returned.
                if (isWhatsappMediaUri(uri)) {
                    return getWhatsappMediaPath(context, uri)
                }
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    val projection = arrayOf("_data")
                    try {
                        val cursor = context.contentResolver.query(uri, projection, null, null, null)
                        val columnIndex = cursor!!.getColumnIndexOrThrow("_data")
                        if (cursor.moveToFirst()) {
                            return cursor.getString(columnIndex)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }

        /**
         * Divides by 1000 to get KB but by 1024 to go from KB to MB, and switches to MB at 1024
         * KB. Example: 1500 gives 1.5 KB and "1.5 KB"; 2,048,000 gives 2048 KB, then 2.0 MB and
         * "2.0 MB".
         */
        fun formatFileSize(size: Long): String {
            val fileSizeInKB = size / 1000.0
            val fileSizeInMB: Double
            val mKb = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))

            val formattedSize = if (fileSizeInKB >= 1024) {
                fileSizeInMB = fileSizeInKB / 1024
                mKb.format(fileSizeInMB).toDouble().toString() + " MB"
            } else {
                mKb.format(fileSizeInKB).toDouble().toString() + " KB"
            }
            return formattedSize
        }

        /**
         * Returns the provider's SIZE column from the first row, in bytes. It returns 0 when uri
         * is null, the query gives no cursor or there is no row. The inner return leaves the
         * function directly, and use still closes the cursor.
         */
        fun getFileSize(uri: Uri?, context: Context): Long {
            val cursor = uri?.let {
                context.contentResolver.query(
                    it, null, null, null, null, null
                )
            }
            return cursor?.use {
                if (it.moveToFirst()) {
                    return it.getLong(it.getColumnIndex(OpenableColumns.SIZE))
                }
                0L
            } ?: 0L
        }

        /**
         * Takes milliseconds and formats as HH:MM:SS when at least one whole hour is present,
         * otherwise MM:SS. Example: 3,725,000 ms is "01:02:05" and 65,000 ms is "01:05".
         */
        fun formatDuration(duration: Long): String {
            return if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
                String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(duration)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                    )
                )
            } else {
                String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(duration)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                    )
                )
            }
        }

        /**
         * Maps a path's extension, through its MIME type, to a drawable. Known document, archive
         * and APK types are checked first, then the audio, video and image prefixes. An unknown
         * extension makes the MIME lookup null, the thrown exception is caught, and the folder
         * icon is returned, as for any other unmatched type.
         */
        fun getFileIconResource(path: String): Int {
            try {
                val file = File(path)


                val extension = FilenameUtils.getExtension(file.name)
                val type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension) ?: throw Exception()
                when (type) {
                    "application/pdf", "text/pdf", "text/x-pdf", "application/acrobat" -> return R.drawable.ic_pdf_new
                    "application/epub+zip" -> return R.drawable.ic_epub_icon
                    "application/vnd.ms-word.document.macroenabled.12", "application/msword", "application/vnd.ms-word" -> return R.drawable.ic_doc_new
                    "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.openxmlformats-officedocument.presentationml.slideshow" -> return R.drawable.ic_power_new
                    "application/msexcel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel" -> return R.drawable.ic_excel_new
                    "application/zip", "application/x-rar-compressed", "application/x-zip-compressed", "application/vnd.rar", "application/x-rar", "gzip/document" -> return R.drawable.ic_file_icon_archive
                    "application/vnd.android.package-archive", "application/apk" -> return R.drawable.ic_file_icon_apk
                }
                if (type.startsWith("audio/")) return R.drawable.ic_file_icon_music
                if (type.startsWith("video/")) return R.drawable.ic_file_icon_video
                if (type.startsWith("image/")) return R.drawable.ic_file_icon_image
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return R.drawable.ic_file_icon_folder

        }

        /**
         * Asynchronously decodes one frame of the video at timeLong and writes it as a JPEG to
         * filePath once Glide delivers it. The call returns at once. Nothing happens when uri or
         * context is null, and nothing is written if loading fails.
         */
        fun loadVideoFrame(
            context: Context?, uri: Uri?, timeLong: Long, filePath: String
        ) {
            val requestOptions: RequestOptions = RequestOptions().frame(timeLong)
            if (uri != null && context != null) {
                Glide.with(context).asBitmap().load(uri).apply(requestOptions)
                    .into(object : CustomTarget<Bitmap>() {
                        // The bitmap is not kept after saving, so there is nothing to release when
                        // the target is cleared.
                        override fun onLoadCleared(drawable: Drawable?) {
                        }

                        override fun onResourceReady(
                            bitmap: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            saveJpeg(bitmap, filePath)
                        }
                    })
            }
        }

        /**
         * Landscape or square bitmaps (width >= height) are centre-cropped to newWidth × newHeight
         * without scaling, and the source is left untouched. Portrait bitmaps are scaled by the
         * matrix to exactly newWidth × newHeight, and the source is recycled, so callers must not
         * use bm afterwards in that case.
         */
        fun cropAndScaleBitmap(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
            try {
                val width = bm.width
                val height = bm.height
                val scaleWidth: Float = newWidth.toFloat() / width
                val scaleHeight: Float = newHeight.toFloat() / height
                // create a matrix for the manipulation
                val matrix = Matrix()
                // resize the bit map
                matrix.postScale(scaleWidth, scaleHeight)
                if (width >= height) {
                    return try {
                        // Example: 400×300 cropped to 200×200 starts at x = 100, y = 50. A target
                        // larger than the source on either axis keeps the full source size on that
                        // axis, starting at 0.
                        var newXLocation = (width - newWidth) / 2
                        var newYLocation = 0
                        var newImageWidth: Int = newWidth
                        var newImageHeight: Int = newHeight
                        if (newWidth > width) {
                            newImageWidth = width
                            newXLocation = 0
                        }
                        if (newHeight > height) {
                            newImageHeight = height
                        } else {
                            newYLocation = (height - newHeight) / 2
                        }
                        Bitmap.createBitmap(
                            bm, newXLocation, newYLocation, newImageWidth, newImageHeight
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
                    }
                }
                val resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
                bm.recycle()
                return resizedBitmap
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return bm
        }

        /**
         * Only builds a File object; nothing is created on disk. Example: "/x/clip.mov" at millis
         * 1700 gives "1700_mov.mp4" inside the app's external CompressVideo folder. The !! throws
         * when external storage is unavailable.
         */
        fun createCompressedVideoFile(
            context: Context, mainPath: String
        ): File {
            val compressFile: File = File(mainPath)
            val compressPath: String = context.getExternalFilesDir("CompressVideo")!!.path
            var videoFileExtension: String = compressFile.extension
            // The name is the current millis, the source file's extension, and ".mp4", joined by "_".
            val videoFileName = System.currentTimeMillis().toString() + "_" + videoFileExtension + ".mp4"
            return File(compressPath + File.separator + videoFileName)
        }

        /**
         * Returns a path only, made of timestamp, six random characters and ".jpeg"; the file is
         * not created.
         */
        fun createVideoPosterPath(context: Context): String {
            val mPostPath: String = context.getExternalFilesDir("VideoPoster")!!.path
            val timeStamp = SimpleDateFormat(
                "ddMMyyyy_HHmmss", Locale.ENGLISH
            ).format(Date())
            val identifier = randomAlphanumeric(6)
            return mPostPath + "/" + timeStamp + "_" + identifier + ".jpeg"
        }

        /**
         * The name combines a timestamp, a random UUID and the extension from getFileExtension,
         * which defaults to "mp4". A null videoUri throws at the !!.
         */
        fun createTrimVideoPath(
            videoUri: Uri?, context: Context
        ): String {
            val filePath: String = context.getExternalFilesDir("TrimVideo")!!.path
            val randomUUID = UUID.randomUUID()
            val timeStamp = SimpleDateFormat(
                "ddMMyyyy_HHmmss", Locale.ENGLISH
            ).format(Date())
            val mPostFileName = filePath + File.separator + "magtapp_video__" + timeStamp + "_" + randomUUID + "." + getFileExtension(
                context, videoUri!!
            )
            return File(mPostFileName).toString()
        }

        /**
         * Same path that getWallpaperPath returns and saveWallpaper writes.
         */
        fun createWallpaperPath(context: Context): String {
            val name = "Wallpaper.jpg"
            val path = context.getExternalFilesDir("wallpaper_file")!!.path
            return "$path/$name"
        }

        fun isWhatsappMediaUri(uri: Uri): Boolean {
            return "com.whatsapp.provider.media" == uri.authority
        }

        /**
         * inputPath and outputPath are joined to inputFile by plain concatenation, so both must
         * end with a separator. The source is deleted only after the copy completes and both
         * streams are closed. Any failure is logged and leaves the source in place.
         */
        fun moveFile(inputPath: String, inputFile: String, outputPath: String, context: Context) {
            var fis: FileInputStream?
            var fos: FileOutputStream?
            try {
                //create output directory if it doesn't exist
                val dir = File(outputPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                fis = FileInputStream(inputPath + inputFile)
                fos = FileOutputStream(outputPath + inputFile)
                val buffer = ByteArray(1024)
                var read: Int
                while ((fis.read(buffer).also { read = it }) != -1) {
                    fos.write(buffer, 0, read)
                }
                fis.close()
                fos.flush()
                fos.close()
                // delete the original file
                File(inputPath + inputFile).delete()
                // Scans the output folder rather than the copied file, so media listings can pick
                // up the change.
                arrayOf(outputPath).let {
                    MediaScannerConnection.scanFile(context, it, null
                    ) { s1, uri ->  logScanResult(s1, uri)
                    }
                }
            } catch (e: FileNotFoundException) {
                e.message?.let { Log.e("tag", it) }
            } catch (e: Exception) {
                e.message?.let { Log.e("tag:::", it) }
            }
        }

        /**
         * Missing files and the absence of any app that can handle the file are reported with a
         * toast rather than thrown.
         */
        fun openFile(context: Context, path: String) {
            try {
                val file = File(path)
                if (!file.exists()) {
                    throw FileNotFoundException()
                }
                var uri = Uri.fromFile(file)
                val ext = FilenameUtils.getExtension(file.name)
                val type: String? = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(ext)
                // file uris are swapped for a FileProvider uri under authority
                // "<package>.provider", so the receiving app can be granted read access.
                if ("file" == uri.scheme) {
                    uri = FileProvider.getUriForFile(
                        context, context.packageName + ".provider", file
                    )
                }
                if (type != null) {
                    // EPUB opens EpubReaderActivity with the plain file path. PDF, PPTX, DOC and
                    // XLSX are all passed to ThePdfActivity.openPdf. Every other type, including
                    // an unknown one whose type is null, goes to a generic ACTION_VIEW.
                    when (type) {
                        "application/epub+zip" ->{
                            val epubIntent: Intent = Intent(context, EpubReaderActivity::class.java)
                            epubIntent.putExtra(EpubReaderActivity.getFileUriKey(), file.path)
                            context.startActivity(epubIntent)
                            return
                        }
                        "application/pdf" -> {
                            ThePdfActivity.openPdf(context, file, "", false)
                            return
                        }
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation" -> {
                            ThePdfActivity.openPdf(context, file, "", false)
                            return

                        }
                        "application/msword" -> {
                            ThePdfActivity.openPdf(context, file, "", false)
                            return
                        }
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" -> {
                            ThePdfActivity.openPdf(context, file, "", false)
                            return

                        }
                    }
                }
                val newIntent = Intent(Intent.ACTION_VIEW)
                newIntent.setDataAndType(uri, type)
                // Assigning flags replaces any others, leaving only the read grant for the
                // provider uri.
                newIntent.flags =
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                context.startActivity(newIntent)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, "File not found in Storage.", Toast.LENGTH_LONG).show()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, "No App Found to Open this File.", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Only IOException is swallowed and logged; a null closeable is ignored.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ioe: IOException) {
                logMessage(this, "Unable to Close Closable $ioe")
            }
        }

        /**
         * Draws count characters, each uniformly from the 36 digits and uppercase letters. A count
         * of 0 gives "".
         */
        fun randomAlphanumeric(count: Int): String {
            val ALPHA_NUMERIC_STRING = "0123456789" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
            val builder = StringBuilder(count)
            var count = count
            val random = Random()
            while (count-- != 0) {
                val character = random.nextInt(ALPHA_NUMERIC_STRING.length)
                builder.append(ALPHA_NUMERIC_STRING[character])
            }
            return builder.toString()
        }

        /**
         * Copies the asset into the app's external SampleAssert folder only on the first call.
         * Later calls reuse the existing file without comparing its contents. A missing asset
         * makes assets.open throw.
         */
        fun getSampleAssetFile(
            resourceName: String, context: Context
        ): File {
            val folderPath = context.getExternalFilesDir("SampleAssert")!!.path
            val mdFile = File(folderPath, resourceName)
            if (!mdFile.exists() && !mdFile.exists()) {
                context.assets.open(resourceName).writeStreamToFile(mdFile.path)
            }
            return File(mdFile.path)
        }

        /**
         * Writes a WEBP at quality 20 into the app's external VideoPoster folder under a
         * millis-plus-six-character name, and returns that path. I/O errors propagate to the
         * caller.
         */
        fun saveVideoPosterBitmap(mEventImage: Bitmap, context: Context): String {
            val mPostPath: String = context.getExternalFilesDir("VideoPoster")!!.path
            val timeStamp = System.currentTimeMillis().toString()
            val identifier = randomAlphanumeric(6)
            val mPostFileName = "$mPostPath/$timeStamp" + "_" + identifier + ".WEBP"
            val mediaFile = File(mPostFileName)
            val mediaOutStream = FileOutputStream(mediaFile)
            mEventImage.compress(Bitmap.CompressFormat.WEBP, 20, mediaOutStream)
            mediaOutStream.flush()
            mediaOutStream.close()
            return mPostFileName
        }


        /**
         * Copies the uri's content into filesDir, or into filesDir/newDirName when a name is
         * given, and returns the copy's path. Same-named files are overwritten. As in
         * copyUriToCache, a failed copy is only logged and the path is still returned.
         */
        fun copyUriToDirectory(context: Context, uri: Uri, newDirName: String = ""): String {
            val returnCursor =
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
            val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)
            returnCursor.moveToFirst()
            val name = lastNameSegment(returnCursor.getString(nameIndex))
            val size = returnCursor.getLong(sizeIndex).toString()
            val file: File = if (newDirName != "") {
                val dir = File(context.filesDir.toString() + "/" + newDirName)
                if (!dir.exists()) {
                    // mkdir creates one level only, so newDirName must be a single folder name.
                    dir.mkdir()
                }
                File(context.filesDir.toString() + "/" + newDirName + "/" + name)
            } else {
                File(context.filesDir.toString() + "/" + name)
            }

            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                val outputStream = FileOutputStream(file)
                var read: Int
                val buffers = ByteArray(1024)
                while (inputStream!!.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                inputStream.close()
                outputStream.close()
            } catch (e: Exception) {
                e.message?.let { Log.e("Exception", it) }
            }
            return file.path
        }

        /**
         * Writes JPEG at quality 50 to filePath, replacing any existing file, and returns the same
         * path. A null bitmap throws at the !!.
         */
        fun saveJpeg(bmp: Bitmap?, filePath: String): String {
            val file = File(filePath)
            val bos = FileOutputStream(file)
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 50, bos)
            bos.flush()
            bos.close()
            return filePath
        }

        @Throws(IOException::class)
        fun copyFileToCacheDir(path: String): File {
            ensureDirectories()
            val file = File(path)
            val outputPath = getDocumentsDir().absolutePath + "/" + file.name
            return file.copyTo(File(outputPath), true)
        }

        /**
         * Encodes as PNG, for which the quality argument has no effect, into a new path from
         * createPdfPosterPath. A null bitmap leaves an empty file at that path.
         */
        fun saveBitmapAsPng(mEventImage: Bitmap?, context: Context): String {
            val mArticlePath: String = createPdfPosterPath(context)
            var mediaOutStream: FileOutputStream
            val mediaFile = File(mArticlePath)
            mediaOutStream = FileOutputStream(mediaFile)
            mEventImage?.compress(Bitmap.CompressFormat.PNG, 50, mediaOutStream)
            mediaOutStream.flush()
            mediaOutStream.close()
            return mArticlePath
        }

        /**
         * Creates each shared-storage folder the helpers write into when it is missing; mkdirs
         * results are not checked.
         */
        fun ensureDirectories() {
            if (!getDrawingsDir().exists()) {
                getDrawingsDir().mkdirs()
            }
            if (!getMagtappDir().exists()) {
                getDrawingsDir().mkdirs()
            }
            if (!getAudioFilesDir().exists()) {
                getAudioFilesDir().mkdirs()
            }
            if (!getImagesDir().exists()) {
                getImagesDir().mkdirs()
            }
            if (!getFaviconsDir().exists()) {
                getFaviconsDir().mkdirs()
            }
            if (!getQuotesDir().exists()) {
                getQuotesDir().mkdirs()
            }
            if (!getDocumentsDir().exists()) {
                getDocumentsDir().mkdirs()
            }
            if (!getMeaningImagesDir().exists()) {
                getMeaningImagesDir().mkdirs()
            }
            // When the Saved Video folder already exists, MeaningImages is deleted and recreated,
            // so on every call after the first run its contents are cleared.
            if (!getSavedVideoDir().exists()) {
                getSavedVideoDir().mkdirs()
            }
            else {
                getMeaningImagesDir().deleteRecursively()
                getMeaningImagesDir().mkdirs()
            }

        }

        /**
         * Same scheme as saveVideoPosterBitmap, but written to the PDFBookPoster folder at WEBP
         * quality 80.
         */
        fun savePdfBookPoster(mEventImage: Bitmap, context: Context): String {
            val mPostPath: String = context.getExternalFilesDir("PDFBookPoster")!!.path
            val timeStamp = System.currentTimeMillis().toString()
            val identifier = randomAlphanumeric(6)
            val mPostFileName = "$mPostPath/$timeStamp" + "_" + identifier + ".WEBP"
            val mediaFile = File(mPostFileName)
            val mediaOutStream = FileOutputStream(mediaFile)
            mEventImage.compress(Bitmap.CompressFormat.WEBP, 80, mediaOutStream)
            mediaOutStream.flush()
            mediaOutStream.close()
            return mPostFileName
        }

        /**
         * createTempFile adds a unique number between prefix and suffix, so repeated calls within
         * the same second still give distinct files. If the pictures folder is unavailable (null),
         * Java's default temp directory is used.
         */
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()
            ).format(Date())
            val imageFileName = "image_$timeStamp"
            val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }

        /**
         * Writes a WEBP at quality 10 into cacheDir, so the system may delete it when space runs
         * low.
         */
        fun saveCacheBitmap(mEventImage: Bitmap, context: Context): String {
            val mPostPath: String = context.cacheDir.path
            val timeStamp = System.currentTimeMillis().toString()
            val identifier = randomAlphanumeric(6)
            val mPostFileName = "$mPostPath/$timeStamp" + "_" + identifier + ".WEBP"
            val mediaFile = File(mPostFileName)
            val mediaOutStream = FileOutputStream(mediaFile)
            mEventImage.compress(Bitmap.CompressFormat.WEBP, 10, mediaOutStream)
            mediaOutStream.flush()
            mediaOutStream.close()
            return mPostFileName
        }

        /**
         * deleteRecursively reports partial failure through its return value rather than by
         * throwing, and that value is ignored here.
         */
        suspend fun deleteCyviRen() {
            try {
                getCyviRenDir().deleteRecursively()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



        /**
         * Renders the view to a bitmap, saves it as JPEG quality 50 under cacheDir/MeaningImages
         * with a UUID name, and returns a FileProvider content uri for sharing. Any failure yields
         * null.
         */
        fun saveViewAsImageUri(view: View, word: String): Uri? {
            return try {
                val context = view.context
                val bitmap = captureView(view)
                // Create the MeaningImages directory inside the cache dir
                val directory: File = File(context.cacheDir, "MeaningImages")
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val fileName: String = directory.toString() + "/mtapp_" + UUID.randomUUID() + ".jpg"
                val fileOutputStream = FileOutputStream(fileName)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream)
                fileOutputStream.close()
                FileProvider.getUriForFile(
                    context, "com.quanetia.magtapp.provider", File(fileName)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }


        /** The file saveWallpaper writes (the home screen's saved wallpaper). */
        fun getWallpaperPath(context: Context): String =
            "${context.getExternalFilesDir("wallpaper_file")!!.path}/Wallpaper.jpg"

        /**
         * Writes PNG data at full quality to the fixed wallpaper path, replacing the previous one.
         * The preference flag is set only after the stream closes. Failures are rethrown to the
         * caller.
         */
        suspend fun saveWallpaper(mEventImage: Bitmap, context: Context) {
            try {
                ensureDirectories()
                val mPostPath: String = context.getExternalFilesDir("wallpaper_file")!!.path
                val mPostFileName = "$mPostPath/Wallpaper.jpg"
                val mediaFile = File(mPostFileName)
                val mediaOutStream = FileOutputStream(mediaFile)
                mEventImage.compress(Bitmap.CompressFormat.PNG, 100, mediaOutStream)
                mediaOutStream.flush()
                mediaOutStream.close()
                AppPreferences.setBoolean("home_screen_wallpaper_saved", true, context)
            } catch (e: Exception) {
                throw e
            }
        }

        /**
         * Takes seconds. The hour part is shown only for 1 to 9 hours, each part is zero-padded to
         * two digits, and minutes and seconds always appear. Example: 3725 gives "01:02:05"; 65
         * gives "01:05".
         */
        fun formatTime(seconds: Long): String {
            val hour = seconds / (60 * 60)
            val leftHour = seconds - hour * 60 * 60
            val min = leftHour / 60
            val leftMin = leftHour - min * 60
            var hourString = ""
            var secString = ""
            if (hour < 10 && hour != 0L) {
                hourString = "0$hour"
                hourString = "$hourString:"
            }
            secString = when {
                min < 10 -> "0$min"
                else -> "$min"
            }
            secString = "$secString:"
            if (leftMin < 10) {
                secString += "0"
            }
            secString += "" + leftMin
            return hourString + secString
        }

        /**
         * Shares only when the file still exists; otherwise the user gets a toast.
         */
        fun shareDownloadedFile(downloadedPath: String, context: Context) {
            val iFile = File(downloadedPath)
            if (iFile.exists())
                shareLocalFile(context, iFile, "Share downloaded file.")
            else
                showToastMessage(context,"Failed Deleted from storage.")
        }

        fun shareFile(context: Context, mFile: File, shareText: String,  shareType: ShareType = ShareType.Share, mTitle: String? = "", mTags: String? = ""): Boolean {
            val ext = FilenameUtils.getExtension(mFile.name)
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            val contentUri: Uri = FileProvider.getUriForFile(
                context, context.packageName + ".provider", mFile)


            val shareIntent = Intent(Intent.ACTION_SEND)
            if (shareType == ShareType.Facebook) {
                shareIntent.`package` = "com.facebook.katana"
            } else if (shareType == ShareType.Whatsapp) {
                shareIntent.`package` = "com.whatsapp"
            } else if (shareType == ShareType.Instagram) {
                shareIntent.`package` = "com.instagram.android"
            }
            val appName = context.resources.getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                .putExtra(Intent.EXTRA_SUBJECT, appName).putExtra(
                    Intent.EXTRA_TEXT,
                    TextFormatter.helpers.buildShortsShareText(
                        shareText, mTitle, mTags
                    )
                )
                .putExtra(
                    Intent.EXTRA_TITLE,
                    TextFormatter.helpers.buildShortsShareText(
                        shareText, mTitle, mTags
                    )
                ).setType("video/*")
            // The chooser path has no ActivityNotFoundException handling, because a chooser can
            // always be shown.
            if (shareType == ShareType.Share) {
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.resources.getString(R.string.app_name)
                    )
                )
            }else {
                try {
                    context.startActivity(shareIntent)
                } catch (ex: ActivityNotFoundException) {
                    showToastMessage(context, "Sharing App was Not Found on Device")
                    return false
                }
            }
            return true
        }


        /**
         * Decodes at full size in ARGB_8888. Returns null if the file is missing or cannot be
         * decoded.
         */
        fun decodeBitmapFile(mPath: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val mFile = File(mPath)
                val options = BitmapFactory.Options()
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                bitmap = BitmapFactory.decodeStream(FileInputStream(mFile), null, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bitmap
        }

        @Throws(IOException::class)
        fun InputStream.writeStreamToFile(path: String) {
            FileOutputStream(File(path)).use { outputStream -> copyTo(outputStream) }
        }


        /**
         * Draws the view's background, or white when it has none, then the view itself onto a
         * bitmap of the view's current size. A view that has not been laid out (zero size) makes
         * createBitmap throw, and a blank 1×1 bitmap is returned instead.
         */
        fun captureView(view: View): Bitmap {
            return try {
                val bitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val bgDrawable = view.background
                if (bgDrawable != null) {
                    bgDrawable.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE)
                }
                view.draw(canvas)
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }

        /**
         * Returns a path only, without creating the file, in the app's external PDFBookPoster
         * folder; saveBitmapAsPng writes to it.
         */
        fun createPdfPosterPath(context: Context): String {
            val mPostPath: String = context.getExternalFilesDir("PDFBookPoster")!!.path
            val identifier = randomAlphanumeric(6)
            val timeStamp = SimpleDateFormat(
                "ddMMyyyy_HHmmss", Locale.ENGLISH
            ).format(Date())
            return mPostPath + "/" + timeStamp + "_" + identifier + ".jpeg"
        }

        /**
         * Reads the duration metadata in milliseconds and returns whole seconds, truncated.
         * Example: 65,900 ms gives 65. A missing value becomes "", whose toLong throws, so 0 is
         * returned, as for any other failure.
         */
        fun getVideoDuration(activity: Activity?, contentUri: Uri?): Long {
            return try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(activity, contentUri)
                val duration = (
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
                ).toLong()
                retriever.release()
                duration / 1000
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }

        /**
         * The document folders (Documents and Download) of every storage volume that exist: where
         * the documents home looks for files once storage access is granted.
         */
        fun getDocumentDirs(context: Context): List<String> =
            getExternalStorageDirs(context).flatMap { root ->
                listOf(Environment.DIRECTORY_DOCUMENTS, Environment.DIRECTORY_DOWNLOADS).map { File(root, it) }
            }.filter { it.isDirectory }.map { it.path }

        /**
        Returns a list of all available external storage directories
        in the device filesystem.
         */
        fun getExternalStorageDirs(context: Context): List<String> {
            // getExternalFilesDirs gives one app-specific folder per mounted volume. Cutting each
            // path at "/Android/data" leaves that volume's root, so
            // "/storage/emulated/0/Android/data/<pkg>/files/external" yields
            // "/storage/emulated/0".
            val mutableList: MutableList<String> = mutableListOf()

            context.getExternalFilesDirs("external").forEach { file ->
                if (file != null) {
                    val index = file.absolutePath.indexOf("/Android/data")
                    // Paths without "/Android/data" are skipped because no root can be cut from
                    // them.
                    if (index < 0) return@forEach
                    var path: String = file.absolutePath.substring(0, index)
                    try {
                        path = File(path).canonicalPath
                    } catch (e: IOException) {
                        // Keep non-canonical path.
                    }
                    mutableList.add(path)
                }
            }
            // With no usable volume, a fixed fallback root is returned, so the list is never
            // empty.
            if (mutableList.isEmpty()) {
                mutableList.add("/storage/sdcard1")
            }
            return mutableList.toList()
        }

        /**
         * Get the extension of a file.
         *
         * @return The extension without dot.
         */
        fun getFileExtension(context: Context, uri: Uri): String {
            // Content uris take their extension from the resolver's MIME type; other uris take it
            // from the path. Any null or empty result, and any exception, falls back to "mp4".
            try {
                var fileType: String? = null
                if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
                    val mime = MimeTypeMap.getSingleton()
                    fileType = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
                } else {
                    fileType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path
                    )).toString())
                }
                return if (fileType == null || fileType.isEmpty()) "mp4" else fileType
            }catch (e: Exception){
                e.printStackTrace()
            }
            return "mp4"
        }

        /**
         * Returns the provider's DISPLAY_NAME from the first row. It returns "" when uri is null,
         * the query gives no cursor or there is no row; the cursor is closed by use in every case.
         */
        fun getDisplayName(uri: Uri?, context: Context): String {
            val cursor = uri?.let {
                context.contentResolver.query(
                    it, null, null, null, null, null
                )
            }
            return cursor?.use {
                if (it.moveToFirst()) {
                    return it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
                ""
            } ?: ""
        }

        /**
         * Splits the name at its first dot, so "a.tar.gz" has base "a" and extension "tar.gz". It
         * then tries "a_1.tar.gz", "a_2.tar.gz", and so on until a free name is found. A name
         * without a dot makes substring throw, and the original path is returned unchanged.
         */
        fun getUniqueFilePath(downloadedPath: String): String {
            try {
                var file = File(downloadedPath)
                val fileName: String = file.name
                val baseName = fileName.substring(0, fileName.indexOf("."))
                val extension = fileName.substring(
                    fileName.indexOf(".") + 1, fileName.length
                )
                var i = 1
                while (file.exists()) {
                    file = File(
                        file.parent + File.separator + baseName + "_" + i + "." + extension
                    )
                    i++
                }
                return file.absolutePath
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return downloadedPath
        }
    }
}
