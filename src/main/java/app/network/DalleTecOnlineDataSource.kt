/*
 * Fetches quiz data from the remote service and exposes it as LiveData: a full category list whose
 * display order persists across fetches, paged lists of quiz items and top categories, and one
 * quiz detail. The one-shot fetches launch on the caller's scope and post later, so the LiveData
 * they return starts empty. Status codes go to a shared error LiveData, which setErrorObserver
 * must install first because the paging factories receive it when built and the category fetch
 * posts to it.
 */
package app.network

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.helpers.isCollectionNotEmpty
import app.helpers.logException
import app.quiz.paging.QuizCategoryDataSourceFactory
import app.quiz.paging.QuizItemDataSourceFactory
import app.util3.AppPreferences
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizDetail
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DalleTecOnlineDataSource(
    private val apiService: TappService,
    private val offlineDataSource: RecentQuizRepository,
    private val context: Application
) {
    /**
     * Reading this before setErrorObserver runs throws UninitializedPropertyAccessException.
     */
    private lateinit var errorObserver: MutableLiveData<Int>
    /**
     * Returns at once; the coroutine posts the ordered list a single time, and on a failed
     * request, unusable body or exception it posts nothing here and reports 60011 instead.
     */
    fun getAllCategoryList(scope: CoroutineScope): LiveData<List<DalleTecCategory>> {
        val allTopCategories = MutableLiveData<List<DalleTecCategory>>()

        scope.launch {
            try {
                val result = apiService.getQuizAllCategories()
                if (result.isSuccessful) {
                    val data = result.body()
                    if (data != null && !data.error && data.data != null) {
                        // 60010 is posted as soon as the body is usable, before any ordering work.
                        errorObserver.postValue(60010)

                        //save categories according to index
                        val newData = data.data!!
                        val savedCategories = AppPreferences.getQuizCategoriesOrder(context)

                        /**
                         * if saved Categories are not empty then save them according to previous fixed index
                         * otherwise index them in the order of the server response
                         * */
                        if (savedCategories.isCollectionNotEmpty()) {
                            // Only matched saved entries raise maxIndex, so new categories are
                            // numbered after the highest index still present; with no matches they
                            // start at 0.
                            var maxIndex = -1
                            val newItems = mutableListOf<DalleTecCategory>()
                            val savedItems = mutableListOf<DalleTecCategory>()

                            for (i in newData.indices) {
                                var isInSavedList = false
                                // The first saved entry with the same categoryId wins, so a
                                // duplicate id in the saved list is ignored.
                                for (j in savedCategories.indices) {
                                    if (savedCategories[j].categoryId == newData[i].categoryId) {
                                        newData[i].index = savedCategories[j].index
                                        savedItems.add(newData[i])
                                        if (savedCategories[j].index > maxIndex) {
                                            maxIndex = savedCategories[j].index
                                        }
                                        isInSavedList = true
                                        break
                                    }
                                }
                                if (isInSavedList.not()) {
                                    newItems.add(newData[i])
                                }
                            }
                            // Example: saved A=0 and B=3, and the server sends B, C, D. B keeps 3,
                            // maxIndex becomes 3, C gets 4, D gets 5, and the posted list is B, C,
                            // D.
                            if (newItems.isCollectionNotEmpty()) {
                                for (i in newItems.indices) {
                                    maxIndex++
                                    newItems[i].index = maxIndex
                                    savedItems.add(newItems[i])
                                }
                            }
                            // The saved order is replaced by this response alone, so saved
                            // categories the server no longer sends drop out of it.
                            AppPreferences.saveQuizCategoriesOrder(context, savedItems)
                            allTopCategories.postValue(savedItems)
                        } else {
                            // With no saved order, items are numbered by response position, and
                            // this branch writes nothing to preferences, so a later fetch takes
                            // this path again until an order is saved.
                            val items = mutableListOf<DalleTecCategory>()
                            for (i in newData.indices) {
                                newData[i].index = i
                                items.add(newData[i])
                            }
                            allTopCategories.postValue(items)
                        }
                    } else {
                        errorObserver.postValue(60011)
                    }

                } else {
                    errorObserver.postValue(60011)
                }

            } catch (ex: Exception) {
                errorObserver.postValue(60011)
                ex.logException()
            }
        }
        return allTopCategories
    }

    /**
     * Each call builds a new factory and LiveData, handing errorObserver over now. Pages hold 8
     * items, the first load asks for about 4, and the next page loads when within 2 items of the
     * end, with no placeholders.
     */
    fun getQuizItems(
        scope: CoroutineScope,
        id: String,
        quizListObserver: MutableLiveData<List<String>>
    ): LiveData<PagedList<QuizItem>> {
        val quizItemsDataSourceFactory =
            QuizItemDataSourceFactory(
                apiService,
                scope,
                errorObserver,
                id,
                offlineDataSource,
                quizListObserver
            )
        val config = PagedList.Config.Builder()
            .setPageSize(8)
            .setPrefetchDistance(2)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(4)
            .build()
        return LivePagedListBuilder(quizItemsDataSourceFactory, config).build()

    }

    /**
     * Same setup as getQuizItems, except the next page loads within 1 item of the end;
     * quizTopCategoryObserver goes to the factory unchanged.
     */
    fun getQuizTopCategories(
        scope: CoroutineScope,
        quizTopCategoryObserver: MutableLiveData<List<DalleTecCategory>>
    ): LiveData<PagedList<DalleTecCategoryItem>> {
        val quizCategoryItemsDataSourceFactory =
            QuizCategoryDataSourceFactory(
                apiService,
                scope,
                errorObserver,
                quizTopCategoryObserver,
                offlineDataSource
            )
        val pagingConfig = PagedList.Config.Builder()
            .setPageSize(8)
            .setPrefetchDistance(1)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(4)
            .build()
        return LivePagedListBuilder(quizCategoryItemsDataSourceFactory, pagingConfig).build()
    }

    /**
     * Posts null for a failed request, an error flag, missing data or an exception alike, so
     * observers cannot tell these cases apart; errorObserver is not used here.
     */
    fun getQuizDetail(scope: CoroutineScope, id: String): LiveData<QuizDetail?> {
        val quizDetailObserver = MutableLiveData<QuizDetail?>()
        scope.launch {
            try {
                val result = apiService.getQuizDetail(id)
                if (result.isSuccessful) {
                    val response = result.body()
                    if (response != null && !response.error && response.data != null) {
                        quizDetailObserver.postValue(response.data)
                    } else {
                        quizDetailObserver.postValue(null)
                    }
                } else {
                    quizDetailObserver.postValue(null)
                }
            } catch (ex: Exception) {
                quizDetailObserver.postValue(null)
                ex.logException()
            }
        }
        return quizDetailObserver
    }

    /**
     * Replacing the observer later reaches the category fetch, which reads the field when it
     * posts, but not factories already built.
     */
    fun setErrorObserver(observer: MutableLiveData<Int>) {
        errorObserver = observer
    }
}
