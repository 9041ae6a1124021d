/*
 * Declares the word operations that callers rely on. These include paged WordItem lists for all,
 * saved, recent, per-category and searched words, plus a LiveData count and single saved words.
 * Inserting, updating, saving and deleting words, along with fetchWords and syncWords, are suspend
 * functions that must run inside a coroutine. clearWords is the one plain, non-suspending clearing
 * call.
 */
package app.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.quanetia.magtapp.data.db.entity.OtherSavedWord
import com.quanetia.magtapp.data.db.entity.OtherWord
import app.quiz.wrapper.WordItem

interface OtherWordRepository {
    fun getAllWords(): LiveData<PagedList<WordItem>>
    suspend fun deleteWord(wordId: String)
    suspend fun insertWord(
        wordId: String,
        word: String,
        meaning: String,
        example: String,
        category: String,
        language: String
    )

    suspend fun updateWord(wordId: String, word: String)
    fun getSavedWords(): LiveData<PagedList<WordItem>>
    fun getSavedWordsFor(category: String): LiveData<PagedList<WordItem>>
    suspend fun setWordSaved(word: OtherWord, isSaved: Boolean)
    suspend fun removeSavedWord(wordId: String)
    fun searchWords(category: String, searchText: String): LiveData<PagedList<WordItem>>
    fun getWordCount(): LiveData<Int>
    suspend fun fetchWords()
    suspend fun saveWord(word: OtherWord)
    fun getRecentWords(): LiveData<PagedList<WordItem>>
    fun clearWords()
    fun getWordsByCategory(category: String): LiveData<PagedList<WordItem>>
    suspend fun syncWords()
    fun getSavedWord(wordId: String): LiveData<OtherSavedWord>
    suspend fun clearSavedWords()

}
