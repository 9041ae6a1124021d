/*
 * Keeps four in-memory LiveData lists of documents (saved, recent, quick-access, and all with ads
 * mixed in), filled from two DAOs and MediaStore queries and kept in step with renames and
 * deletions. importFiles is the entry point that fills every list: the saved list from the DAO,
 * then quick-access, then the 20 most recent and all matching files from external storage. Rename,
 * update, delete and remove calls edit the DAO and then republish copies of the affected lists.
 * Most updates use setValue, so those callers must be on the main thread; only
 * reloadQuickAccessFiles posts its value.
 */
package app.repository

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ads.AdsProvider
import app.repository.NotesLocalDataSource
import app.docs.items.DocListItem
import app.docs.items.DocListItem.DocAdItem
import app.docs.items.DocListItem.DocFileItem
import app.storage.DocFileUtils
import com.quanetia.magtapp.data.db.dao.DalreVoAccessDao
import com.quanetia.magtapp.data.db.dao.SavedDocumentDao
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.data.db.entity.SavedDocument
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import java.io.File

class DalreVoRepositoryImpl2 constructor(

    private val dalreVoAccessDao: DalreVoAccessDao,
    private val savedDocumentDao: SavedDocumentDao,
    private val dranoRioOfflineDataSource: NotesLocalDataSource,
    private val quaneRoProvider: AdsProvider
) : LanvaRaRepository {

    private val allDocsLiveData: MutableLiveData<List<DocListItem>> =
        MutableLiveData<List<DocListItem>>()
    private val savedDocsLiveData: MutableLiveData<List<LanvaRaFile>> =
        MutableLiveData<List<LanvaRaFile>>()

    private val recentDocsLiveData = MutableLiveData<List<LanvaRaFile>>()

    private val quickAccessLiveData = MutableLiveData<List<LanvaRaFile>>()

    /**
     * Re-emits the all-files list unchanged unless every entry is an ad, in which case it emits an
     * empty list; an empty source list also yields empty, since all() is true for no elements.
     */
    override fun getFileCategories(): LiveData<List<DocListItem>> =
        Transformations.switchMap(allDocsLiveData) { it ->
            MutableLiveData(
                if (it.all { it is DocAdItem })
                    emptyList()
                else it
            )
        }

    override fun getAllFiles(): LiveData<List<LanvaRaFile>> {
        return quickAccessLiveData
    }

    override fun getRecentFiles(): LiveData<List<LanvaRaFile>> {
        return savedDocsLiveData
    }

    /**
     * Stores a SavedDocument row with a null id, the file's current name and path, and the given
     * name, then puts the file first in the saved list, ahead of any existing entries.
     */
    override suspend fun renameFile(path: String, name: String) {
        val file = File(path)
        val savedDocument = SavedDocument(null, file.name, file.path, name)
        savedDocumentDao.insertDocument(savedDocument)

        val addSavedFile = savedDocsLiveData.value
        val savedFile = DocFileUtils.createDocsFile(file, true)
        savedDocsLiveData.value = if (addSavedFile == null) listOf(savedFile) else  listOf(savedFile)+ addSavedFile

    }

    /**
     * Renames the entry in place, finds it in the list chosen by type ("recent", "saved", "all" or
     * "quick"), republishes that list and then moves the file on disk; any other type changes
     * nothing beyond the passed object.
     */
    override suspend fun updateFile(
        file: LanvaRaFile,
        newName: String,
        newUri: String,
        type: String
    ) {
        // The copy keeps the old path, because the next two lines overwrite the object's name and
        // path and the disk rename needs both paths.
        val oldFile = file.copy()
        file.name = newName
        file.path = newUri
        when (type) {
            "recent" -> {
                val list = recentDocsLiveData.value
                if (list != null) {
                    // The disk rename happens only when the file is found here; if it is missing,
                    // the list and disk stay as they were.
                    val index = list.indexOf(file)
                    if (index != -1) {
                        list.toMutableList().also {
                            it[index] = file
                        }.apply {
                            recentDocsLiveData.value = this
                            File(oldFile.path).renameTo(File(file.path))
                            return
                        }
                    }
                }
            }
            "saved" -> {
                val list = savedDocsLiveData.value
                if (list != null) {
                    val index = list.indexOf(file)
                    if (index != -1) {
                        list.toMutableList().also {
                            it[index] = file
                        }.apply {
                            savedDocsLiveData.value = this
                            File(oldFile.path).renameTo(File(file.path))
                            return
                        }
                    }
                }
            }
            "all" -> {
                val list = allDocsLiveData.value
                if (list != null && list.isNotEmpty()) {
                    // The all list holds ad items too, so entries are matched by type and file and
                    // rebuilt rather than looked up by index.
                    allDocsLiveData.value = list.map {
                        if (it is DocFileItem && it.file == file) {
                            DocFileItem(file)
                        } else it

                    }
                    File(oldFile.path).renameTo(File(file.path))
                }
            }
            "quick" -> {
                val list = quickAccessLiveData.value
                if (list != null) {
                    val index = list.indexOf(file)
                    if (index != -1) {
                        list.toMutableList().also {
                            it[index] = file
                        }.apply {
                            quickAccessLiveData.value = this
                            File(oldFile.path).renameTo(File(file.path))
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the first entry whose path string matches from each of the four lists; a list is
     * republished only when something was actually removed, so observers of untouched lists are
     * not notified.
     */
    override fun deleteFile(path: File) {
        savedDocsLiveData.value?.toMutableList()?.also {
            val found = it.find { it.path == path.path }
            if (found != null) {
                if (it.remove(found)) {
                    savedDocsLiveData.value = it.toList()
                }
            }
        }
        allDocsLiveData.value?.toMutableList()?.also { list ->
            val found = list.find {
                if (it is DocFileItem)
                    (it.file.path == path.path)
                else false

            }
            if (found != null) {
                if (list.remove(found)) {
                    allDocsLiveData.value = list.toList()
                }
            }
        }
        recentDocsLiveData.value?.toMutableList()?.also { list ->
            val found = list.find { it.path == path.path }
            if (found != null) {
                if (list.remove(found)) {
                    recentDocsLiveData.value = list.toList()
                }
            }
        }
        quickAccessLiveData.value?.toMutableList()?.also { list ->
            val found = list.find { it.path == path.path }
            if (found != null) {
                if (list.remove(found)) {
                    quickAccessLiveData.value = list.toList()
                }
            }
        }
    }

    /**
     * Returns the DAO's count for this path.
     */
    override suspend fun countDocuments(path: String): Int {
        return savedDocumentDao.checkIfFileIsSaved(path)
    }

    /**
     * Loads the saved list first and reuses the same path list for the recent and all lists, so
     * the saved flag on those entries matches the files shown as saved.
     */
    override suspend fun importFiles(resolver: ContentResolver, newPaths: List<String>?) {
        Log.d("DalreVoRepo", "Operation Started.")
        val list = savedDocumentDao.getSavedDocList()
        val files = mutableListOf<LanvaRaFile>()
        for (f in list) {
            val file = File(f)
            // Stored paths whose files no longer exist are left out of the list but kept in the
            // database.
            if (file.exists())
                files.add(DocFileUtils.createDocsFile(file, true))
        }
        savedDocsLiveData.value = files.toList()
        reloadQuickAccessFiles()
        loadRecentFiles(resolver, list)
        loadAllFiles(resolver, list)

    }

    private suspend fun loadAllFiles(
        resolver: ContentResolver,
        newPaths: List<String>?
    ) {
        // Falls back to reading the saved paths from the DAO when none are passed in.
        val savedDocList = newPaths ?: (savedDocumentDao.getSavedDocList())
        val foundDocs = findAllDocumentFiles(resolver)
        val files = foundDocs.map { DocFileUtils.createDocsFile(File(it), savedDocList.contains(it)) }
        // Requests one ad per ten files, rounded down; for example, 25 files ask for 2 ads.
        val queue = quaneRoProvider.getAds(files.size / 10)
        var count = 0
        // every tenth file is preceded by an ad, when one is available
        allDocsLiveData.value = files.flatMap { file ->
            (++count).let {
                // With 25 files, the 10th and 20th files each get an ad placed before them if the
                // queue still has one, giving up to 27 items; when poll returns null the file
                // appears alone.
                if (count % 10 == 0)
                    (queue.poll().let { ad -> if (ad == null) emptyList<DocListItem>() else listOf<DocListItem>(DocAdItem(ad)) } + DocFileItem(
                        file
                    ))
                else
                    listOf<DocListItem>(DocFileItem(file))
            }
        }

    }

    /**
     * Marks each of the recent files as saved when its path is in the saved path list.
     */
    private suspend fun loadRecentFiles(
        resolver: ContentResolver,
        newPaths: List<String>?
    ) {
        val savedPaths = newPaths ?: (savedDocumentDao.getSavedDocList())
        val foundDocs = findRecentDocumentFiles(resolver)
        val files = foundDocs.map {
             val file = File(it)
            DocFileUtils.createDocsFile(file, savedPaths.contains(it))
        }
        recentDocsLiveData.value = files

    }

    /**
     * Calls the DAO's unlikeDocument for the record, then removes the file from every in-memory
     * list through deleteFile.
     */
    override suspend fun saveDocument(document: SavedDocument) {
        savedDocumentDao.unlikeDocument(document)
        deleteFile(File(document.path))
    }

    override suspend fun getDocument(path: String): SavedDocument {
        return savedDocumentDao.getDocument(path)
    }

    /**
     * Records the access and then rebuilds the quick-access list so observers see the new entry.
     */
    override suspend fun saveAccess(it: DalreVoAccess) {
        dalreVoAccessDao.insertDalreVoRecentDetail(it)
        reloadQuickAccessFiles()
    }

    /**
     * Builds the quick-access list from the paths stored by the access DAO, skipping paths whose
     * files no longer exist; these entries are always created with the saved flag set to false.
     */
    private fun reloadQuickAccessFiles() {
        val list = dalreVoAccessDao.getMacDocAccessList()
        val mutableList = mutableListOf<LanvaRaFile>()
        list.forEach { path ->
            val file = File(path)
            if (file.exists()) {
                val docsFile = DocFileUtils.createDocsFile(file, false)
                mutableList.add(docsFile)
            }
        }
        // posted: saveAccess runs on the view model's background scope (the EPUB reader records its book there)
        quickAccessLiveData.postValue(mutableList.toList())
    }

    /**
     * Deletes the quick-access row for this path and removes the matching entry from the current
     * list; if the list has no value yet it stays null.
     */
    override suspend fun saveFile(lanvaRaFile: LanvaRaFile) {
        dalreVoAccessDao.removeQuickAccessFile(lanvaRaFile.path)
        quickAccessLiveData.value = quickAccessLiveData.value?.toMutableList()?.also {
            it.remove(lanvaRaFile)
        }
    }

    /**
     * Queries all external files whose MIME type is one of six document types, newest first, and
     * returns only the paths that still exist on disk.
     */
    private fun findAllDocumentFiles(resolver: ContentResolver): List<String> {

        val paths = mutableListOf<String>()
        val extVolumeUri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Images.Media.DATA,
            MediaStore.Files.FileColumns.SIZE,
        )
        // Six placeholders, one for each MIME type in the argument array below; the two must stay
        // the same length.
        val selection = " mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? "
        val selectionArgs: Array<String> = arrayOf(

            getMimeType("pdf"),
            getMimeType("doc"),
            getMimeType("docx"),
            getMimeType("xlsx"),
            getMimeType("pptx"),
            getMimeType("epub")
        )
        val sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " desc"
        resolver.query(
            extVolumeUri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )?.let { cursor ->
            while (cursor.moveToNext()) {
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                // MediaStore rows can outlive their files, so every path is checked on disk before
                // it is kept.
                if (java.io.File(filePath).exists()) {
                    paths.add(filePath)
                }
            }
            cursor.close()
        }
        return paths
    }

    /**
     * Same query as findAllDocumentFiles, but capped at 20 rows through queryWithLimit, so at most
     * 20 paths are returned and fewer if some files are gone.
     */
    private fun findRecentDocumentFiles(resolver: ContentResolver): List<String> {

        val paths = mutableListOf<String>()
        val extVolumeUri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Images.Media.DATA,
            MediaStore.Files.FileColumns.SIZE,
        )
        val selection = " mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? "
        val selectionArgs: Array<String> = arrayOf(

            getMimeType("pdf"),
            getMimeType("doc"),
            getMimeType("docx"),
            getMimeType("xlsx"),
            getMimeType("pptx"),
            getMimeType("epub")
        )
        // use closes the cursor even if reading a row throws.
        queryWithLimit(resolver, extVolumeUri, projection, selection, selectionArgs, 20)?.use { cursor ->
            while (cursor.moveToNext()) {
                val filePath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                if (java.io.File(filePath).exists()) {
                    paths.add(filePath)
                }
            }
        }
        return paths
    }

    /**
     * Looks up the MIME type for an extension; wrapping it in a string template makes the return
     * type non-null.
     */
    private fun getMimeType(type: String): String {
        return "${MimeTypeMap.getSingleton().getMimeTypeFromExtension(type)}"
    }


    /**
     * On Android 11 and later the limit and sort go into a query Bundle; earlier versions add a
     * LIMIT clause to the sort order string, giving "date_modified desc LIMIT 20" for a limit of
     * 20.
     */
    private fun queryWithLimit(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String,
        selectionArgs: Array<String>,
        limit: Int
    ): Cursor? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = buildQueryArgs(selection, selectionArgs, limit)
            resolver.query(
                uri,
                projection,
                queryArgs,
                null
            )
        } else {
            // Append limit clause to sortOrder.
            val sortOrder = "date_modified desc LIMIT $limit"
            resolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        }
    }


    /**
     * Packs the limit, a descending date-modified sort, and the SQL selection with its arguments
     * into the Bundle that the Android 11 and later query accepts.
     */
    fun buildQueryArgs(
        whereCondition: String,
        selectionArgs: Array<String>,
        limit: Int
    ) = Bundle().apply {
        // Limit
        putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
        // Sort function
        putStringArray(
            ContentResolver.QUERY_ARG_SORT_COLUMNS,
            arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED)
        )
        putInt(
            ContentResolver.QUERY_ARG_SORT_DIRECTION,
            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
        )
        // Selection
        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, whereCondition)
        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
    }

}
