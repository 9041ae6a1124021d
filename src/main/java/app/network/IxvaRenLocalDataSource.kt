/*
 * Forwards each call unchanged to one of the injected DAOs, putting short-video local storage
 * behind a single class: item content, like and following records, per-item show status, topic
 * subscriptions and key-value profile entries. The suspend methods write, delete or read snapshots
 * and must run in a coroutine, while the other readers return LiveData straight from the DAOs. No
 * state is kept beyond the DAO references, so calls need no particular order.
 */
package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.db.dao.ItemStatusDao
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao
import com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao
import com.quanetia.magtapp.data.db.entity.ItemStatus
import com.quanetia.magtapp.data.db.entity.KvPair
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenCommentLikeUserFollowingItem
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenItemContent
import com.quanetia.magtapp.data.db.entity.sort_video.IxvaRenUserTopicSubscribe
import java.util.Date

class IxvaRenLocalDataSource(
    private val videoCommentLikeUserFollowingDao: IxvaRenCommentLikeUserFollowingItemDao,
    private val ixvaRenItemContentDao: IxvaRenItemContentDao,
    private val shortVideoStatusDao: ShortVideoStatusDao,
    private val itemStatusDao: ItemStatusDao,
    private val ixvaRenUserTopicSubscribeDao: IxvaRenUserTopicSubscribeDao,
    private val keyValueDao: KvStorageDao,
    context: Application
) {
    suspend fun deleteItemPermanently(item_id: String, type: String) {
        videoCommentLikeUserFollowingDao.deletePermanentByItemId(item_id, type)
    }

    /**
     * The cutoff date and type pass straight through; which rows are removed is decided by the DAO
     * query.
     */
    suspend fun deleteStatusVideos(dateTime: Date, shortVideoType: String) {
        itemStatusDao.deleteStatusVideo(dateTime, shortVideoType)
    }

    suspend fun deleteAllVideos() {
        ixvaRenItemContentDao.deleteAllVideo()
    }

    fun getAllItemIdsByType(itemType: String): LiveData<List<String>> {
        // The !! turns a null from the DAO into a NullPointerException at call time instead of
        // handing the caller a null LiveData.
        return videoCommentLikeUserFollowingDao.getAllItemIDByType(itemType)!!
    }

    /**
     * Unlike the LiveData readers, this suspends and returns a single snapshot of the ids.
     */
    suspend fun getAllShowedItemIds(type: String): List<String> {
        return itemStatusDao.getAllShowedItemId(type)
    }

    fun getLikedOrFollowingStatus(videoId: String, itemType: String): LiveData<Int> {
        // Also asserted non-null, so a null result from the DAO throws here.
        return videoCommentLikeUserFollowingDao.checkLikedORFollowingExist(videoId, itemType)!!
    }

    fun getShortVideoProfile(type: String): LiveData<UserInfoItem> {
        return keyValueDao.getShortVideoProfile(type)
    }

    fun getVideoItemContent(videoId: String): LiveData<IxvaRenItemContent> {
        return ixvaRenItemContentDao.getVideoItemContent(videoId)
    }

    suspend fun insertItemStatuses(items: List<ItemStatus>) {
        itemStatusDao.insertItems(items)
    }

    suspend fun insertKeyValue(shortVideoProfile: KvPair) {
        keyValueDao.insertKey(shortVideoProfile)
    }

    suspend fun insertLikeUserFollowingItem(likeUserFollowingItem: IxvaRenCommentLikeUserFollowingItem) {
        // The single item is wrapped in a list so the DAO's list insert can be reused; the
        // subscription insert below does the same.
        videoCommentLikeUserFollowingDao.insertItem(listOf(likeUserFollowingItem))
    }

    suspend fun insertUserTopicSubscribe(userTopicSubscribe: IxvaRenUserTopicSubscribe) {
        ixvaRenUserTopicSubscribeDao.insertItem(listOf(userTopicSubscribe))

    }

    suspend fun insertVideoItemContents(items: List<IxvaRenItemContent>) {
        ixvaRenItemContentDao.insertItem(items)
    }

    /**
     * Only the id is passed, so the status value written is fixed by the DAO.
     */
    suspend fun updateItemShowStatus(id: String) {
        itemStatusDao.updateVideoShowStatus(id)
    }

    suspend fun updateVideoItemContent(item: IxvaRenItemContent) {
        ixvaRenItemContentDao.updateItem(item)
    }
}
