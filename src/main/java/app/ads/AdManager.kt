/*
 * Keeps per-kind pools of preloaded AdMob ads (native video, native image and banner), each capped
 * at maxAdCount entries. init must run first: it stores the context, resolves the ad unit IDs and
 * starts filling all three pools. Native loads request as many ads as remainingVideoSlots or
 * remainingImageSlots allows and count them as pending. Each delivered ad is appended and the
 * pending count drops; a failed load appends a null placeholder instead. Banners load one at a
 * time, and each result starts the next load until the list is full. The getters drop null slots
 * and request replacements, and an impression on a native ad removes index 0 and loads a new one.
 */
package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.helpers.logMessage
import app.util3.AppPreferences
import app.util3.TextFormatter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.quanetia.magtapp.R

/**
 * Ad Manager class to show / load ads
 */
object AdManager {

    /**
     * Assigned only in init; calling any load method before init throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var appContext: Context

    /**
     * Null entries stand for failed loads; they still count toward size and so use up slots until
     * a getter removes them.
     */
    private val videoAds: MutableList<NativeAd?> = mutableListOf()
    private val imageAds: MutableList<NativeAd?> = mutableListOf()
    private val bannerAds: MutableList<AdView?> = mutableListOf()

    private var maxAdCount = 0

    /**
     * Ads requested from AdMob that have neither arrived nor failed yet; public, so outside code
     * can change it as well.
     */
    var pendingVideoCount: Int = 0
    var pendingImageCount: Int = 0

    private var videoAdUnitId: String? = null
    private var imageAdUnitId: String? = null
    private var bannerAdUnitId: String? = null

    /**
     * Example: maxAdCount 5, two stored ads and one pending gives 5 - 2 - 1 = 2 ads still to
     * request.
     */
    val remainingImageSlots: Int
        get() = maxAdCount - imageAds.size - pendingImageCount
    val remainingVideoSlots: Int
        get() = maxAdCount - videoAds.size - pendingVideoCount

    fun init(context: Context, maxAdCount: Int) {
        appContext = context
        this.maxAdCount = maxAdCount
        // The resource strings are the defaults, used when no preference has been saved under the
        // matching key.
        val VIDEO_AD_UNIT_ID = context.resources.getString(R.string.admob_native_video_global_ad)
        val IMAGE_AD_UNIT_ID = context.resources.getString(R.string.admob_native_image_global_ad)
        val BANNER_AD_UNIT_ID = context.getString(R.string.admob_banner_global_ad)
        videoAdUnitId = AppPreferences.getString("pref_key_admob_global_native_video_ad", VIDEO_AD_UNIT_ID, context)
        imageAdUnitId = AppPreferences.getString("pref_key_admob_global_native_image_ad", IMAGE_AD_UNIT_ID, context)
        // Only the banner ID has an elvis fallback to the resource default if the preference
        // lookup returns null.
        bannerAdUnitId = AppPreferences.getString("pref_key_admob_global_native_banner_ad", BANNER_AD_UNIT_ID, context)
                ?: BANNER_AD_UNIT_ID
        loadNativeVideoAd()
        loadNativeImageAd()
        fillBannerAds()
    }

    fun loadNativeVideoAd() {
        val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).build()

