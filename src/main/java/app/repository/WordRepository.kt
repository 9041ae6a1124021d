/*
 * Looks up word data: antonyms and synonyms, daily facts, full meanings, favourites and reports,
 * using the Room DAOs and the TappService client. Meaning lookups check the local table first and
 * call the server only on a miss. A fetched WordObject has its null fields filled and gets a quiz
 * meaning before it is inserted and posted. Each call returns its own fresh LiveData for its
 * result. Errors, the quota flag and report results go through the shared fields, so observers of
 * getMessage, getQuotaExceeded and getReportResult see outcomes from every call that writes to
 * them.
 */
package app.repository

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.helpers.isCollectionNotEmpty
import app.network.TappService
import app.ixnora.GenericDataProvider
import app.util3.AppPreferences
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.data.data_source.network.response.WordResponse
import com.quanetia.magtapp.data.data_source.network.response.report_word.ReportWordResponse
import com.quanetia.magtapp.data.data_source.network.response.word_meaning_new.WordAntonymSynonym
import com.quanetia.magtapp.data.db.dao.FavouriteWordDao
import com.quanetia.magtapp.data.db.dao.TappDao
import com.quanetia.magtapp.data.db.dao.WordObjectDao
import com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao
import com.quanetia.magtapp.data.db.entity.FavouriteWord
import com.quanetia.magtapp.data.db.entity.Tapp
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.data.db.entity.word_meaning.WordFactItem
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning
import com.quanetia.magtapp.internal.NoConnectivityException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date

