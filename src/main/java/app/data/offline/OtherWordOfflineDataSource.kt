/*
 * Serves word lists to screens as paged LiveData built from a source-factory provider, and sends
 * save and update writes through two DAOs. The empty-state checks report through an optional
 * MutableLiveData that must first be set with setObserver; until then they do nothing.
 */
package app.data.offline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.data.factory.WordSourceFactoryProvider
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.data.db.dao.OtherSavedWordDao
import com.quanetia.magtapp.data.db.dao.OtherWordDao
import com.quanetia.magtapp.data.db.entity.OtherSavedWord
import com.quanetia.magtapp.data.db.entity.OtherWord

class OtherWordOfflineDataSource(
    private val dao: OtherWordDao,
    private val saveDao: OtherSavedWordDao,
    private val idiomDataSourceFactoryProvider: WordSourceFactoryProvider
) {

    /**
     * This stays null until setObserver runs, and the check methods use a safe call, so before
     * that their result is dropped.
     */
    private var observer: MutableLiveData<Int>? = null

    suspend fun updateWord(word: OtherWord) {
        dao.updateWord(arrayOf(word))
    }

    suspend fun checkSavedIdioms() {
        if (dao.countSavedWord() == 0) {
            // postValue may be called off the main thread, which suits these suspend checks; a
            // value is posted only when the count is exactly zero.
            observer?.postValue(7778)
        }
    }

    suspend fun checkRecentIdioms() {
        if (dao.countRecentOpenedWords() == 0) {
            observer?.postValue(7778)
        }
    }

    fun setObserver(observer: MutableLiveData<Int>) {
        this.observer = observer
    }

    fun getAllWords(): LiveData<PagedList<WordItem>> {
        // Browse and search lists use pages of 20, while the saved and recent lists use pages of
        // 30.
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.getAllWords(), 20).build()
    }

    fun getTopWordsByCategory(category: String): LiveData<PagedList<WordItem>> {
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.getTopWordsByCategory(category), 20).build()
    }

    fun getWordsByCategory(category: String): LiveData<PagedList<WordItem>> {
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.getWordsByCategory(category), 20).build()
    }

    fun getSavedWords(): LiveData<PagedList<WordItem>> {
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.getSavedWords(), 30).build()
    }

    fun getRecentlyOpenedWords(): LiveData<PagedList<WordItem>> {
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.getRecentlyOpenedWords(), 30).build()
    }

    fun getSavedWord(wordId: String): LiveData<OtherSavedWord> {
        return saveDao.getSavedWord(wordId)
    }

    suspend fun setWordSaved(word: OtherWord, saved: Boolean) {
        if (saved) {
            // A new saved row gets a null first argument plus the word's id and text; unsaving
            // deletes by word_id alone.
            saveDao.saveWord(OtherSavedWord(null, word.word_id, word.word))
        } else {
            saveDao.unSaveWord(word.word_id)
        }
    }

    fun searchWords(term: String, category: String): LiveData<PagedList<WordItem>> {
        // The local shadows the parameter: "general" becomes an empty category, and any other
        // value passes through unchanged.
        val category = if (category == "general") "" else category
        return LivePagedListBuilder(idiomDataSourceFactoryProvider.searchWords(term, category), 20).build()
    }
}
