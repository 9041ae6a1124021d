/*
 * Connects the book store's remote API to the UI and to local storage. Most public methods do one
 * of two things. Some build a Paging 2 LiveData<PagedList> from a data source factory with a fixed
 * config. The rest launch a coroutine in the caller's scope that calls apiService and posts the
 * outcome into a new MutableLiveData, which is returned at once, before any value exists. Failures
 * are reported either as integer codes in the shared messageObserver, which setMessageObserver
 * must supply before other methods run, or as toasts queued on the main thread. Fetched book
 * details, chapter pages and verified purchases are written through offlineDataSource.
 * kvStorageDao keeps per-book page tokens so that getBookContent can resume a download and
 * savePurchasedDataCoroutine can clear the tokens after a purchase.
 */
package app.network

import android.app.Application
import lanmetia.LanmeTiaDataSourceFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ads.AdsProvider
import app.bookreview.BookReviewDataSourceFactory
import app.books.BooksPagingSourceFactory
import app.books.creator.BooksCreatorDataSourceFactory
import app.books.paging.UserUploadedBooksDataSourceFactory
import app.booksearch.BookSearchDataSourceFactory
import app.shop.paging.ShopCatAllBookDataSourceFactory as CategoryBooksDataSourceFactory
import app.shop.paging.ShopCatAllBookDataSourceFactory as CategoryBooksAltDataSourceFactory
import app.dalneren.DalneRenDataSourceFactory
import app.helpers.logException
import app.helpers.logMessage
import app.helpers.showToastMessage
import app.home.items.HomeItem
import app.books.BooksPagingSourceFactory as SubCategoryBooksDataSourceFactory
import app.util3.AppPreferences
import books.notification.paging.BooksNotificationDataSourceFactory
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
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
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.BookUploadUrlData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetBooksResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetCatAllBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.GetMyBookResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUpdateResponse
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.ProfileUploadUrlData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookMetaData
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.review.BookReviewItem
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.internal.NoConnectivityException
import dalneren.paging.SubDalneRenDataSourceFactory
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rennotia.RennoTiaDataSourceFactory
import retrofit2.Response



/**
 * apiService, the upload service, offlineDataSource and context are internal, so they are visible
 * anywhere in the module. Several methods hand this instance to helper coroutines through
 * this@DalreVoOnlineDataSource. kvStorageDao is used only by the page-token logic of
 * getBookContent and savePurchasedDataCoroutine. adsProvider is used only by
 * getAdsMixedBooksPaged.
 */
