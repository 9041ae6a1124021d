/*
 * Serves the BookRepository calls from two sources: most network calls go to the online source
 * after a connectivity check, and saved, downloaded and purchased data comes straight from the
 * offline source. A failed check posts 121 to a status LiveData shared with both sources and
 * returns an empty LiveData. Coroutines run in a scope set by attachScope, which must be called
 * first. Shared state also includes the last chapter/solution job, which clearCache cancels, and a
 * locked list of activity events that is uploaded in the background. refreshBookLinks compares
 * downloaded files with fresh server data and deletes those whose url changed.
 */
package repository

import android.app.Application
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.helpers.isNetworkConnected
import app.home.items.HomeItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.network.DalreVoOOfflineDataSource
import app.network.DalreVoOnlineDataSource
import app.repository.BookRepository

import com.google.gson.JsonObject
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.CreatePurchaseResponse
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchase
import com.quanetia.magtapp.data.data_source.network.response.book_purchase.VerifyPurchaseResponse
import com.quanetia.magtapp.data.data_source.network.response.books.GetBooksCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.books.RecentBook
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.Book
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookActivity
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookBannerData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCategoriesData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookCreatorInfo
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookItemDownloadedPurchased
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadUrlData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CategoryItemMostViewByBook
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBooksResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCatAllBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUploadUrlData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookMetaData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import com.quanetia.magtapp.data.db.model.DalreVoCategory

import java.io.File

/**
 * The Application is used only for the connectivity check that comes before each network-backed
 * call.
 */
