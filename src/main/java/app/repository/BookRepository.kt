/*
 * Declares the book data contract covering catalogue browsing, categories, downloads, uploads,
 * purchases, reviews, saved items and reading activity. Most queries hand back LiveData, and lists
 * that may be long come back as PagedList. A few members return plain values at call time. Several
 * members accept MutableLiveData arguments, which let an implementation publish side results next
 * to its main return value. attachScope gives the implementation a CoroutineScope to work in.
 */
package app.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList
import app.home.items.HomeItem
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
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Contract for book data. LiveData and PagedList results are observed by callers, and the suspend
 * members must be called from a coroutine.
 */
interface BookRepository {
    /**
     * type is the tag used to pick which books appear in the paged list.
     */
    fun getBooksByTag(type: String): LiveData<PagedList<BookItem>>
    fun getDownloadedBooks(): LiveData<PagedList<BookItemDownloadedPurchased>>
    fun deleteItem(itemId: String)
    /**
     * uri is nullable, and the Boolean outcome arrives later through the LiveData rather than as a
     * return value.
     */
    fun uploadBookCover(uri: Uri?, signatureUrl: String, mimeType: String): LiveData<Boolean>
    /**
     * Suspends until the progress for one item of the selected book, with its url and local path,
     * has been handled.
     */
    suspend fun updateBookProgress(itemId: String, selectedBookId: String, url: String, path: String)
    fun createBook(bookRequest: BookUploadRequest): LiveData<Book>
    fun fetchBook(bookId: String): LiveData<DalreVoBook>
    fun uploadBookFile(bookRequest: BookUploadRequest): LiveData<Book>
    fun getBookUploadUrl(pdfName: String, pdfExtention: String, imageName: String, imageExtention: String): LiveData<BookUploadUrlData>
    fun getBannerData(): LiveData<BookBannerData>
    /**
     * Returns a java.util.ArrayList synchronously, so the caller gets the ids held at call time
     * rather than an observable stream.
     */
    fun getSelectedBooksIds(): ArrayList<String>
    fun checkBookAccess(rating: Int, review: String, bookId: String): LiveData<Boolean>
    fun clearCache()
    fun isBookDownloaded(bookId: String): LiveData<Boolean>
    /**
     * Activity tracking is split across members: getBookActivities and clearBookActivities run
     * synchronously, saveBookActivities suspends, and addBookActivity records one entry by object
     * id and action type.
     */
    fun getBookActivities(): ArrayList<BookActivity>
    fun clearBookActivities()
    suspend fun deleteBook(bookItem: String)
    /**
     * The emitted Int is nullable, so observers must handle a null value as well as a count.
     */
    fun checkAnyChapterSolutionIsDownload(bookId: String): LiveData<Int?>
    fun uploadBook(name: String, email: String, phone: String, reportType: String, message: String, bookId: String, bookName: String): LiveData<Boolean>
    /**
     * Neither this nor callChapterSolutionApi returns anything, so any result is visible only
     * through other members such as checkAnyChapterSolutionIsDownload.
     */
    fun checkChapterSolutionCount(bookId: String)
    fun callChapterSolutionApi(bookId: String)
    fun getAllBooks(): LiveData<PagedList<BookItem>>
    fun getBookReviews(bookId: String): LiveData<PagedList<BookReviewItem>>
    /**
     * A null value in this LiveData, and in getPurchasedBook's, means no matching record was
     * found.
     */
    fun getExternalPurchaseBook(bookId: String): LiveData<DalreVoBookExternalPurchase?>
    fun getPurchasedBook(bookId: String): LiveData<DalreVoBookPurchased?>
    fun getBookCategories(): LiveData<List<BookCategoriesData>>
    fun getCategoryById(categoryId: String): LiveData<PagedList<BookItem>>
    fun fetchSubCategoryBooks(subCategoryId: String): LiveData<PagedList<BookItem>>
    fun getSubCategory(categoryId: String): LiveData<List<BookCategoriesData>>
    /**
     * These paged fetches take the page number as a String and return the raw response object, so
     * the caller handles paging itself.
     */
    fun fetchRelatedBooks(categoryId: String, page: String): LiveData<GetBooksResponse>
    fun getRecentBooks(): LiveData<PagedList<RecentBook>>
    fun fetchMoreBooks(categoryId: String, page: String): LiveData<GetCatAllBookResponse>
    fun fetchMyBooks(page: String): LiveData<GetMyBookResponse>
    fun fetchBookCategories(page: String): LiveData<GetBooksCategoriesResponse>
    fun getBookItemsList(categoryId: String): LiveData<List<BookItem>>
    fun getAllPurchasedBooks(): LiveData<List<DalreVoBookPurchased>>
    fun resetBookState()
    /**
     * Matching categories can be posted into categorySearchObserver, while the returned paged list
     * carries the matching books.
     */
    fun searchBooks(title: String, categorySearchObserver: MutableLiveData<List<DalreVoCategory>>): LiveData<PagedList<BookItem>>
    /**
     * Suspends and returns a non-null DalreVoBook, unlike the nullable purchase lookups.
     */
    suspend fun getBookById(bookId: String): DalreVoBook
    fun createPurchase(bookId: String): LiveData<CreatePurchaseResponse>
    fun getDownloadCount(): LiveData<Int>
    fun clearDownloads()
    /**
     * Besides the paged books for creatorId, creator details can be posted to
     * bookCreatorInfoObserver and fetch state to isBookListFetchObserver.
     */
    fun observeBooks(creatorId: String, bookCreatorInfoObserver: MutableLiveData<BookCreatorInfo>, isBookListFetchObserver: MutableLiveData<Boolean>): LiveData<PagedList<Book>>
    /**
     * Synchronous, nullable lookup. Its LiveData twin, getRazorpayPurchaseDataLive, is for
     * observers. This one is for callers that need the value at once.
     */
    fun getRazorpayPurchaseData(bookId: String): DalreVoBookPurchasedRazorPay?
    fun getRazorpayPurchaseDataLive(bookId: String): LiveData<DalreVoBookPurchasedRazorPay?>
    fun getDiscoverList(): LiveData<PagedList<HomeItem>>
    fun fetchCreatorInfo(editProfileJsonData: JsonObject): LiveData<BookCreatorInfo>
    fun isBookPurchased(bookId: String): LiveData<Boolean>
    fun verifyPurchaseOrder(transactionId: String, orderId: String, paymentId: String, signature: String, userContact: String): LiveData<VerifyPurchase>
    fun getProfileUploadUrl(): LiveData<ProfileUploadUrlData>
    fun getAllSavedItem(itemType: String): LiveData<List<DalreVoSavedItem>>
    fun getAllSavedItemPaged(itemType: String): LiveData<PagedList<DalreVoSavedItem>>
    /**
     * isPurchased tells the implementation which kind of links to refresh for the book.
     */
    suspend fun refreshBookLinks(bookItem: String, isPurchased: Boolean)
    /**
     * Not a suspend member, so the caller does not wait for the insert to finish.
     */
    fun insertRazorpayPurchaseId(razorPayData: DalreVoBookPurchasedRazorPay)
    fun getBookObjectLocalPath(localPath: String): LiveData<DalreVoBook>
    fun observeRecentBooks(): LiveData<PagedList<RecentBook>>
    fun observeBooksByCategory(categoryId: String): LiveData<PagedList<BookItem>>
    suspend fun saveBookActivities(bookActivityList: ArrayList<BookActivity>)
    fun getBookItemsByBook(bookId: String): LiveData<PagedList<DalreVoBookItem>>
    fun savedItem(bookData: DalreVoSavedItem)
    fun getAllBookContents(bookId: String): LiveData<List<DalreVoBookItem>>
    suspend fun getMostViewsDownloadBooksCategoryId(): CategoryItemMostViewByBook
    fun verifyPurchaseStatus(bookId: String): LiveData<VerifyPurchaseResponse>
    fun getAllRecentDownloadBooks(): LiveData<List<BookItemDownloadedPurchased>>
    fun getDownloadedFreeBookCount(): LiveData<Int>
    fun getAllCatItems(): LiveData<PagedList<CatItem>>
    fun getBookItemsPaged(bookId: String): LiveData<PagedList<DalreVoBookItem>>
    fun getCategoryItems(categoryId: String): LiveData<PagedList<CatItem>>
    fun getReviewData(bookId: String): LiveData<BookMetaData>
    /**
     * Supplies the scope that the implementation can launch its background work in.
     */
    fun attachScope(scope: CoroutineScope)
    /**
     * Returns a DataSource.Factory rather than LiveData, so the caller must build the paged list
     * itself, for example with LivePagedListBuilder.
     */
    fun searchSavedPurchasedBook(text: String): DataSource.Factory<Int, BookItem>
    fun addBookActivity(objectId: String, actionType: String)
}
