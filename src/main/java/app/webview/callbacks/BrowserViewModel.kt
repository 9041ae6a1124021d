/*
 * The dashboard screens reach their data through this ViewModel. It forwards to the database DAOs,
 * the news and word repositories, the short-video data source and a NotificationRouter. LiveData
 * requests are tied to viewModelScope, which is cancelled when the ViewModel is cleared. It also
 * splits the browser's tab model into a normal and an incognito deck, and turns opened, closed and
 * refreshed tabs into TabMovableData events for the tab lists. Besides these, it keeps only a few
 * values of its own: readingIndex, the short-video list and the expand flag. tabModel and
 * tabCloser have to be set before tabs are listed or closed.
 */
package app.webview.callbacks

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.ixnora.GenericDataProvider
import app.network.TappService
import app.notification.NotificationRouter
import app.repository.NewsRepository
import app.repository.WordRepository
import app.util3.KeywordRepository
import browser.BrowserTabs
import com.quanetia.magtapp.ui.new_dashboard.main.ListAction
import com.quanetia.magtapp.data.data_source.network.response.sort_video.DashboardPeltaTorObserver
import com.quanetia.magtapp.data.db.MagTappDb
import com.quanetia.magtapp.data.db.dao.MagBookmarkDao
import com.quanetia.magtapp.data.db.dao.MagHistoryDao
import com.quanetia.magtapp.data.db.dao.OfflinePageDao
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.entity.OfflinePage
import com.quanetia.magtapp.data.db.entity.WordObject
import com.quanetia.magtapp.data.db.model.AllNewsResponse
import com.quanetia.magtapp.data.db.model.AllNewsResponseVeVe
import com.quanetia.magtapp.data.db.model.ContinueReading
import com.quanetia.magtapp.data.db.model.Site
import peltator.IxvaRenDataSource
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.db.entity.sort_video.ShortVideoStatusItem

/**
 * The dashboard's shared ViewModel (built by MainDashboardViewModelFactory, scoped to
 * MainDashboardActivity): the home tab, the news feed, the browser and the reading mode reach the
 * history, bookmark, note and offline-page stores, the news feed and the push routing through it.
 */
