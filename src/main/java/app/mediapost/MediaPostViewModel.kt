/*
 * Exposes data-source calls (categories, upload URLs, user info, hashtags, uploads, searches) as
 * LiveData and reads the device's MP3 audio from MediaStore in pages. User and hashtag queries are
 * pushed into MutableLiveData fields, and switchMap turns each new value into a paged result
 * stream, or an empty one when offline. Audio paging keeps a row window in startPosition and
 * endPosition across calls, so repeated loadAudioPage calls on the same instance advance through
 * the files, and every page is also appended to audioList. loadAudioFromGallery runs that read off
 * the main thread and returns each page through a callback.
 */
package app.mediapost

import android.app.Application
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_audio.AudioCategoriesResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.categories_from_audio.Data
import com.quanetia.magtapp.data.data_source.network.response.sort_video.category_video.VideoCategoryData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_hashtag.HashTagSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.PostUploadRequest
import com.quanetia.magtapp.data.data_source.network.response.sort_video.video_url.VideoUploadUrlData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.mediagallery.DirMediaLoader
import app.mediagallery.MediaGalleryModel as MediaItem
import app.helpers.isNetworkConnected
import app.helpers.showToastMessage
import app.storage.StorageUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import peltator.IxvaRenDataSource

class MediaPostViewModel(
    private val repository: IxvaRenDataSource,
    private val context: Application
) : ViewModel() {

    /**
     * This scope is never cancelled by the ViewModel, so launched work can outlive it.
     * It runs on the main thread, where the repository sets its LiveData values.
     */
    private val scope = CoroutineScope(Dispatchers.Main)


    init {
        // The repository receives this scope during construction, before any accessor below can be
        // called.
        repository.setCallback(scope)
    }

    val userSearchQuery = MutableLiveData<String>()
    /**
     * switchMap drops the previous query's stream when a new query arrives, so observers only see
     * results for the latest value.
     */
    val userSearchResults = Transformations.switchMap(userSearchQuery) { query ->
        searchUsers(query)
    }

    /**
     * Passed into each repository.searchUser call; this class never sets it itself.
     */
    val userSizeLive = MutableLiveData<Int>()


    val hashtagSearchQuery = MutableLiveData<String>()
    val hashtagSearchResults = Transformations.switchMap(hashtagSearchQuery) { query ->
        searchHashtags(query)
    }

    /**
     * Passed into each repository.searchHashTagPages call; this class never sets it itself.
     */
    val hashtagSizeLive = MutableLiveData<Int>()

    /**
     * Collects every item read by loadAudioPage across all calls; nothing in this class clears it.
     */
    val audioList = ArrayList<MediaItem>()

    /**
     * Start (inclusive) and end (exclusive) cursor rows of the next page; both begin at 0 and
     * never move backwards.
     */
    private var startPosition = 0
    private var endPosition = 0


    private fun searchUsers(query: String?): LiveData<PagingData<UserSearchData>> {
        // A null query also goes to the else branch, but only the offline case shows a toast.
        return if (context.isNetworkConnected() && query != null) {
            repository.searchUser(query, userSizeLive)
        } else {
            if(!context.isNetworkConnected())
            context.showToastMessage("Please Connect to Internet")
            // A fresh MutableLiveData with no value, so observers receive nothing.
            MutableLiveData()
        }
    }


    /**
     * Same rules as searchUsers, applied to hashtag queries and hashtagSizeLive.
     */
    private fun searchHashtags(query: String?): LiveData<PagingData<HashTagSearchData>> {
        return if (context.isNetworkConnected() && query != null) {
            repository.searchHashTagPages(query, hashtagSizeLive)
        } else {
            if(!context.isNetworkConnected())
            context.showToastMessage("Please Connect to Internet")
            MutableLiveData()
        }
    }
    private fun queryAudioCursor(): Cursor? {
        // Only rows whose MIME type equals the one MimeTypeMap gives for "mp3" match, and the !!
        // throws if the map has no entry.
        val getExtensionFromMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3")
        // Newest-modified rows come first, so the first page holds the most recent files.
        return context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM
            ),
            "${MediaStore.Audio.Media.MIME_TYPE}=?",
            arrayOf(getExtensionFromMimeType!!),
            MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
        )
    }

    /**
     * Only the repository is affected; the audio window and audioList keep their state.
     */
    fun clear() {
        repository.clearDatabase()
    }

    /**
     * Null entries from the repository's list are dropped before observers see it.
     */
    fun getVideoCategories(): LiveData<List<VideoCategoryData>> = Transformations.map(repository.getVideoCategories()) { it.filterNotNull() }
    fun getVideoUploadUrl(
        videoName: String,
        videoExtention: String,
        imageName: String,
        imageExtention: String
    ): LiveData<VideoUploadUrlData> = repository.getVideoUploadUrl(videoName, videoExtention, imageName, imageExtention)

    fun getUserInfo(): LiveData<UserInfoItem> = repository.getCurrentUserInfo()
    fun getHashtagList(): LiveData<List<HashTagSearchData>> = repository.getHashTagSuggestions()

    fun uploadPost(requestData: PostUploadRequest?, videoThumbnail: String): LiveData<VideoShortsItem> =
        repository.uploadVideo(requestData, videoThumbnail)

    fun uploadWithSignature(filePath: String, signatureUrl: String): LiveData<Boolean> =
        repository.isUserBlocked(filePath, signatureUrl)

    /**
     * Re-queries MediaStore on every call and reads rows startPosition until endPosition. With 25
     * rows and pageSize 10, the first call reads 0–9 and sets the window to 10–20, the second
     * reads 10–19 and sets 20–25, the third reads 20–24 and leaves 25–25, so later calls return
     * empty lists.
     */
    fun loadAudioPage(pageSize: Int): List<MediaItem> {
        val cursor = queryAudioCursor()
        if (cursor != null) {
            val count: Int = cursor.count
            val list = ArrayList<MediaItem>(count)
            // Fewer rows than one page: the window covers all of them, e.g. 4 rows with pageSize
            // 10 reads rows 0–3.
            if (count < pageSize) {
                endPosition = count
            } else {
                // True on the first call, when endPosition is still 0; later calls keep the window
                // set at the end of the previous call.
                if (endPosition < pageSize) {
                    endPosition = pageSize
                }
            }
            for (position in startPosition until endPosition) {
                cursor.moveToPosition(position)
                // columns data index
                val dataColumnIndex = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                val fileName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                val duration =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION))

                val size = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE))
                val album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                val storageUtils = StorageUtils.helper
                // Builds a content URI from the row's _ID and converts it to a file path for the
                // retriever and the item.
                val path =
                    storageUtils.getPathFromUri(
                        context,
                        DirMediaLoader.getAudioUri(cursor.getString(dataColumnIndex))
                    )

                // entries without a duration are skipped
                if (!duration.isNullOrBlank()) {
                    // The raw duration is parsed as a Long, and the formatted result is stored
                    // alongside it in the item.
                    val d = storageUtils.formatDuration(duration.toLong())
                    var b : Bitmap? = null
                    // Any failure while reading embedded art leaves the bitmap null; the item is
                    // still added.
                    try {
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        try {
                            mediaMetadataRetriever.setDataSource(path)
                            val rawArt = mediaMetadataRetriever.embeddedPicture
                            if (null != rawArt) {
                                b = BitmapFactory.decodeByteArray(rawArt, 0, rawArt.size)
                            }
                        } finally {
                            // Release runs even when setDataSource or decoding throws.
                            mediaMetadataRetriever.release()
                        }
                    } catch (e: Exception) {
                    }

                    // Rows skipped for a blank duration still count toward the window, so a page
                    // can hold fewer than pageSize items.
                    list.add(
                        MediaItem(path.toString(), fileName, duration.toLong(), d, size.toLong(), "Audio", album ,b)
                    )
                    // An equal second MediaItem goes into audioList so getAudioLoadedList can
                    // return every page read so far.
                    audioList.add(
                        MediaItem(
                            path.toString(),
                            fileName,
                            duration.toLong(),
                            d,
                            size.toLong(),
                            "Audio",album,b)
                    )
                }
            }
            // move the window to the next page
            startPosition = endPosition
            // The next window starts where this one ended and spans pageSize rows, capped at
            // count; e.g. with 25 rows and end 20, only 5 remain, so end becomes 25.
            if (pageSize <= count && startPosition < count) {
                val maxPosition = count - endPosition
                endPosition = if (maxPosition <= pageSize) {
                    count
                } else {
                    endPosition + pageSize
                }
            } else {
                // All rows fitted in one page or the end was reached: the window collapses to
                // count..count, so later calls read nothing.
                endPosition = count
            }
            cursor.close()
            return list
        }
        // A null cursor returns an empty list and leaves the window unchanged.
        return emptyList()
    }

    fun getAudioCategories(): LiveData<AudioCategoriesResponse> = repository.getAudioCategories()
    fun getCategoryAudios(id: String): LiveData<PagingData<Data>> = repository.getAudioPages(id)

    /**
     * The page is built on a background dispatcher and the callback runs on the main thread;
     * errors are printed and the callback is skipped.
     */
    fun loadAudioFromGallery(pageSize: Int, list: (List<MediaItem>) -> Unit) {
        scope.launch {
            // flowOn moves this block, and with it the MediaStore query and art decoding, to the
            // IO dispatcher.
            flow {
                emit(
                    loadAudioPage(pageSize)
                )
            }
                .flowOn(Dispatchers.IO)
                .catch { cause -> cause.printStackTrace() }
                .collect {
                   // Receives only this call's page; earlier pages stay available through
                   // getAudioLoadedList.
                   list(it)
                }
        }
    }
    fun getAudioLoadedList(list : (List<MediaItem>) -> Unit){
       // Passes the audioList instance itself, so later loadAudioPage calls keep adding to what
       // the callback holds.
       scope.launch {
           list(audioList)
       }
    }

    fun getAudioCount(): Int {
        val cursor = queryAudioCursor()
        // Same MP3 query as loadAudioPage; the !! throws if the resolver returns null.
        val count = cursor!!.count
        cursor.close()
        return count
    }

    /**
     * Delegates to the repository's getVideoCount.
     */
    fun getSearchCount(): LiveData<Int> = repository.getVideoCount()
    fun getUserSearchResponse(userNameList: List<String>): LiveData<UserSearchResponse> =
        repository.getUsersByIds(userNameList)
}
