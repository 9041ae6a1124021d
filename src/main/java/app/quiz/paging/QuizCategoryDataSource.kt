/*
 * Loads pages of quiz category items for the Paging library from the remote service, and marks
 * each quiz that the local repository lists as recently played. Both load methods run in the
 * supplied coroutine scope and share the mutable nextPageKey cursor. loadInitial fetches with the
 * current cursor and stores the server's next_page, and loadAfter reuses and advances it, so the
 * Int key handed to Paging is only a counter while the string cursor drives the requests.
 * loadInitial also reports status codes through messageObserver and publishes the response's
 * top-level categories through quizTopCategoryObserver.
 */
package app.quiz.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.network.TappService
import app.network.RecentQuizRepository

import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategory
import com.quanetia.magtapp.data.db.model.quiz_zone.DalleTecCategoryItem
import com.quanetia.magtapp.internal.NoConnectivityException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import app.helpers.isCollectionNotEmpty

class QuizCategoryDataSource(
    private val service: TappService,
    private val scope: CoroutineScope,
    private val messageObserver: MutableLiveData<Int>,
    private val quizTopCategoryObserver: MutableLiveData<List<DalleTecCategory>>,
    private val offlineDataSource: RecentQuizRepository
) : PageKeyedDataSource<Int, DalleTecCategoryItem>() {

    /**
     * Counter passed to Paging as the next key; it starts at 1 and only loadAfter increments it,
     * so after two further pages it reads 3.
     */
    var page = 1
    /**
     * Server cursor sent with every request; it is null before the first response and is replaced
     * by next_page whenever a usable response carries one.
     */
    var nextPageKey: String? = null
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, DalleTecCategoryItem>
    ) {
        // The request runs asynchronously in the given scope, and the callback is invoked from
        // inside the coroutine once the response is handled.
        scope.launch {
            try {
                var quizHomeResponse: List<DalleTecCategoryItem>?

                val recentPlayedQuiz = offlineDataSource.getRecentPlayedQuizId()

                // The request ignores params.key and sends the stored cursor, so this page depends
                // on what the previous load left in nextPageKey.
                val quizCategoryResponse = service.getQuizCategories(
                    nextPageKey
                )

                if (quizCategoryResponse.isSuccessful) {
                    // A body counts as usable only when it is present and its error flag is
                    // exactly false; a null error flag falls to the exception branch.
                    if (quizCategoryResponse.body() != null && quizCategoryResponse.body()!!.error == false) {

                        quizHomeResponse = quizCategoryResponse.body()!!.data
                        // Sets isQuizPlayed on each nested quiz whose id appears in the recently
                        // played ids, which are fetched before the request; entries with no
                        // quizItemList are left as they are.
                        quizHomeResponse?.forEach { response ->
                            response.quizItemList?.forEach { quizItem ->
                                if (recentPlayedQuiz.contains(quizItem.quizId)) {
                                    quizItem.isQuizPlayed = true
                                }
                            }
                        }

                        // There is next page for Quiz Category
                        if (quizCategoryResponse.body()!!.next_page != null) {
                            // With a next_page, the counter advances and the new value becomes the
                            // next key, e.g. page 1 becomes 2 and Paging later calls loadAfter
                            // with key 2.
                            page += 1
                            nextPageKey = quizCategoryResponse.body()!!.next_page
                            callback.onResult(
                                quizHomeResponse!!,
                                page
                            )

                        } else {
                            // There is no next page for Quiz Category
                            callback.onResult(
                                quizHomeResponse!!,
                                null
                            )
                        }
                    } else {
                        // Throwing here routes the failure into the catch below, which ends paging
                        // with an empty page.
                        throw Exception(
                            quizCategoryResponse.body()?.message
                                ?: "Error while getting Categories of quiz."
                        )
                    }
                } else {
                    throw Exception(
                        quizCategoryResponse.body()?.message
                            ?: "Error while getting Categories of quiz."
                    )
                }
            } catch (e: NoConnectivityException) {
                e.printStackTrace()
                // Offline, the page completes empty with a null next key, so Paging requests no
                // further pages.
                callback.onResult(
                    emptyList(),
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure, including the exceptions thrown above, also ends paging with
                // an empty result instead of propagating.
                callback.onResult(
                    emptyList(),
                    null
                )
            }
        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, DalleTecCategoryItem>
    ) {
        scope.launch {
            try {
                var quizHomeResponse: List<DalleTecCategoryItem>?

                val recentPlayedQuiz = offlineDataSource.getRecentPlayedQuizId()

                // The first request uses whatever cursor the field holds; on a fresh data source
                // that is null.
                val quizCategoryResponse = service.getQuizCategories(
                    nextPageKey
                )

                if (quizCategoryResponse.isSuccessful) {
                    if (quizCategoryResponse.body() != null && quizCategoryResponse.body()!!.error == false) {

                        quizHomeResponse = quizCategoryResponse.body()!!.data
                        // When data is null or empty, the initial load completes with an empty
                        // list and no next key, and 60005 still ends the loading state.
                        if (quizHomeResponse.isCollectionNotEmpty()) {
                            quizHomeResponse?.forEach { response ->
                                response.quizItemList?.forEach { quizItem ->
                                    if (recentPlayedQuiz.contains(quizItem.quizId)) {
                                        quizItem.isQuizPlayed = true
                                    }
                                }
                            }

                            // Status code for categories loaded
                            messageObserver.postValue(
                                60005
                            )
                            // There is next page for Quiz Category
                            if (quizCategoryResponse.body()!!.next_page != null) {
                                // The cursor is stored before the callback so that a following
                                // loadAfter sends it; the next key passed is the current counter,
                                // which is 1 on a fresh source.
                                nextPageKey = quizCategoryResponse.body()!!.next_page
                                callback.onResult(
                                    quizHomeResponse!!,
                                    null,
                                    page
                                )
                            } else {
                                // There is no next page for Quiz Category
                                callback.onResult(
                                    quizHomeResponse!!,
                                    null,
                                    null
                                )
                            }
                        } else {
                            // Status code for categories loaded, so the loading view ends
                            messageObserver.postValue(
                                60005
                            )
                            callback.onResult(
                                emptyList(),
                                null,
                                null
                            )
                        }
                        // Top-level categories are published after the items on every usable
                        // response, and when the response has none, observers receive an empty
                        // list rather than keeping the previous value.
                        if (quizCategoryResponse.body()?.categories.isCollectionNotEmpty()) {
                            quizTopCategoryObserver.postValue(quizCategoryResponse.body()?.categories)
                        } else {
                            quizTopCategoryObserver.postValue(ArrayList())
                        }
                    } else {
                        // Status code for failed category loading
                        messageObserver.postValue(
                            60006
                        )
                        throw Exception(
                            quizCategoryResponse.body()?.message
                                ?: "Error while getting Categories of quiz."
                        )
                    }
                } else {
                    // An unsuccessful HTTP response posts the same failure code as an error body
                    // before throwing.
                    messageObserver.postValue(
                        60006
                    )
                    throw Exception(
                        quizCategoryResponse.body()?.message
                            ?: "Error while getting Categories of quiz."
                    )
                }
            } catch (e: NoConnectivityException) {
                // Offline failures post the failure code here, because the throw sites that post
                // it are not reached.
                messageObserver.postValue(
                    60006
                )
                e.printStackTrace()
                callback.onResult(
                    emptyList(),
                    null,
                    null
                )
            } catch (e: Exception) {
                // This branch posts no code itself: the exceptions thrown above have already
                // posted one, while other exceptions, such as one from the repository lookup, post
                // none.
                e.printStackTrace()
                callback.onResult(
                    emptyList(),
                    null,
                    null
                )
            }
        }
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, DalleTecCategoryItem>
    ) {
    }
}
