/*
 * Pages chat rows from the DAO into a feed list with ads mixed in, for a page-keyed paging source.
 * loadInitial reads from offset currentPage times the load size and sets loadedChats. Each
 * loadAfter reads from loadedChats and moves it forward by the rows it got. Both loads run on an
 * IO coroutine and report through the paging callback. The next key rises by one for each
 * non-empty page and is null for an empty one, which stops further loads.
 */
package app.chat.history

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import androidx.room.RoomDatabase
import com.quanetia.magtapp.data.db.dao.ChatDao
import com.quanetia.magtapp.data.db.entity.ChatData
import app.feed.model.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordPagingSource(
    private val chatDao: ChatDao,
    private val adsProvider: AdsProvider,
    dataBase: RoomDatabase
) : PageKeyedDataSource<Int, FeedItem>() {

    /**
     * Page key handed to the callbacks; it rises only when a load returns items.
     */
    var currentPage = 0

    /**
     * Row offset for the next loadAfter; loadInitial resets it, and loadAfter adds each page's row
     * count.
     */
    private var loadedChats = 0

    val scope by lazy { CoroutineScope(Dispatchers.IO) }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {
        scope.launch {
            // The offset is the number of chats loaded so far, not params.key. With 60 chats loaded
            // and a load size of 20, this reads rows 60 to 79.
            val chatData: List<ChatData> = chatDao.getAllChats(loadedChats, params.requestedLoadSize)
            loadedChats += chatData.size
            // One ad is asked for per full five chats: 12 chats ask for 2 ads, and 4 chats ask for
            // none.
            val ads = adsProvider.getAds(chatData.size / 5)

            val items: MutableList<FeedItem> = mutableListOf()
            // an ad, while any are left, goes before every fifth chat
            chatData.forEachIndexed { index: Int, data: ChatData ->
                val ad = if (index.inc() % 5 == 0) {
                    val ad = ads.poll()
                    if (ad != null) {
                        listOf(FeedItem.VeVeAdItem(ad))
                    } else emptyList()
                } else emptyList()
                items.addAll(ad + listOf(FeedItem.ChatItem(data)))
            }

            callback.onResult(items, if (items.isNotEmpty()) currentPage.plus(1).also { currentPage = it } else null)
        }
    }

    /**
     * Never calls its callback, so paging only moves forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {}

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FeedItem>) {
        scope.launch {
            val chatData: List<ChatData> = chatDao.getAllChats(currentPage * params.requestedLoadSize, params.requestedLoadSize)
            // With currentPage 2, load size 20 and 15 rows returned, reading starts at row 40 and
            // loadedChats becomes 55.
            loadedChats = currentPage * params.requestedLoadSize + chatData.size
            val ads = adsProvider.getAds(chatData.size / 5)
            val items: MutableList<FeedItem> = mutableListOf()

            // an ad, while any are left, goes before every fifth chat
            chatData.forEachIndexed { index: Int, data: ChatData ->
                val ad = if (index.inc() % 5 == 0) {
                    val ad = ads.poll()
                    if (ad != null) {
                        listOf(FeedItem.VeVeAdItem(ad))
                    } else emptyList()
                } else emptyList()
                items.addAll(ad + listOf(FeedItem.ChatItem(data)))
            }

            // The previous key is currentPage read before the third argument increments it, so
            // with currentPage 0 the keys passed are 0 and 1.
            callback.onResult(items, currentPage, if (items.isNotEmpty()) currentPage.plus(1).also { currentPage = it } else null)
        }
    }
}
