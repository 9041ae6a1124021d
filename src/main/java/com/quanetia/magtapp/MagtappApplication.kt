/*
 * Sets up process-wide services for the app and keeps them in companion-object state that other
 * classes reach through static getters, so most of it stays null until initialization has run.
 * onCreate installs the WebView data directory suffix, registers this object as process lifecycle
 * observer, activity lifecycle callback and EventBus subscriber, and runs theme, migration and ad
 * SDK setup. Analytics, Facebook, ad, video cache and tracking setup are deferred by 600 ms and
 * then run on an IO coroutine. Events sent through trackEvent reach Firebase, Facebook and the
 * tracking logger; while batch logging is on, their names are also queued and flushed as one bulk
 * event when the queue is full or the process goes to the background. The Kodein container maps
 * the app's repositories, data sources, DAOs and view model factories to their creators and is
 * built on first access.
 */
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
import androidx.core.app.NotificationManagerCompat
import app.base.viewmodel.AppViewModelFactory

import app.ads.AdManager
import app.ads.AdSdkInitializer
import app.analytics.AnalyticsTracker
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
import com.quanetia.magtapp.data.db.model.Language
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

/**
 * Serves as dependency container, process lifecycle observer, activity lifecycle listener and ad
 * SDK event listener at once. onCreate registers it in each of those roles and also passes it
 * twice to AdSdkInitializer.initialize.
 */
