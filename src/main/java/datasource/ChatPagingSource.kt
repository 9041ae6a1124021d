/*
 * Page-keyed paging source that reads chats from the DAO by offset and mixes in ads. Each load
 * runs on an IO coroutine and answers through the paging callback. loadedChats is the offset for
 * the next query and currentPage is the key handed out, and both grow with every non-empty page.
 * loadBefore never calls back, so paging only moves forward.
 */
package datasource

import ads.AdsProvider
import androidx.paging.PageKeyedDataSource
import com.quanetia.magtapp.data.db.dao.ChatDao
import com.quanetia.magtapp.data.db.entity.ChatData
import app.feed.model.FeedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pages the chats whose createdOn lies in [range] (both ends inclusive), with an ad before every
 * fifth chat while ads remain; the same layout as WordPagingSource, limited to one time range.
 */
class ChatPagingSource(
    private val chatDao: ChatDao,
    private val range: Pair<Long, Long>,
    private val adsProvider: AdsProvider
) : PageKeyedDataSource<Int, FeedItem>() {

    var currentPage = 0

    /**
     * The offset passed to getChatByRange. It grows by the number of rows actually returned, so a
     * short page still moves the offset correctly.
     */
    private var loadedChats = 0

    val scope by lazy { CoroutineScope(Dispatchers.IO) }

    private suspend fun loadPage(size: Int): List<FeedItem> {
        val chatData: List<ChatData> = chatDao.getChatByRange(range.first, range.second, loadedChats, size)
        loadedChats += chatData.size
        // Asks for one ad per full five chats: 12 chats ask for 2 ads and 4 chats ask for none.
        val ads = adsProvider.getAds(chatData.size / 5)
        val items: MutableList<FeedItem> = mutableListOf()
        chatData.forEachIndexed { index: Int, data: ChatData ->
            if (index.inc() % 5 == 0) {
                ads.poll()?.let { items.add(FeedItem.VeVeAdItem(it)) }
            }
            items.add(FeedItem.ChatItem(data))
        }
        return items
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, FeedItem>) {
        scope.launch {
            val items = loadPage(params.requestedLoadSize)
            // An empty page gives a null next key, which ends paging. Otherwise the key becomes
            // currentPage+1 and is stored as the new currentPage.
            callback.onResult(items, currentPage, if (items.isNotEmpty()) currentPage.plus(1).also { currentPage = it } else null)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {
        scope.launch {
            val items = loadPage(params.requestedLoadSize)
            callback.onResult(items, if (items.isNotEmpty()) currentPage.plus(1).also { currentPage = it } else null)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, FeedItem>) {}
}
