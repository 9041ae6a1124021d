/*
 * Builds paging factories for the idiom word lists. Each factory closes over the shared ad
 * provider and DAO plus any query arguments. The private factory helper wraps a builder lambda, so
 * every create call on a returned factory runs the lambda again and yields a new data source. A
 * returned factory therefore never reuses a data source.
 */
package app.data.factory

import ads.AdsProvider
import androidx.paging.DataSource
import app.idiom.datasource.IdiomAllSavedWordsDataSource
import app.idiom.datasource.IdiomAllWordsDataSource
import app.idiom.datasource.IdiomCategoryBasedWordsDataSource
import app.idiom.datasource.IdiomIdWordsByCategoryDataSource
import app.idiom.datasource.IdiomRecentWordsDataSource
import app.idiom.datasource.IdiomSimilarCategoryDataSource
import app.quiz.wrapper.WordItem
import com.quanetia.magtapp.data.db.dao.OtherWordDao

/**
 * Hands OtherWordOfflineDataSource one paging factory per idiom list; each factory builds a fresh
 * idiom data source (words from OtherWordDao, an ad after every third) whenever the list reloads.
 */
class WordSourceFactoryProvider(
    private val adsProvider: AdsProvider,
    private val otherWordDao: OtherWordDao
) {

    /**
     * DataSource.Factory is an abstract class, which is why this uses an anonymous object rather
     * than a lambda.
     */
    private fun factory(build: () -> DataSource<Int, WordItem>) =
        object : DataSource.Factory<Int, WordItem>() {
            override fun create(): DataSource<Int, WordItem> = build()
        }

    fun getAllWords(): DataSource.Factory<Int, WordItem> =
        factory { IdiomAllWordsDataSource(adsProvider, otherWordDao) }

    /** Idioms of the same [category] (the "similar idioms" list). */
    fun getTopWordsByCategory(category: String): DataSource.Factory<Int, WordItem> =
        factory { IdiomSimilarCategoryDataSource(adsProvider, otherWordDao, category) }

    /**
     * Takes the same category argument as getTopWordsByCategory but builds a different data source
     * class, IdiomIdWordsByCategoryDataSource.
     */
    fun getWordsByCategory(category: String): DataSource.Factory<Int, WordItem> =
        factory { IdiomIdWordsByCategoryDataSource(adsProvider, otherWordDao, category) }

    fun getSavedWords(): DataSource.Factory<Int, WordItem> =
        factory { IdiomAllSavedWordsDataSource(adsProvider, otherWordDao) }

    fun getRecentlyOpenedWords(): DataSource.Factory<Int, WordItem> =
        factory { IdiomRecentWordsDataSource(adsProvider, otherWordDao) }

    /**
     * term and category are captured once, so a new search needs a new factory from this method.
     */
    fun searchWords(term: String, category: String): DataSource.Factory<Int, WordItem> =
        factory { IdiomCategoryBasedWordsDataSource(adsProvider, otherWordDao, term, category) }
}
