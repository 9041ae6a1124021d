/*
 * Reads the device's MediaStore to list folders and the media inside them for a picker. queryDirs
 * uses a filter built once in init and hands the Files cursor to DirMediaLoader.readDirs.
 * loadImages and loadVideos query the Images or Video tables, optionally limited to one bucket,
 * and turn each row into a MediaItem carrying a content URI. getMediaDirs and getMediaFromGallery
 * run these reads on a shared IO scope and pass the result to a callback, so the callback runs off
 * the main thread.
 */
package app.mediaselect

import android.app.Application
import android.database.Cursor
import android.os.Build
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import androidx.core.content.ContentResolverCompat
import androidx.lifecycle.ViewModel
import app.mediagallery.DirMediaLoader
import app.mediagallery.MediaGalleryModel as MediaItem
import app.storage.StorageUtils
import com.quanetia.magtapp.util.ixvaren.media_select.Dir
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

private const val IMAGE_SIZE_LIMIT = 512000000L  // Limite de tamanho (em bytes) para imagens

private const val VIDEO_SIZE_LIMIT = 512000000L  // Limite de tamanho (em bytes) para vídeos
private const val VIDEO_DURATION_MIN = 5000L  // Duração mínima do vídeo em milissegundos (5 segundos)

class MediaSelectViewModel(private val context: Application) : ViewModel() {

    /**
     * Work launched here runs on the IO dispatcher, so callbacks given to the get methods are
     * invoked on that dispatcher, not on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val projection = DirMediaLoader.getProjection()

    /**
     * Newest-modified first; the images and videos queries apply the same ordering.
     */
    private val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
    /**
     * Assigned once in init and used only by the Files query in queryDirs.
     */
    private val selection: String
    private val filesUri = MediaStore.Files.getContentUri("external")

    /**
     * Runs synchronously on the caller's thread; readDirs receives the cursor as returned, which
     * may be null.
     */
    fun queryDirs(): List<Dir> {
        val cursor = ContentResolverCompat.query(
            context.contentResolver, filesUri,
            projection, selection, null,
            sortOrder.toString(), null
        )
        return DirMediaLoader.readDirs(cursor)
    }

    /**
     * Builds a selection such as "_size < 512000000 and bucket_id = 42"; with a null dirId only
     * the size limit applies, so images from every folder are returned.
     */
    private fun queryImages(dirId: Long?): Cursor? {
        val imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val imagesProjection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.SIZE
        )

        val builder = StringBuilder(200)
        builder.append(MediaStore.Images.Media.SIZE)
        builder.append(" < ")
        builder.append(IMAGE_SIZE_LIMIT)
        if (dirId != null) {
            builder.append(" and ")
            builder.append(MediaStore.Images.Media.BUCKET_ID)
            builder.append(" = ")
            builder.append(dirId)
        }
        return context.contentResolver.query(
            imagesUri,
            imagesProjection,
            builder.toString(),
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
    }

    /**
     * Keeps videos under the size limit that are strictly longer than VIDEO_DURATION_MIN, so a
     * clip of exactly 5000 ms is left out; dirId narrows the result to one bucket as in
     * queryImages.
     */
    private fun queryVideos(dirId: Long?): Cursor? {
        val videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val videosProjection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATE_MODIFIED,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE
        )

        val builder = StringBuilder(200)
        builder.append(MediaStore.Video.Media.SIZE)
        builder.append(" < ")
        builder.append(VIDEO_SIZE_LIMIT)
        builder.append(" and ")
        builder.append(MediaStore.Video.Media.DURATION)
        builder.append(" > ")
        builder.append(VIDEO_DURATION_MIN)

        if (dirId != null) {
            builder.append(" and ")
            builder.append(MediaStore.Video.Media.BUCKET_ID)
            builder.append(" = ")
            builder.append(dirId)
        }
        return context.contentResolver.query(
            videosUri,
            videosProjection,
            builder.toString(),
            null,
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
    }

