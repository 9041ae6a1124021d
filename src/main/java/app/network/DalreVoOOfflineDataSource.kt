/*
 * Puts five DAOs for books, book items, saved items and purchases behind one data source, and most
 * methods hand a call straight to one DAO. Inserting or deleting a saved item also updates the
 * in-memory savedIds list, which a background coroutine fills once at construction. The paged
 * queries wrap DAO factories in LiveData paged lists of 20 items per page. checkItemCount reports
 * missing chapters or solutions through an observer that setCountObserver must register first.
 */
package app.network

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import com.quanetia.magtapp.data.db.dao.DalreVoBookDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao
import com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao
import com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao
import com.quanetia.magtapp.data.db.entity.DalreVoBook
import com.quanetia.magtapp.data.db.entity.DalreVoBookExternalPurchase
import com.quanetia.magtapp.data.db.entity.DalreVoBookItem
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchased
import com.quanetia.magtapp.data.db.entity.DalreVoBookPurchasedRazorPay
import com.quanetia.magtapp.data.db.entity.DalreVoSavedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DalreVoOOfflineDataSource(
    private val bookDao: DalreVoBookDao,
    private val bookItemDao: DalreVoBookItemDao,
    private val savedItemDao: DalreVoSavedItemDao,
    private val bookPurchasedDao: DalreVoBookPurchasedDao,
    private val bookExternalPurchaseDao: DalreVoBookExternalPurchaseDao,
    context: Application
) {

    /**
     * Stays null until setCountObserver runs; while it is null, checkItemCount still queries but
     * posts nothing.
     */
    private var countObserver: MutableLiveData<Int>? = null
    /**
     * Starts empty and is replaced by the list loaded in init; insertSavedItem and deleteSavedItem
     * keep it in step with the database.
     */
    var savedIds: ArrayList<String> =  ArrayList()

    init {
        // Runs on Dispatchers.Default in a new scope tied to no lifecycle, so the constructor
        // returns before savedIds is loaded.
        CoroutineScope(Dispatchers.Default).launch {
            // Loads only ids of the "SavedBook" item type.
            savedIds = savedItemDao.getSavedItemIdList("SavedBook") as ArrayList<String>
        }
    }


    suspend fun insertBook(book: DalreVoBook) {
        // Wraps the single book in a list for the DAO's list insert.
        bookDao.insertBook(listOf(book))
    }

    suspend fun insertExternalPurchase(book: DalreVoBookExternalPurchase) {
        bookExternalPurchaseDao.insertItems(listOf(book))
    }

    suspend fun insertBookItems(books: List<DalreVoBookItem>) {
        bookItemDao.insertBookItems( books)
    }

    suspend fun insertBookPurchased(book: DalreVoBookPurchased) {
        // Purchased books are written through bookDao, not bookPurchasedDao.
        bookDao.insertBookPurchased(listOf(book))
    }

    suspend fun insertRazorpayPurchase(purchased: DalreVoBookPurchasedRazorPay) {
        bookPurchasedDao.insertRazorpayPurchaseId(purchased)
    }

    suspend fun insertSavedItem(book: DalreVoSavedItem) {
        // The database write comes first, so if it throws, savedIds is left unchanged.
        savedItemDao.insertItem(listOf(book))
        addSavedId(book.itemId)
    }

    suspend fun resetDownloadComplete(bookId: String) {
        bookDao.resetDownloadComplete(bookId)
    }

    suspend fun setDownloadComplete(bookId: String) {
        bookDao.setDownloadComplete(bookId)
    }

    fun setCountObserver(observer: MutableLiveData<Int>) {
        this.countObserver = observer
    }

    suspend fun insertBookItemsBatch(items: List<DalreVoBookItem>) {
        bookItemDao.insertBookItems(items)
    }

    suspend fun updateLocalPath(bookId: String, localPath: String) {
        bookDao.updateLocalPath(bookId, localPath)
    }

    suspend fun updateFileDownload(id: String, bookId: String, localPath: String, itemType: String) {
        // itemType picks the target: "BookItem" sets the item's path and touches the book's
        // last-opened value, "Book" sets the book row's path, and any other value returns before
        // the share update.
        when (itemType) {
            "BookItem" -> {
                bookItemDao.updateFileDownload(id, localPath)
                bookDao.updateLastOpened(bookId)
            }
            "Book" -> {
                bookDao.updateFileDownload(id, localPath)
            }
            else -> {
                return
            }
        }
        // Reached for both known types and keyed by bookId, not id.
        bookDao.updateFileDownloadForShare(bookId)
    }

    fun getAllPurchasedBooks() = bookDao.getAllPurchasedBooks()

    /**
     * Pages of 20 rows, built fresh on each call.
     */
    fun getAllPurchasedBooksPaged() = LivePagedListBuilder(
        bookDao.getAllPurchasedBooksPaged(), 20
    ).build()

    fun isBookPurchased(bookId: String) = bookDao.isBookPurchased(bookId)

    fun getAllRecentDownloadBooks() = bookDao.getAllRecentDownloadBooks()

    /**
     * Appends even when the id is already present.
     */
    fun addSavedId(bookId: String) {
        this.savedIds.add(bookId)
    }

    fun removeSavedId(bookId: String) {
        // Removes only the first match, so an id added twice and deleted once stays in the list.
        this.savedIds.remove(bookId)
    }

    fun observeChapterSolutionDownloaded(bookId: String) =
        bookItemDao.checkAnyChapterSolutionIsDownload(bookId)

    fun isBookDownloaded(bookId: String) = bookDao.chechBookIsDownload(bookId)

    suspend fun getBookById(bookId: String) = bookDao.getBookById(bookId)

    suspend fun getBookObject(bookId: String) = bookDao.getBookObject(bookId)

    fun getBookObjectByLocalPath(localPath: String) = bookDao.getBookObjectLocalPath(localPath)

    fun getPurchasedBookLive(bookId: String) = bookDao.getPurchaseBookById(bookId)

    /**
     * The "Chapter" and "Solution" strings must match the type values stored in the item table.
     */
    fun getChapterItemsFactory(bookId: String) = bookItemDao.getBookItemsByType(
        bookId,
        "Chapter"
    )

    fun getSolutionItemsFactory(bookId: String) = bookItemDao.getBookItemsByType(
        bookId,
        "Solution"
    )

    fun getAllBookContents(bookId: String) = bookItemDao.getAllBookContents(bookId)

    suspend fun getDownloadedBookItems(bookId: String) = bookItemDao.getDownloadedBookItems(bookId)

    suspend fun getDownloadedBookItemsByIds(ids: List<String>) =
        bookItemDao.getDownloadedBookItemsByIds(ids)

    fun getDownloadedFreeBookCount() = bookDao.getDownloadedFreeBookCount()

    suspend fun getMostViewsDownloadBooksCategoryId() =
        bookDao.getMostViewsDownloadBooksCategoryId()

    fun getRazorpayPurchaseData(bookId: String) = bookPurchasedDao.getRazorpayPurchaseData(bookId)

    fun getRazorpayPurchaseDataLive(bookId: String) =
        bookPurchasedDao.getRazorpayPurchaseDataLive(bookId)

    fun getExternalPurchaseBookData(bookId: String) =
        bookExternalPurchaseDao.getExternalPurchaseBookData(bookId)

    fun getRecentBooksPaged(
    ) = LivePagedListBuilder(
        bookDao.getRecentBooksPaged(), 20
    ).build()

    fun searchSavedPurchasedBooks(
        text: String
    ) = bookDao.searchSavedPurchasedBook(text)

    fun getAllSavedItems(itemType: String) = savedItemDao.getAllSavedItem(itemType)

    fun getAllSavedItemsPaged(itemType: String) =  LivePagedListBuilder(
        savedItemDao.getSavedItemsPagedByType(itemType), 20
    ).build()

    suspend fun deleteAllBookContents(bookId: String) {
        bookItemDao.deleteAllBookContents(bookId)
    }

    suspend fun deletePermanentBookItem(bookId: String) {
        // Wraps the single id in a list for the DAO's bulk delete.
        bookDao.deletePermanentByItemId(listOf(bookId))
    }

    suspend fun deletePermanentSavedItem(bookId: String) {
        savedItemDao.deletePermanentByItemId(listOf(bookId))
    }

    suspend fun deleteSavedItem(bookId: String) {
        savedItemDao.deleteItem(bookId)
        removeSavedId(bookId)
    }

    suspend fun deleteRazorPayPurchase(purchaseId: String) {
        bookPurchasedDao.deleteRazorPayByItemId(purchaseId)
    }

    // Posts 8001 when the book has no chapters and 8000 when it has no solutions
    fun checkItemCount(bookId: String, scope: CoroutineScope) {
        // Runs in the caller's scope, so cancelling that scope stops the checks. The two checks
        // are independent: a book with neither chapters nor solutions posts 8001 and then 8000.
        // Because postValue hands values to the main thread, an observer may see only 8000 when
        // both are posted before the main thread runs.
        scope.launch {
            val chapterCount = bookItemDao.getItemCountByType(bookId, "Chapter")
            // A nonzero count posts nothing, so observers get no value when the book has items of
            // both types.
            if (chapterCount == 0)
                countObserver?.postValue(8001)
            val solutionCount = bookItemDao.getItemCountByType(bookId, "Solution")
            if (solutionCount == 0)
                countObserver?.postValue(8000)
        }
    }
}