class BrowserViewModel(
    private val newsRepository: NewsRepository,
    private val wordRepository: WordRepository,
    private val db: MagTappDb,
    private val apiService: TappService,
    private val genericDataProvider: GenericDataProvider,
    private val repositoryShortVideo: IxvaRenDataSource,
    private val context: Application
) : ViewModel() {

    /**
     * The router holds the push handlers. The on* properties below read and write its fields, so
     * setting a property here sets it on the router.
     */
    private val router = NotificationRouter()

    // Push handlers the dashboard sets before route(); each gets the id the push carries.
    var onShowDashboardFeed: ((String) -> Unit)?
        get() = router.dashboardNewsHandler
        set(value) { router.dashboardNewsHandler = value }
    /**
     * Each of these properties has no backing field: the value lives only in the router.
     */
    var onShowBooks: ((String) -> Unit)?
        get() = router.booksHandler
        set(value) { router.booksHandler = value }
    var onShowQuiz: ((String) -> Unit)?
        get() = router.quizHandler
        set(value) { router.quizHandler = value }
    var onShowVideo: ((String) -> Unit)?
        get() = router.videoHandler
        set(value) { router.videoHandler = value }
    var onShowVisualDictionary: ((String) -> Unit)?
        get() = router.visualMeaningHandler
        set(value) { router.visualMeaningHandler = value }

    // Paragraph the reading mode is speaking.
    var readingIndex = 0

    @get:JvmName("historyDaoValue")
    val historyDao: MagHistoryDao
        get() = db.magHistoryDao

    /**
     * Renamed for the same reason, because of the getBookmarkDao() function below.
     */
    @get:JvmName("bookmarkDaoValue")
    val bookmarkDao: MagBookmarkDao
        get() = db.magBookmarkDao

    /**
     * No rename is needed here, because no getOfflinePageDao() function is declared alongside it.
     */
    val offlinePageDao: OfflinePageDao
        get() = db.offlinePageDao

    // The most visited sites, for the home tab's top-site row.
    val ixnoRa: LiveData<List<Site>> by lazy { db.magHistoryDao.getMostVisitedLiveData() }

    // ── The open tabs, as the tab list's two decks (NormalTabFragment, IncognitoTabListFragment)
    // show them: the dashboard hands in its tab model and how a tab is closed; each opened,
    // closed or refreshed tab is published to tabChanges().

    var tabModel: BrowserTabs? = null
    /**
     * closeTab calls this to actually close the tab. When it is null, the REMOVE event is still
     * published but nothing is closed.
     */
    var tabCloser: ((WebTabFragment) -> Unit)? = null
    /**
     * One stream feeds both tabChanges() and getTabChanges(). LiveData keeps only the latest
     * value, so a late observer sees only the last change. Assigning value has to happen on the
     * main thread.
     */
    private val tabEvents = MutableLiveData<TabMovableData>()

    // The normal (not incognito) tabs, in the order they were opened.
    fun tabs(): List<WebTabFragment> = tabModel?.tabs()?.filter { !it.isIncognito } ?: emptyList()

    /**
     * Counts only the normal tabs.
     */
    fun tabCount(): Int = tabs().size

    /**
     * A missing tabModel gives empty decks rather than null.
     */
    fun getIncognitoTabs(): List<WebTabFragment> = tabModel?.tabs()?.filter { it.isIncognito } ?: emptyList()

    fun tabChanges(): LiveData<TabMovableData> = tabEvents

    fun getTabChanges(): LiveData<TabMovableData> = tabEvents

    // Index of the tab in its own deck (normal or incognito).
    private fun deckIndex(tab: WebTabFragment): Int =
        (if (tab.isIncognito) getIncognitoTabs() else tabs()).indexOf(tab)

    fun onTabOpened(tab: WebTabFragment) {
        // The index is looked up in the tab's own deck. indexOf gives -1 when the model does not
        // hold the tab yet.
        tabEvents.value = TabMovableData(tab, deckIndex(tab), ListAction.ADD)
    }

    fun closeTab(tab: WebTabFragment) {
        // The index is read before tabCloser runs, because afterwards the tab may be gone from the
        // deck and indexOf would give -1. For example, closing the second of three normal tabs
        // publishes index 1.
        val index = deckIndex(tab)
        tabCloser?.invoke(tab)
        tabEvents.value = TabMovableData(tab, index, ListAction.REMOVE)
    }

    // The shown tab's card is drawn again (its title and page may have changed).
    fun loadTabs() {
        // Only the shown tab is sent, as an UPDATE at its deck index. Nothing is published when
        // there is no model or no shown tab.
        tabModel?.current()?.let { tabEvents.value = TabMovableData(it, deckIndex(it), ListAction.UPDATE) }
    }

    /**
     * Same as loadTabs.
     */
    fun refreshTabs() = loadTabs()

    /**
     * These functions and the properties above all return the same DAO objects taken from db.
     */
    fun historyDao(): MagHistoryDao = db.magHistoryDao

    fun bookmarkDao(): MagBookmarkDao = db.magBookmarkDao

    fun offlinePageDao(): OfflinePageDao = db.offlinePageDao

    fun getHistoryDao(): MagHistoryDao = db.magHistoryDao

    fun getBookmarkDao(): MagBookmarkDao = db.magBookmarkDao

    fun getGenericDataProvider(): GenericDataProvider = genericDataProvider

    /** Sends a tapped push's extras to the handler of its type. */
    fun route(extras: Bundle?) {
        router.route(extras)
    }

    /** Up to five web search suggestions for the query; empty when the request fails. */
    suspend fun getSearchSuggestions(query: String): ArrayList<String> =
        KeywordRepository.getListOfSuggestions(query, 5)

    /**
     * viewModelScope is passed so the repository's work runs in the ViewModel's scope, which is
     * cancelled when the ViewModel is cleared.
     */
    fun getNews(category: String, page: String): LiveData<AllNewsResponse> =
        newsRepository.getAllNews(viewModelScope, category, page)

    /** The dashboard's news feed: one page of stories with the house ads between them. */
    fun getNewsResponse(category: String, page: String): LiveData<AllNewsResponseVeVe> =
        newsRepository.getNewsResponse(viewModelScope, category, page)

    /** The dashboard's news feed in pages (from the server, or the stored news when offline). */
    fun getNewsPage(category: String): LiveData<PagedList<News>> =
        newsRepository.getNewsPage(viewModelScope, category)

    // The dashboard's continue reading: the documents opened last, and the sites opened last.
    fun getContinueReadingList(): LiveData<List<ContinueReading>> =
        db.dalreVoAccessDao.getRecentlyOpenedDocuments()

    /**
     * Reads recently opened sites from the history table, the site side of continue reading.
     */
    fun getVideoContinueReadingList(): LiveData<List<ContinueReading>> =
        db.magHistoryDao.getRecentlyOpenedSites()

    // The news requests' status codes (60003/60004 for the horizontal news failing or empty).
    fun getVideoActionResult(): LiveData<Int> = newsRepository.getStatus()

    // The short videos' statuses the server lists (unseen first), and the list the dashboard hands
    // the player.
    fun getSavedShortVideos(): LiveData<MutableList<ShortVideoStatusItem>> {
        // setCallback hands the data source this ViewModel's scope before the statuses are asked
        // for, and it is handed again on every call.
        repositoryShortVideo.setCallback(viewModelScope)
        return repositoryShortVideo.getShortVideoStatuses()
    }

    /**
     * The setter is private, so the list is replaced only through setShortVideoItems. That
     * function stores the caller's list object itself, not a copy.
     */
    var shortVideoItems: ArrayList<VideoShortsItem> = ArrayList()
        private set

    fun setShortVideoItems(list: ArrayList<VideoShortsItem>) {
        shortVideoItems = list
    }

    // Whether the dashboard's news video list is shown (its expand/collapse button).
    var videoListExpanded = true

    suspend fun removeQuickAccessFile(url: String) {
        db.dalreVoAccessDao.removeQuickAccessFileItem(url)
    }

    suspend fun deleteHistoryByUrl(url: String) {
        db.magHistoryDao.deleteHistoryByUrl(url)
    }

    fun getShortVideoStatus(): LiveData<DashboardPeltaTorObserver> =
        repositoryShortVideo.getDashboardShorts()

    fun deleteAllHistory() {
        db.magHistoryDao.deleteAllHistory()
    }

    suspend fun deleteAllQuickAccessFiles() {
        db.dalreVoAccessDao.deleteAllQuickAccessFile()
    }

    /** Returns the new note's id, -1 when the insert fails. */
    fun insertNote(note: MNotes): Long = db.mNotesDao().insertNote(note)

    /**
     * Finds the note by the page link it was saved for; the result is null when no note has that
     * link.
     */
    suspend fun findNoteByReference(link: String): MNotes? = db.mNotesDao().getNoteByReferenceUrl(link)

    /** Marks the note kept for this page link as deleted. */
    suspend fun deleteNote(reference: String) {
        // The note row is kept: updateNote receives the note's id as text and the value 1. Nothing
        // happens when no note has this link.
        findNoteByReference(reference)?.let { db.mNotesDao().updateNote(it.id.toString(), 1) }
    }

    fun deleteBookmark(reference: String) {
        db.magBookmarkDao.removeFavBookmark(reference)
    }

    /**
     * The return type is nullable, so a URL with no saved page gives null.
     */
    fun getOfflinePage(url: String): OfflinePage? = db.offlinePageDao.findSavedPage(url)

    /** Stores a word in the word table (the home tab's seed words, offline.OfflineDataSource). */
    fun saveWord(word: WordObject) {
        wordRepository.getWordObjectDao().insertWord(word)
    }

    /** Sends a news report (the link options' "Report this News"); true once the server took it. */
    fun reportNews(
        name: String, email: String, phone: String, reportType: String,
        message: String, newsTitle: String, newsUrl: String, category: String
    ): LiveData<Boolean> =
        newsRepository.reportNews(viewModelScope, name, email, phone, reportType, message, newsTitle, newsUrl, category)
}