class MagtappApplication : Application(),

    KodeinAware,
    LifecycleObserver,
    Application.ActivityLifecycleCallbacks,
    GreedyGameAdsEventsListener {

    /**
     * The companion's getters that reach the app, such as getAppContext and restoreBatchLogging,
     * depend on this assignment during construction. They throw NullPointerException through !! if
     * called before any instance exists.
     */
    init {
        instance = this
    }

    /**
     * Process-wide state shared between the main thread and the IO coroutine started in
     * initializeSdk. Every field starts null, false, empty or zero and is filled in by onCreate,
     * the delayed SDK setup or outside callers.
     */
    companion object {
        // --------------------------------------------------------
        // 🔹 Singleton Analytics & State Holders
        // --------------------------------------------------------

        private var firebaseAnalytics: FirebaseAnalytics? = null
        /**
         * Held only for getAnalyticsEnabled; neither trackEvent nor logEvent reads it before
         * sending events.
         */
        private var analyticsEnabled = false
        /**
         * Set during the delayed SDK setup, after FacebookSdk.sdkInitialize has run; trackEvent
         * skips Facebook while it is null.
         */
        private var facebookEvents: AppEventsLogger? = null
        /**
         * Assigned at most once, in the delayed setup, and only if no cache exists yet.
         */
        private var videoCache: SimpleCache? = null
        private var instance: MagtappApplication? = null
        /**
         * A plain flag written and read by outside callers through setSdkReady and getSdkReady;
         * nothing in this class sets it.
         */
        private var sdkReady = false
        /**
         * Off by default. While it stays false, logEvent does nothing at all, including forced
         * flushes. setBatchLoggingEnabled or restoreBatchLogging turn it on.
         */
        private var batchLoggingEnabled = false
        /**
         * Holds one name and timestamp per queued event until the next flush empties it.
         */
        private val pendingEvents = ArrayList<EventRecord>()

        /**
         * Starts at 0; this class only exposes it through getRetryCount.
         */
        private var retryCount: Int = 0
        /**
         * Built on first request by getDownloadManager and rebuilt whenever the stored instance
         * has been closed.
         */
        private var downloadManager: Fetch? = null
        /**
         * Assigned at the end of the delayed SDK setup. Until then, every use through ?. is
         * skipped, so tracking, user properties and increments made earlier are lost.
         */
        private var localLogger: SystemServices? = null

        /**
         * Throws NullPointerException if no application instance has been constructed yet.
         */
        fun getAppContext(): Context = instance!!.applicationContext

        /**
         * Picks the v1 word-meaning endpoint over v2. The switch came from remote config, which is
         * not served here, so the v2 endpoint is used.
         */
        fun useWordMeaningV1(): Boolean = false

        /**
         * Returns null until the delayed SDK setup has run, so Firebase calls made in the first
         * 600 ms or so after onCreate do nothing.
         */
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

        /**
         * Null until the delayed SDK setup assigns the tracking instance.
         */
        fun getLocalLogger(): SystemServices? = localLogger

        /**
         * Returns the fixed package string when there is no instance or its applicationContext is
         * null, so it never throws.
         */
        fun getPackageNameOrDefault(): String {
            return instance?.applicationContext?.packageName ?: "com.quanetia.magtapp"
        }

        // ---------------------------------------------------------------------------
        // 🪵 Analytics Utilities
        // ---------------------------------------------------------------------------

        // Queues the event and sends the queue as one bulk event once it holds more than 23 entries or when forced.
        fun logEvent(event: String, params: Bundle? = Bundle(), force: Boolean = false) {
            // When batching is off, the whole call is a no-op, so the params and the force flag
            // are ignored too.
            if (batchLoggingEnabled) {
                // A blank name queues nothing but still reaches the flush check. onAppBackgrounded
                // relies on this to force a flush without adding an entry.
                if (!event.isBlank()) {
                    // Only the name and the current time in milliseconds are kept; the params
                    // bundle is not stored.
                    pendingEvents.add(EventRecord(event, Date().time))
                }

                // Flushes on the 24th entry. With 23 queued entries nothing is sent; the next
                // non-blank event makes the size 24, which is greater than 23, and triggers the
                // flush. force flushes at any size, even when the queue is empty.
                if (pendingEvents.size > 23 || force) {
                    // Copies each record so that the list handed to toBundle is separate from the
                    // queue that is cleared next.
                    val bulkEvent = pendingEvents.map { it.copy() }
                    // If Firebase is still null, this send is skipped, but the clear below still
                    // runs, so the queued entries are discarded.
                    getAnalytics()?.logEvent("bulk_event_data", AnalyticsTracker.toBundle(bulkEvent))
                    pendingEvents.clear()
                }
            }
        }

        /**
         * Sends the event to Firebase, Facebook and the tracking logger, each skipped while still
         * null, and then passes it on to the batch queue. Each step runs even if an earlier one
         * was skipped.
         */
        fun trackEvent(name: String, properties: Bundle? = Bundle()) {
            getAnalytics()?.logEvent(name, properties)
            getFacebookEvents()?.logEvent(name, properties)
            // The tracking logger receives the properties as JSON from bundleToJson; null
            // properties are passed on as null.
            localLogger?.track(name, properties?.let { bundleToJson(it) })

            // Only the event name reaches the queue, because logEvent does not store params.
            logEvent(name, properties)
        }

        /**
         * Sets the user ID on Firebase only; the tracking logger does not receive it.
         */
        fun setUserId(userID: String) {
            getAnalytics()?.setUserId(userID)

        }


        /**
         * Writes the property both to Firebase and to the tracked user's profile, each skipped
         * while its logger is null.
         */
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

        /**
         * Can only turn batching on, never off. It reads the stored preference only while batching
         * is off and assigns only a true value. It requires the application instance, because of
         * the !! check.
         */
        fun restoreBatchLogging() {
            if (!batchLoggingEnabled) {
                val enabled = AppPreferences.getBoolean(
                    "pref_key_is_batch_logging_enabled",
                    false,
                    instance!!
                )
                if (enabled) batchLoggingEnabled = enabled
            }
        }

        /**
         * Only the exception's message is written, as a Crashlytics log line. An exception whose
         * message is null leaves no trace.
         */
        fun recordException(exception: Exception) {
            exception.message?.let { FirebaseCrashlytics.getInstance().log(it) }
        }

        /**
         * Returns the stored Fetch while it exists and is open. Otherwise it builds a new one with
         * up to 10 parallel downloads through OkHttp, the fixed namespace and a notification
         * manager, stores it and returns it.
         */
        fun getDownloadManager(): Fetch {
            // isClosed != true treats both false and an unknown (null) state as open.
            if (downloadManager != null && downloadManager?.isClosed != true) {
                return downloadManager!!
            }
            val fetch = FetchConfiguration.Builder(getAppContext())
                .setDownloadConcurrentLimit(10)
                .setHttpDownloader(OkHttpDownloader(Downloader.FileDownloaderType.PARALLEL))
                .setNamespace("MagtappDownloads")
                .setNotificationManager(object : DefaultFetchNotificationManager(getAppContext()) {
                    // The notification manager always asks this method for its Fetch instance, so
                    // after the stored instance has been closed and rebuilt, notifications use the
                    // new one rather than the closed one.
                    override fun getFetchInstanceForNamespace(namespace: String): Fetch {
                        return getDownloadManager()
                    }
                })
                .build()
            // Fetch.Impl.getInstance creates the instance from the configuration; it is stored
            // before being returned so that later calls reuse it.
            downloadManager = Fetch.Impl.getInstance(fetch)
            return downloadManager!!
        }

        fun getRetryCount(): Int = retryCount

        // Adds the given amount to an integer property of the tracked user.
        fun putInt(key: String, value: Int = 1) {
            // With the default value of 1, putInt(key) works as a counter; the call is skipped
            // until the tracking logger exists.
            localLogger?.getPeople()?.increment(key, value)
        }
    }

    // ---------------------------------------------------------------------------
    // 🧭 Application Lifecycle Methods
    // ---------------------------------------------------------------------------

    private var inBackground: Boolean = false

    /**
     * MultiDex.install runs here, before onCreate, so that classes in secondary dex files can be
     * loaded by anything onCreate touches.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Has to run before any WebView is created in the process, so it comes first in onCreate.
        setWebViewDataDirectorySuffix()
        // The observer receives process-wide ON_START and ON_STOP, which drive the background flag
        // and the forced flush of the batch queue.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Returns at once; the SDK work only runs after the delayed post fires.
        initializeSdk()
        applyTheme()


        // From here on, onActivityCreated runs for each activity the process creates, which drives
        // the install-day events.
        registerActivityLifecycleCallbacks(this)
        // EventBus requires at least one @Subscribe method on the registered object; onEvent meets
        // this.
        EventBus.getDefault().register(this)
        VersionMigrator.migrate(this)
        // Inside run, isInitialized and initialize refer to AdSdkInitializer, and
        // this@MagtappApplication refers to the app. The check keeps initialize from being called
        // again once the SDK reports it is set up.
        AdSdkInitializer.run { if (!isInitialized()) initialize(this@MagtappApplication, this@MagtappApplication) }
    }


    /**
     * Handler() with no arguments attaches to the calling thread's looper, the main thread when
     * this runs from onCreate. The posted block starts 600 ms later and moves the SDK work onto an
     * IO coroutine.
     */
    private fun initializeSdk() {
        val handlerHandler = android.os.Handler()
        handlerHandler.postDelayed({
            GlobalScope.launch(Dispatchers.IO) {
                // The completion listener is empty, so nothing waits for the ad SDK to finish
                // initializing.
                MobileAds.initialize(this@MagtappApplication) { }

                // Firebase is assigned first, so getAnalytics stops returning null before the
                // Facebook and tracking setup below have finished.
                setFirebaseAnalytics(FirebaseAnalytics.getInstance(this@MagtappApplication))
                // FacebookSdk.sdkInitialize runs before newLogger and activateApp, which depend on
                // the SDK being initialized.
                FacebookSdk.sdkInitialize(applicationContext)
                setFacebookEvents(AppEventsLogger.newLogger(this@MagtappApplication))
                AppEventsLogger.activateApp(this@MagtappApplication)

                // The ad manager is started here only when the ad prefetching preference is on.
                if (AppPreferences.isAdPrefetchingEnabled(this@MagtappApplication)) {
                    AdManager.init(this@MagtappApplication, 2)
                }


                // The size limit is 90 * 1024 * 1024 = 94,371,840 bytes. The product fits in an
                // Int before the conversion to Long, and once the cache grows past it the least
                // recently used entries are evicted first.
                val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor((90 * 1024 * 1024).toLong())
                // ExoPlayer's SimpleCache does not allow two instances on the same directory, so a
                // second cache is never built while one is stored.
                if (getVideoCache() == null) {
                    setVideoCache(
                        SimpleCache(
                            File(cacheDir, "ExoPlayerCacheVideo"),
                            leastRecentlyUsedCacheEvictor,
                            ExoDatabaseProvider(this@MagtappApplication)
                        )
                    )
                }

                // The tracking logger is assigned last, so it stays null until every earlier step
                // in this block has finished.
                localLogger = SystemServices.getInstance(this@MagtappApplication, "YOUR_TRACKING_PROJECT_TOKEN")
            }
        }, 600.toLong())
    }


    /**
     * Maps the stored dark mode preference to the string "dark" or "light" that ThemeManager
     * receives.
     */
    private fun applyTheme() {
        val isDarkMode = AppPreferences.isAppDarkMode(this)
        ThemeManager.applyTheme(if (isDarkMode) "dark" else "light")
    }

    /**
     * Runs only on API 28 and higher, and only in a process whose name differs from the package
     * name. Each such secondary process gets its own WebView data directory, because WebView does
     * not let several processes share one.
     */
    private fun setWebViewDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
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

    /**
     * Reports the ad SDK's init failure as an event carrying the enum constant's name and ordinal.
     */
    override fun onInitFailed(initErrors: InitErrors) {
        trackEvent("greedy_games_failed", Bundle().apply {
            putString("name", initErrors.name)
            putInt("ordinal", initErrors.ordinal)
        })
    }

    // ---------------------------------------------------------------------------
    // 🔁 Activity Lifecycle Callbacks
    // ---------------------------------------------------------------------------

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The first activity creation stores the current time in milliseconds under the install
        // date key; -1 marks that nothing has been stored yet.
        var installationEpochDay = AppPreferences.getLong("pref_key_app_install_date", -1L, this)
        if (installationEpochDay == -1L) {
            AppPreferences.setLong("pref_key_app_install_date", Date().time, this)
            installationEpochDay = Date().time
        }

        // When findMatchingDayRange returns null, nothing is logged. Otherwise each distinct value
        // fires its event only once for the life of the install. For example, a value of 3 sets
        // event_emmit_day_3 and tracks user_login_day_3, and later activity creations that also
        // yield 3 find the flag and skip.
        DateUtils.findMatchingDayRange(installationEpochDay, Date().time)?.toInt()?.let { diff ->
            if (!AppPreferences.getBoolean("event_emmit_day_$diff", false, this)) {
                // The flag is saved before the event is tracked, so a failure while tracking does
                // not make the event fire again.
                AppPreferences.setBoolean("event_emmit_day_$diff", true, this)
                trackEvent("user_login_day_$diff", Bundle())
            }
        }
    }

    /**
     * Left empty: the callback interface requires these methods, but only creation is handled.
     */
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
        // Runs on the process-level ON_STOP. The blank name with force set flushes the batch queue
        // without adding an entry, but only while batch logging is on.
        this.inBackground = true
        logEvent("", Bundle(), true)
    }

    /**
     * The process-level ON_START clears the background flag again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        this.inBackground = false
    }

    /**
     * False at startup, true between a process ON_STOP and the next ON_START.
     */
    fun isInBackgroundFlag(): Boolean {
        return this.inBackground
    }

    // ---------------------------------------------------------------------------
    // 📩 EventBus Subscription
    // ---------------------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(downloadedLanguage: Language) {
        // ThreadMode.MAIN delivers the event on the main thread, where the toast has to be shown;
        // any Language object posted to the default EventBus triggers this.
        showToastMessage(this, "${downloadedLanguage.name} Translation package Downloaded Offline.")
        // Refreshes the translation repository's list of offline languages after each downloaded
        // package.
        TranslationRepositoryImpl.reloadOfflineLanguages()
    }

    // ---------------------------------------------------------------------------
    // 🧩 Kodein Dependency Injection Setup
    // ---------------------------------------------------------------------------

    override val kodein = Kodein.lazy {
        import(androidXModule(this@MagtappApplication))

        // Each binding's body is one of the pieces of the original module in this package. Provider
        // bindings create a new object on every retrieval; singletons are built once, on first access.
        bind<AppViewModelFactory>() with provider(SingleDependencyBinding)
        // Types that the program's classes retrieve and that no piece of the original module builds.
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource>() with singleton { com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSubCategoriesVideosDataSource(instance()) }
        // Built once with no arguments and reused for every retrieval.
        bind<app.notification.NotificationBuilder>() with singleton { app.notification.NotificationBuilder() }
        // The DAO comes from the MagTappDb singleton, so its first retrieval also builds the
        // database binding declared further down.
        bind<com.quanetia.magtapp.data.db.dao.ChatDao>() with singleton { instance<com.quanetia.magtapp.data.db.MagTappDb>().chatDao() }
        // Each instance() is resolved from the constructor's parameter type. If a type has no
        // binding, Kodein throws when the value is retrieved, not when the container is declared.
        bind<app.data.factory.WordSourceFactoryProvider>() with singleton { app.data.factory.WordSourceFactoryProvider(instance(), instance()) }
        bind<app.data.offline.OtherWordOfflineDataSource>() with singleton { app.data.offline.OtherWordOfflineDataSource(instance(), instance(), instance()) }
        bind<app.history.HistoryViewModelFactory>() with provider(CompatDaoFactory)
        // All seven constructor arguments are looked up by type on every retrieval, because this
        // is a provider.
        bind<app.webview.callbacks.MainDashboardViewModelFactory>() with provider { app.webview.callbacks.MainDashboardViewModelFactory(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // videocourse.repository.VideoCourseRepository is a different type from
        // app.videocourse.repository.VideoCourseRepository, which is bound separately as a
        // provider.
        bind<videocourse.repository.VideoCourseRepository>() with singleton(creator = VideoRepositoryProvider.instance)
        bind<app.videowatch.WatchVideoCourseHistoryRepository>() with provider(WatchVideoDurationBinding)
        // The interface resolves to the CategoryRepositoryImpl singleton, so every retrieval
        // returns the same object even though this is a provider binding.
        bind<app.videocourse.category.CategoryRepository>() with provider { instance<app.videocourse.category.CategoryRepositoryImpl>() }
        // The repository argument asks for the Impl type explicitly, so it receives the shared
        // singleton as well.
        bind<app.videocourse.viewmodel.CategoriesViewModelFactory>() with provider { app.videocourse.viewmodel.CategoriesViewModelFactory(instance<app.videocourse.category.CategoryRepositoryImpl>(), instance()) }
        bind<app.freecourse.MagHomeFreeVideoCourseViewModelFactory>() with provider { app.freecourse.MagHomeFreeVideoCourseViewModelFactory(instance()) }
        // Has no dependencies; a new factory is made on each retrieval.
        bind<video.course.completed.CompletedVideoCourseViewModelFactory>() with provider { video.course.completed.CompletedVideoCourseViewModelFactory() }
        bind<app.language.SelectLanguageViewModelFactory>() with provider(SelectLanguageViewModelFactoryProvider)
        bind<app.elribex.TappViewModelFactory>() with provider(tappAdsRepositoryBinding)
        bind<app.ixvaren.viewmodel2.IxvaRenViewModelFactory>() with provider { app.ixvaren.viewmodel2.IxvaRenViewModelFactory(instance()) }
        // A provider, so each retrieval calls its creator again.
        bind<NotificationManagerCompat>() with provider(CompatProviderFactory)
        bind<ads.AdsProvider>() with singleton(creator = VeVeAdManagerProvider)
        bind<app.bookmarks.BookmarkSearchViewModelFactory>() with provider(BookmarkSearchProviderFactory)
        bind<app.cyviren.OfflinePageViewModelFactory>() with provider(OfflinePageProviderFactory)
        bind<app.dalletec.DalleTecRepository>() with singleton(creator = SingletonTripleFactory)
        bind<app.dalletec.ui.DalleTecViewModelFactory>() with provider(dalleTecFactoryProvider)
        bind<app.dalrevo.home.DalreVoViewModelFactory>() with provider(ServiceBundleFactory)
        bind<app.dashboard.games.GameViewModelFactory>() with provider(GameViewModelFactoryProvider)
        bind<app.data.offline.CourseLocalDataSource>() with singleton(creator = CourseVideoRepositoryBinding)
        bind<app.data.offline.DranoRioOfflineDataSource>() with singleton(creator = dranoRioDaoSourceBinding)
        bind<app.data.offline.NewsOfflineDataSource>() with singleton(creator = NewsOfflineDataSourceProvider.instance)
        bind<app.data.offline.TranslationOfflineDataSource>() with provider(TranslationOfflineDataSourceProvider)
        bind<app.data.user.UserDao>() with singleton(creator = MagTappDbRepositoryProvider)
        bind<app.explore.ExploreRepository>() with provider(ExploreRepositoryProvider.instance)
        bind<app.idioms.IdiomsViewModelFactory>() with provider(KvStorageFactory)
        bind<app.ixnora.DeviceDetailProvider>() with singleton(creator = DeviceInfoCollectorProvider)
        bind<app.ixnora.GenericDataProvider>() with singleton(creator = GenericDataProviderFactory)
        bind<app.ixvaren.viewmodel.HashtagViewModelFactory>() with provider(HashtagViewModelFactoryProvider.instance)
        bind<app.mediapost.MediaPostViewModelFactory>() with provider(PairedDependencyBinding)
        bind<app.mediaselect.MediaSelectViewModelFactory>() with provider(SingleArgFactory)
        bind<app.network.AuthService>() with singleton(creator = AuthServiceProvider.instance)
        bind<app.network.ChainInterceptor>() with singleton(creator = ApplicationInterceptorProvider.instance)
        bind<app.network.CourseOnlineDataSource>() with singleton(creator = FiveDependencyFactory)
        bind<app.network.DalleTecOnlineDataSource>() with singleton(creator = SingletonRepoTripleFactory)
        bind<app.network.DalreVoOOfflineDataSource>() with singleton(creator = DalreVoDaoProviderFactory)
        bind<app.network.DalreVoOnlineDataSource>() with singleton(creator = DalreVoOnlineDataSourceFactory)
        bind<app.network.IxvaRenLocalDataSource>() with singleton(creator = IxvaRenDaosFactory)
        bind<app.network.MagTappRepository>() with singleton(creator = NoteServiceFactory)
        bind<app.network.NewsOnlineDataSource>() with singleton(creator = NewsOnlineDataSourceProvider)
        bind<app.network.OnlineTranslationDataSource>() with provider(OnlineTranslationDataSourceProvider)
        bind<app.network.OtherWordNetworkDataSource>() with singleton(creator = otherWordNetworkDataSourceBinding)
        bind<app.network.QuaneRoService>() with singleton(creator = DefaultConfigFactory)
        bind<app.network.QuickHelpChatBotDataSource>() with singleton(creator = QuickHelpChatBotDataSourceProvider)
        bind<app.network.RecentQuizRepository>() with singleton(creator = RecentQuizBinding)
        bind<app.network.ShortsOnlineDataSource>() with singleton(creator = ShortsOnlineDataSourceProvider)
        bind<app.network.TappService>() with singleton(creator = SearchRepositoryFactory)
        bind<app.network.UploadService>() with singleton(creator = uploadServiceBinding)
        bind<app.network.UserNetworkDataSource>() with provider(UserNetworkDataSourceProviderFactory)
        bind<app.notification.MagTappNotifier>() with provider(MagTappNotifierProviderFactory)
        bind<app.notification.NotificationChannels>() with provider(ChannelFactory)
        bind<app.notification.NotificationRouter>() with provider(NotificationRouterFactory)
        bind<app.notification.moengage.MoEngageNotificationViewModelFactory>() with provider(moEngageNotificationViewModelFactoryProvider)
        bind<app.notification2.NotificationRepository>() with provider(NotificationPairFactory)
        bind<app.peltator.PeltaTorModelFactory>() with provider(peltaTorFactoryProvider)
        bind<app.quanero.VeVeAdRepository>() with singleton(creator = VeVeAdRepositoryImplProvider)
        bind<app.quickhelp2.QuickHelpRepository>() with singleton(creator = QuickHelpRepositoryImplProvider)
        bind<app.repository.BookRepository>() with singleton(creator = threeArgDalreVoRepositoryProvider)
        bind<app.repository.ChatBotRepositoryImpl>() with provider(QuadDependencyFactory)
        bind<app.repository.CoursesRepository>() with singleton(creator = ThreeDependencyBinding)
        bind<app.repository.DranoRioRepositoryImpl>() with singleton(creator = dranoRioRepositoryBinding)
        bind<app.repository.LanvaRaRepository>() with singleton(creator = DalreVoAccessRepositoryProvider)
        bind<app.repository.LeaderboardRepository>() with singleton(creator = LeaderboardRepositoryImplProvider)
        bind<app.repository.NewsRepository>() with singleton(creator = CompositeServiceFactory)
        bind<app.repository.NotesLocalDataSource>() with singleton(creator = NoteCategoryRepositoryFactory)
        bind<app.repository.OtherWordRepository>() with singleton(creator = OtherWordRepositoryImplBinding)
        bind<app.repository.TranslationRepository>() with provider(TranslationRepositoryImplProvider)
        bind<app.repository.UserRepository>() with provider(UserRepositoryImplBinding)
        bind<app.repository.WordRepository>() with provider(wordRepositoryBinding)
        bind<app.settings.DashboardViewModelFactory>() with provider(TripleDependencyBinding)
        bind<app.shorts.ShortsViewModelFactory>() with provider(ShortsViewModelFactoryProvider)
        bind<app.subcategory.video.SubCategoryVideoViewModelFactory>() with provider(SubCategoryVideoViewModelFactoryProvider)
        bind<app.translation.TranslationViewModelFactory>() with provider(TranslationViewModelFactoryProvider)
        bind<app.ui.audio.AudioVideoViewModelFactory>() with provider(HomeRepositoryFactory)
        bind<app.ui.course.CourseViewModelFactory>() with provider(CourseViewModelFactoryProvider)
        bind<app.ui.explore2.MagHomeExploreVideoCourseViewModelFactory>() with provider(MagHomeExploreVideoCourseViewModelFactoryProvider)
        bind<app.ui.notes.MNotesViewModelFactory>() with provider(HistoryRepositoryFactory)
        bind<app.ui.profile.ProfileViewModelFactory>() with provider(profileViewModelFactoryBinding)
        bind<app.ui.username.UpdateUsernameModelFactory>() with provider(updateUsernameModelFactoryBinding)
        bind<app.usecase.CheckPurchaseUseCase>() with provider(ProviderWrapperFactory)
        bind<app.usecase.VerifyPurchaseUseCase>() with provider(verifyPurchaseUseCaseProvider)
        bind<app.usecase.WatchHistoryUseCase>() with provider(ProviderSingleWrapperFactory)
        bind<app.video.playlist.VideoCourseViewModelFactory>() with provider(UseCaseBundleProvider)
        bind<app.video.viewmodel.VideoViewModelFactory>() with provider(VideoViewModelFactoryProvider.instance)
        bind<app.videocourse.SavedVideoCourseViewModelFactory>() with provider(SavedVideoCourseViewModelFactoryProvider)
        // This single instance is shared by the CategoryRepository, CategoriesViewModelFactory and
        // CourseCategoriesViewModelFactory bindings.
        bind<app.videocourse.category.CategoryRepositoryImpl>() with singleton(creator = SingletonPairFactory)
        // A separate type from videocourse.repository.VideoCourseRepository; this one is a
        // provider.
        bind<app.videocourse.repository.VideoCourseRepository>() with provider(VideoCourseRepositoryImplProvider.instance)
        bind<app.videocourse2.SubCategoryVideosRepository>() with provider(GetSubCategoriesVideosFactory)
        // A separate type from app.video.playlist.VideoCourseViewModelFactory, so each is
        // retrieved under its own package name.
        bind<app.videocourse3.VideoCourseViewModelFactory>() with provider(WrapperProviderFactory)
        bind<auth.AuthViewModelFactory>() with provider(AuthViewModelFactoryProvider)
        bind<com.quanetia.magtapp.data.data_source.network.response.notification.MagTappNotificationDataSource>() with provider(NotificationDataSourceFactory)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetCategoryDataSource>() with provider(CategoryDataSourceFactory)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetExploreDataSource>() with provider(ExploreDataSourceBinding)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetSearchHomeDataSource>() with singleton(creator = GetSearchHomeDataSourceFactory)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetVideoDataSource>() with provider(VideoDataSourceFactory)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.GetWatchVideoDurationDataSource>() with provider(WatchVideoDurationProviderFactory)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.MyLibraryDataSource>() with singleton(creator = myLibraryDataSourceProvider)
        bind<com.quanetia.magtapp.data.data_source.network.response.video_course.data_source.videocoursedatasource.MagVideoCourseDataSource>() with provider(magVideoCourseDataSourceProvider)
        // A singleton, so every DAO singleton below that its creator takes from the database
        // shares this one instance.
        bind<com.quanetia.magtapp.data.db.MagTappDb>() with singleton(creator = appDbProvider)
        bind<com.quanetia.magtapp.data.db.dao.CategoryDao>() with singleton(creator = categoryDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.CourseDao>() with singleton(creator = CourseDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoAccessDao>() with singleton(creator = DalreVoAccessDaoProvider.instance)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoBookDao>() with singleton(creator = DalreVoBookDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoBookExternalPurchaseDao>() with singleton(creator = DalreVoBookExternalPurchaseDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoBookItemDao>() with singleton(creator = DalreVoBookItemDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoBookPurchasedDao>() with singleton(creator = DalreVoBookPurchasedDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.DalreVoSavedItemDao>() with singleton(creator = DalreVoSavedItemDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.DownloadDao>() with singleton(creator = downloadDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.FavouriteWordDao>() with singleton(creator = FavouriteWordDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.ItemStatusDao>() with singleton(creator = ItemStatusDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.KvStorageDao>() with singleton(creator = KvStorageDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.MNotesAttachmentsDao>() with singleton(creator = MNotesAttachmentsDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.MNotesDao>() with singleton(creator = MNotesDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.MagBookmarkDao>() with singleton(creator = BookmarkDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.MagGameDao>() with singleton(creator = MagGameDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.MagHistoryDao>() with singleton(creator = MagHistoryDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.MagNoteCategoryDao>() with singleton(creator = MagNoteCategoryDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.MagNoteDao>() with singleton(creator = MagNoteDaoProvider.instance)
        bind<com.quanetia.magtapp.data.db.dao.MagSavedWordDao>() with singleton(creator = MagSavedWordDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.NewsDao>() with singleton(creator = NewsDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.OfflinePageDao>() with singleton(creator = OfflinePageDaoProvider.instance)
        bind<com.quanetia.magtapp.data.db.dao.OtherSavedWordDao>() with singleton(creator = otherSavedWordDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.OtherWordDao>() with singleton(creator = OtherWordDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.SavedDocumentDao>() with singleton(creator = SavedDocumentDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.TappDao>() with singleton(creator = TappDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.TranslationsDao>() with singleton(creator = TranslationsDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.VideoDao>() with singleton(creator = VideoDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.WordObjectDao>() with singleton(creator = WordObjectDaoFactory)
        bind<com.quanetia.magtapp.data.db.dao.quiz_zone.RecentPlayedQuizDao>() with singleton(creator = RecentQuizDaoBinding)
        bind<com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenCommentLikeUserFollowingItemDao>() with singleton(creator = IxvaRenCommentLikeUserFollowingItemDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenItemContentDao>() with singleton(creator = IxvaRenItemContentDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenMyAllCommentItemDao>() with singleton(creator = IxvaRenMyAllCommentItemDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.sort_video.IxvaRenUserTopicSubscribeDao>() with singleton(creator = IxvaRenUserTopicSubscribeDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.sort_video.ShortVideoStatusDao>() with singleton(creator = ShortVideoStatusDaoProvider)
        bind<com.quanetia.magtapp.data.db.dao.word_meaning.WordFactItemDao>() with singleton(creator = wordFactItemDaoProvider)
        bind<dalrevo.DalreVoRepository>() with provider(DalreVoRepositoryProvider.instance)
        bind<lanvalix.DalreVoOViewModelFactory>() with provider(repositoryViewModelFactoryProvider)
        bind<lanvalix.DalreVoViewModelFactory>() with provider(DalreVoViewModelFactoryProvider)
        bind<library.repository.LibraryRepository>() with provider(MyLibraryRepositoryProvider.instance)
        bind<melveto.DalreVoHomePaidVideoCourseViewModelFactory>() with provider(MelveToViewModelFactoryProvider)
        bind<misaLia.WordViewModelFactory>() with provider(WordViewModelFactoryProvider)
        bind<peltator.IxvaRenDataSource>() with singleton(creator = PeltaTorProviderFactory)
        bind<player.viewmodel.VideoPlayerViewModelFactory>() with provider(videoPlayerViewModelFactoryBinding)
        bind<quickhelp.QuickHelpViewModelFactory>() with provider(QuickHelpViewModelFactoryProvider)
        bind<referral.viewmodel.ReferViewModelFactory>() with provider(ReferViewModelFactoryProvider)
        // search.SearchViewModelFactory and usersearch.SearchViewModelFactory are distinct types
        // bound apart.
        bind<search.SearchViewModelFactory>() with provider(searchViewModelFactoryBinding)
        bind<search.repository.SearchHistorySource>() with provider(ConsumerServiceFactory)
        bind<search.repository.VideoCourseSearchSource>() with provider(videoCourseSearchRepositoryBinding)
        bind<ui.chatbot.ChatBotViewModelFactory>() with provider(PairDefinitionFactory)
        bind<ui.video.category.CategoryVideoViewModelFactory>() with provider(AuthServiceFactory)
        bind<ui.word.meaning.MeaningViewModelFactory>() with provider(meaningViewModelFactoryProvider)
        bind<usersearch.SearchViewModelFactory>() with provider(userSearchViewModelFactoryBinding)
        bind<videocourse.ongoing.OngoingVideoCourseViewModelFactory>() with provider(OngoingVideoCourseViewModelFactoryProvider)
        bind<videocourse.repository.VideoCategoryRepository>() with provider(VideoCourseRepositoryFactory)
        bind<videolibrary.VideoLibraryViewModelFactory>() with provider(VideoLibraryViewModelFactoryProvider)
        // Also receives the shared CategoryRepositoryImpl singleton.
        bind<ui.course.category.CourseCategoriesViewModelFactory>() with provider { ui.course.category.CourseCategoriesViewModelFactory(instance<app.videocourse.category.CategoryRepositoryImpl>()) }
        // Has no dependencies; a new factory is made on each retrieval.
        bind<com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile.MagVideoCourseProfileViewModelFactory>() with provider { com.quanetia.magtapp.ui.new_dashboard.main.video_course.home.profile.MagVideoCourseProfileViewModelFactory() }
        // The last binding; since the container is lazy, it is only declared when the kodein
        // property is first read.
        bind<app.webview.callbacks.HomeViewModelFactory>() with provider(ProviderBundleFactory)
    }

}
