/*
 * Builds the word repository by forwarding each call to either the network or the offline word
 * source. Its only state is a status LiveData that both sources share. Both sources receive that
 * LiveData at construction, and getWordCount exposes it, so observers see whatever either source
 * posts. clearWords resets it to null. Every paged word list is read from the offline source,
 * while several suspend members start work in the network source.
 */
package app.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.data.offline.OtherWordOfflineDataSource
import app.network.OtherWordNetworkDataSource
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.data.db.entity.OtherSavedWord
import com.quanetia.magtapp.data.db.entity.OtherWord

class OtherWordRepositoryImpl(
    onlineDataSource: OtherWordNetworkDataSource,
    offlineDataSource: OtherWordOfflineDataSource,
    context: Application,
) : OtherWordRepository {

    private val onlineSource = onlineDataSource
    private val offlineSource = offlineDataSource
    /**
     * The one status channel for both sources. Its Int value means whatever the source that posts
     * it intends.
     */
    private val syncStatus = MutableLiveData<Int>()

    /**
     * Runs during construction, before any method can reach the sources, so status updates are
     * wired up from the first request.
     */
    init {
        // Both sources report their status through the same LiveData
        onlineSource.setErrorObserver(syncStatus)
        offlineSource.setObserver(syncStatus)
    }

    override suspend fun insertWord(
        id: String,
        word: String,
        meaning: String,
        example: String,
        synonyms: String,
        userId: String,
    ) {
        // All six values go to the network source's reportWord, and nothing is written to the
        // offline source here.
        onlineSource.reportWord(id, word, meaning, example, synonyms, userId)
    }

    /**
     * Returns the shared status LiveData itself, not a count computed here.
     */
    override fun getWordCount(): LiveData<Int> = syncStatus

    override fun clearWords() {
        // This assigns through LiveData.setValue, so it must be called on the main thread.
        // Observers then receive null.
        syncStatus.value = null
    }

    override suspend fun syncWords() {
        onlineSource.checkAndLoadIdioms()
    }

    override fun searchWords(
        term: String,
        category: String,
    ): LiveData<PagedList<WordItem>> = offlineSource.searchWords(term, category)

    override fun getAllWords(): LiveData<PagedList<WordItem>> = offlineSource.getSavedWords()

    override suspend fun updateWord(
        id: String,
        word: String,
    ) {
        // Forwards id and word to the network source's searchInCategory and does not wait for any
        // result.
        onlineSource.searchInCategory(id, word)
    }

    override fun getSavedWord(wordId: String): LiveData<OtherSavedWord> = offlineSource.getSavedWord(wordId)

    override suspend fun clearSavedWords() {
        offlineSource.checkSavedIdioms()
    }

    /**
     * Removal is left to the network source's loadMoreIdioms, called with the same id.
     */
    override suspend fun deleteWord(id: String) {
        onlineSource.loadMoreIdioms(id)
    }

    override suspend fun fetchWords() {
        offlineSource.checkRecentIdioms()
    }

    override fun getSavedWords(): LiveData<PagedList<WordItem>> {
        return offlineSource.getRecentlyOpenedWords()
    }

    override fun getSavedWordsFor(category: String): LiveData<PagedList<WordItem>> {
        return offlineSource.getTopWordsByCategory(category)
    }

    override suspend fun removeSavedWord(id: String) {
        onlineSource.checkForSimilarIdioms(id)
    }

    /**
     * Saving goes through the offline source's updateWord. setWordSaved below passes its flag to
     * the offline source unchanged.
     */
    override suspend fun saveWord(word: OtherWord) {
        offlineSource.updateWord(word)
    }

    override suspend fun setWordSaved(
        word: OtherWord,
        saved: Boolean
    ) {
        offlineSource.setWordSaved(word , saved)
    }

    override fun getWordsByCategory(category: String): LiveData<PagedList<WordItem>> {
        return offlineSource.getWordsByCategory(category)
    }

    /**
     * Recent words come from the offline source's getAllWords, while getAllWords above reads the
     * offline getSavedWords.
     */
    override fun getRecentWords(): LiveData<PagedList<WordItem>> {
        return offlineSource.getAllWords()
    }

}
