/*
 * Turns a MediaStore Files cursor into a list of Dir entries, one per media bucket. getProjection
 * and readDirs must be used under the same Android version check. Before Android Q, the projection
 * adds a COUNT(*) column and each row is read as one folder with its own count. On Q and later,
 * rows are single files that groupDirsByBucket tallies per bucket id. Each Dir's path is the
 * content URI of one file from its bucket, built from that row's id and media type.
 */
package app.mediagallery

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.quanetia.magtapp.util.ixvaren.media_select.Dir

/**
 * 专门用于读取目录相关数据的类
 */
object DirMediaLoader {

    private const val COUNT_ALIAS = "count"

    private val PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.BUCKET_ID,
        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
        MediaStore.Files.FileColumns.MEDIA_TYPE
    )

    private const val ID_INDEX = 0
    private val BUCKET_ID_INDEX = PROJECTION.indexOf(MediaStore.Files.FileColumns.BUCKET_ID)
    private val BUCKET_NAME_INDEX = PROJECTION.indexOf(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
    private val MEDIA_TYPE_INDEX = PROJECTION.indexOf(MediaStore.Files.FileColumns.MEDIA_TYPE)
    /**
     * Points just past the five projected columns, at the COUNT(*) column that getProjection
     * appends only before Android Q.
     */
    private val COUNT_INDEX = PROJECTION.size

    fun getProjection(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PROJECTION
        else {
            val projection = mutableListOf<String>()
            projection.addAll(PROJECTION)
            projection.add("COUNT(*) as $COUNT_ALIAS")
            projection.toTypedArray()
        }
    }

    fun readDirs(data: Cursor): List<Dir> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) groupDirsByBucket(data)
        else {
            val list = mutableListOf<Dir>()
            if (data.moveToFirst()) {
                do {
                    val dir = Dir()
                    // Each row here already stands for one bucket; the bucket id is stored in
                    // lastModified, as in groupDirsByBucket.
                    dir.lastModified = data.getInt(BUCKET_ID_INDEX).toLong()
                    dir.name = data.getString(BUCKET_NAME_INDEX)
                    dir.count = data.getInt(COUNT_INDEX)
                    dir.path = buildMediaUri(data).toString()
                    list.add(dir)
                } while (data.moveToNext())
            }
            list
        }
    }

    private fun groupDirsByBucket(data: Cursor): List<Dir> {
        val map = HashMap<Long, Dir>()
        if (data.moveToFirst()) {
            do {
                // Rows sharing a bucket id merge into one Dir whose name and path come from the
                // first such row, and each further row adds one to count; for example, three files
                // in one bucket give count 3.
                val id = data.getInt(BUCKET_ID_INDEX).toLong()
                val dir = map[id]
                if (dir == null) {
                    val d = Dir()
                    d.lastModified = id
                    d.name = data.getString(BUCKET_NAME_INDEX)
                    d.path = buildMediaUri(data).toString()
                    d.count = 1
                    map[id] = d
                } else dir.count = dir.count + 1
            } while (data.moveToNext())
        }

        val list = mutableListOf<Dir>()
        // Values come out in HashMap order, so the folders do not follow cursor order.
        list.addAll(map.values)
        return list
    }

    private fun buildMediaUri(data: Cursor): Uri? {
        val fileId = data.getLong(ID_INDEX)
        val fileType = data.getInt(MEDIA_TYPE_INDEX)
        // Non-positive ids, and types other than image or video, yield null.
        if (fileId <= 0) return null

        val baseUri: Uri =         when (fileType) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO ->MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> return null
        }
        return ContentUris.withAppendedId(baseUri, fileId)
    }

    /**
     * These helpers throw NumberFormatException when id is not a decimal number.
     */
    fun getVideoUri(id: String): Uri =
        ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id.toLong())

    fun getImageUri(id: String): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong())

    fun getAudioUri(id: String): Uri = ContentUris.withAppendedId(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id.toLong()
    )
}
