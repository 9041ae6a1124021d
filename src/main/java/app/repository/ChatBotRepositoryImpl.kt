/*
 * Turns looked-up words into chat entries stored through ChatDao and exposes them as paged lists.
 * searchWord first saves the user's word as an outgoing entry. It then answers from the local word
 * table if the word is there, posts an offline notice if there is no network, and otherwise asks
 * the remote service, whose dataSource value picks the card shape. Results not stored as chat go
 * out through LiveData: synonyms, suggestions, the limit flag and errorMessage, which carries the
 * word that failed. getChatPagedList keeps the data source its factory creates, so every write can
 * invalidate it and reload the list.
 */
package app.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomDatabase
import ads.AdsProvider
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.db.dao.ChatDao
import com.quanetia.magtapp.data.db.dao.TappDao
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.entity.ChatData
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.internal.NoConnectivityException
import datasource.ChatPagingSource
import app.chat.history.WordPagingSource
import app.helpers.isNetworkConnected
import app.helpers.logMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.feed.model.FeedItem
import app.network.TappService
import java.util.Date
import java.util.Locale

/**
 * wordDao and tappDao are public, and database is used only to build WordPagingSource; every other
 * dependency stays private to the lookup and paging code.
 */
class ChatBotRepositoryImpl(
    private val service: TappService,
    private val chatDao: ChatDao,
    val wordDao: WordObjectDao,
    val tappDao: TappDao,
    private val context: Application,
    private val adsProvider: AdsProvider,
    private val database: RoomDatabase
) {

    /**
     * Filled only by searchWordForSuggestions, with each entry lowercased and then capitalized.
     */
    private val _suggestions = MutableLiveData<List<String>>()
    val suggestions: LiveData<List<String>>
        get() = _suggestions
    /**
     * Only ever set to true, on an HTTP 402 reply; nothing in this class sets it back.
     */
    private val _limitReached = MutableLiveData<Boolean>()
    val limitReached: LiveData<Boolean>
        get() = _limitReached

    /**
     * Changes only when a found word has a non-empty synonym list, so a word without synonyms
     * leaves the previous list in place.
     */
    private val _synonyms = MutableLiveData<List<String>>()
    val synonyms: LiveData<List<String>>
        get() = _synonyms

    /**
     * Set to the searched word when a lookup fails and back to null by clearErrorMessage; it is
     * public and mutable, so callers can also write it.
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Each holds the latest source built by the factories in getChatPagedList; writes call
     * invalidate on whichever is non-null, which makes the paged list build a fresh source and
     * reload, and the null one is skipped.
     */
    private var chatSource: ChatPagingSource? = null
    private var wordSource: WordPagingSource? = null

    /**
     * Assigned by searchWord and getChatPagedList; deleteAllChat reads it, so that call throws if
     * neither has run first.
     */
    lateinit var scopeRepo: CoroutineScope
    /**
     * Only the cache check runs directly in the caller's coroutine; each chat write runs in its
     * own coroutine in the given scope, so the method returns without waiting for any reply to be
     * saved.
     */
    suspend fun searchWord(scope: CoroutineScope, word: String) {
        this.scopeRepo = scope
        this.scopeRepo.launch {
            // The user's own word is saved as an outgoing entry with status 1 before any answer is
            // looked up.
            insertChat(
                ChatData(
                    outgoing = true,
                    message = word,
                    messageStringHighlight = word,
                    status = 1
                )
            )
            chatSource?.invalidate()
            wordSource?.invalidate()
        }

        // The cache check and the read happen in the caller's coroutine, before the reply
        // coroutine is launched, so the launched block works on a word that has already been
        // loaded.
        if (wordDao.ifWordExists(word) > 0) {
            val myWordFromDB = wordDao.getWordSync(word)
            this.scopeRepo.launch {
                // The cached word is written back unchanged before its card is added.
                wordDao.insertWord(myWordFromDB)
                // For a cached word, imageUrl is imageCompressLink followed by the first
                // compressed image name, so with no names it is the link alone; each text field
                // takes the first list entry or an empty string.
                insertChat(
                    ChatData(
                        outgoing = false,
                        messageStringHighlight = word,
                        message = "$word means : ${if (myWordFromDB.wordMeaningTranslated.isNotEmpty()) myWordFromDB.wordMeaningTranslated[0] else ""}",
                        messageStringNew = if (myWordFromDB.imageDescTranslated.isNotEmpty()) myWordFromDB.imageDescTranslated[0] else "",
                        messageStringNewBold = if (myWordFromDB.imageDescTranslatedBold.isNotEmpty()) myWordFromDB.imageDescTranslatedBold[0] else "",
                        messageStringNewSub = if (myWordFromDB.imageDescEng.isNotEmpty()) myWordFromDB.imageDescEng[0] else "",
                        imageUrl = myWordFromDB.imageCompressLink + if (myWordFromDB.imageCompress.isNotEmpty()) myWordFromDB.imageCompress[0] else "",
                        status = 0,
                        shouldDisplay = true
                    )
                )
                if (myWordFromDB.wordSynonym.isNotEmpty()) {
                    _synonyms.value = myWordFromDB.wordSynonym
                }
                chatSource?.invalidate()
                wordSource?.invalidate()
            }
        } else if (!isNetworkConnected(context)) {
            this.scopeRepo.launch {
                insertChat(
                    ChatData(
                        outgoing = false,
                        status = 3,
                        message = "Device is not connected to Internet",
                        shouldDisplay = false
                    )
                )
                chatSource?.invalidate()
                wordSource?.invalidate()
            }
        } else {
            this.scopeRepo.launch {

                try {
                    // The endpoint depends on MagtappApplication.useWordMeaningV1(): getWordMeaning
                    // when it returns true, getWordMeaningV2 otherwise.
                    val response =
                        if (MagtappApplication.useWordMeaningV1()) service.getWordMeaning(word) else service.getWordMeaningV2(
                            word
                        )
                    // A successful reply with a null body falls through to the 402 check and then
                    // to the error branch.
                    if (response.isSuccessful && response.body() != null) {
                        // A reply without inner data sets errorMessage, reloads the list to show
                        // the outgoing word, and ends the coroutine without saving anything.
                        val responseObject: WordObject = response.body()?.data?.data ?: run {
                            errorMessage.value = word
                            chatSource?.invalidate()
                            wordSource?.invalidate()
                            return@launch
                        }
                        // Must run before the when below, because every branch calls isNotEmpty or
                        // indexes into these lists.
                        sanitizeWordFields(responseObject)
                        when (responseObject.dataSource) {
                            0 -> {
                                // The second lookup overwrites the first: with translated meanings
                                // ["", "run"] and more meanings ["go"], wordMeaningForQuiz ends as
                                // "go"; with more meanings all blank it stays "run".
                                responseObject.wordMeaningTranslated.firstOrNull {
                                    !it.isBlank()
                                }
                                    ?.let { responseObject.wordMeaningForQuiz = it }
                                responseObject.wordMoreMeaningTranslated.firstOrNull {
                                    !it.isBlank()
                                }
                                    ?.let { responseObject.wordMeaningForQuiz = it }
                                // When the detail card is added, the word is saved and the list
                                // reloaded there, and the return skips the synonyms update.
                                if (!responseObject.wordDetailList.isNullOrEmpty()) {
                                    // If adding the detail card throws, the error is printed and
                                    // the code falls through to the plain meaning card below.
                                    try {
                                        insertChat(
                                            ChatData(
                                                outgoing = false,
                                                messageStringHighlight = word,
                                                imageUrl = if (responseObject.image.isNotEmpty()) responseObject.image[0] else null,
                                                status = 12,
                                                wordTitles = responseObject.wordDetailList,
                                                shouldDisplay = true
                                            )
                                        )
                                        // A detail card ends the search after saving the word
                                        try {
                                            // A failed save is only logged, and the search still
                                            // reloads and ends here, so the save at the end of the
                                            // when is skipped.
                                            wordDao.insertWord(responseObject)
                                        } catch (ex: java.lang.Exception) {
                                            logMessage(this, "Error Inserting into DB")
                                        }
                                        chatSource?.invalidate()
                                        wordSource?.invalidate()
                                        return@launch
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                                // The meaning takes the first translated entry even if it is
                                // blank; only when that list is empty does it use the first extra
                                // meaning, and only if that one is not blank, else it uses "". So
                                // [] and ["walk"] give "word means : walk".
                                insertChat(
                                    ChatData(
                                        outgoing = false,
                                        messageStringHighlight = word,
                                        message = "$word means : ${
                                            if (responseObject.wordMeaningTranslated.isNotEmpty())
                                                responseObject.wordMeaningTranslated[0]
                                            else if (responseObject.wordMoreMeaningTranslated.isNotEmpty() && !responseObject.wordMoreMeaningTranslated[0].isBlank()
                                            )
                                                responseObject.wordMoreMeaningTranslated[0]
                                            else
                                                ""
                                        }",
                                        imageUrl = if (responseObject.imageCompress.isNotEmpty()) responseObject.imageCompressLink + responseObject.imageCompress[0] else "",
                                        messageStringNew = if (responseObject.imageDescTranslated.isNotEmpty()) responseObject.imageDescTranslated[0] else "",
                                        messageStringNewBold = if (responseObject.imageDescTranslatedBold.isNotEmpty()) responseObject.imageDescTranslatedBold[0] else "",
                                        messageStringNewSub = if (responseObject.imageDescEng.isNotEmpty()) responseObject.imageDescEng[0] else "Coming soon",
                                        status = 0,
                                        shouldDisplay = true
                                    )
                                )
                                if (responseObject.wordSynonym.isNotEmpty()) {
                                    _synonyms.value = responseObject.wordSynonym
                                }
                            }

                            // Values 1 and 3 build the same status 13 card; here imageUrl is the
                            // bare first compressed name with no link in front, and missing fields
                            // stay null.
                            1 -> {
                                insertChat(
                                    ChatData(
                                        outgoing = false,
                                        message = word,
                                        messageStringHighlight = word,
                                        messageStringNewSub = if (responseObject.imageDescEng.isNotEmpty()) responseObject.imageDescEng[0] else null,
                                        imageUrl = if (responseObject.imageCompress.isNotEmpty()) responseObject.imageCompress[0] else null,
                                        status = 13,
                                        shouldDisplay = true
                                    )
                                )
                            }

                            2 -> {
                                // Only the first three meanings are used, and blank ones are
                                // dropped but keep their index: ["a", "", "c", "d"] gives "1.
                                // a\n\n3. c\n\n".
                                val text =
                                    responseObject.wordMeaningEng.withIndex().take(3).joinToString("") {
                                        if (!it.value.isBlank())
                                            "${it.index + 1}. ${it.value}\n\n"

                                        else
                                            ""
                                    }
                                insertChat(
                                    ChatData(
                                        outgoing = false,
                                        message = word,
                                        messageStringHighlight = word,
                                        messageStringNewSub = text,
                                        status = 14,
                                        shouldDisplay = true
                                    )
                                )
                            }
                            3 -> {
                                insertChat(
                                    ChatData(
                                        outgoing = false,
                                        message = word,
                                        messageStringHighlight = word,
                                        messageStringNewSub = if (responseObject.imageDescEng.isNotEmpty()) responseObject.imageDescEng[0] else null,
                                        imageUrl = if (responseObject.imageCompress.isNotEmpty()) responseObject.imageCompress[0] else null,
                                        status = 13,
                                        shouldDisplay = true
                                    )
                                )

                            }
                        }
                        // Reached for every dataSource value, including ones no branch matches; a
                        // failed save is only logged, and the list still reloads below.
                        try {
                            wordDao.insertWord(responseObject)
                        } catch (ex: java.lang.Exception) {
                            logMessage(this, "Error Inserting into DB")
                        }
                    } else if (response.code() == 402) {
                        // An HTTP 402 reply sets the flag and stores a notice with status 5 and
                        // shouldDisplay false; the list then reloads at the end of the block.
                        _limitReached.value = true
                        insertChat(
                            ChatData(
                                outgoing = false,
                                message = "Your limit of 200 Words for the Day has been exceeded.",
                                status = 5,
                                shouldDisplay = false
                            )
                        )
                    } else {
                        // Any other failed reply reports the word through errorMessage, and the
                        // list still reloads at the end.
                        errorMessage.value = word
                    }
                } catch (e: NoConnectivityException) {
                    e.printStackTrace()
                    // The offline notice is saved in a fresh coroutine that reloads the list
                    // itself, and the return skips the reload at the end of this block.
                    scopeRepo.launch {
                        insertChat(
                            ChatData(
                                outgoing = false,
                                status = 3,
                                message = "Device is not connected to Internet",
                                shouldDisplay = false
                            )
                        )
                        chatSource?.invalidate()
                        wordSource?.invalidate()
                    }
                    return@launch
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Other exceptions, such as a failed request or a failed chat insert, report
                    // the word and return without a reload.
                    errorMessage.value = word
                    return@launch
                }
                // Reached after a handled reply, a 402 or any other failed reply. The null-data
                // and detail-card paths return early and reload on their own.
                chatSource?.invalidate()
                wordSource?.invalidate()
            }
        }
        // Runs for every search, cached or not, online or not, and does not wait for the launched
        // coroutines; "hello" is stored as "Hello".
        tappDao.insertTapp(
            Tapp(
                word = word.capitalize(),
            )
        )
    }

    /**
     * Each call starts its own main-thread coroutine, so rapid calls can finish out of order, and
     * the last reply to arrive wins.
     */
    fun searchWordForSuggestions(word: String) {
        // Runs the request in a coroutine on the main thread without blocking it. Failures are
        // only printed, so suggestions keeps its previous value.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val response = service.getWordSuggestions(word)
                val message = "Error while getting word suggestions."
                if (response.isSuccessful) {
                    val body = response.body() ?: throw Exception(response.message())
                    if (!body.error && body.data.isNotEmpty()) {
                        // Each suggestion is lowercased and then capitalized, so "aPPLE" becomes
                        // "Apple".
                        _suggestions.value = body.data.map { it.lowercase(Locale.ENGLISH).capitalize() }
                    } else {
                        throw Exception(message)
                    }
                } else {
                    throw Exception(response.body()?.message ?: message)
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Observers that act on a failed word can clear it here so the same word is not reported
     * again.
     */
    fun clearErrorMessage() {
        errorMessage.value = null
    }

    /**
     * All chat writes in this class go through here; it does not invalidate the paged list, so
     * callers do that after it.
     */
    suspend fun insertChat(chatData: ChatData) {
        chatDao.insertChat(chatData)
    }

    suspend fun deleteAllChat() {
        // The delete runs in a launched coroutine, so this returns before the rows are gone, and
        // no source is invalidated here.
        scopeRepo.launch {
            chatDao.deleteAll()
        }
    }
    /**
     * Unlike deleteAllChat, this suspends until the DAO call finishes.
     */
    suspend fun deleteChats(ids: List<Int>){
        chatDao.deleteChat(ids)
    }

    /**
     * With a range, the list is built from a ChatPagingSource limited to that range; with null, it
     * is built from a WordPagingSource over the chat table and the database. Only the matching
     * field is filled.
     */
    fun getChatPagedList(
        scope: CoroutineScope,
        range: Pair<Long, Long>?
    ): LiveData<PagedList<FeedItem>> {
        scopeRepo = scope
        val dataSourceFactory = if (range != null) {
            object : DataSource.Factory<Int, FeedItem>() {
                /**
                 * Paging calls create again after each invalidate, so chatSource and wordSource
                 * always point at the source now in use.
                 */
                override fun create(): DataSource<Int, FeedItem> {
                    val dataSource = ChatPagingSource(chatDao, range, adsProvider)
                    chatSource = dataSource
                    return dataSource
                }
            }
        } else {
            object : DataSource.Factory<Int, FeedItem>() {
                override fun create(): DataSource<Int, FeedItem> {
                    val dataSource = WordPagingSource(chatDao, adsProvider, database)
                    wordSource = dataSource
                    return dataSource
                }
            }
        }
        // Pages hold 10 items, and the next page loads when the view is within 5 items of the end;
        // with placeholders off, the list size grows only as pages arrive.
        val pagingConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .setPageSize(10).build()

        val pagedListBuilder = LivePagedListBuilder(dataSourceFactory, pagingConfig)
        return pagedListBuilder.build()
    }

    /**
     * Replaces null lists with empty lists and null strings with "", so the card-building code can
     * index lists and join strings without null checks.
     */
    private fun sanitizeWordFields(word: WordObject) {
        word.wordAntonym = word.wordAntonym ?: emptyList()
        word.image = word.image ?: emptyList()
        word.wordSynonym = word.wordSynonym ?: emptyList()
        word.imageCompress = word.imageCompress ?: emptyList()
        word.wordMeaningTranslated = word.wordMeaningTranslated ?: emptyList()
        word.imageDescTranslated = word.imageDescTranslated ?: emptyList()
        word.imageDescEng = word.imageDescEng ?: emptyList()
        word.wordMoreMeaningTranslated = word.wordMoreMeaningTranslated ?: emptyList()
        word.imageDescTranslatedBold = word.imageDescTranslatedBold ?: emptyList()
        word.wordExampleEng = word.wordExampleEng ?: emptyList()
        word.wordMeaningEng = word.wordMeaningEng ?: emptyList()

        word.imageCompressLink = word.imageCompressLink ?: ""
        word.wordMeaningForQuiz = word.wordMeaningForQuiz ?: ""
        word.imageNonCompressLink = word.imageNonCompressLink ?: ""

        word.isSaved = word.isSaved
        // A missing timestamp becomes the current time, so the word is saved with a date even if
        // the server sent none.
        word.lastUpdated = word.lastUpdated ?: Date()
        word.usedInQuiz = word.usedInQuiz

    }
}