class WordRepository(
    private val wordDao: WordObjectDao, private val savedWordDao: FavouriteWordDao, private val tappDao: TappDao, private val wordFactDao: WordFactItemDao,
    private val genericDataProvider: GenericDataProvider, private val translationRepository: TranslationRepository, private val service: TappService, private val context: Application) {

    /**
     * Shared error channel for getWordFact and both meaning lookups. The fact path posts short
     * numeric code strings, while the lookup path posts English sentences, so an observer must
     * handle both forms.
     */
    private var messagePopUp = MutableLiveData<String>()
    /**
     * Only ever set to true, on an HTTP 402 from a meaning lookup; nothing in this class sets it
     * back to false.
     */
    private var maxCountReached = MutableLiveData<Boolean>()
    /**
     * Written by loadDataFromCloud with either the cached row or the freshly fetched and stored
     * WordObject.
     */
    private var wordMeaning = MutableLiveData<WordObject?>()
    /**
     * Posted only by reportWord, and only when the server reports success with no error flag, so a
     * failed report leaves the last value in place.
     */
    private val reportLiveData = MutableLiveData<ReportWordResponse?>()

    suspend fun deleteFavouriteWord2(word: String) {
        return savedWordDao.deleteFavouriteWord(word)
    }

    suspend fun updateWatchedFact(word: String) {
        return wordFactDao.updateWatchFact(word)
    }

    fun getMessage():MutableLiveData<String>{
        return messagePopUp
    }

    suspend fun getFactItems():List<WordFactItem>{
        return wordFactDao.getFactItem()
    }

    fun getReportResult(): MutableLiveData<ReportWordResponse?> {
        return reportLiveData
    }

    /**
     * Returns the same object as getReportResult, typed as read-only LiveData so callers cannot
     * post to it.
     */
    fun getReportWordLiveData(): LiveData<ReportWordResponse?> {
        return reportLiveData
    }

    fun getSavedVisualMeaningsPaged(): DataSource.Factory<Int, ProfileVisualMeaning>{
        return wordDao.getSavedVisualMeanings()
    }

    fun getFavouriteWordDao(): FavouriteWordDao {
        return savedWordDao
    }

    fun getTappDao(): TappDao {
        return tappDao
    }
    fun getWordAntonymSynonym(
        scope: CoroutineScope,
        word: String,
        antonymList: List<String>?,
        synonymList: List<String>?
    ): LiveData<WordAntonymSynonym?> {
        // Each call gets its own LiveData. Every failure posts null, so an observer cannot tell a
        // network error from an empty or unsuccessful response.
        val antSyn = MutableLiveData<WordAntonymSynonym?>()
        scope.launch {
            try {
                // Builds the body {"word": word, "antonyms": [...], "synonyms": [...]}. A null
                // list is sent as an empty array rather than left out.
                val wordObject = JsonObject()
                val antonyms = JsonArray()
                val synonyms = JsonArray()
                antonymList?.forEach {
                    antonyms.add(it)
                }
                synonymList?.forEach {
                    synonyms.add(it)
                }
                wordObject.addProperty("word", word)
                wordObject.add("antonyms", antonyms)
                wordObject.add("synonyms", synonyms)
                val responseBody = service.getWordAntonymSynonym(wordObject)
                // A non-2xx status or a missing body both give null.
                val wordAnt =
                    if (responseBody.isSuccessful) responseBody.body()?.data else null
                antSyn.postValue(wordAnt)
            } catch (e: NoConnectivityException) {
                antSyn.postValue(null)
                e.printStackTrace()
            } catch (e: Exception) {
                antSyn.postValue(null)
                e.printStackTrace()
            }
        }
        return antSyn
    }



    fun getWordObjectDao(): WordObjectDao {
        return wordDao
    }

    /**
     * Reads facts page by page. The cursor is kept in preferences under "fact_id", and toString
     * covers a nullable result from getString.
     */
    fun getWordFact(scope: CoroutineScope):LiveData<List<WordFactItem>>{
        val wordFactData = MutableLiveData<List<WordFactItem>>()
        scope.launch {
            try {
                val oldFactId = AppPreferences.getString("fact_id","",context)
                val response = service.getWordFacts(oldFactId.toString())
                val body = response.body()
                if(response.isSuccessful && body != null){
                    val wordFactItems= body.data
                    // The cursor moves to body.next_page only when this page held items. An empty
                    // page posts "7004", leaves the cursor alone and never posts to wordFactData.
                    if(isCollectionNotEmpty(wordFactItems)){
                        AppPreferences.setString("fact_id", body.next_page, context)
                        val factItems = mutableListOf<WordFactItem>()
                        wordFactItems?.forEach {
                            // Facts with a null id are skipped. A null text, image, category name
                            // or category id becomes "", the link is passed through as it is, and
                            // each new item is stored with the flag false.
                            it.id?.let {
                                    it1 -> factItems.add(WordFactItem(it1,
                                it.text ?: "",it.link,it.image ?: "",
                                it.category_name ?: "", it.category_id ?: "", false))
                            }
                        }
                        // The insert comes before deleteWatchedFact, so the delete runs on a table
                        // that already holds the new rows, which were all stored with the flag
                        // false.
                        wordFactDao.insertItem(factItems)
                        wordFactData.postValue(factItems)
                        wordFactDao.deleteWatchedFact()
                    }
                    else {
                        messagePopUp.postValue("7004")
                    }
                }  else{
                    // A non-2xx status and a null body post the same "7003" code as both exception
                    // handlers.
                    messagePopUp.postValue("7003")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                messagePopUp.postValue("7003")
            } catch (e: java.lang.Exception) {
                messagePopUp.postValue("7003")
                e.printStackTrace()
            }
        }
        return wordFactData
    }

    fun getWordFactItemDao(): WordFactItemDao{
        return wordFactDao
    }

    /**
     * Returns the service's Deferred directly. The caller must await it and handle any failure,
     * and nothing here caches or stores the result.
     */
    fun fetchWordFromRemote(word: String): Deferred<WordResponse> {
        val wordObject = JsonObject()
        wordObject.addProperty("word", word)
        return service.getSingleWords(wordObject)
    }

    /**
     * Despite the DAO method's name, this returns a LiveData of the FavouriteWord row itself.
     */
    fun getFavouriteWord(word: String): LiveData<FavouriteWord> {
        return savedWordDao.getFavWordCount(word)
    }

    fun getQuotaExceeded(): MutableLiveData<Boolean> {
        return maxCountReached
    }

    /**
     * The body runs inside runBlocking, so the calling thread is held until the lookup and the
     * optional tapp insert have both finished.
     */
    suspend fun loadDataFromCloud(word: String, tappType: String, insertTapp: Boolean) = runBlocking {
            // On a cache hit the stored row is posted and the network is not touched, so cached
            // words never trigger the quota path.
            if (wordDao.ifWordExists(word) > 0) {
                val theWord = wordDao.getWordSync(word)
                wordMeaning.postValue(theWord)
            } else {
                // try to get latest word meaning from the service
                Log.d("Magtapp", "Getting Word From Remote Server.")
                try {
                    // The application-level flag chooses between the two meaning endpoints. Both
                    // are read through the same nested data.data path below.
                    val wordData = if(MagtappApplication.useWordMeaningV1()){
                        service.getWordMeaning(word)
                    } else{
                        service.getWordMeaningV2(word)
                    }
                    val response = if (wordData.isSuccessful) wordData.body()?.data?.data else null
                    if (response != null) {
                        // Must run before the isNotEmpty checks below, because the server can send
                        // the translated lists as null.
                        fillDefaults(response)
                        // the first non-blank translated meaning is used for quizzes
                        if(response.wordMeaningTranslated.isNotEmpty()){
                            response.wordMeaningTranslated.firstOrNull {
                                !it.isBlank()
                            }?.let {
                                response.wordMeaningForQuiz = it
                            }
                        } else {
                            response.wordMeaningForQuiz = ""
                        }
                        if(response.wordMoreMeaningTranslated.isNotEmpty()){
                            response.wordMoreMeaningTranslated.firstOrNull {
                                !it.isBlank()
                            }?.let {
                                response.wordMeaningForQuiz = it
                            }
                        } else {
                            response.wordMeaningForQuiz = ""
                        }
                        wordDao.insertWord(response)
                        wordMeaning.postValue(response)
                    } else if (wordData.code() == 402) {
                        maxCountReached.postValue(true)
                        messagePopUp.postValue("Your limit of 200 Words for the Day has been exceeded.")
                    } else {
                        // Any other failure, including a 2xx with a null payload, is thrown so
                        // that the general handler posts "Failed to Get Response".
                        throw java.lang.Exception()
                    }
                } catch (e: NoConnectivityException) {
                    e.printStackTrace()
                    messagePopUp.postValue("Device is not connected to Internet")
                } catch (e: Exception) {
                    e.printStackTrace()
                    messagePopUp.postValue("Failed to Get Response")
                }
            }
            // The tapp is recorded whether the word came from the cache, from the server or failed
            // to load. The first character is title-cased, so "apple" is stored as "Apple", with
            // no id, not synced, not deleted and with no server id.
            if (insertTapp) {
                val tapp = Tapp(null, word.replaceFirstChar { it.titlecase() }, tappType, isSynced = false, isDeleted = false, serverId = null)
                tappDao.insertTapp(tapp)
            }
        }

    /**
     * Follows the same cache-then-remote flow as loadDataFromCloud, but without blocking: it is
     * launched in the given scope and the result goes to a per-call LiveData. On failure wordData
     * is never posted and only the shared message fields change. tappType may be null here.
     */
    fun loadDataFromCloudLiveData(word: String, scope: CoroutineScope, tappType: String?, insertTapp: Boolean):LiveData<WordObject?> {
        val wordData = MutableLiveData<WordObject?>()
        scope.launch{
            if (wordDao.ifWordExists(word) > 0) {
                val theWord = wordDao.getWordSync(word)
                wordData.postValue(theWord)
            } else {
                // try to get latest word meaning from the service
                Log.d("Magtapp", "Getting Word From Remote Server.")
                try {
                    val data = if(MagtappApplication.useWordMeaningV1()){
                        service.getWordMeaning(word)
                    } else{
                        service.getWordMeaningV2(word)
                    }
                    val response = if (data.isSuccessful) data.body()?.data?.data else null
                    if (response != null) {
                        fillDefaults(response)
                        // the first non-blank translated meaning is used for quizzes
                        if(response.wordMeaningTranslated.isNotEmpty()){
                            response.wordMeaningTranslated.firstOrNull {
                                !it.isBlank()
                            }?.let {
                                response.wordMeaningForQuiz = it
                            }
                        } else {
                            response.wordMeaningForQuiz = ""
                        }
                        if(response.wordMoreMeaningTranslated.isNotEmpty()){
                            response.wordMoreMeaningTranslated.firstOrNull {
                                !it.isBlank()
                            }?.let {
                                response.wordMeaningForQuiz = it
                            }
                        } else {
                            response.wordMeaningForQuiz = ""
                        }
                        wordDao.insertWord(response)
                        wordData.postValue(response)

                    } else if (data.code() == 402) {
                        maxCountReached.postValue(true)
                        messagePopUp.postValue("Your limit of 200 Words for the Day has been exceeded.")
                    } else {
                        throw java.lang.Exception()
                    }
                } catch (e: NoConnectivityException) {
                    e.printStackTrace()
                    messagePopUp.postValue("Device is not connected to Internet")
                } catch (e: Exception) {
                    e.printStackTrace()
                    messagePopUp.postValue("Failed to Get Response")
                }
            }
            if (insertTapp) {
                val tapp = Tapp(null, word.replaceFirstChar { it.titlecase() }, tappType, isSynced = false, isDeleted = false, serverId = null)
                tappDao.insertTapp(tapp)
            }
        }
        return wordData
    }

    suspend fun removeVisualMeaning2(word: String){
        wordDao.removeVisualMeaning(word)
    }

    /**
     * The result reaches callers only through reportLiveData. Every failure is printed and then
     * dropped, so an observer sees no change when a report fails.
     */
    fun reportWord(jsonObject: JsonObject, scope: CoroutineScope){
        scope.launch {
            try {
                val response = service.reportWord(jsonObject)
                if (response.isSuccessful) {
                    val reportResponse = response.body() ?: throw Exception(response.message())
                    // A 2xx response whose body has its error flag set counts as a failure and is
                    // not posted.
                    if (reportResponse.error) {
                        throw Exception("Error while getting word suggestions.")
                    }
                    reportLiveData.postValue(reportResponse)
                } else {
                    // Retrofit normally leaves body() null for unsuccessful responses, so the
                    // fixed message is usually the one thrown here.
                    response.body()?.message?.let { throw Exception(it) }
                        ?: throw Exception("Error while getting word suggestions.")
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
            }
            catch(e: java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    suspend fun saveFavouriteWord(word: FavouriteWord): Long {
        return savedWordDao.insertFavouriteWord(word)
    }

    /**
     * Replaces null lists with empty lists and null strings with "", so the later isNotEmpty
     * checks and the Room insert never see null in these fields.
     */
    private fun fillDefaults(word: WordObject) {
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
        // Set to the current time only when the server sent no value; a timestamp from the server
        // is kept.
        word.lastUpdated = word.lastUpdated ?: Date()
        word.usedInQuiz = word.usedInQuiz
        word.dataSource = word.dataSource

    }
}
