/*
 * Keeps the paged idiom list for the chosen category and passes save, search, report and sync
 * requests to the repository on a background scope. Posting a string to idiomCategory makes the
 * switchMap choose which repository query backs idioms, so observers of getIdioms get a new list
 * after each changeCategory or selectSearchCategory call. setSearchParams has to run before
 * selectSearchCategory, because the search branch reads the stored term and category when the
 * switch fires. This model owns the scope and cancels it in onCleared.
 */
package app.idioms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.quiz.wrapper.WordItem
import app.repository.OtherWordRepository
import com.quanetia.magtapp.data.db.dao.KvStorageDao
import com.quanetia.magtapp.data.db.entity.OtherSavedWord
import com.quanetia.magtapp.data.db.entity.OtherWord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.Locale
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class IdiomsViewModel (
    private val repository: OtherWordRepository,
    private val kvDao: KvStorageDao) : ViewModel() {

    /**
     * Not tied to viewModelScope, so its jobs outlive nothing only because onCleared cancels them
     * by hand.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val idiomCategory = MutableLiveData<String>()
    private var idioms: LiveData<PagedList<WordItem>>
    private var searchTerm = ""
    private var searchCategory = ""

    init{
        // A null start value sends the first switch into the recent-words branch, so
        // getRecentWords backs the list until a category is posted.
        idiomCategory.postValue(null)
        idioms = Transformations.switchMap(idiomCategory){ category ->
            if (category.isNullOrBlank() || category.lowercase(Locale.getDefault()).equals("general")) {
                repository.getRecentWords()
            } else if (category.isNotBlank() && category == "sss_search") {
                repository.searchWords(searchTerm , searchCategory)
            }  else if (category.isNotBlank() && category.lowercase(Locale.getDefault()) == "recent") {
                scope.launch(Dispatchers.Default) {
                    repository.fetchWords()
                }
                repository.getSavedWords()
            }  else if (category.isNotBlank() && category.lowercase(Locale.getDefault()) == "saved") {
                scope.launch(Dispatchers.Default) {
                    repository.clearSavedWords()
                }
                repository.getAllWords()
            } else {
                // Only strings missed above reach here; "all" in any case becomes "general", e.g.
                // "ALL" gives getWordsByCategory("general"), and any other string passes
                // unchanged.
                repository.getWordsByCategory( if (category == "general") "general" else if (category.lowercase(
                        Locale.getDefault()
                    ) == "all"
                ) "general" else category)
            }
        }
        // Starts a sync as soon as the model is built, alongside the first list query.
        scope.launch {
            repository.syncWords()
        }
    }
    override fun onCleared() {
        // Cancelling the whole context ends the scope, so jobs launched on it later do not run.
        scope.coroutineContext.cancel()
        repository.clearWords()
        super.onCleared()
    }
    fun changeCategory(category:String){
        scope.launch{
            // Removes all whitespace and lowercases, e.g. "Animal Idioms" becomes "animalidioms",
            // giving the key mt_id_cat_animalidioms.
            val categoryKey = category.replace("\\s".toRegex(), "").lowercase(Locale.getDefault())
            val idiomInCategory = kvDao.getKey("mt_id_cat_$categoryKey")?.value
            val idiomPageInCategory = kvDao.getKey("mt_id_cat_page_$categoryKey")?.value

            // Posted before the stored keys are checked, so the list switches whether or not
            // anything is stored.
            idiomCategory.postValue(category)

            // Nothing stored for this category yet: load it, except for the recent and saved lists
            if(idiomInCategory==null && idiomPageInCategory==null) {
                if(!category.lowercase(Locale.getDefault()).equals("recent")) {
                    if(!category.lowercase(Locale.getDefault()).equals("saved")) {
                        repository.deleteWord(category.orEmpty())
                    }
                }
            }
        }
    }
    /**
     * Cancels the loads and writes still running; the scope stays open for later ones.
     */
    fun cancelJobs() {
        scope.coroutineContext.cancelChildren()
    }

    fun selectSearchCategory() {
        // The switch reads searchTerm and searchCategory when this post is delivered, so
        // setSearchParams must come first.
        idiomCategory.postValue("sss_search")
    }
    fun clearIdioms(){
        repository.clearWords()
    }
    fun getIdiomCount() = repository.getWordCount()
    fun getIdioms() = idioms

    fun getSavedWordById(wordId: String): LiveData<OtherSavedWord> = repository.getSavedWord(wordId)

    fun getSimilarIdioms(category: String): LiveData<PagedList<WordItem>> {
        scope.launch {
            repository.removeSavedWord(category)
        }
        return repository.getSavedWordsFor(category)
    }

    fun loadMoreIdioms(category:String?){
        scope.launch {
            repository.deleteWord(category.orEmpty())
        }
    }
    /**
     * Returns the Job, so a caller can join or cancel this write.
     */
    fun updateWord(otherWord: OtherWord) = scope.launch {
        repository.saveWord(otherWord)
    }

    fun saveUnSaveIdiom(word: OtherWord, flag: Boolean) {
        scope.launch { repository.setWordSaved(word, flag) }
    }

    fun reportWord(word: String, reportMessage: String, name:String, email: String, phone: String, reportType: String) = scope.launch {
            repository.insertWord(word, reportMessage, name, email, phone, reportType)
    }

    fun searchInCategory(term: String, category: String) {
        scope.launch { repository.updateWord(term, category) }
    }

    fun setSearchParams(term: String, category: String) {
        // Plain fields: a change does not refresh the list until selectSearchCategory posts again.
        searchTerm = term
        searchCategory = category
    }
}