        // Read before pendingVideoCount is raised, so this request asks only for the slots that
        // are still free.
        val adCount = remainingVideoSlots
        AdLoader.Builder(appContext, videoAdUnitId)
                .forNativeAd {
                    videoAds.add(it)
                    pendingVideoCount--
                }
                .withNativeAdOptions(adOptions)
                .withAdListener(NativeVideoAdListener())
                .build()
                .loadAds(AdRequest.Builder().build(), adCount)
        // Raised right after the request so that later calls to remainingVideoSlots leave out
        // these ads until each one arrives or fails.
        pendingVideoCount += adCount
    }

    fun loadNativeImageAd() {
        val adCount = remainingImageSlots
        AdLoader.Builder(appContext, imageAdUnitId)
                .forNativeAd {
                    imageAds.add(it)
                    pendingImageCount--
                }
                .withAdListener(NativeImageAdListener())
                .build()
                .loadAds(AdRequest.Builder().build(), adCount)
        // Same bookkeeping as the video path: the requested count stays pending until the
        // forNativeAd callback or the failure listener lowers it.
        pendingImageCount += adCount
    }

    fun loadBannerAd() {
        val adView = AdView(appContext).apply {
            adSize = AdSize.BANNER
            adUnitId = bannerAdUnitId
            adListener = BannerAdListener(this)
        }
        // The load is posted to the main looper, so loadBannerAd can be called from any thread
        // while the request itself runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Returns the ad at index without removing it. An out-of-range index returns null. A null slot
     * is removed, a reload is requested, and null is returned. Example: with [null, ad],
     * getVideoAd(0) returns null and leaves [ad].
     */
    fun getVideoAd(index: Int): NativeAd? {
        if (videoAds.isNotEmpty() && videoAds.size > index) {
            videoAds[index]?.let {
                return it
            }
            removeVideoAd(index)
        }
        return null
    }

    fun getImageAd(index: Int): NativeAd? {
        if (imageAds.isNotEmpty() && imageAds.size > index) {
            imageAds[index]?.let {
                return it
            }
            removeImageAd(index)
        }
        return null
    }

    /**
     * Unlike the native getters, this hands out the AdView and also removes it, so each banner is
     * given out only once; the removal then starts another banner load.
     */
    fun getBannerAd(index: Int): AdView? {
        if (bannerAds.isNotEmpty() && bannerAds.size > index) {
            bannerAds[index]?.let {
                removeBannerAd(index)
                return it
            }
            removeBannerAd(index)
        }
        return null
    }

    /**
     *  This function refills the banner ads to it's required capacity
     */
    private fun fillBannerAds() {
        // Starts one load only; further loads are chained from BannerAdListener until the list
        // reaches maxAdCount.
        if (bannerAds.size < maxAdCount) {
            loadBannerAd()
        }
    }

    /**
     * Nothing happens when the list is empty. Otherwise a reload is requested even if index is out
     * of range and nothing was removed.
     */
    fun removeVideoAd(index: Int) {
        if (videoAds.isNotEmpty()) {
            if (videoAds.size > index) {
                videoAds.removeAt(index)
                logMessage(this,"AdManager: Remove loadNativeVideoAd")
            }
            loadNativeVideoAd()
        }
    }

    fun removeImageAd(index: Int) {
        if (imageAds.isNotEmpty()) {
            if (imageAds.size > index) {
                imageAds.removeAt(index)
                logMessage(this,"AdManager: Remove loadNativeImageAd")
            }
            loadNativeImageAd()
        }
    }

    fun removeBannerAd(index: Int) {
        if (bannerAds.isNotEmpty()) {
            if (bannerAds.size > index) {
                bannerAds.removeAt(index)
                logMessage(this,"AdManager: Remove loadBannerAd")
            }
            fillBannerAds()
        }
    }

    class NativeVideoAdListener : AdListener() {
        /**
         * The null placeholder fills a slot so the pool stays counted as full until getVideoAd
         * removes it and triggers a reload.
         */
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            logMessage(this,"AdMob Native Failed to load : Reason : ${error.message}")
            videoAds.add(null)
            pendingVideoCount--
        }

        override fun onAdImpression() {
            super.onAdImpression()
            logMessage(this,"AdManager: Impression loadNativeVideoAd")
            // Assumes the ad that was shown sits at index 0; that entry is dropped and a
            // replacement is loaded.
            removeVideoAd(0)
        }

        override fun onAdLoaded() {
            logMessage(this,"AdManager: Ad Loaded loadNativeVideoAd")
        }
    }

    class NativeImageAdListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            logMessage(this,"AdMob Native Failed to load : Reason : ${error.message}")
            imageAds.add(null)
            pendingImageCount--
        }

        override fun onAdImpression() {
            logMessage(this,"AdManager: Impression loadNativeImageAd")
            removeImageAd(0)
            super.onAdImpression()
        }

        override fun onAdLoaded() {
            logMessage(this,"AdManager: Ad Loaded loadNativeImageAd")
        }
    }

    /**
     * view is the AdView that loadBannerAd attached this listener to, so the loaded banner can be
     * stored.
     */
    class BannerAdListener(private val view: AdView) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError?) {
            super.onAdFailedToLoad(error)
            error?.code?.let {
                logMessage(this,"AdMob Banner Failed to load : Reason : ${TextFormatter.getErrorReason(it)}")
            }
            // A failed banner also takes a slot, as null, and then starts the next load; the cap
            // check stops the chain at maxAdCount.
            if (bannerAds.size < maxAdCount) {
                bannerAds.add(null)
                fillBannerAds()
            }
        }

        override fun onAdImpression() {
            logMessage(this,"AdManager: Impression loadBannerAd")
            super.onAdImpression()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            logMessage(this,"AdMob Banner loaded")
            // The loaded view is stored only while the list is below the cap, and fillBannerAds
            // then continues the chain.
            if (bannerAds.size < maxAdCount) {
                bannerAds.add(view)
                fillBannerAds()
            }
            logMessage(this,"AdManager: Ad Loaded loadBannerAd")
        }
    }
}
