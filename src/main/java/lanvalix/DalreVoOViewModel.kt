/*
 * Holds screen state for the docs and books screens and forwards almost every call to one of two
 * repositories: local file work goes to dalreVoRepository, and book, purchase, upload and review
 * work goes to repository. Four query LiveData fields drive switchMap pipelines, so setting a page
 * or query value is what starts a fetch, and each private result LiveData is exposed through a
 * getter. Coroutines started here run on one main-thread scope. That scope is handed to the book
 * repository at construction and cancelled in onCleared, after which the repository's downloads
 * are cleared. Creator profile edits collect in one JSON object that is sent with each
 * creator-info request.
 */
package lanvalix

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.books.GetBooksCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivity
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.data.db.model.LanvaRaFile

import app.repository.BookRepository
import app.repository.LanvaRaRepository
import app.home.items.HomeItem
import app.docs.items.DocListItem
import app.storage.StorageUtils
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.io.File

/**
 * Screen-level state for docs and books. Local file work goes through dalreVoRepository and book
 * and purchase work through repository. Both are tied to this instance's coroutine scope.
 */
class DalreVoOViewModel(
    private val dalreVoRepository: LanvaRaRepository,
    private val repository: BookRepository,
    private val appContext: Application
) : ViewModel() {
    /**
     * Main dispatcher with its own Job created by CoroutineScope, so launch blocks start on the
     * main thread and all stop when onCleared cancels this context; it must stay declared above
     * init, because Kotlin runs initializers in order and init hands it to the repository.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Nothing in this class reads or writes it; it is only a slot where a screen can keep a
     * Parcelable across view recreation.
     */
    var listState: Parcelable? = null
    /**
     * Each value set here runs the my-books switchMap again, so setting the same page twice calls
     * repository.fetchMyBooks twice.
     */
    val myBookNextPage = MutableLiveData<String>()
    val bookSearchQuery = MutableLiveData<String>()
    /**
     * Passed as the LiveData itself to repository.searchBooks rather than read here; nothing in
     * this class sets its value.
     */
    val categories = MutableLiveData<List<DalreVoCategory>>()
    val categoryPage = MutableLiveData<String>()
    /**
     * Nullable because init sets it to null, which is the "no search" state of the saved-purchased
     * pipeline.
     */
    val savedPurchasedQuery = MutableLiveData<String?>()

    /**
     * Setting null gives the saved-purchased switchMap a first value, so once observed it yields
     * an empty source instead of waiting for the first query.
     */
    init {
        repository.attachScope(scope)
        savedPurchasedQuery.value = null
    }

    /**
     * Pages of 10. A null or empty query swaps in a LiveData that never gets a value, so the
     * observer keeps the last list it received but stops getting updates from the earlier search;
     * for example, setting "ab" and then "" leaves the "ab" results on screen, frozen.
     */
    private var savedPurchasedBooks: LiveData<PagedList<BookItem>> = Transformations.switchMap(savedPurchasedQuery) { query ->
        if (!query.isNullOrEmpty()) LivePagedListBuilder(repository.searchSavedPurchasedBook(query), 10).build()
        else MutableLiveData<PagedList<BookItem>>()
    }
    /**
     * Connectivity is checked when a page is set, not when the result is observed; offline, a
     * toast shows and an empty LiveData replaces the previous source, so setting the page again
     * after reconnecting is what retries.
     */
    private var categoriesResponse: LiveData<GetBooksCategoriesResponse> = Transformations.switchMap(categoryPage) { page ->
        if (appContext.isNetworkConnected()) repository.fetchBookCategories(page)
        else {
            if (!appContext.isNetworkConnected()) appContext.showToastMessage("Please Connect to Internet")
            MutableLiveData<GetBooksCategoriesResponse>()
        }
    }
    /**
     * Same pattern as categoriesResponse for the user's own books, keyed by myBookNextPage:
     * offline gives a toast and a source that never emits.
     */
    private var myBooksResponse: LiveData<GetMyBookResponse> = Transformations.switchMap(myBookNextPage) { page ->
        if (appContext.isNetworkConnected()) repository.fetchMyBooks(page)
        else {
            if (!appContext.isNetworkConnected()) appContext.showToastMessage("Please Connect to Internet")
            MutableLiveData<GetMyBookResponse>()
        }
    }
    /**
     * Both conditions must hold. Offline shows the toast whatever the query is, while online a
     * blank query such as "  " returns an empty source without a toast; the query is passed on
     * untrimmed.
     */
    private var bookSearchResults: LiveData<PagedList<BookItem>> = Transformations.switchMap(bookSearchQuery) { query ->
        if (appContext.isNetworkConnected() && !query.isNullOrBlank())
            repository.searchBooks(query, categories)
        else {
            if (!appContext.isNetworkConnected()) appContext.showToastMessage("Please Connect to Internet")
            MutableLiveData<PagedList<BookItem>>()
        }
    }

    /**
     * creatorInfo and creatorLoaded are handed to repository.observeBooks by getCreatorBooks;
     * nothing in this class sets them.
     */
    val creatorInfo = MutableLiveData<BookCreatorInfo>()
    val creatorLoaded = MutableLiveData<Boolean>()
    /**
     * Gson JsonObject that only grows: addProperty overwrites an existing key, nothing here
     * removes keys, and loadCreatorInfo sends the whole object each time, so a field set for one
     * request is still present in later ones.
     */
    private val extraParams = JsonObject()


    /**
     * Each call builds a new mapped LiveData over the repository's recent-files source, so
     * observing two results maps the same list twice.
     */
    fun getRecentFiles(): LiveData<List<DocListItem>> {
        return Transformations.map(dalreVoRepository.getRecentFiles(), DalreVoListMapperAlt())
    }

    /**
     * Returned without a mapper, so here the repository already supplies DocListItem rows.
     */
    fun getAllFileItems(): LiveData<List<DocListItem>> {
        return dalreVoRepository.getFileCategories()

    }

    /**
     * A path that does not exist is ignored. An existing file is first copied into the cache
     * directory, then the record is moved from the old path to the copy through renameFile; any
     * exception from either step is printed and swallowed, so the caller gets no failure signal.
     */
    fun insertDocument(path: String) {
        scope.launch {
            try {
                if (File(path).exists()) {
                    val file = StorageUtils.copyFileToCacheDir(path)
                    dalreVoRepository.renameFile(path, file.path)

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Also called from onCleared, after the scope is cancelled.
     */
    fun resetRepository() {
        repository.clearDownloads()
    }

    /**
     * Same shape as getRecentFiles but over every saved file, using DalreVoListMapper; each call
     * also builds a new LiveData.
     */
    fun getSavedDocsList(): LiveData<List<DocListItem>> {
        return Transformations.map(dalreVoRepository.getAllFiles(), DalreVoListMapper())
    }

    /**
     * Suspends, so it must be called from a coroutine; the count comes straight from the
     * repository.
     */
    suspend fun getCountByType(type: String): Int {
        return dalreVoRepository.countDocuments(type)
    }

    fun getAllItems(): LiveData<PagedList<HomeItem>> = repository.getDiscoverList()

    fun getBannerData() = repository.getBannerData()
    fun getCategoriesData() = repository.getBookCategories()

    suspend fun syncPurchase(bookId: String) {
        repository.deleteBook(bookId)
    }

    /**
     * The five payment values are forwarded unchanged and in the same order.
     */
    fun verifyPurchase(
        transactionId: String,
        orderId: String,
        paymentId: String,
        signature: String,
        userContact: String
    ) =
        repository.verifyPurchaseOrder(transactionId, orderId, paymentId, signature, userContact)

    /**
     * Sends every key collected by addExtraParam so far, not only the last one.
     */
    fun loadCreatorInfo() = repository.fetchCreatorInfo(extraParams)

    // The creator profile form: each edited field joins the params sent by updateProfile; a picked
    // picture goes up to the signed URL first. updateStatus carries the repository's codes.
    fun updateField(key: String, value: String) = addExtraParam(key, value)
    /**
     * No separate update request: it re-sends the collected params through loadCreatorInfo.
     */
    fun updateProfile() = loadCreatorInfo()
    fun uploadUrl() = getProfileUploadUrl()
    fun uploadImage(uri: Uri, signedUrl: String, mimeType: String) = repository.uploadBookCover(uri, signedUrl, mimeType)
    /**
     * Same repository call as emptyState, getBookSearchResults and getDownloadCount, so all four
     * read repository.getDownloadCount().
     */
    fun updateStatus(): LiveData<Int> = repository.getDownloadCount()

    fun addExtraParam(key: String, value: String) {
        extraParams.addProperty(key, value)
    }

    fun saveRazorpayPurchase(razorPayData: DalreVoBookPurchasedRazorPay) {
        repository.insertRazorpayPurchaseId(razorPayData)
    }

    suspend fun setBookPurchased(bookId: String, isPurchased: Boolean) {
        repository.refreshBookLinks(bookId, isPurchased)
    }

    suspend fun fetchDalreVoBook(bookId: String): DalreVoBook? = repository.getBookById(bookId)

    /**
     * Method form of the private search pipeline; getBooks() with no argument returns this same
     * object.
     */
    fun bookSearchResults() = bookSearchResults

    /**
     * The scope is cancelled first so no launched coroutine keeps running while the repository's
     * downloads are cleared; super.onCleared runs last.
     */
    override fun onCleared() {
        scope.coroutineContext.cancel()
        resetRepository()
        super.onCleared()
    }

    fun isBookSaved(bookId: String) = repository.isBookDownloaded(bookId)

    suspend fun recordExternalPurchase(
        bookId: String,
        type: String,
        purchaseId: String,
        accessKey: String
    ) =
        repository.updateBookProgress(bookId, type, purchaseId, accessKey)

    fun getBookContents(bookId: String): LiveData<List<DalreVoBookItem>> =
        repository.getAllBookContents(bookId)

    /**
     * Exposes the categories pipeline, which only fetches after a value is set on categoryPage.
     */
    fun getCategoriesResponse() = categoriesResponse

    fun getMyBookRes() = myBooksResponse

    fun getCategoryBooksData(categoryId: String) = repository.getSubCategory(categoryId)

    fun getCategoryAllBooks(categoryId: String, page: String) =
        repository.fetchMoreBooks(categoryId, page)

    fun getCategoryBooks(categoryId: String, page: String) =
        repository.fetchRelatedBooks(categoryId, page)

    fun getCreatorBooks(creatorId: String) =
        repository.observeBooks(creatorId, creatorInfo, creatorLoaded)

    /**
     * Calls the repository directly, unlike myBooksResponse, so it does no connectivity check and
     * shows no toast.
     */
    fun getMyBooks(page: String) = repository.fetchMyBooks(page)

    fun getRecentBooks(): LiveData<PagedList<RecentBook>> = repository.getRecentBooks()

    suspend fun getMostViewedCategory() = repository.getMostViewsDownloadBooksCategoryId()


    fun getBookItem(bookId: String) = repository.getBookItemsByBook(bookId)
    fun getCategoryBookItems(categoryId: String) = repository.getBookItemsList(categoryId)
    fun getPurchasedBooks(): LiveData<List<DalreVoBookPurchased>> =
        repository.getAllPurchasedBooks()

    fun getVerifyPurchase(bookId: String) = repository.verifyPurchaseStatus(bookId)
    fun getCategoryBooksFiltered(categoryId: String) = repository.getCategoryById(categoryId)
    fun getBooksInCategory(categoryId: String) = repository.fetchSubCategoryBooks(categoryId)
    fun getBooksByType(type: String) = repository.getBooksByTag(type)

    /**
     * The repository's status codes; the books-by-type lists post 2001-2003 when a type has no
     * books and 2004-2006 when it has some.
     */
    val emptyState: LiveData<Int> get() = repository.getDownloadCount()

    // The paged books of one explore type ("trending", "top_selling", "new_release").
    fun getBooks(bookType: String): LiveData<PagedList<BookItem>> = repository.getBooksByTag(bookType)

    // The search screen's query, its category matches, its paged books and the status codes the
    // search posts (60001 books found, 60002 none).
    @JvmName("bookSearchQueryData") fun getBookSearchQuery() = bookSearchQuery
    @JvmName("categoriesData") fun getCategories() = categories
    /**
     * Overloads getBooks(bookType): with no argument it returns the search results, and with a
     * type it returns that explore list.
     */
    fun getBooks() = bookSearchResults
    fun getBookSearchResults(): LiveData<Int> = repository.getDownloadCount()
    fun getBookReviews(bookId: String) = repository.getBookReviews(bookId)
    fun getBookMetaData(bookId: String) = repository.getReviewData(bookId)
    fun getCategoryBooksPaged(categoryId: String) = repository.observeBooksByCategory(categoryId)
    fun getCatItems() = repository.getAllCatItems()
    fun getCatItemsByCategory(categoryId: String) = repository.getCategoryItems(categoryId)
    fun submitReview(rating: Int, review: String, bookId: String) =
        repository.checkBookAccess(rating, review, bookId)

    fun getRecentDownloads(): LiveData<List<BookItemDownloadedPurchased>> =
        repository.getAllRecentDownloadBooks()

    fun getBookItemDownloaded(bookId: String) = repository.getBookItemsPaged(bookId)
    fun getSavedItems(itemType: String) = repository.getAllSavedItem(itemType)
    fun getSavedItemsPaged(itemType: String) = repository.getAllSavedItemPaged(itemType)
    /**
     * Stays empty until savedPurchasedQuery gets a non-empty value.
     */
    fun getSavedPurchasedBooks() = savedPurchasedBooks

    fun getRecentBookItems() = repository.observeRecentBooks()

    fun getBookEntity(bookId: String) = repository.fetchBook(bookId)

    fun reportBook(
        name: String, email: String, phone: String,
        reportType: String, message: String, bookId: String, bookName: String
    ) =
        repository.uploadBook(name, email, phone, reportType, message, bookId, bookName)

    fun getProfileUploadUrl() = repository.getProfileUploadUrl()
    fun getExternalPurchase(bookId: String) = repository.getExternalPurchaseBook(bookId)
    fun getDownloadedPurchasedBooks() = repository.getDownloadedBooks()
    fun getRazorpayData(bookId: String) = repository.getRazorpayPurchaseData(bookId)
    fun createPurchase(bookId: String) = repository.createPurchase(bookId)
    fun getMyBookActivities() = repository.getBookActivities()
    fun getDownloadCount() = repository.getDownloadCount()
    fun getRazorpayDataLive(bookId: String) = repository.getRazorpayPurchaseDataLive(bookId)
    fun getPurchasedBook(bookId: String) = repository.getPurchasedBook(bookId)
    fun clearRecentBooks() {
        repository.clearBookActivities()
    }

    fun removeBook(bookId: String) {
        repository.callChapterSolutionApi(bookId)
    }


    fun getUploadUrls(
        pdfName: String,
        pdfExtention: String,
        imageName: String,
        imageExtention: String
    ) = repository.getBookUploadUrl(pdfName, pdfExtention, imageName, imageExtention)

    fun uploadBook(bookRequest: BookUploadRequest) =
        repository.uploadBookFile(bookRequest)

    /**
     * Unlike uploadImage, the uri may be null here and is passed on as is.
     */
    fun uploadSignedFile(
        uri: Uri?,
        signatureUrl: String,
        mimeType: String
    ) =  repository.uploadBookCover(uri, signatureUrl, mimeType)

    fun uploadBookCover(bookRequest: BookUploadRequest) =
        repository.createBook(bookRequest)

    fun getChapterSolutionCount(bookId: String) =
        repository.checkAnyChapterSolutionIsDownload(bookId)

    /**
     * Suspends until the repository has taken the whole list.
     */
    suspend fun saveBookActivities(data: ArrayList<BookActivity>) {
        repository.saveBookActivities(data)
    }

    fun getPendingIds() = repository.getSelectedBooksIds()
    fun getFreeBookCount() = repository.getDownloadedFreeBookCount()
    fun clearPurchase(bookId: String) {
        repository.checkChapterSolutionCount(bookId)
    }

    fun getFreeBookItems() =
        repository.getAllBooks()

    fun clearDownloads() {
        repository.resetBookState()
    }

    fun clearCache() {
        repository.clearCache()
    }

    /**
     * Runs inside scope, so the update is dropped if the ViewModel is cleared before it finishes.
     */
    fun renameFileInList(file: LanvaRaFile, newName: String, newPath: String, fileType: String) {
        scope.launch {
            dalreVoRepository.updateFile(file, newName, newPath, fileType)
        }
    }

    /**
     * Puts the values under the keys "id" and "name"; whoever reads the Bundle must use the same
     * keys.
     */
    fun makeBundle(id: String, name: String) = Bundle().apply {
        putString("id", id)
        putString("name", name)
    }

    fun isBookPurchased(bookId: String) = repository.isBookPurchased(bookId)
    // the repository's isBookPurchased is the server delete of one's own book (deleteBookCoroutine)
    fun deleteBook(bookId: String) = repository.isBookPurchased(bookId)

    fun saveItem(itemData: DalreVoSavedItem) {
        repository.savedItem(itemData)
    }

    fun deleteItem(itemId: String) {
        repository.deleteItem(itemId)
    }

    fun logAction(objectId: String, actionType: String) {
        repository.addBookActivity(objectId, actionType)
    }

    /**
     * Starts the import and returns at once; progress and results reach the screen only through
     * the repository's LiveData, and the work stops with the scope.
     */
    fun startDocLoading(contentResolver: ContentResolver, folders: List<String>) {
        scope.launch {
            dalreVoRepository.importFiles(contentResolver, folders)
        }

    }

    /**
     * Acts only when the record has a magTappPath and that file still exists: the copy is deleted,
     * then the record is written back with saveDocument. When there is no copy, both the file and
     * the record are left untouched.
     */
    fun unSaveDocument(path: String) {
        scope.launch(Dispatchers.Main) {
            val doc = dalreVoRepository.getDocument(path)
            if (doc.magTappPath != null && File(doc.magTappPath).exists()) {
                File(doc.magTappPath).delete()
                dalreVoRepository.saveDocument(doc)

            }
        }
    }

    /**
     * Not launched in scope: it runs on the caller's thread and keeps going after the ViewModel is
     * cleared.
     */
    fun removeFile(path: File) {
        dalreVoRepository.deleteFile(path)
    }

    /**
     * Writes the given record back through saveFile inside scope, so it is skipped if the scope is
     * already cancelled.
     */
    fun removeDocFromRecent(path: LanvaRaFile) {
        scope.launch(Dispatchers.Main) {
            dalreVoRepository.saveFile(path)
        }

    }


}