    /**
     * Any exception from the query is printed and swallowed, and the callback is then not called.
     */
    fun getMediaDirs(list: (List<Dir>) -> Unit) {
        scope.launch {
            flow {
                emit(queryDirs()) // Emite a lista de diretórios
            }.catch {
                it.printStackTrace()
            }.collect {
                list.invoke(it) // Passa a lista de diretórios para o callback
            }
        }
    }

    /**
     * isVideo picks the loader; on failure the error is only printed and the callback is skipped.
     */
    fun getMediaFromGallery(dirId: Long?, isVideo: Boolean, list: (List<MediaItem>) -> Unit) {
        scope.launch {
            flow {
                val mediaItems = if (isVideo) {
                    loadVideos(dirId)
                } else {
                    loadImages(dirId)
                }
                emit(mediaItems) // Emite os itens de mídia
            }.catch {
                it.printStackTrace()
            }.collect {
                list.invoke(it) // Chama o callback com os itens de mídia
            }
        }
    }

    fun loadImages(dirId: Long?): List<MediaItem> {
        val cursor = queryImages(dirId)
        if (cursor != null) {
            // Only the _ID column is read; the remaining MediaItem fields are filled with empty or
            // zero placeholders.
            val photos: MutableList<MediaItem> = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val index = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                val uri = DirMediaLoader.getImageUri(cursor.getString(index)).toString()
                val photo = MediaItem(uri, "", 0L, "", 0L, "Image")
                photos.add(photo)
            }
            cursor.close()
            return photos
        }
        return emptyList()
    }

    fun loadVideos(dirId: Long?): List<MediaItem> {
        val cursor = queryVideos(dirId)
        if (cursor != null) {
            val videos: MutableList<MediaItem> = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val index = cursor.getColumnIndex(MediaStore.Video.Media._ID)

                // Columns are read as strings and parsed later; DURATION is in milliseconds, the
                // same unit as VIDEO_DURATION_MIN.
                val duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                val size = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.SIZE))
                val mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE))
                // A blank duration yields an empty string, which makes the check below skip the
                // row.
                val videoDuration = if (!duration.isNullOrBlank()) {
                    StorageUtils.formatDuration(duration.toLong())
                } else {
                    ""
                }

                // Verificar se a duração é válida e o vídeo é mp4 antes de adicionar à lista
                if (!videoDuration.isNullOrEmpty() && mimeType == "video/mp4") {
                    // Only rows whose MIME type is exactly video/mp4 reach here, so other
                    // containers such as video/webm are dropped even when they pass the SQL
                    // filters.
                    val uri = DirMediaLoader.getVideoUri(cursor.getString(index)).toString()
                    val video = MediaItem(uri, "", duration.toLong(), videoDuration, size.toLong(), "Video")
                    videos.add(video)
                }
            }
            cursor.close()
            return videos
        }
        return emptyList()
    }

    init {
        // Builds the Files selection: video rows under the size limit that belong to a bucket.
        val builder = StringBuilder(200)
        builder.append("(")
        if (builder[builder.length - 1] != '(') {
            builder.append(" or ")
        }
        builder.append(FileColumns.MEDIA_TYPE)
        builder.append(" = ")
        builder.append(FileColumns.MEDIA_TYPE_VIDEO)
        builder.append(" and ")
        builder.append(FileColumns.SIZE)
        builder.append(" < ")
        builder.append(VIDEO_SIZE_LIMIT)
        builder.append(") and ")

        // Before Android Q the string closes the provider's own wrapping parenthesis and opens
        // "GROUP BY (bucket_id", which the provider then closes, giving one row per folder; from Q
        // on the selection is a plain filter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Antes do Android Q, o GROUP BY é embutido na seleção para agrupar por pasta
            builder.append("bucket_id")
            builder.append(" IS NOT NULL) GROUP BY (")
            builder.append("bucket_id")
        } else {
            builder.append("bucket_id")
            builder.append(" IS NOT NULL")
        }
        selection = builder.toString()
    }
}