class DalreVoOnlineDataSource(
    internal val apiService: TappService,
    internal val s3UplaodingApiService: UploadService,
    internal val offlineDataSource: DalreVoOOfflineDataSource,
    private val kvStorageDao: KvStorageDao,
    internal val context: Application,
    private val adsProvider: AdsProvider
) {
    /**
     * Shared sink for integer status codes. Nearly every method reads it, and every paging factory
     * receives it at construction. Any of these calls made before setMessageObserver throws
     * UninitializedPropertyAccessException. Most code here posts with postValue from background
     * work, while updateProfile assigns value directly.
     */
    internal lateinit var messageObserver: MutableLiveData<Int>

    /**
     * Affects later calls only: factories, paged lists and coroutines already created keep the
     * observer instance they were handed.
     */
    fun setMessageObserver(observer: MutableLiveData<Int>) {
        this.messageObserver = observer
    }

    /**
     * The config used by most list methods here. Pages hold 25 items, the first load is hinted at
     * 10, there are no null placeholders, and the prefetch distance is 1. With that distance, the
     * next page is requested only when an item within one position of the loaded end is accessed.
     * The returned LiveData asks the factory for a data source once it is observed; the factory
     * gets the caller's scope and messageObserver.
     */
    fun getCatItemsPaged(scope: CoroutineScope): LiveData<PagedList<CatItem>> {
        val factory = RennoTiaDataSourceFactory(apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Same pattern with smaller pages: 12 items per page and an initial hint of 8. Items come from
     * UserUploadedBooksDataSourceFactory, which is also given the Application context.
     */
    fun getRecentBookItems(scope: CoroutineScope): LiveData<PagedList<RecentBook>> {
        val factory = UserUploadedBooksDataSourceFactory(apiService, scope, context, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(12)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(8)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Uses the same 12/8 config and RecentBook item type as getRecentBookItems but reads from
     * BooksNotificationDataSourceFactory. The two lists share no data source or state.
     */
    fun getRecentBooksPaged(scope: CoroutineScope): LiveData<PagedList<RecentBook>> {
        val factory = BooksNotificationDataSourceFactory(apiService, scope, context, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(12)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(8)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * CategoryBooksDataSourceFactory and CategoryBooksAltDataSourceFactory are both import aliases
     * of ShopCatAllBookDataSourceFactory. This method and getCategoryBooksPagedAlt therefore build
     * the same factory class with the same arguments and config.
     */
    fun getCategoryBooksPaged(scope: CoroutineScope, categoryId: String): LiveData<PagedList<BookItem>> {
        val factory = CategoryBooksDataSourceFactory(categoryId, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Produces a list from the same factory class, arguments and config as getCategoryBooksPaged.
     */
    fun getCategoryBooksPagedAlt(scope: CoroutineScope, categoryId: String): LiveData<PagedList<BookItem>> {
        val factory = CategoryBooksAltDataSourceFactory(categoryId, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * SubCategoryBooksDataSourceFactory is an import alias of BooksPagingSourceFactory; the
     * sub-category id goes in as its first argument.
     */
    fun getSubCategoryBooksPaged(scope: CoroutineScope, subCategoryId: String): LiveData<PagedList<BookItem>> {
        val factory = SubCategoryBooksDataSourceFactory(subCategoryId, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * type is passed unchanged to LanmeTiaDataSourceFactory; its value is not checked here.
     */
    fun getBooksPagedByType(scope: CoroutineScope, type: String): LiveData<PagedList<BookItem>> {
        val factory = LanmeTiaDataSourceFactory(type, apiService, scope, messageObserver)

        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * The only list here whose items are HomeItem rather than a book record, and the only factory
     * here that is handed adsProvider.
     */
    fun getAdsMixedBooksPaged(scope: CoroutineScope): LiveData<PagedList<HomeItem>> {
        val factory = DalneRenDataSourceFactory(apiService, scope, messageObserver, adsProvider)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Launches getMyBooksCoroutine in the caller's scope and returns the still-empty LiveData. A
     * value appears later, and only if that coroutine posts one. page is forwarded unchanged.
     */
    fun getMyBooks(
        scope: CoroutineScope,
        page: String
    ): LiveData<GetMyBookResponse> {
        val myBooks = MutableLiveData<GetMyBookResponse>()
        scope.launch {
            getMyBooksCoroutine(page, this@DalreVoOnlineDataSource, myBooks)
        }
        return myBooks
    }
    fun getMightLikeBooksFromCategory(
        scope: CoroutineScope,
        categoryId: String,
        nextPage: String
    ): LiveData<GetCatAllBookResponse> {
        // Fetches one page of a category's books. The body is posted only when the call succeeded,
        // the body is non-null and isDataValid() is true. Otherwise 2021 is posted, and the same
        // code is posted on NoConnectivityException. Any other exception is only printed and
        // leaves the LiveData without a value, so observers cannot rely on it to signal failure.
        val responseData = MutableLiveData<GetCatAllBookResponse>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getCategoriesAllBooks(categoryId, nextPage)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    responseData.postValue(workInfoRespons.body()!!)
                } else {
                    messageObserver.postValue(2021)
                }
            } catch (e: NoConnectivityException) {
                messageObserver.postValue(2021)
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return responseData
    }

    fun getRelatedBooksFromCategory(
        scope: CoroutineScope,
        categoryId: String,
        nextPage: String
    ): LiveData<GetBooksResponse> {
        // Same request shape as getMightLikeBooksFromCategory but against getBookFromShopCat, and
        // silent on failure. No code is posted and the LiveData stays empty.
        val responseData = MutableLiveData<GetBooksResponse>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookFromShopCat(categoryId, nextPage)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    responseData.postValue(workInfoRespons.body()!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return responseData
    }

    /**
     * Fetches the first page of recent books and compares the id of its first item with the id
     * saved under pref_key_last_recent_book. Worked example: saved id A, server now lists B first.
     * The ids differ, so 7812 is posted and B is saved. A later check that still sees B first
     * posts nothing.
     */
    fun checkForNewBooks(scope: CoroutineScope) {
        scope.launch {
            try {
                val workInfoRespons = apiService.getRecentBooksPaged(null, 1)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    val lastItemId =
                        AppPreferences.getString("pref_key_last_recent_book", "", context)
                    val firstItemId = workInfoRespons.body()!!.data?.firstOrNull()?.id

                    if(lastItemId != firstItemId) {
                        // Newest book differs from the last one seen
                        messageObserver.postValue(7812)
                        AppPreferences.setString(
                            "pref_key_last_recent_book",
                            workInfoRespons.body()!!.data?.firstOrNull()?.id,
                            context
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllBooksByCategory(scope: CoroutineScope, categoryId: String): LiveData<List<BookItem>> {
        // Posts the category's whole data list in one value rather than paging it. An invalid
        // response posts 122; thrown exceptions are only printed.
        val responseData = MutableLiveData<List<BookItem>>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getCategoriesAllBooks(categoryId)
                // Requests getCategoriesAllBooks without a page argument, unlike
                // getMightLikeBooksFromCategory.
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    responseData.postValue(workInfoRespons.body()!!.data)
                } else {
                    messageObserver.postValue(122)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return responseData
    }

    fun getCategoryItemsPaged(scope: CoroutineScope, categoryId: String): LiveData<PagedList<CatItem>> {
        // Builds a CatItem list for one category through SubDalneRenDataSourceFactory with the
        // standard 25/10 config.
        val factory = SubDalneRenDataSourceFactory(categoryId, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    fun getCreatorBooksPaged(
        scope: CoroutineScope,
        creatorId: String,
        bookCreatorInfoObserver: MutableLiveData<BookCreatorInfo>,
        isBookListFetchObserver: MutableLiveData<Boolean>
    ): LiveData<PagedList<Book>> {
        // Both caller-owned observers go to BooksCreatorDataSourceFactory along with the creator
        // id. This method never posts to them itself.
        val factory = BooksCreatorDataSourceFactory(creatorId, bookCreatorInfoObserver, isBookListFetchObserver, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    fun getBookReviewsPaged(scope: CoroutineScope, bookId: String): LiveData<PagedList<BookReviewItem>> {
        // No prefetch distance is set, so Paging 2 defaults it to the page size. With 25-item
        // pages, the next page is requested once an item within 25 positions of the loaded end is
        // accessed. That is much earlier than the distance of 1 used by the other lists.
        val factory = BookReviewDataSourceFactory(bookId, apiService, scope, messageObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(25)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * Suspending counterpart of getBookFromApi for callers that need the book inline. watchFree is
     * sent exactly as given, not derived from local purchases. Returns null when the call fails,
     * the body is missing or invalid, or any required field is null; in that last case the !!
     * throws, the catch turns it into null, and nothing is inserted.
     */
    suspend fun getBookObject(id: String, watchFree: Boolean): DalreVoBook? {
        return try {
            val workInfoRespons = apiService.getBook(id, watchFree)
            if (workInfoRespons.isSuccessful && workInfoRespons.body() != null) {
                if (workInfoRespons.body()!!.isDataValid()) {
                    val bookData = workInfoRespons.body()!!.data!!
                    // url and sample_url may stay null in the stored book, and password and
                    // creator_id fall back to an empty string. Every field read with !! is
                    // required.
                    val bookUrl = bookData.url ?: null
                    val wBookPass = bookData.password ?: ""
                    val wCreator = bookData.creator_id ?: ""

                    // Positional constructor. The stored creation date is the current time, the
                    // server timestamp becomes a Date, the boolean flags start false, and the last
                    // two values are fixed literals.
                    val bookOffline = DalreVoBook(
                        bookData.id!!,
                        bookData.name!!,
                        bookData.description!!,
                        bookData.poster!!,
                        bookData.author!!,
                        bookData.cat_name!!,
                        bookData.cat_id!!,
                        bookData.scat_name!!,
                        bookData.scat_id!!,
                        bookUrl,
                        null,
                        Date(),
                        null,
                        false,
                        false,
                        Date(bookData.timestamp!!),
                        bookData.sample_url,
                        bookData.orig_price!!,
                        bookData.discounted_price!!,
                        bookData.book_author!!,
                        bookData.book_publisher!!,
                        bookData.is_book_free!!,
                        bookData.is_audible!!,
                        bookData.item_format!!,
                        bookData.pages!!,
                        wBookPass,
                        false,
                        bookData.chapter_count!!,
                        bookData.solution_count!!,
                        false,
                        wCreator,
                        "magtapp",
                        "pdf"
                    )
                    // Inserted before returning, so the offline copy already exists when the
                    // caller receives the object. The return inside the try exits the whole
                    // function.
                    offlineDataSource.insertBook(bookOffline)
                    return bookOffline
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getBookFromApi(scope: CoroutineScope, bookId: String): LiveData<DalreVoBook> {
        val responseData = MutableLiveData<DalreVoBook>()
        scope.launch {
            try {
                // watchFree is derived from the local purchase count, and the server receives it
                // with the request. A count of 1 gives true; 0 gives false.
                val watchFree = offlineDataSource.isBookPurchased(bookId) > 0
                val workInfoRespons = apiService.getBook(bookId, watchFree)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    val bookData = workInfoRespons.body()!!.data!!
                    val bookUrl = bookData.url ?: null
                    val wBookPass = bookData.password ?: ""
                    val wCreator = bookData.creator_id ?: ""

                    // Same field mapping as getBookObject. A null required field throws into the
                    // catch below, so neither the book nor its external purchase is stored and
                    // nothing is posted.
                    offlineDataSource.insertBook(
                        DalreVoBook(
                            bookData.id!!,
                            bookData.name!!,
                            bookData.description!!,
                            bookData.poster!!,
                            bookData.author!!,
                            bookData.cat_name!!,
                            bookData.cat_id!!,
                            bookData.scat_name!!,
                            bookData.scat_id!!,
                            bookUrl,
                            null,
                            Date(),
                            null,
                            false,
                            false,
                            Date(bookData.timestamp!!),
                            bookData.sample_url,
                            bookData.orig_price!!,
                            bookData.discounted_price!!,
                            bookData.book_author!!,
                            bookData.book_publisher!!,
                            bookData.is_book_free!!,
                            bookData.is_audible!!,
                            bookData.item_format!!,
                            bookData.pages!!,
                            wBookPass,
                            false,
                            bookData.chapter_count!!,
                            bookData.solution_count!!,
                            false,
                            wCreator,
                            "magtapp",
                            "pdf"
                        )
                    )

                    // External purchase data is optional; when present, missing prices are stored
                    // as 0.
                    if (bookData.bookExternalPurchase != null) {
                        offlineDataSource.insertExternalPurchase(
                            DalreVoBookExternalPurchase(
                                bookData.id,
                                bookData.bookExternalPurchase!!.favicon,
                                bookData.bookExternalPurchase!!.link,
                                bookData.bookExternalPurchase!!.original_price ?: 0,
                                bookData.bookExternalPurchase!!.discounted_price ?: 0
                            )
                        )
                    }

                    // Posts what offlineDataSource.getBookById returns for the id, not the object
                    // just built, so observers see the locally stored record. An invalid response
                    // instead posts 122 to messageObserver.
                    val book = offlineDataSource.getBookById(bookId)
                    responseData.postValue(book)
                    // The analytics event is logged only after a successful load and post.
                    MagtappApplication.logEvent("dalrevo_book_loaded", Bundle().apply {
                        putString("book_id", bookData.id)
                        putString("book_name", bookData.name)
                    })
                } else messageObserver.postValue(122)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return responseData
    }

    /**
     * Sends every record in one request shaped {"activities":[{"objectId":...,"actionType":...}]}.
     * An empty list still sends an empty array. Returns true only for a successful, non-null,
     * valid response; any exception yields false.
     */
    suspend fun submitBookActivity(records: List<BookActivity>): Boolean {
        return try {
            val req = JsonObject()
            val items = JsonArray()
            records.forEach {
                val item = JsonObject()
                item.addProperty("objectId", it.objectId)
                item.addProperty("actionType", it.actionType)
                items.add(item)
            }
            req.add("activities", items)
            val workInfoRespons = apiService.recordBookActivity(req)
            workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Builds and sends the same payload as submitBookActivity but returns nothing, so the caller
     * cannot see the outcome. Exceptions are printed and swallowed.
     */
    suspend fun submitBookActivityRecords(records: List<BookActivity>) {
        try {
            val req = JsonObject()
            val items = JsonArray()
            records.forEach {
                val item = JsonObject()
                item.addProperty("objectId", it.objectId)
                item.addProperty("actionType", it.actionType)
                items.add(item)
            }
            req.add("activities", items)
            val workInfoRespons = apiService.recordBookActivity(req)

            if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                // do nothing
            } else {
                logMessage("Book Analytics Data Posted.")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the metadata only for a valid response. An invalid response posts 123, and so does any
     * exception. That includes a valid response whose data is null, which throws at the !!.
     */
    fun getBookMetaData(scope: CoroutineScope, bookId: String): LiveData<BookMetaData> {
        val responseData = MutableLiveData<BookMetaData>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookMeta(bookId)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    responseData.postValue(workInfoRespons.body()!!.data!!)
                } else {
                    messageObserver.postValue(123)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                messageObserver.postValue(123)
            }
        }
        return responseData
    }

    /**
     * Fire-and-forget: the save runs as its own coroutine in the given scope, so the caller
     * continues before the purchase is stored.
     */
    internal fun savePurchasedData(purchase: VerifyPurchase, scope: CoroutineScope) {
        scope.launch {
            savePurchasedDataCoroutine(purchase)
        }
    }

    /**
     * The caller's scope is passed down so that verifyPurchaseCoroutine can start the purchase
     * save as a sibling coroutine in that same scope.
     */
    fun verifyPurchase(scope: CoroutineScope, transactionId: String, orderId: String, paymentId: String, signature: String, userContact: String): LiveData<VerifyPurchase> {
        val responseData = MutableLiveData<VerifyPurchase>()
        scope.launch {
            verifyPurchaseCoroutine(transactionId, orderId, paymentId, signature, userContact, scope, responseData)
        }
        return responseData
    }
    /**
     * Returns the LiveData that createPurchaseByIdCoroutine fills. This instance and the scope are
     * passed so that helper can use them.
     */
    fun createPurchase(scope: CoroutineScope, bookId: String): LiveData<CreatePurchaseResponse> {
        val purchaseStatus = MutableLiveData<CreatePurchaseResponse>()
        scope.launch {
            createPurchaseByIdCoroutine(bookId, this@DalreVoOnlineDataSource, purchaseStatus, scope)
        }
        return purchaseStatus
    }

    /**
     * Asks the server whether bookId is already bought; checkPurchaseCoroutine handles the reply
     * and fills purchaseStatus.
     */
    fun checkBookPurchase(scope: CoroutineScope, bookId: String): LiveData<VerifyPurchaseResponse> {
        val purchaseStatus = MutableLiveData<VerifyPurchaseResponse>()
        scope.launch {
            checkPurchaseCoroutine(bookId, scope, purchaseStatus)
        }
        return purchaseStatus
    }

    /**
     * The scope argument is not used. The work runs on GlobalScope on the main dispatcher, so it
     * is not cancelled with the caller's scope. The Boolean comes from deleteBookCoroutine.
     */
    fun isBookPurchased(scope: CoroutineScope, bookId: String): LiveData<Boolean> {
        val isPurchased = MutableLiveData<Boolean>()
        GlobalScope.launch(Dispatchers.Main) {
            deleteBookCoroutine(bookId, this@DalreVoOnlineDataSource, isPurchased)
        }
        return isPurchased
    }

    /**
     * uri may be null and is forwarded together with the signed URL and MIME type;
     * uploadFileOnS3Coroutine fills uploadStatus.
     */
    fun uploadSignedFile(scope: CoroutineScope, uri: Uri?, signatureUrl: String, mimiType: String): LiveData<Boolean> {
        val uploadStatus = MutableLiveData<Boolean>()
        scope.launch {
            uploadFileOnS3Coroutine(uri, this@DalreVoOnlineDataSource, mimiType, signatureUrl, uploadStatus)
        }
        return uploadStatus
    }

    /**
     * This overload runs updateBookCoroutine. The suspend uploadBook(request, bookLiveData)
     * overload further down is the one updateBook uses.
     */
    fun uploadBook(scope: CoroutineScope, bookRequest: BookUploadRequest): LiveData<Book> {
        val completeBook = MutableLiveData<Book>()
        scope.launch {
            updateBookCoroutine(bookRequest, this@DalreVoOnlineDataSource, completeBook)
        }
        return completeBook
    }

    /**
     * Search pages hold 15 items. categorySearchObserver is handed to the factory together with
     * the title.
     */
    fun searchBooksByTitle(title: String, scope: CoroutineScope, categorySearchObserver: MutableLiveData<List<DalreVoCategory>>): LiveData<PagedList<BookItem>> {
        val factory = BookSearchDataSourceFactory(title, apiService, scope, messageObserver, categorySearchObserver)
        val config = PagedList.Config.Builder()
            .setPageSize(15)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .build()
        return LivePagedListBuilder(factory, config).build()
    }

    /**
     * On an invalid response it posts null, queues the failure toast and throws. That throw is
     * caught by the general handler, which posts null again and queues the retry toast. A
     * NoConnectivityException or any other exception posts null and queues the retry toast. Each
     * case is logged through logException.
     */
    fun getProfileUploadUrl(scope: CoroutineScope): LiveData<ProfileUploadUrlData> {
        val responseData = MutableLiveData<ProfileUploadUrlData>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getCreatorProfileUploadUrl()

                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    val data = workInfoRespons.body()!!.data
                    responseData.postValue(data)
                } else {
                    responseData.postValue(null)
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadFailedToastCoroutine(this@DalreVoOnlineDataSource)
                    }
                    throw Exception(workInfoRespons.body()?.message ?: "Error while updating your profile")
                }
            } catch (e: NoConnectivityException) {
                responseData.postValue(null)
                GlobalScope.launch(Dispatchers.Main) {
                    uploadRetryToastCoroutine(this@DalreVoOnlineDataSource)
                }
                logException(e)
            } catch (e: Exception) {
                responseData.postValue(null)
                GlobalScope.launch(Dispatchers.Main) {
                    uploadRetryToastCoroutine(this@DalreVoOnlineDataSource)
                }
                logException(e)
            }
        }
        return responseData
    }

    /**
     * Same flow as getProfileUploadUrl, with the four name and extension strings forwarded
     * unchanged to the API.
     */
    fun getBookUploadUrl(scope: CoroutineScope, pdfName: String, pdfExtention: String, imageName: String, imageExtention: String): LiveData<BookUploadUrlData> {
        val responseData = MutableLiveData<BookUploadUrlData>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookUploadUrl(pdfName, pdfExtention, imageName, imageExtention)

                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                    responseData.postValue(workInfoRespons.body()!!.data)
                } else {
                    responseData.postValue(null)
                    GlobalScope.launch(Dispatchers.Main) {
                        uploadFailedToastCoroutine(this@DalreVoOnlineDataSource)
                    }
                    throw Exception(workInfoRespons.body()?.message ?: "Error while uploading your post")
                }
            } catch (e: NoConnectivityException) {
                responseData.postValue(null)
                GlobalScope.launch(Dispatchers.Main) {
                    uploadRetryToastCoroutine(this@DalreVoOnlineDataSource)
                }
                logException(e)
            } catch (e: Exception) {
                responseData.postValue(null)
                GlobalScope.launch(Dispatchers.Main) {
                    uploadRetryToastCoroutine(this@DalreVoOnlineDataSource)
                }
                logException(e)
            }
        }
        return responseData
    }

    /**
     * All report fields go unchanged to reportBookCoroutine, which fills reportStatus.
     */
    fun reportBook(scope: CoroutineScope, name: String, email: String, phone: String, reportType: String, message: String, bookId: String, bookName: String): LiveData<Boolean> {
        val reportStatus = MutableLiveData<Boolean>()
        scope.launch {
            reportBookCoroutine(name, email, phone, reportType, message, bookId, bookName, this@DalreVoOnlineDataSource, reportStatus)
        }
        return reportStatus
    }

    /**
     * rating and review are forwarded without range or length checks.
     */
    fun submitBookReview(scope: CoroutineScope, rating: Int, review: String, bookId: String): LiveData<Boolean> {
        val reportStatus = MutableLiveData<Boolean>()
        scope.launch {
            reviewBookCoroutine(rating, review, bookId, this@DalreVoOnlineDataSource, reportStatus)
        }
        return reportStatus
    }

    /**
     * The request's second argument is the literal 200. A non-successful response posts 60013. A
     * successful response with no body throws, and that, like any other exception, posts 60012.
     */
    fun getAllCategories(scope: CoroutineScope, page: String): LiveData<GetBooksCategoriesResponse> {
        val responseData = MutableLiveData<GetBooksCategoriesResponse>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookCategoriesList(page, 200)
                if (workInfoRespons.isSuccessful) {
                    if (workInfoRespons.body() != null) responseData.postValue(workInfoRespons.body())
                    else throw Exception(workInfoRespons.message())
                } else {
                    messageObserver.postValue(60013)
                }
            } catch (e: Exception) {
                messageObserver.postValue(60012)
                e.printStackTrace()
            }
        }
        return responseData
    }

    /**
     * Delegates to updateProfile, which assigns LiveData values directly, so the scope must run on
     * the main thread.
     */
    fun updateCreatorProfile(scope: CoroutineScope, editProfileJsonData: JsonObject): LiveData<BookCreatorInfo> {
        val updatedCreator = MutableLiveData<BookCreatorInfo>()
        scope.launch {
            updateProfile(editProfileJsonData, updatedCreator)
        }
        return updatedCreator
    }

    /**
     * Runs the suspend uploadBook(request, bookLiveData), which sends apiService.addBook.
     */
    fun updateBook(scope: CoroutineScope, bookRequest: BookUploadRequest): LiveData<Book> {
        val updatedBook = MutableLiveData<Book>()
        scope.launch {
            uploadBook(bookRequest, updatedBook)
        }
        return updatedBook
    }

    /**
     * Posts data for any successful response with a body; isDataValid is not checked here. A null
     * data field throws at !!, and that, like any other exception, posts 6000. The explicit
     * failure branch posts 6000, then throws into the catch, which posts 6000 again.
     */
    fun getBookCategories(scope: CoroutineScope): LiveData<List<BookCategoriesData>> {
        val responseData = MutableLiveData<List<BookCategoriesData>>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookCategories()
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null) {
                    responseData.postValue(workInfoRespons.body()!!.data!!)
                } else {
                    messageObserver.postValue(6000)
                    throw Exception(workInfoRespons.body()?.message ?: "Error while get book category")
                }
            } catch (e: java.lang.Exception) {
                logException(e)
                messageObserver.postValue(6000)
            }
        }
        return responseData
    }

    /**
     * Same flow as getBookCategories for one category's children, with 6001 as the failure code.
     */
    fun getBookSubCategories(scope: CoroutineScope, categoryId: String): LiveData<List<BookCategoriesData>> {
        val responseData = MutableLiveData<List<BookCategoriesData>>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookSubCategories(categoryId)
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null) {
                    responseData.postValue(workInfoRespons.body()!!.data!!)
                } else {
                    messageObserver.postValue(6001)
                    throw Exception(workInfoRespons.body()?.message ?: "Error while get book sub category")
                }
            } catch (e: java.lang.Exception) {
                logException(e)
                messageObserver.postValue(6001)
            }
        }
        return responseData
    }

    /**
     * Posts banner data only for a valid response. Every failure leaves the LiveData empty and
     * posts no code.
     */
    fun getBookBannerImage(scope: CoroutineScope): LiveData<BookBannerData> {
        val responseData = MutableLiveData<BookBannerData>()
        scope.launch {
            try {
                val workInfoRespons = apiService.getBookBanner("banner")
                if (workInfoRespons.isSuccessful && workInfoRespons.body() != null) {
                    if(workInfoRespons.body()?.isDataValid() == true)
                        responseData.postValue(workInfoRespons.body()?.data)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return responseData
    }

    suspend fun getBookContent(bookId: String, type: String, watchFree: Boolean, cn: String? = null) {
        // Stored page token lets a later call resume where the last one stopped
        val paginationKey = "${bookId}_${type}_pt"
        // An explicit cn takes priority over the stored token. With neither, the token is null and
        // the request starts at the first page.
        val paginationToken = cn ?: kvStorageDao.getKey(paginationKey)?.value
        try {
            val workInfoRespons = apiService.getBookContents(bookId, type, paginationToken, watchFree)
            if (workInfoRespons.isSuccessful && workInfoRespons.body() != null && workInfoRespons.body()!!.isDataValid()) {
                // Chapter indexes are stored as Float. A null id, name, index or url in any item
                // throws at !!, so nothing from that page is inserted.
                val chapterData = ArrayList<DalreVoBookItem>()
                workInfoRespons.body()!!.data!!.forEach { chapter ->
                    chapterData.add(
                        DalreVoBookItem(
                            chapter.id!!,
                            chapter.chapter_name!!,
                            chapter.index!!.toFloat(),
                            chapter.url!!,
                            type,
                            null,
                            bookId
                        )
                    )
                }
                offlineDataSource.insertBookItems(chapterData) // Storing into database

                // Worked example of a three-page download. The first call has no token and fetches
                // page 1, stores T1 and recurses with T1. That fetches page 2, stores T2 and
                // recurses with T2. Page 3 reports no more items, so the key is deleted, the
                // download is marked complete, and the completion code is posted. If the run stops
                // after T2 was stored, the next call without cn reads T2 and resumes at page 3.
                if (workInfoRespons.body()!!.hasMoreItems()) {
                    // If more items are announced but next_page is null, the function returns
                    // without marking the download complete, and the previously stored token stays
                    // in place.
                    val nextPage = workInfoRespons.body()!!.next_page ?: return
                    // Saved before recursing, so a failure on the next page makes the following
                    // call resume at that page rather than repeating earlier ones.
                    kvStorageDao.insertKey(KvPair(paginationKey, nextPage))
                    getBookContent(bookId, type, watchFree, nextPage)
                } else {
                    kvStorageDao.deleteKey(paginationKey)
                    offlineDataSource.setDownloadComplete(bookId)
                    // 8002 is posted for type "Solution" and 8003 for any other type.
                    messageObserver.postValue(if (type == "Solution") 8002 else 8003)
                }
            } else {
                // Only a 404 posts a code: 8000 for "Solution" and 8001 for "Chapter". Other
                // failures and invalid bodies post nothing.
                if (type == "Solution" && !workInfoRespons.isSuccessful && workInfoRespons.code() == 404) {
                    messageObserver.postValue(8000)
                } else if (type == "Chapter" && !workInfoRespons.isSuccessful && workInfoRespons.code() == 404) {
                    messageObserver.postValue(8001)
                }
            }
        }
        catch (e: CancellationException) {
            Log.d("Data", "JOb was cancelled.")
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }


     /**
      * Public, unlike the private helpers below. Each helper shows one fixed message through
      * showToastMessage with the Application context.
      */
     fun updatePostFailureToast() {
        showToastMessage(context, "Fail to update your post")
    }

    private fun updatePostOfflineToast() {
        showToastMessage(context, "Please try after some time")
    }

    private fun updatePostErrorToast() {
        showToastMessage(context, "Please try after some time")
    }

    private fun uploadFileFailureToast() {
        showToastMessage(context, "Fail to uploading your post")
    }

    private fun uploadFileRetryToast() {
        showToastMessage(context, "Please try after some time")
    }

    private fun uploadFileErrorToast() {
        showToastMessage(context, "Fail to uploading file on s3")
    }

    /**
     * uploadBook queues this one on NoConnectivityException; uploadBookErrorToast covers an
     * invalid response and other exceptions.
     */
    private fun uploadBookRetryToast() {
        showToastMessage(context, "Please try after some time")
    }

    private fun uploadBookErrorToast() {
        showToastMessage(context, "Fail to uploading your book")
    }

    private fun updateProfileOfflineToast() {
        showToastMessage(context, "Please try after some time")
    }

    /**
     * Shown for an invalid update response. updateProfileOfflineToast covers
     * NoConnectivityException, and updateProfileFailToast covers other exceptions.
     */
    private fun updateProfileErrorToast() {
        showToastMessage(context, "Please try after some time")
    }

    private fun updateProfileFailToast() {
        showToastMessage(context, "Fail to update your profile")
    }

    /**
     * Sends the edited fields with apiService.updateCreator and sets the returned creator on
     * success. It uses setValue throughout, so it must be called on the main thread; LiveData
     * throws when setValue is called from a background thread.
     */
    suspend fun updateProfile(
        jsonObject: JsonObject,
        creatorLiveData: MutableLiveData<BookCreatorInfo>
    ) {
        try {
            // An empty JsonObject makes no request and sets the creator value to null.
            if ((jsonObject.keySet().size > 0)) {
                val response = apiService.updateCreator(jsonObject)
                val updateProfileResponse: ProfileUpdateResponse? = response.body()
                if (response.isSuccessful && updateProfileResponse != null && updateProfileResponse.isDataValid()) {
                    creatorLiveData.value = updateProfileResponse.data
                    return
                }
                messageObserver.value = 6002
                GlobalScope.launch(Dispatchers.Main) { updateProfileErrorToast() }
                // The throw is caught by the general handler below. An invalid response therefore
                // sets 6002 twice and queues both updateProfileErrorToast and
                // updateProfileFailToast.
                throw Exception(updateProfileResponse?.message ?: "Error while updating your book")
            }else{
                creatorLiveData.value = null
            }

        } catch (e: NoConnectivityException) {
            messageObserver.value = 6002
            GlobalScope.launch(Dispatchers.Main) { updateProfileOfflineToast() }
            logException(e)
        } catch (e: Exception) {
            messageObserver.value = 6002
            GlobalScope.launch(Dispatchers.Main) { updateProfileFailToast() }
            logException(e)
        }
    }

    /**
     * Builds the addBook body field by field from the request and sets the returned Book on
     * success, or null on any failure. Like updateProfile it uses setValue, so it must run on the
     * main thread.
     */
    suspend fun uploadBook(request: BookUploadRequest, bookLiveData: MutableLiveData<Book>) {
        try {
            val json = JsonObject().apply {
                addProperty("author", request.author)
                addProperty("book_name", request.book_name)
                addProperty("category", request.category)
                addProperty("Category_id", request.Category_id)
                addProperty("description", request.description)
                addProperty("poster", request.poster)
                addProperty("subcategory", request.subcategory)
                addProperty("parent_id", request.parent_id)
                addProperty("url", request.url)
                addProperty("user", request.user)
                // Prices are sent only when both are non-null and both are non-zero after toInt().
                // For example, orig 199 and discounted 149 sends both, while orig 199 and
                // discounted 0 sends neither.
                if((request.orig_price != null && request.orig_price!!.toInt() != 0) && (request.discounted_price != null && request.discounted_price!!.toInt() != 0)){
                    addProperty("orig_price", request.orig_price)
                    addProperty("discounted_price", request.discounted_price)
                }
            }
            val response = apiService.addBook(json)
            val bookResponse: GetBookResponse? = response.body()
            if (response.isSuccessful && bookResponse != null && bookResponse.isDataValid()) {
                bookLiveData.value = bookResponse.data
                return
            }
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookErrorToast() }
            // This throw is caught by the general handler, so an invalid response sets null twice
            // and queues uploadBookErrorToast twice.
            throw Exception(bookResponse?.message ?: "Error while uploading your book")

        } catch (e: NoConnectivityException) {
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookRetryToast() }
            logException(e)
        } catch (e: Exception) {
            bookLiveData.value = null
            GlobalScope.launch(Dispatchers.Main) { uploadBookErrorToast() }
            logException(e)
        }
    }

    /**
     * A valid response starts the purchase save and posts the whole response. A successful but
     * invalid response with a code other than 400 posts nothing and shows nothing.
     */
    private suspend fun checkPurchaseCoroutine(bookId: String, scope: CoroutineScope, intentResult: MutableLiveData<VerifyPurchaseResponse>) {
        try {
            val json = JsonObject()
            json.addProperty("book_id", bookId)
            val response = apiService.verifyBookAlreadyPurchased(json)
            if (response.isSuccessful && response.body() != null) {
                val res = response.body()
                if (res?.isDataValid() == true) {
                    val data = res!!.data!!
                    savePurchasedData(data, scope)
                    intentResult.postValue(response.body())
                    return
                }
            }
            // A 400 removes the locally recorded pending payment for the book and shows the server
            // message when one is present, or a generic message otherwise.
            if (response.code() == 400) {
                offlineDataSource.deleteRazorPayPurchase(bookId)
                val details: String? = response.body()?.message
                // Toasts have to be shown on the main thread
                if (details.isNullOrBlank()) {
                    GlobalScope.launch(Dispatchers.Main) {
                        showToastMessage(context, "Failed to verify Your Purchase.")
                    }
                } else GlobalScope.launch(Dispatchers.Main) {
                    response.body()?.message?.let {
                        showToastMessage(context, it)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the payment identifiers and phone number as one JSON object. On a valid reply it
     * starts the save and posts the verified purchase. An unsuccessful or invalid reply, or any
     * exception, posts 8006.
     */
    private suspend fun verifyPurchaseCoroutine(
        transactionID: String, orderID: String,
        paymentID: String, signature: String,
        userPhone: String,
        scope: CoroutineScope,
        authResult: MutableLiveData<VerifyPurchase>
    ) {
        try {
            val json = JsonObject()
            json.addProperty("transaction_id", transactionID)
            json.addProperty("order_id", orderID)
            json.addProperty("payment_id", paymentID)
            json.addProperty("signature", signature)
            json.addProperty("phone", userPhone)
            val response = apiService.verifyPurchase(json)
            if (response.isSuccessful && response.body() != null) {
                val res = response.body()
                if (res?.isDataValid() == true) {
                    val data = res!!.data!!
                    // savePurchasedData launches the save as a separate coroutine, so authResult
                    // can be posted before the purchase is stored.
                    savePurchasedData(data, scope)
                    authResult.postValue(data)
                    return
                }
            }
            messageObserver.postValue(8006)
        } catch (e: Exception) {
            e.printStackTrace()
            messageObserver.postValue(8006)
        }
    }

    /**
     * Records a verified purchase locally and prepares the book for a full fresh download. It
     * clears the pending payment, resets the download-complete flag and deletes both page tokens.
     * A null required field throws at !!; nothing here catches it, so it surfaces in the scope
     * savePurchasedData launched into.
     */
    private suspend fun savePurchasedDataCoroutine(data: VerifyPurchase) {

        // A null or empty currency becomes "INR"; any other value is kept.
        val currency = data.currency.run { if (isNullOrEmpty()) "INR" else this }
        DalreVoBookPurchased(
            data.id!!, data.item_id!!, data.item_name!!, data.item_image!!,
            data.item_type!!, data.item_price!!, data.item_purchase_price!!,
            data.item_cat_id!!, data.item_cat_name!!, data.creator_id!!, data.creator_name!!,
            Date(data.timestamp!!), currency
        ).apply {
            offlineDataSource.insertBookPurchased(this)
            offlineDataSource.deleteRazorPayPurchase(item_id)
            offlineDataSource.resetDownloadComplete(item_id)

            // These keys match getBookContent's "${bookId}_${type}_pt" pattern for the "Chapter"
            // and "Solution" types. Deleting them makes the next download start from the first
            // page instead of resuming a token saved before the purchase.
            val kvKeyChapter = item_id + "_Chapter_pt"
            val kvKeySolution = item_id + "_Solution_pt"
            kvStorageDao.deleteKey(kvKeyChapter)
            kvStorageDao.deleteKey(kvKeySolution)
            MagtappApplication.trackEvent(
                "dalrevo_book_purchased", Bundle().apply {
                    putString("user_id", data.user_id)
                    putString("user_name", data.user_name)
                    putString("book_id", data.id)
                    putString("book_name", data.item_name)
                }
            )
        }
    }

    /**
     * Requires a non-null body: the !! throws inside the launched coroutine when body() is null. A
     * null message shows nothing.
     */
    internal fun createPurchaseMessageToast(response: Response<CreatePurchaseResponse>)
    {
        GlobalScope.launch(Dispatchers.Main) {
            response.body()!!.message?.let {
                showToastMessage(context, it)
            }
        }
    }
}