class DalreVoORepositoryImpl(
    private val onlineDataSource: DalreVoOnlineDataSource,
    private val offlineDataSource: DalreVoOOfflineDataSource,
    private val context: Application,
) : BookRepository {


    /**
     * Set only by attachScope. Every method that launches work or hands a scope to the online
     * source reads it, so attachScope must run first or Kotlin throws
     * UninitializedPropertyAccessException. Coroutines launched here live as long as that scope.
     */
    private lateinit var scope: CoroutineScope
    /**
     * Holds the last job started by checkChapterSolutionCount or callChapterSolutionApi. Each
     * launch overwrites it, so clearCache cancels only the most recent of them. It is null until
     * the first launch, and then clearCache does nothing.
     */
    private var chapterSolutionJob: Job? = null
    /**
     * One stream written by both sources (their messages and counts), by the offline branches here
     * (121 and 8004) and by clearDownloads (null). postValue can be called from any thread, and
     * values posted before the main thread dispatches are merged, so observers get only the last
     * of them.
     */
    private val statusLiveData = MutableLiveData<Int>()


    /**
     * Wires the shared status stream into both sources at construction, before any repository call
     * runs.
     */
    init {
        onlineDataSource.setMessageObserver(statusLiveData)
        offlineDataSource.setCountObserver(statusLiveData)
    }

    /**
     * This is the offline pattern used by most network methods below. It posts 121 and returns a
     * new MutableLiveData that never gets a value, so observers of the result receive nothing and
     * only the status observer learns of the failure. Connectivity is checked once, at call time,
     * so a later reconnect does not fill the returned LiveData.
     */
    override fun getBooksByTag(type: String): LiveData<PagedList<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBooksPagedByType(scope, type)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }


    /**
     * Read only from local storage, so it works offline and posts nothing to the status stream.
     */
    override fun getDownloadedBooks(): LiveData<PagedList<BookItemDownloadedPurchased>> {
        return offlineDataSource.getRecentBooksPaged()
    }

    /**
     * The delete runs in the attached scope and the caller gets no signal when it finishes.
     */
    override fun deleteItem(itemId: String) {
        scope.launch {
            offlineDataSource.deleteSavedItem(itemId)
        }
    }

    /**
     * The uri, the signed target URL and the MIME type are passed through unchanged, including a
     * null uri. The Boolean result comes from the online source.
     */
    override fun uploadBookCover(uri: Uri?, signatureUrl: String, mimeType: String): LiveData<Boolean> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.uploadSignedFile(scope, uri, signatureUrl, mimeType)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * Suspends on the local update that records the url and path of the downloaded file for this
     * item. There is no connectivity check because only local storage is touched.
     */
    override suspend fun updateBookProgress(
        itemId: String, selectedBookId: String, url: String, path: String,
    ) {
        offlineDataSource.updateFileDownload(itemId, selectedBookId, url, path)
    }


    /**
     * Sends the request to the online source's updateBook and exposes the Book it yields.
     */
    override fun createBook(bookRequest: BookUploadRequest): LiveData<Book> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.updateBook(scope, bookRequest)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchBook(bookId: String): LiveData<DalreVoBook> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookFromApi(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun uploadBookFile(bookRequest: BookUploadRequest): LiveData<Book> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.uploadBook(scope, bookRequest)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * Asks for upload targets for both the PDF and the image in one call, with the names and
     * extensions passed as given.
     */
    override fun getBookUploadUrl(
        pdfName: String, pdfExtention: String,
        imageName: String, imageExtention: String,
    ): LiveData<BookUploadUrlData> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookUploadUrl(
                scope, pdfName, pdfExtention,
                imageName, imageExtention,
            )
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getBannerData(): LiveData<BookBannerData> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookBannerImage(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * Returns the offline source's savedIds list directly, with no connectivity check.
     */
    override fun getSelectedBooksIds(): ArrayList<String> {
        return offlineDataSource.savedIds
    }

    /**
     * Sends the rating, the review text and the book id to the online review submission. The
     * LiveData carries its Boolean outcome.
     */
    override fun checkBookAccess(rating: Int, review: String, bookId: String): LiveData<Boolean> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.submitBookReview(scope, rating, review, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }


    /**
     * Cancels only the stored chapter/solution job. It clears no data in either source.
     */
    override fun clearCache() {
        chapterSolutionJob?.cancel()
    }

    override fun isBookDownloaded(bookId: String): LiveData<Boolean> {
        return offlineDataSource.isBookDownloaded(bookId)
    }

    /**
     * Returns the shared list itself, not a copy, so later adds and removals by addBookActivity
     * show through it.
     */
    override fun getBookActivities(): ArrayList<BookActivity> = activities

    /**
     * Locks on the same list that addBookActivity locks on, so a clear cannot interleave with an
     * add, a copy or a removal.
     */
    override fun clearBookActivities() {
        synchronized(activities) { activities.clear() }
    }

    override suspend fun deleteBook(bookItem: String) {
        val bookObject = offlineDataSource.getBookObject(bookItem)
        // With no record, the path falls back to an empty string. The file is removed only if it
        // exists, and the local record is deleted in every case, even when no file was found.
        val localPath = bookObject?.localPath ?: ""
        val file = File(localPath)
        if (file.exists()) {
            file.delete()
        }
        offlineDataSource.deletePermanentBookItem(bookItem)
    }

    override fun checkAnyChapterSolutionIsDownload(bookId: String): LiveData<Int?> {
        return offlineDataSource.observeChapterSolutionDownloaded(bookId)
    }

    /**
     * Forwards the reporter's details, the report type, the message and the book to the online
     * source's reportBook.
     */
    override fun uploadBook(
        name: String, email: String, phone: String,
        reportType: String, message: String, bookId: String,
        bookName: String,
    ): LiveData<Boolean> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.reportBook(
                scope, name, email, phone,
                reportType, message, bookId, bookName,
            )
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun checkChapterSolutionCount(bookId: String) {
        // The job is stored so clearCache can cancel it. The same scope is also passed to the
        // offline source.
        chapterSolutionJob = scope.launch {
            offlineDataSource.checkItemCount(bookId, scope)
        }
    }

    override fun callChapterSolutionApi(bookId: String) {
        chapterSolutionJob = scope.launch {
            // A book counts as purchased when its local purchase count is above zero: 1 gives true
            // and 0 gives false. Chapter content is fetched first, and Solution only after that
            // call returns, both inside one cancellable job.
            val isPurchased = offlineDataSource.isBookPurchased(bookId) > 0
            onlineDataSource.getBookContent(bookId, "Chapter", isPurchased)
            onlineDataSource.getBookContent(bookId, "Solution", isPurchased)
        }
    }

    override fun getAllBooks(): LiveData<PagedList<BookItem>> {
        return offlineDataSource.getAllPurchasedBooksPaged()
    }

    override fun getBookReviews(bookId: String): LiveData<PagedList<BookReviewItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookReviewsPaged(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getExternalPurchaseBook(bookId: String): LiveData<DalreVoBookExternalPurchase?> {
        return offlineDataSource.getExternalPurchaseBookData(bookId)
    }

    override fun getPurchasedBook(bookId: String): LiveData<DalreVoBookPurchased?> {
        return offlineDataSource.getPurchasedBookLive(bookId)
    }

    override fun getBookCategories(): LiveData<List<BookCategoriesData>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookCategories(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getCategoryById(categoryId: String): LiveData<PagedList<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getCategoryBooksPaged(scope, categoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchSubCategoryBooks(subCategoryId: String): LiveData<PagedList<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getSubCategoryBooksPaged(scope, subCategoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getSubCategory(categoryId: String): LiveData<List<BookCategoriesData>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookSubCategories(scope, categoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchRelatedBooks(categoryId: String, page: String): LiveData<GetBooksResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getRelatedBooksFromCategory(scope, categoryId, page)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getRecentBooks(): LiveData<PagedList<RecentBook>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getRecentBookItems(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }


    override fun fetchMoreBooks(categoryId: String, page: String): LiveData<GetCatAllBookResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getMightLikeBooksFromCategory(scope, categoryId, page)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchMyBooks(page: String): LiveData<GetMyBookResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getMyBooks(scope, page)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchBookCategories(page: String): LiveData<GetBooksCategoriesResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getAllCategories(scope, page)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getBookItemsList(categoryId: String): LiveData<List<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getAllBooksByCategory(scope, categoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getAllPurchasedBooks(): LiveData<List<DalreVoBookPurchased>> {
        return offlineDataSource.getAllPurchasedBooks()
    }

    /**
     * Unlike the other network calls, this does nothing at all when offline: no 121 is posted.
     */
    override fun resetBookState() {
        if (context.isNetworkConnected()) {
            onlineDataSource.checkForNewBooks(scope)
        }
    }

    /**
     * The category observer is handed to the online source together with the title. This method
     * does not write to it.
     */
    override fun searchBooks(title: String, categorySearchObserver: MutableLiveData<List<DalreVoCategory>>): LiveData<PagedList<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.searchBooksByTitle(title, scope, categorySearchObserver)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * When offline it still posts 121 but does not return early. The book is always read from the
     * offline source, so the caller gets local data either way.
     */
    override suspend fun getBookById(bookId: String): DalreVoBook {
        if (!context.isNetworkConnected()) {
            statusLiveData.postValue(121)
        }
        return offlineDataSource.getBookById(bookId)
    }

    override fun createPurchase(bookId: String): LiveData<CreatePurchaseResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.createPurchase(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * Returns the shared status stream, so besides counts it also carries 121, 8004, source
     * messages and null.
     */
    override fun getDownloadCount(): LiveData<Int> {
        return statusLiveData
    }

    override fun clearDownloads() {
        // Posts null rather than zero, so observers of getDownloadCount must accept a null value.
        statusLiveData.postValue(null)
    }

    override fun observeBooks(
        creatorId: String,
        bookCreatorInfoObserver: MutableLiveData<BookCreatorInfo>,
        isBookListFetchObserver: MutableLiveData<Boolean>,
    ): LiveData<PagedList<Book>> {
        return if (context.isNetworkConnected()) {
            // Both observers are handed to the online source along with the creator id.
            onlineDataSource.getCreatorBooksPaged(scope, creatorId, bookCreatorInfoObserver, isBookListFetchObserver)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    /**
     * A plain return, unlike the Live variant below, so the value is read once at call time and is
     * not observed.
     */
    override fun getRazorpayPurchaseData(bookId: String): DalreVoBookPurchasedRazorPay? {
        return offlineDataSource.getRazorpayPurchaseData(bookId)
    }

    override fun getRazorpayPurchaseDataLive(bookId: String): LiveData<DalreVoBookPurchasedRazorPay?> {
        return offlineDataSource.getRazorpayPurchaseDataLive(bookId)
    }

    override fun getDiscoverList(): LiveData<PagedList<HomeItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getAdsMixedBooksPaged(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun fetchCreatorInfo(editProfileJsonData: JsonObject): LiveData<BookCreatorInfo> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.updateCreatorProfile(scope, editProfileJsonData)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun isBookPurchased(bookId: String): LiveData<Boolean> {
        return if (context.isNetworkConnected()) {
            // Purchase status here comes from the network only. Offline there is no local
            // fallback, unlike callChapterSolutionApi, which counts local purchases.
            onlineDataSource.isBookPurchased(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun verifyPurchaseOrder(
        transactionId: String, orderId: String, paymentId: String, signature: String, userContact: String,
    ): LiveData<VerifyPurchase> {
        return if (context.isNetworkConnected()) {
            // The transaction id, order id, payment id, signature and contact are passed to the
            // online verification unchanged.
            onlineDataSource.verifyPurchase(
                scope, transactionId, orderId, paymentId, signature, userContact,
            )
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getProfileUploadUrl(): LiveData<ProfileUploadUrlData> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getProfileUploadUrl(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getAllSavedItem(itemType: String): LiveData<List<DalreVoSavedItem>> {
        return offlineDataSource.getAllSavedItems(itemType)
    }

    override fun getAllSavedItemPaged(itemType: String): LiveData<PagedList<DalreVoSavedItem>> {
        return offlineDataSource.getAllSavedItemsPaged(itemType)
    }

    /**
     * Reconciles a downloaded book with what the server now serves. A book with its own url is
     * checked as a single file. A book without one is rebuilt item by item from fresh Chapter and
     * Solution content, and each item keeps its local file only if its url is unchanged.
     */
    override suspend fun refreshBookLinks(bookItem: String, isPurchased: Boolean) {
        if (!context.isNetworkConnected()) {
            statusLiveData.postValue(121)
            return
        }

        // A missing record and a record not marked downloaded both end with 8004 and no change.
        val bookObject = offlineDataSource.getBookObject(bookItem)
        if (bookObject == null) {
            statusLiveData.postValue(8004)
            return
        }
        if (!bookObject.isDownloaded) {
            statusLiveData.postValue(8004)
            return
        }
        if (bookObject.url != null) {
            // The url and the local path are captured before the server call, so the comparison
            // uses the values from before the refresh.
            val initialUrl = bookObject.url
            val initialLocalPath = bookObject.localPath

            val bookObjectFromServer =
                onlineDataSource.getBookObject(bookItem, isPurchased)
            // If no server object comes back, 8004 is posted and neither the file nor the record
            // is touched.
            if (bookObjectFromServer != null) {
                // The downloaded file is kept only while the server still serves the same URL
                if (bookObjectFromServer.url == initialUrl) {
                    if (initialLocalPath != null) {
                        offlineDataSource.updateLocalPath(initialLocalPath, bookItem)
                    }
                } else if (initialLocalPath != null) {
                    val file = File(initialLocalPath)
                    file.delete()
                }
            } else {
                statusLiveData.postValue(8004)
            }
            // The single-file case ends here. The per-item refresh below runs only when the book
            // has no url.
            return
        }

        // The snapshot must be taken before deleteAllBookContents, because after that it is the
        // only record of which items were downloaded and where their files are.
        val downloadedBookItems = offlineDataSource.getDownloadedBookItems(bookItem)
        offlineDataSource.deleteAllBookContents(bookItem)


        // Chapter content and then Solution content are requested in order, and both complete
        // before the fresh rows are read below.
        onlineDataSource.getBookContent(bookItem, "Chapter", isPurchased)
        onlineDataSource.getBookContent(bookItem, "Solution", isPurchased)

        val ids = downloadedBookItems.map { it.itemId }
        val freshItems = offlineDataSource.getDownloadedBookItemsByIds(ids)
        val itemsToUpdate = ArrayList<DalreVoBookItem>()

        // Items are matched by itemId. For example, with snapshot items A (url u1) and B (url u2)
        // and fresh rows A (u1) and B (u3), A gets back its old local path and isDownloaded true
        // and is queued, while B's old file is deleted and B stays as fetched. A snapshot item
        // with no fresh row has its file deleted only if it was downloaded and its path is not
        // blank.
        for (downloadedBookItem in downloadedBookItems) {
            val matchingFreshItem = freshItems.find { it.itemId == downloadedBookItem.itemId }
            if (matchingFreshItem != null) {
                if (matchingFreshItem.url == downloadedBookItem.url) {
                    matchingFreshItem.localPath = downloadedBookItem.localPath
                    matchingFreshItem.isDownloaded = true
                    itemsToUpdate.add(matchingFreshItem)
                } else {
                    File(downloadedBookItem.localPath).delete()
                }
            } else {
                if (downloadedBookItem.isDownloaded) {
                    val path = downloadedBookItem.localPath
                    if (!path.isNullOrBlank()) {
                        val file = File(path)
                        file.delete()
                    }
                }
            }
        }
        // No item kept its url, so the batch write is skipped.
        if (itemsToUpdate.isEmpty()) return
        offlineDataSource.insertBookItemsBatch(itemsToUpdate)
    }

    override fun insertRazorpayPurchaseId(razorPayData: DalreVoBookPurchasedRazorPay) {
        // The insert runs in the attached scope and the caller is not told when it finishes.
        scope.launch {
            offlineDataSource.insertRazorpayPurchase(razorPayData)
        }
    }

    override fun getBookObjectLocalPath(localPath: String): LiveData<DalreVoBook> {
        return offlineDataSource.getBookObjectByLocalPath(localPath)
    }

    override fun observeRecentBooks(): LiveData<PagedList<RecentBook>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getRecentBooksPaged(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun observeBooksByCategory(
        categoryId: String,
    ): LiveData<PagedList<BookItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getCategoryBooksPagedAlt(scope, categoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override suspend fun saveBookActivities(bookActivityList: ArrayList<BookActivity>) {
        // Suspends on the network submission directly. Unlike addBookActivity, it neither checks
        // connectivity nor touches the shared activity list.
        onlineDataSource.submitBookActivityRecords(bookActivityList)
    }

    override fun getBookItemsByBook(bookId: String): LiveData<PagedList<DalreVoBookItem>> {
        // Builds pages of 20 from the offline solution item factory. Each call creates a new,
        // separate paging pipeline.
        return LivePagedListBuilder(offlineDataSource.getSolutionItemsFactory(bookId), 20).build()
    }

    override fun savedItem(bookData: DalreVoSavedItem) {
        scope.launch {
            offlineDataSource.insertSavedItem(bookData)
        }
    }


    override fun getAllBookContents(bookId: String): LiveData<List<DalreVoBookItem>> {
        return offlineDataSource.getAllBookContents(bookId)
    }

    override suspend fun getMostViewsDownloadBooksCategoryId(): CategoryItemMostViewByBook {
        return offlineDataSource.getMostViewsDownloadBooksCategoryId()
    }

    override fun verifyPurchaseStatus(bookId: String): LiveData<VerifyPurchaseResponse> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.checkBookPurchase(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getAllRecentDownloadBooks(): LiveData<List<BookItemDownloadedPurchased>> {
        return offlineDataSource.getAllRecentDownloadBooks()
    }

    override fun getDownloadedFreeBookCount(): LiveData<Int> {
        return offlineDataSource.getDownloadedFreeBookCount()
    }

    override fun getAllCatItems(): LiveData<PagedList<CatItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getCatItemsPaged(scope)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getBookItemsPaged(bookId: String): LiveData<PagedList<DalreVoBookItem>> {
        // Same as getBookItemsByBook, but built over the chapter item factory.
        return LivePagedListBuilder(offlineDataSource.getChapterItemsFactory(bookId), 20).build()
    }

    override fun getCategoryItems(categoryId: String): LiveData<PagedList<CatItem>> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getCategoryItemsPaged(scope, categoryId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun getReviewData(bookId: String): LiveData<BookMetaData> {
        return if (context.isNetworkConnected()) {
            onlineDataSource.getBookMetaData(scope, bookId)
        } else {
            statusLiveData.postValue(121)
            MutableLiveData()
        }
    }

    override fun attachScope(scope: CoroutineScope) {
        // A later call replaces the scope for new work, while coroutines already launched stay in
        // the old scope.
        this.scope = scope
    }

    override fun searchSavedPurchasedBook(text: String): DataSource.Factory<Int, BookItem> {
        // Returns the raw factory, so the caller chooses the page size and builds the LiveData.
        return offlineDataSource.searchSavedPurchasedBooks(text)
    }

    /**
     * Pending activity events. Every add, copy, removal and clear locks on this list object.
     */
    private var activities = ArrayList<BookActivity>()

    /**
     * Each event is appended to the shared list, and then a copy of the whole list is uploaded on
     * the Default dispatcher. The sent events are removed only when the upload succeeds, so failed
     * events stay and are sent again with the next call.
     */
    override fun addBookActivity(objectId: String, actionType: String) {
        synchronized(activities) { activities.add(BookActivity(objectId, actionType)) }
        scope.launch(Dispatchers.Default) {
            // The copy is taken under the lock so the upload runs without holding it, and adds
            // made meanwhile do not change the list being sent.
            val pending = synchronized(activities) { ArrayList(activities) }
            val isUploaded = uploadBookActivities(pending)
            if (isUploaded) {
                // Removal compares by identity, so only the exact objects that were sent are
                // dropped. An equal event added during the upload stays for the next call.
                synchronized(activities) { activities.removeAll { item -> pending.any { it === item } } }
            }
        }
    }

    private suspend fun uploadBookActivities(bookActivity: ArrayList<BookActivity>): Boolean {
        // Returns the online source's Boolean result, which decides whether addBookActivity drops
        // the events it sent.
        return onlineDataSource.submitBookActivity(bookActivity)
    }




}
