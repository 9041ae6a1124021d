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
    fun getBookActivities():ArrayList<BookActivity>
    fun getStringList(): ArrayList<String>
    fun fetchBookCategories(type: String): LiveData<GetBooksCategoriesResponse>
    suspend fun saveBookActivities(activities: ArrayList<BookActivity>)
    fun getAllBookCategories(): LiveData<List<BookCategoriesData>>
     fun fetchBooks(
        category: String,
        order: String
    ): LiveData<GetBooksResponse>

    fun fetchAllBooksInCategory(category: String, sortBy: String): LiveData<GetCatAllBookResponse>
     fun getCategoryItems(category: String) : LiveData<PagedList<CatItem>>
     fun getBookBanners() : LiveData<BookBannerData>
     fun getBookCategories(name: String): LiveData<List<BookCategoriesData>>
     fun getCategoryBooks(catId: String): LiveData<PagedList<BookItem>>
     suspend fun getMostViewsDownloadBooksCategoryId():CategoryItemMostViewByBook
     fun getRecentBooks(): LiveData<PagedList<RecentBook>>
     fun getAllBooks() : LiveData<PagedList<BookItem>>
     fun getCatItems() : LiveData<PagedList<CatItem>>
     fun getDiscoverItems() : LiveData<PagedList<HomeItem>>
     /**
      * The access result arrives asynchronously as a LiveData Boolean, not as a direct value.
      */
     fun checkBookAccess(bookId: Int ,  bookType: String ,  tocId: String) : LiveData<Boolean>
    fun fetchMyBooks(id:String): LiveData<GetMyBookResponse>

    /**
     * Every payment parameter is nullable, so implementations must cope with any of them missing.
     */
    fun verifyPurchaseOrder(
        orderId: String?,
        paymentId: String?,
        signature: String?,
        razorpayToken: String?,
        purchasedToken: String?
    ) : LiveData<VerifyPurchase>

    fun uploadBookFile(bookRequest: BookUploadRequest) : LiveData<Book>
    fun getBookUploadUrl(fileName: String, fileSize: String, bookType: String, fileType: String) : LiveData<BookUploadUrlData>
    fun uploadBookCover(file  : Uri, fileName : String, bookId : String) : LiveData<Boolean>
    fun searchBooks(query: String): LiveData<PagedList<BookItem>>
    /**
     * Progress is passed entirely as strings, including the percentage and the completion flag.
     */
    suspend fun updateBookProgress(bookId: String , pageId : String , percentage : String , isCompleted : String)
    /**
     * The signature allows a null localPath.
     */
    fun setBookLocalPath(bookId: String, localPath : String?)
    fun getBookItemsPaged(id :  String): LiveData<PagedList<DalreVoBookItem>>

    fun uploadBook(
        title: String?,
        description: String?,
        category: String?,
        creator: String?,
        lang: String?,
        tags: String?,
        coverUrl: String
    ): LiveData<Boolean>

    fun refreshBooks()

    fun getAllPurchasedBooks() : LiveData<List<DalreVoBookPurchased>>

    fun getAllRecentDownloadBooks() : LiveData<List<BookItemDownloadedPurchased>>
    fun getBookItemsByBook(id: String): LiveData<PagedList<DalreVoBookItem>>

    fun resetBookState()
    fun saveRazorpayPurchase(dalreVoBookPurchasedRazorPay: DalreVoBookPurchasedRazorPay)

     fun getBookReviews(bookId: String) : LiveData<PagedList<BookReviewItem>>
     fun clearDownloads()

     fun deleteItem(bookId: String)

    fun checkAnyChapterSolutionIsDownload(bookId: String): LiveData<Int>

    fun deleteBookLocal(id: String)
    /**
     * The LiveData, its list and each element may all be null, so callers must check each level.
     */
    fun getAllSavedItem(bookId: String): LiveData<List<DalreVoSavedItem?>?>?

    fun createBook(
        bookRequest: BookUploadRequest
    ): LiveData<Book>

    fun getAllBookContents(bookId: String): LiveData<List<DalreVoBookItem?>?>

    fun getAllSavedItemPaged(id: String): LiveData<PagedList<DalreVoSavedItem>>
    fun getBookMetaData(googleBookId:String) : LiveData<BookMetaData?>?


    fun getBookObjectLocalPath(id: String): LiveData<DalreVoBook?>?
    fun observeBooksByCategory(
        category: String,
        categoryData: MutableLiveData<List<DalreVoCategory>?>
    ): LiveData<PagedList<BookItem>>

   /**
    * This suspends and must be called from a coroutine.
    */
   suspend fun setBookSaved(
        tocId: String,
        saved: Boolean
    )

    fun observeRecentBooks(): LiveData<PagedList<RecentBook>>

    fun getBookByPath(id: String): LiveData<DalreVoBook?>?

    suspend fun removeBook(id: String)

    fun getExternalPurchase(id: String): LiveData<DalreVoBookExternalPurchase?>?

    fun getBooksByTag(id: String): LiveData<PagedList<BookItem>>
    fun getPagedBooks(id: String): LiveData<PagedList<BookItem>>

    fun saveBookItem(dalreVoSavedItem: DalreVoSavedItem)
    /**
     * Purchase creation is keyed by the book id, while verifyPurchase takes the whole purchase as
     * one string.
     */
    fun createPurchase(googleBookId:String): LiveData<CreatePurchaseResponse>
    fun verifyPurchase(purchase: String): LiveData<VerifyPurchaseResponse>
    fun getPurchasedBook(googleBookId:String): LiveData<DalreVoBookPurchased?>?
    fun isBookPurchased(googleBookId:String): LiveData<Boolean?>?
    fun checkBookState(id: String): LiveData<Boolean?>?
    fun getDownloadedBooks(): LiveData<PagedList<BookItemDownloadedPurchased>>
    suspend fun getBookById(googleBookId:String): DalreVoBook?
    fun getBookItemsList(id: String): LiveData<List<BookItem?>?>
    /**
     * This is not observable. It returns the current value directly and may return null.
     * getRazorpayPurchaseDataLive is the observable form.
     */
    fun getRazorpayPurchaseData(googleBookId:String): DalreVoBookPurchasedRazorPay?
    fun fetchCreatorInfo(id: JsonObject): LiveData<BookCreatorInfo?>?
    fun getProfileUploadUrl(): LiveData<ProfileUploadUrlData>
    /**
     * categoryData and isLoading are output channels supplied by the caller. The caller keeps
     * references to them to observe creator info and loading state alongside the paged books.
     */
    fun observeBooks(
        id: String,
        categoryData: MutableLiveData<BookCreatorInfo?>,
        isLoading: MutableLiveData<Boolean>
    ): LiveData<PagedList<Book>>
    fun markBookDeleted(id: String)
    /**
     * The key type here is a nullable Int, unlike the notes factories.
     */
    fun searchSavedPurchasedBook(query: String): DataSource.Factory<Int, BookItem>?
    fun getRazorpayPurchaseDataLive(googleBookId:String): LiveData<DalreVoBookPurchasedRazorPay?>?
    fun getDownloadedFreeBookCount():LiveData<Int>
    fun clearCache()
    fun getDownloadCount():LiveData<Int>
    /**
     * This accepts a nullable scope.
     */
    fun attachScope(scope: CoroutineScope?)
}
