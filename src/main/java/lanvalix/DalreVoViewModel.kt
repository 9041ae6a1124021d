/*
 * Holds document-list and notes state for screens and passes each action to the file, notes and
 * book repositories. Work runs in one CoroutineScope on Dispatchers.Default, which is created with
 * the ViewModel and handed to the book repository in init, so both launch into the same scope.
 * Actions that change the document lists switch to Dispatchers.Main because the repository updates
 * LiveData there. The other members return the repository's LiveData or are suspend calls that run
 * in the caller's coroutine. getListWithAds merges a file list with ads from the AdsProvider into
 * DocListItem rows.
 */
package lanvalix

import android.app.Application
import android.content.ContentResolver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import app.repository.BookRepository
import app.repository.LanvaRaRepository
import app.repository.NotesLocalDataSource
import app.repository.WordRepository
import app.storage.StorageUtils
import com.quanetia.magtapp.data.data_source.network.response.books.GetBooksCategoriesResponse
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.data.db.entity.DalreVoAccess
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import com.quanetia.magtapp.data.db.model.ReadingLines
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.docs.items.DocListItem
import ads.AdsProvider
import java.io.File
import kotlinx.coroutines.launch

class DalreVoViewModel(
    private val dalreVoRepository: LanvaRaRepository,
    private val mNotesRepository: NotesLocalDataSource,
    wordRepo: WordRepository,
    private val dalreVoORepository: BookRepository,
    private val context: Application,
    quaneRoProvider: AdsProvider
) : ViewModel() {

    /**
     * Shared with the book repository through init; a launch here that names no dispatcher runs on
     * Default.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    var pageIndex = 0

    val readingLines: MutableList<ReadingLines> = mutableListOf()

    val adsProvider: AdsProvider = quaneRoProvider

    private val categoryPage = MutableLiveData<String>()

    /**
     * A getter, so each read calls getFileCategories again instead of keeping one LiveData in a
     * field.
     */
    val docsLiveData: LiveData<List<DocListItem>>
        get() = dalreVoRepository.getFileCategories()

    /**
     * True when the repository counts at least one note with this reference link.
     */
    suspend fun doesNoteExists(referenceLink: String): Boolean {
        return mNotesRepository.searchNoteByReferenceLink(referenceLink) > 0
    }

    suspend fun getNoteByReferenceUrl(referenceUrl: String): MNotes? =
        mNotesRepository.getNoteByReferenceUrl(referenceUrl)

    suspend fun updateNote(notes: MNotes) {
        mNotesRepository.updateNote(notes)
    }

    fun startDocLoading(contentResolver: ContentResolver, folders: List<String>) {
        // On Main: the repository sets the lists' LiveData values as it loads them.
        coroutineScope.launch(Dispatchers.Main) {
            dalreVoRepository.importFiles(contentResolver, folders)
        }
    }

    fun insertDalreVoQuickAccessDetails(dalreVoAccess: DalreVoAccess) {
        // No dispatcher is given, so the save runs on the scope's Default dispatcher.
        coroutineScope.launch {
            dalreVoRepository.saveAccess(dalreVoAccess)
        }
    }

    fun deleteFile(path: File) {
        dalreVoRepository.deleteFile(path)
    }

    fun removeDocFromRecent(file: LanvaRaFile) {
        coroutineScope.launch(Dispatchers.Default) {
            dalreVoRepository.saveFile(file)
        }
    }

    fun unSaveDocument(path: String) {
        // On Main: the repository drops the document from the lists' LiveData values.
        coroutineScope.launch(Dispatchers.Main) {
            val document = dalreVoRepository.getDocument(path)
            // The document is saved again only when its magTappPath is set and that file exists
            // and was deleted; otherwise nothing is written.
            document.magTappPath?.let {
                if (File(it).exists()) {
                    File(it).delete()
                    dalreVoRepository.saveDocument(document)
                }
            }
        }
    }

    fun insertDocument(path: String) {
        // On Main: the repository puts the saved file into the saved list's LiveData.
        coroutineScope.launch(Dispatchers.Main) {
            try {
                // A missing source path is skipped without notice, and a failing copy or rename is
                // only printed by the catch below.
                val fileExists = File(path).exists()

                if (fileExists) {
                    val newFile =
                        StorageUtils.copyFileToCacheDir(path)
                    val newLocalPath = newFile.path
                    // The repository is given the cache copy's path together with the original
                    // path.
                    dalreVoRepository.renameFile(path, newLocalPath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun renameFileInList(file: LanvaRaFile, newName: String, newPath: String, fileType: String) {
        // On Main: the repository sets the lists' LiveData values before it renames the file.
        coroutineScope.launch(Dispatchers.Main) {
            dalreVoRepository.updateFile(file, newName, newPath, fileType)
        }
    }

    val bookObject: MutableLiveData<DalreVoBook> = MutableLiveData()

    fun getBookByLocalPath(localPath: String): LiveData<DalreVoBook> =
        dalreVoORepository.getBookObjectLocalPath(localPath)

    // After every tenth file an ad is put in front of it, while the queue still has one
    suspend fun getListWithAds(list: List<LanvaRaFile>): List<DocListItem> {

        // One ad is requested per full ten files, rounded down, so 25 files ask for 2.
        val adsQueue =
            adsProvider.getAds(list.size / 10)
        val resList = mutableListOf<DocListItem>()
        list.forEachIndexed { index, item ->
            val localList: List<DocListItem> =
                if (((index + 1) % 10) == 0) {
                    (adsQueue.poll()?.let {
                        listOf<DocListItem>(DocListItem.DocAdItem(it))
                    } ?: emptyList()) + listOf(DocListItem.DocFileItem(item))
                }//get ads
                else listOf(DocListItem.DocFileItem(item))
            resList.addAll(localList)
        }
        return resList
    }

    suspend fun addNewNote(notes: MNotes): Int {
        // The repository's result is converted with toInt before it is returned.
        return mNotesRepository.insertNote(notes).toInt()
    }

    fun trackAction(objectId: String, actionType: String) {
        dalreVoORepository.addBookActivity(objectId, actionType)
    }

    //Book Category Data
    private val bookCategoryLiveData: LiveData<GetBooksCategoriesResponse> =
        Transformations.switchMap(categoryPage) {
            fetchCategoryBooks(it)
        }

    suspend fun countDocuments(query: String): Int {

        return dalreVoRepository.countDocuments(query)
    }

    private fun fetchCategoryBooks(
        categoryId: String
    ): LiveData<GetBooksCategoriesResponse> {
        // When offline, a toast is shown and a new MutableLiveData with no value is returned, so
        // observers receive nothing for that category.
        return if (!context.isNetworkConnected()) {
            if (!context.isNetworkConnected())
                context.showToastMessage("Please Connect to Internet")
            MutableLiveData()
        } else {
            dalreVoORepository.fetchBookCategories(categoryId)

        }

    }

    init {
        // This runs after the property initializers above, so the scope already exists when the
        // repository receives it.
        dalreVoORepository.attachScope(coroutineScope)
    }

}
