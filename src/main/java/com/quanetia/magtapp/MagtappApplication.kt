package com.quanetia.magtapp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.ads.AdManager
import app.ads.AdSdkInitializer
import events.AnalyticsTracker
import app.analytics.EventRecord
import extensions.bundleToJson
import app.helpers.showToastMessage
import app.repository.TranslationRepositoryImpl
import tracking.SystemServices
import app.util3.AppPreferences
import app.util3.DateUtils
import app.util3.ThemeManager
import app.util3.VersionMigrator

import com.facebook.appevents.AppEventsLogger
import androidx.multidex.MultiDex
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.greedygame.core.interfaces.GreedyGameAdsEventsListener
import com.greedygame.core.models.general.InitErrors
import com.quanetia.magtapp.data.db.AppDatabase
import com.quanetia.magtapp.data.db.model.Language
import com.quanetia.magtapp.data.network.*
import com.quanetia.magtapp.data.repository.*
import com.quanetia.magtapp.ui.viewmodel.*
import com.tonyodev.fetch2.DefaultFetchNotificationManager
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import java.io.File
import java.util.ArrayList
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

import com.facebook.FacebookSdk

class MagtappApplication : Application(),

    KodeinAware,
    LifecycleObserver,
    Application.ActivityLifecycleCallbacks,
    GreedyGameAdsEventsListener {

    /**
     * instance is set at construction, before attachBaseContext and onCreate. The static helpers
     * depend on it.
     */
    init {
        instance = this
    }

    companion object {
        // --------------------------------------------------------
        // 🔹 Singleton Analytics & State Holders
        // --------------------------------------------------------

        private var firebaseAnalytics: FirebaseAnalytics? = null
        private var analyticsEnabled = false
        private var facebookEvents: AppEventsLogger? = null
        private var videoCache: SimpleCache? = null
        private var instance: MagtappApplication? = null
        private var sdkReady = false
        private var batchLoggingEnabled = false
        private val pendingEvents = ArrayList<EventRecord>()

        private var retryCount: Int = 0
        private var downloadManager: Fetch? = null
        private var localLogger: SystemServices? = null

        /**
         * This throws if called before the application object exists.
         */
        fun getAppContext(): Context = instance!!.applicationContext

        fun getAnalytics(): FirebaseAnalytics? = firebaseAnalytics

        fun setFirebaseAnalytics(analytics: FirebaseAnalytics?) {
            firebaseAnalytics = analytics
        }

        fun getAnalyticsEnabled(): Boolean = analyticsEnabled

        fun setAnalyticsEnabled(enabled: Boolean) {
            analyticsEnabled = enabled
        }

        fun getFacebookEvents(): AppEventsLogger? = facebookEvents

        fun setFacebookEvents(facebook: AppEventsLogger?) {
            facebookEvents = facebook
        }

        fun getVideoCache(): SimpleCache? = videoCache

        fun setVideoCache(cache: SimpleCache?) {
            videoCache = cache
        }

        fun getSdkReady(): Boolean = sdkReady

        fun setSdkReady(ready: Boolean) {
            sdkReady = ready
        }

        fun getLocalLogger(): SystemServices? = localLogger

        fun getPackageNameOrDefault(): String {
            // It falls back to the literal package name when there is no instance or context yet.
            return instance?.applicationContext?.packageName ?: "com.quanetia.magtapp"
        }

        // ---------------------------------------------------------------------------
        // 🪵 Analytics Utilities
        // ---------------------------------------------------------------------------

        // Queues the event and sends the queue as one bulk event once it holds more than 23 entries or when forced.
        fun logEvent(event: String, params: Bundle? = Bundle(), force: Boolean = false) {
            // While batch logging is off, nothing is queued and force has no effect.
            if (batchLoggingEnabled) {
                // A blank name adds nothing but still reaches the flush check. onAppBackgrounded
                // relies on this to flush with "".
                if (!event.isBlank()) {
                    // Only the name and a millisecond timestamp are queued. Params are not kept in
                    // the batch.
                    pendingEvents.add(EventRecord(event, Date().time))
                }

                // Strictly greater than 23, so the flush happens when the 24th event is queued,
                // sending all 24. A forced call flushes whatever is queued, even an empty queue.
                if (pendingEvents.size > 23 || force) {
                    // map builds a new list, so clearing pendingEvents afterwards does not empty
                    // the data passed to toBundle.
                    val bulkEvent = pendingEvents.map { it.copy() }
                    // If analytics is still null, the call is skipped but the queue is cleared
                    // anyway, so those events are dropped.
                    getAnalytics()?.logEvent("bulk_event_data", AnalyticsTracker.toBundle(bulkEvent))
                    pendingEvents.clear()
                }
            }
        }

        /**
         * Firebase, Facebook and the local logger are all null until the delayed setup in
         * initializeSdk finishes. Events sent earlier reach only the batch queue, and only when
         * batching is enabled.
         */
        fun trackEvent(name: String, properties: Bundle? = Bundle()) {
            getAnalytics()?.logEvent(name, properties)
            getFacebookEvents()?.logEvent(name, properties)
            // A null bundle is passed on as null rather than as an empty JSON object.
            localLogger?.track(name, properties?.let { bundleToJson(it) })

            // Only the name goes into the batch queue; properties are not batched.
            logEvent(name, properties)
        }

        fun setUserId(userID: String) {
            getAnalytics()?.setUserId(userID)

        }


        fun setUserProperty(key: String, data: String) {
            getAnalytics()?.setUserProperty(key, data)
            localLogger?.getPeople()?.set(key, data)
        }

        // ---------------------------------------------------------------------------
        // 📦 Batch Logging State Management
        // ---------------------------------------------------------------------------

        fun setBatchLoggingEnabled(enabled: Boolean) {
            batchLoggingEnabled = enabled
        }

        fun restoreBatchLogging() {
            // The preference is read only while batching is off. Nothing here turns batching off
            // again, so once enabled it stays on for the process.
            if (!batchLoggingEnabled) {
                // instance!! throws if no MagtappApplication has been constructed.
                val enabled = AppPreferences.getBoolean(
                    "pref_key_is_batch_logging_enabled",
                    false,
                    instance!!
                )
                if (enabled) batchLoggingEnabled = enabled
            }
        }

        fun recordException(exception: Exception) {
            // Only the message is logged, not the exception or its stack. An exception with a null
            // message records nothing.
            exception.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }

        fun getDownloadManager(): Fetch {
            // The cached instance is reused unless it has been closed, in which case a new one is
            // built.
            if (downloadManager != null && downloadManager?.isClosed != true) {
                return downloadManager!!
            }
            // Up to 10 downloads run at once. Fetch keeps its download records per namespace, so
            // renaming "MagtappDownloads" would hide downloads recorded under the old name.
            val fetch = FetchConfiguration.Builder(getAppContext())
                .setDownloadConcurrentLimit(10)
                .setHttpDownloader(OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .setNamespace("MagtappDownloads")
                .setNotificationManager(object : DefaultFetchNotificationManager(getAppContext()) {
                    // Fetch asks for the instance through this callback. Resolving it via
                    // getDownloadManager means notification actions reach the replacement after a
                    // closed instance has been rebuilt.
                    override fun getFetchInstanceForNamespace(namespace: String): Fetch {
                        return getDownloadManager()
                    }
                })
                .build()
            downloadManager = Fetch.Impl.getInstance(fetch)
            return downloadManager!!
        }

        fun getRetryCount(): Int = retryCount

        // Adds the given amount to an integer property of the tracked user.
        fun putInt(key: String, value: Int = 1) {
            // value defaults to 1, so putInt(key) counts occurrences. It does nothing until
            // localLogger is set.
            localLogger?.getPeople()?.increment(key, value)
        }
    }

    // ---------------------------------------------------------------------------
    // 🧭 Application Lifecycle Methods
    // ---------------------------------------------------------------------------

    private var inBackground: Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // This must run before anything creates a WebView in this process. From Android P, WebView
        // cannot share one data directory between processes, and the suffix can only be set before
        // WebView is first initialised.
        setWebViewDataDirectorySuffix()
        // This routes process-wide ON_START and ON_STOP to onAppForegrounded and
        // onAppBackgrounded.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // This returns immediately; the SDK work is deferred.
        initializeSdk()
        applyTheme()


        registerActivityLifecycleCallbacks(this)
        // This subscribes onEvent, which EventBus delivers on the main thread.
        EventBus.getDefault().register(this)
        VersionMigrator.migrate(this)
        // The guard prevents a second initialisation. The application is passed as the listener,
        // so init failures arrive in onInitFailed.
        AdSdkInitializer.run { if (!isInitialized()) initialize(this@MagtappApplication, this@MagtappApplication) }
    }


    private fun initializeSdk() {
        val handlerHandler = android.os.Handler()
        // Handler() binds to the calling thread's looper, which is the main thread in onCreate.
        // The block runs 600 ms later and then moves all setup onto the IO dispatcher.
        handlerHandler.postDelayed({
            // GlobalScope is tied to no component, so this job runs to completion for the life of
            // the process.
            GlobalScope.launch(Dispatchers.IO) {
                MobileAds.initialize(this@MagtappApplication) { }

                setFirebaseAnalytics(FirebaseAnalytics.getInstance(this@MagtappApplication))
                FacebookSdk.sdkInitialize(applicationContext)
                setFacebookEvents(AppEventsLogger.newLogger(this@MagtappApplication))
                AppEventsLogger.activateApp(this@MagtappApplication)

                if (AppPreferences.isAdPrefetchingEnabled(this@MagtappApplication)) {
                    AdManager.init(this@MagtappApplication, 2)
                }


                // The cap is 90 * 1024 * 1024 = 94,371,840 bytes. Once it is exceeded, the least
                // recently used cached data is evicted first.
                val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor((90 * 1024 * 1024).toLong())
                // SimpleCache locks its folder, and a second instance on the same folder fails.
                // The null check keeps a single process-wide cache over "ExoPlayerCacheVideo".
                if (getVideoCache() == null) {
                    setVideoCache(
                        SimpleCache(
                            File(cacheDir, "ExoPlayerCacheVideo"),
                            leastRecentlyUsedCacheEvictor,
                            ExoDatabaseProvider(this@MagtappApplication)
                        )
                    )
                }

                // localLogger is assigned last. Until then trackEvent, setUserProperty and putInt
                // skip it.
                localLogger = SystemServices.getInstance(this@MagtappApplication, "YOUR_TRACKING_PROJECT_TOKEN")
            }
        }, 600.toLong())
    }


    private fun applyTheme() {
        val isDarkMode = AppPreferences.isAppDarkMode(this)
        // ThemeManager receives "dark" or "light" from the stored preference.
        ThemeManager.applyTheme(if (isDarkMode) "dark" else "light")
    }

    private fun setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            // The main process, whose name equals the package name, keeps the default directory.
            // Each other process gets its own process name as the suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    // ---------------------------------------------------------------------------
    // 🧠 Greedy Game Listener Callbacks
    // ---------------------------------------------------------------------------

    override fun onInitSuccess() {
    }

    override fun onInitFailed(initErrors: InitErrors) {
        trackEvent("greedy_games_failed", Bundle().apply {
            putString("name", initErrors.name)
            // Ordinal changes if the enum is reordered, so name is the stable field.
            putInt("ordinal", initErrors.ordinal)
        })
    }

    // ---------------------------------------------------------------------------
    // 🔁 Activity Lifecycle Callbacks
    // ---------------------------------------------------------------------------

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // -1 means no install time is stored yet. The first activity creation stores the current
        // time in milliseconds.
        var installationEpochDay = AppPreferences.getLong("pref_key_app_install_date", -1L, this)
        if (installationEpochDay == -1L) {
            AppPreferences.setLong("pref_key_app_install_date", Date().time, this)
            installationEpochDay = Date().time
        }

        // A null difference skips tracking. Each day index is reported once; for example, day 3
        // sets "event_emmit_day_3" and sends "user_login_day_3" only the first time.
        DateUtils.daysBetween(installationEpochDay, Date().time)?.toInt()?.let { diff ->
            if (!AppPreferences.getBoolean("event_emmit_day_$diff", false, this)) {
                // The flag is written before the event is sent, so later activity creations on the
                // same day do not resend it.
                AppPreferences.setBoolean("event_emmit_day_$diff", true, this)
                trackEvent("user_login_day_$diff", Bundle())
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    // ---------------------------------------------------------------------------
    // 🔄 Batch Logging & Lifecycle Management
    // ---------------------------------------------------------------------------

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        this.inBackground = true
        // An empty name with force adds nothing and flushes the queued events when the app goes to
        // the background.
        logEvent("", Bundle(), true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        this.inBackground = false
    }

    fun isInBackgroundFlag(): Boolean {
        return this.inBackground
    }

    // ---------------------------------------------------------------------------
    // 📩 EventBus Subscription
    // ---------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(downloadedLanguage: Language) {
        showToastMessage(this, "${downloadedLanguage.name} Translation package Downloaded Offline.")
        // The repository is reset so its next use picks up the newly downloaded offline language
        // package.
        TranslationRepositoryImpl.resetInstance()
    }

    // ---------------------------------------------------------------------------
    // 🧩 Kodein Dependency Injection Setup
    // ---------------------------------------------------------------------------

    override val kodein = Kodein.lazy {
        import(androidXModule(this@MagtappApplication))

        // The database is a single shared instance, and every DAO binding below is a singleton
        // derived from it. Kodein.lazy builds the container on first access, so a missing binding
        // only fails when it is retrieved.
        bind() from singleton { AppDatabase(instance()) }
        bind() from singleton { instance<AppDatabase>().magazineDao() }
        bind() from singleton { instance<AppDatabase>().magBookmarkDao() }
        bind() from singleton { instance<AppDatabase>().offlinePageDao() }
        bind() from singleton { instance<AppDatabase>().wordObjectDao() }
        bind() from singleton { instance<AppDatabase>().favouriteWordDao() }
        bind() from singleton { instance<AppDatabase>().chatDao() }
        bind() from singleton { instance<AppDatabase>().newsDao() }
        bind() from singleton { instance<AppDatabase>().magCategoryDao() }
        bind() from singleton { instance<AppDatabase>().savedDocumentDao() }
        bind() from singleton { instance<AppDatabase>().mNotesDao() }
        bind() from singleton { instance<AppDatabase>().mNotesAttachmentsDao() }
        bind() from singleton { instance<AppDatabase>().downloadDao() }
        bind() from singleton { instance<AppDatabase>().tappDao() }
        bind() from singleton { instance<AppDatabase>().otherWordObjectDao() }
        bind() from singleton { instance<AppDatabase>().otherFavouriteWordDao() }
        bind() from singleton { instance<AppDatabase>().kvStorageDao() }
        bind() from singleton { instance<AppDatabase>().courseDao() }
        bind() from singleton { instance<AppDatabase>().videoDao() }
        bind() from singleton { instance<AppDatabase>().translationsDao() }
        bind() from singleton { instance<AppDatabase>().dalreVoBookDao() }
        bind() from singleton { instance<AppDatabase>().dalreVoBookItemDao() }
        bind() from singleton { instance<AppDatabase>().dalreVoSavedItemDao() }
        bind() from singleton { instance<AppDatabase>().dalreVoBookPurchasedDao() }
        bind() from singleton { instance<AppDatabase>().dalreVoAccessDao() }
        // This is bound to the interface so that instance() in the API constructors resolves it.
        bind<NetworkConnectionInterceptor>() with singleton { NetworkConnectionInterceptorImpl(instance()) }
        bind() from singleton { MagtappApi(instance()) }
        bind() from singleton { DictionaryApi(instance()) }
        bind() from singleton { NewsApi(instance()) }
        bind() from singleton { MagazineApi(instance()) }
        bind() from singleton { CourseApi(instance()) }
        bind() from singleton { DalreVoApi(instance()) }
        bind() from singleton { UserApi(instance()) }
        bind<UserRepository>() with singleton { UserRepositoryImpl(instance()) }
        // Provider bindings create a new object on every retrieval. All view-model factories, and
        // some repositories such as BookmarkRepository, are not shared.
        bind() from provider { UserViewModelFactory(instance()) }
        bind() from singleton { DictionaryNetworkDataSource(instance()) }
        bind() from singleton { NewsNetworkDataSource(instance()) }
        bind<DictionaryRepository>() with singleton { DictionaryRepositoryImpl(instance()) }
        bind() from provider { DictionaryViewModelFactory(instance()) }
        bind() from singleton { MagazineNetworkDataSource(instance()) }
        bind() from singleton { CourseNetworkDataSource(instance()) }
        bind<NewsRepository>() with singleton { NewsRepositoryImpl(instance()) }
        bind() from provider { NewsViewModelFactory(instance()) }
        bind() from provider { NewsDetailViewModelFactory(instance()) }
        bind() from provider { SavedWordsViewModelFactory(instance()) }
        bind() from provider { WordDetailViewModelFactory(instance()) }
        bind<OfflineTranslator>() with provider { OfflineTranslatorImpl(instance()) }
        bind() from provider { TranslateViewModelFactory(instance()) }
        bind() from singleton { DalreVoNetworkDataSource(instance()) }
        bind() from singleton { UserNetworkDataSource(instance()) }
        bind<MagazineRepository>() with singleton { MagazineRepositoryImpl(instance()) }
        bind<DalreVoRepository>() with singleton { DalreVoRepositoryImpl(instance()) }
        bind() from provider { MagazineViewModelFactory(instance()) }
        bind() from provider { MagazineReaderViewModelFactory(instance()) }
        bind() from provider { MagazineCategoryViewModelFactory(instance()) }
        bind() from provider { DalreVoViewModelFactory(instance()) }
        bind() from provider { DalreVoReaderViewModelFactory(instance()) }
        bind() from provider { DalreVoLibraryViewModelFactory(instance()) }
        bind() from provider { DalreVoPurchaseViewModelFactory(instance()) }
        bind<BookmarkRepository>() with provider { BookmarkRepositoryImpl(instance()) }
        bind<OfflinePageRepository>() with provider { OfflinePageRepositoryImpl(instance()) }
        bind<CourseRepository>() with singleton { CourseRepositoryImpl(instance()) }
        bind<VideoRepository>() with provider { VideoRepositoryImpl(instance()) }
        bind<NotesRepository>() with provider { NotesRepositoryImpl(instance()) }
        bind<DownloadRepository>() with provider { DownloadRepositoryImpl(instance()) }
        bind<ChatRepository>() with provider { ChatRepositoryImpl(instance()) }
        bind() from provider { CourseViewModelFactory(instance()) }
        bind<SearchRepository>() with singleton { SearchRepositoryImpl(instance()) }
        bind<KvStorageRepository>() with singleton { KvStorageRepositoryImpl(instance()) }
        bind() from provider { SearchViewModelFactory(instance()) }
        bind<TappRepository>() with singleton { TappRepositoryImpl(instance()) }
        bind() from provider { TappViewModelFactory(instance()) }
        bind() from singleton { GameNetworkDataSource(instance()) }
        bind() from singleton { QuizNetworkDataSource(instance()) }
        bind() from singleton { ReferralNetworkDataSource(instance()) }
        bind<GameRepository>() with singleton { GameRepositoryImpl(instance()) }
        bind<QuizRepository>() with singleton { QuizRepositoryImpl(instance()) }
        bind<ReferralRepository>() with singleton { ReferralRepositoryImpl(instance()) }
        bind() from provider { GameViewModelFactory(instance()) }
        bind() from provider { QuizViewModelFactory(instance()) }
        bind() from provider { ReferralViewModelFactory(instance()) }
        bind() from provider { BookmarkViewModelFactory(instance()) }
        bind() from provider { OfflinePageViewModelFactory(instance()) }
        bind() from provider { VideoViewModelFactory(instance()) }
        bind() from provider { NotesViewModelFactory(instance()) }
        bind() from singleton { WalletNetworkDataSource(instance()) }
        bind() from provider { DownloadViewModelFactory(instance()) }
        bind() from provider { ChatViewModelFactory(instance()) }
        bind() from provider { NoteEditorViewModelFactory(instance()) }
        bind<WalletRepository>() with singleton { WalletRepositoryImpl(instance()) }
        bind<SubscriptionRepository>() with singleton { SubscriptionRepositoryImpl(instance()) }
        bind() from singleton { NotificationNetworkDataSource(instance()) }
        bind() from singleton { SettingsNetworkDataSource(instance()) }
        bind<NotificationRepository>() with singleton { NotificationRepositoryImpl(instance()) }
        bind<SettingsRepository>() with singleton { SettingsRepositoryImpl(instance()) }
        bind() from provider { WalletViewModelFactory(instance()) }
        bind<ProfileRepository>() with singleton { ProfileRepositoryImpl(instance()) }
        bind<LanguageRepository>() with singleton { LanguageRepositoryImpl(instance()) }
        bind() from provider { SubscriptionViewModelFactory(instance()) }
        bind<HomeRepository>() with singleton { HomeRepositoryImpl(instance()) }
        bind() from provider { NotificationViewModelFactory(instance()) }
        bind() from provider { SettingsViewModelFactory(instance()) }
        bind() from provider { ProfileViewModelFactory(instance()) }
        bind() from singleton { BrowserNetworkDataSource(instance()) }
        bind() from singleton { FeedNetworkDataSource(instance()) }
        bind() from singleton { StoryNetworkDataSource(instance()) }
        bind() from singleton { PodcastNetworkDataSource(instance()) }
        bind() from singleton { LeaderboardNetworkDataSource(instance()) }
        bind() from provider { LanguageViewModelFactory(instance()) }
        bind() from provider { HomeViewModelFactory(instance()) }
        bind() from provider { BrowserViewModelFactory(instance()) }
        bind() from provider { FeedViewModelFactory(instance()) }
        bind() from provider { StoryViewModelFactory(instance()) }
        bind() from provider { PodcastViewModelFactory(instance()) }
        bind() from provider { LeaderboardViewModelFactory(instance()) }
        bind() from provider { OnboardingViewModelFactory(instance()) }
        bind() from provider { LoginViewModelFactory(instance()) }
        bind() from provider { SplashViewModelFactory(instance()) }
        bind() from singleton { AuthNetworkDataSource(instance()) }
        bind() from singleton { ConfigNetworkDataSource(instance()) }
        bind<AuthRepository>() with singleton { AuthRepositoryImpl(instance()) }
        bind() from provider { OtpViewModelFactory(instance()) }
        bind() from provider { MainViewModelFactory(instance()) }
        bind<ConfigRepository>() with singleton { ConfigRepositoryImpl(instance()) }
        bind() from singleton { ContestNetworkDataSource(instance()) }
        bind() from singleton { RewardNetworkDataSource(instance()) }
        bind() from singleton { FeedbackNetworkDataSource(instance()) }
        bind() from singleton { CertificateNetworkDataSource(instance()) }
        bind() from singleton { ExamNetworkDataSource(instance()) }
        bind() from provider { ContestViewModelFactory(instance()) }
        bind<RewardRepository>() with singleton { RewardRepositoryImpl(instance()) }
        bind() from singleton { ShortVideoNetworkDataSource(instance()) }
        bind() from provider { RewardViewModelFactory(instance()) }
        bind<FeedbackRepository>() with provider { FeedbackRepositoryImpl(instance()) }
        bind<CertificateRepository>() with provider { CertificateRepositoryImpl(instance()) }
        bind() from provider { FeedbackViewModelFactory(instance()) }
        bind<ExamRepository>() with provider { ExamRepositoryImpl(instance()) }
        bind() from provider { CertificateViewModelFactory(instance()) }
        bind() from provider { ExamViewModelFactory(instance()) }
        bind() from provider { ExamResultViewModelFactory(instance()) }
        bind() from provider { ShortVideoViewModelFactory(instance()) }
        bind() from provider { WordOfTheDayViewModelFactory(instance()) }
        bind() from provider { FlashCardViewModelFactory(instance()) }
        bind() from provider { GrammarViewModelFactory(instance()) }
        bind() from provider { SpeakingViewModelFactory(instance()) }
        bind() from provider { ListeningViewModelFactory(instance()) }
        bind() from provider { WritingViewModelFactory(instance()) }
        bind() from provider { ReadingViewModelFactory(instance()) }
        bind() from provider { VocabularyViewModelFactory(instance()) }
        bind<ContestRepository>() with provider { ContestRepositoryImpl(instance()) }
        bind() from provider { ContestResultViewModelFactory(instance()) }
        bind() from provider { ScanViewModelFactory(instance()) }
        bind() from provider { PdfReaderViewModelFactory(instance()) }
        bind() from provider { DocumentViewModelFactory(instance()) }
        bind() from provider { ImageToTextViewModelFactory(instance()) }
        bind() from provider { VoiceTranslateViewModelFactory(instance()) }
        bind() from provider { ConversationViewModelFactory(instance()) }
        bind<ShortVideoRepository>() with provider { ShortVideoRepositoryImpl(instance()) }
        bind() from provider { PlayerViewModelFactory(instance()) }
        bind<DocumentRepository>() with provider { DocumentRepositoryImpl(instance()) }
        bind() from singleton { AnalyticsNetworkDataSource(instance()) }
        bind<AnalyticsRepository>() with provider { AnalyticsRepositoryImpl(instance()) }
        bind() from provider { StatsViewModelFactory(instance()) }
        bind<LeaderboardRepository>() with provider { LeaderboardRepositoryImpl(instance()) }
        bind() from provider { InviteViewModelFactory(instance()) }
        bind() from provider { HelpViewModelFactory(instance()) }
        bind() from provider { AboutViewModelFactory(instance()) }
        bind() from provider { ThemeViewModelFactory(instance()) }
        bind() from provider { HistoryViewModelFactory(instance()) }
        bind() from provider { CollectionViewModelFactory(instance()) }
        bind() from provider { AccountViewModelFactory(instance()) }
        bind<StoryRepository>() with provider { StoryRepositoryImpl(instance()) }
    }

}
