/*
 * Prepares the ad template for one ad session and reports the outcome to every TemplateListener
 * waiting on it. Builder.build looks up the companion's instances map by the hash of the ad's
 * session id, adding the new listener to an existing bridge or creating and registering a new one.
 * prepare moves the state from INITIALIZED to PROCESSING and passes the template to the Mystique
 * or MystiqueV2 renderer according to its version, with this bridge serving as their asset and
 * crash interface backed by AssetManager2. PreparationListener notifies the listeners and sets
 * SUCCESS, after which a later prepare call notifies listeners added since and drops the bridge
 * from instances.
 */
package com.greedygame.sdkx.core

import android.content.Context
import android.net.Uri
import com.greedygame.commons.AssetDownloadListener
import com.greedygame.commons.AssetInterface
import com.greedygame.commons.CrashInterface
import com.greedygame.commons.IllegalBuildingException
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.CacheReqModel
import com.greedygame.commons.models.CacheResModel
import com.greedygame.commons.models.NativeAdAsset
import com.greedygame.commons.utils.Logger
import com.greedygame.commons.utils.StringUtils
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.mediation.MediationUtils
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.Partner
import com.greedygame.core.network.model.responses.TemplateMeta
import com.greedygame.mystique.Mystique
import com.greedygame.mystique2.MystiqueV2
import com.greedygame.mystique2.models.MediationType
import com.greedygame.network.Request
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import kv.r_2

class TemplateManagerBridge private constructor (builder: Builder) : AssetInterface, CrashInterface{
    /**
     * Only the key asset.hashCode() is ever written, in init; clear() empties its list but keeps
     * the key, so addListener can still append afterwards.
     */
    private val listeners = ConcurrentHashMap<Int, MutableList<TemplateListener>>()
    private val context : Context
    private val assetManager: AssetManager2
    private val asset : NativeMediatedAsset
    private val ad : Ad
    private val nativeAdAsset: NativeAdAsset
    private val campaignBasePath: String
    private val partner: Partner
    private var errorMessage: String? = null
    /**
     * Volatile because prepare reads the state while PreparationListener writes it from the
     * renderer's callback.
     */
    @Volatile
    private var state = State.INITIALIZED

    companion object : DestroyListener {

        private val TAG: String = "TMBridg"

        // Bridges already built, keyed by the hash of the ad's session id
        private val instances = LinkedHashMap<Int, TemplateManagerBridge>()

        /**
         * Runs once, when the companion is first used, so the SDK's destroy callback can empty the
         * instances map.
         */
        init {
            GreedyGameAds.addInternalDestroyListener(this)
        }

        override fun onGGSDKDestroyed() {
            instances.clear()
        }
    }

    init {
        // build() does not check assetManager or campaignBasePath, so leaving either unset on the
        // Builder fails here with a NullPointerException.
        this.context = builder.getContext()!!
        this.assetManager = builder.getAssetManager()!!
        this.asset = builder.getAsset()!!
        this.ad = builder.getAd()!!
        this.nativeAdAsset = MediationUtils.getNativeAdAsset(ad)
        this.campaignBasePath = builder.getCampaignBasePath()!!
        this.partner = builder.getPartner()!!
        listeners[asset.hashCode()] =
                mutableListOf(builder.getListener()!!)
    }

    override fun deleteTemplate(urls: MutableList<String>) {
        assetManager.deleteAssets(urls)
    }

    override fun downloadAssets(urls: MutableList<String>, directive: String, assetDownloadListener: AssetDownloadListener) {
        // Template assets are queued at HIGH priority, and the cache result goes back to the
        // renderer's listener through DownloadCallback.
        val cacheReqModel = CacheReqModel(r_2.N0(urls), directive, Request.Priority.HIGH)
        assetManager.cacheAssets(cacheReqModel, DownloadCallback(assetDownloadListener), AssetManager2.AssetType.TEMPLATE)
    }

    override fun getCachedPath(url: String): Uri {
        return assetManager.getCachedPath(url)
    }

    override fun onCrash(throwable: Throwable) {
        // Reported as non-fatal under the "imageprocess" tag with the session id; nothing is
        // reported if the SDK instance or its reporter is null.
        GreedyGameAds.INSTANCE?.mCrashReporter?.reportCrash(throwable, false, "imageprocess", ad.sessionId)

    }

    override fun readFile(url: String): ByteArray {
        return assetManager.readFile(url)
    }

    fun prepare() {
        Logger.d(TAG, "Preparing Template ${ad.sessionId} with state $state" )

        // INITIALIZED starts preparation; SUCCESS and FAILURE flush listeners to a result already
        // known; PROCESSING returns without notifying, since the running preparation notifies
        // everyone when it finishes.
        when(state){
            State.INITIALIZED -> {
                // Set before the renderer starts, so a second prepare call arriving meanwhile
                // falls into the PROCESSING branch instead of starting another preparation.
                state = State.PROCESSING
                val templatemeta = ad.templateMeta
                when(templatemeta.version){
                    "v1" -> {
                        Logger.d(TAG, "Preparing V1 template for ${ad.sessionId}" )
                        // With base path "/c" this gives "/c/<md5 of url + sessionId>.png", unique
                        // per template URL and session; it is stored in localPath and mapped to
                        // the remote URL for Mystique.
                        val filePath = campaignBasePath + File.separator + StringUtils.getMd5Hash(templatemeta.url + ad.sessionId) + ".png"
                        templatemeta.localPath = filePath

                        Mystique.Builder(context)
                                .assetInterface(this)
                                .crashInterface(this)
                                .unitPathMap(mapOf(Pair(filePath, templatemeta.url)))
                                .nativeAdAsset(nativeAdAsset)
                                .templateListener(PreparationListener())
                                .build()!!
                                .prepare()
                    }
                    "v2" -> {
                        Logger.d(TAG, "Preparing V2 template for ${ad.sessionId}" )

                        // MystiqueV2 needs the mediation partner's type, unlike the v1 path.
                        val mediationtype: MediationType = MediationUtils.getMediationType(partner)
                        MystiqueV2.Builder(context)
                                .assetInterface(this)
                                .crashInterface(this)
                                .nativeAdAsset(nativeAdAsset)
                                .templateListener(PreparationListener())
                                .templatesList(ad.templateMeta.url)
                                .mediationType(mediationtype)
                                .build()?.prepare()
                                ?: run {
                                    // A null builder result means preparation never starts; the
                                    // listeners hear of the failure and the state stays
                                    // PROCESSING.
                                    listeners[asset.hashCode()]?.forEach {
                                        Logger.d(TAG, "Template prep failed :null: ${ad.sessionId}")
                                        it.onTemplatePreparationFailed("MystiqueV2 Builder returned null")
                                    }
                                    return
                        }
                    }
                    else -> {
                        // An unknown version fails at once, also leaving the state at PROCESSING.
                        listeners[asset.hashCode()]?.forEach {
                            Logger.d(TAG, "Template prep failed ${ad.sessionId}")
                            it.onTemplatePreparationFailed("Template version received is invalid")
                        }
                        return
                    }
                }
            }

            // Reached by prepare after a finished preparation: listeners added since are told of
            // success, and removing the bridge lets the next build for this session create a new
            // one.
            State.SUCCESS -> {
                listeners[asset.hashCode()]?.forEach {
                    it.onTemplatePreparationSuccess()
                }
                listeners[asset.hashCode()]?.clear()
                instances.remove(ad.sessionId.hashCode())
            }
            State.FAILURE ->{
                listeners[asset.hashCode()]?.forEach {
                    it.onTemplatePreparationFailed(errorMessage ?: "")
                }
                listeners[asset.hashCode()]?.clear()
                instances.remove(ad.sessionId.hashCode())
            }
            else -> return
        }
    }

    /**
     * A listener passed to a later build() for the same session joins this list and is called when
     * preparation finishes or prepare is called again.
     */
    fun addListener(templateListener: TemplateListener) {
        listeners[asset.hashCode()]?.add(templateListener)
    }

    /**
     * Inner so it can reach the outer listeners, state and ad.
     */
    inner class PreparationListener : TemplateListener{
        override fun onTemplatePreparationFailed(error: String) {
            Logger.d(TAG, "Template prep failed ${ad.sessionId} $error . Switching to default template")
            // A renderer failure resets templateMeta to a default TemplateMeta and is then
            // reported as success, so listeners never see this failure.
            ad.templateMeta = TemplateMeta()
            onTemplatePreparationSuccess()
        }

        override fun onTemplatePreparationSuccess() {
            Logger.d(TAG, "Template prep successful ${ad.sessionId}")
            listeners[asset.hashCode()]?.forEach {
                it.onTemplatePreparationSuccess()
            }
            listeners[asset.hashCode()]?.clear()
            // Set after notifying, so later prepare calls take the SUCCESS branch.
            state =State.SUCCESS
        }
    }

    /**
     * Collects the constructor's inputs; build() either returns the bridge already registered for
     * the ad's session or creates one.
     */
    class Builder constructor(private val context: Context?){
        private var asset : NativeMediatedAsset? = null
        private var listener : TemplateListener? = null
        private var assetManager: AssetManager2? = null
        private var ad: Ad? = null
        private var campaignBasePath : String? = null
        private var partner: Partner? = null


        fun getContext(): Context? = context

        fun getAsset(): NativeMediatedAsset? = asset

        fun getAssetManager(): AssetManager2? = assetManager

        fun getListener(): TemplateListener? = listener

        fun getAd(): Ad? = ad

        fun getCampaignBasePath() = campaignBasePath

        fun getPartner() = partner

        fun setListener(listener: TemplateListener) : Builder {
            this.listener = listener
            return this
        }

        fun setAsset(asset: NativeMediatedAsset) : Builder {
            this.asset = asset
            return this
        }

        fun setCampaignBasePath(campaignBasePath: String) : Builder {
            this.campaignBasePath = campaignBasePath
            return this
        }

        fun setAssetManager(assetManager: AssetManager2) : Builder {
            this.assetManager = assetManager
            return this
        }

        fun setAd(ad: Ad) : Builder {
            this.ad = ad
            // The partner always comes from the ad, so setAd is the only way to satisfy build()'s
            // partner check.
            this.partner = ad.partner
            return this
        }


        fun build(): TemplateManagerBridge {
            // All five must be set, otherwise IllegalBuildingException is thrown before any lookup
            // or registration.
            if(context == null || asset == null
                    || ad == null || listener == null || partner == null){
                Logger.d(TAG, "Need all the objects to construct the object")
                throw IllegalBuildingException()
            }

            // Keyed by the session id's hash code, matching the removal in prepare and the key
            // used on registration below.
            val existing = instances[ad?.sessionId.hashCode()]
            return  if(existing != null){
                Logger.d(TAG, "TemplateManagerBridge already created for ${ad?.sessionId}")
                // The reused bridge keeps its original asset and state; only the listener is new.
                existing.addListener(listener!!)
                existing
            } else {
                Logger.d(TAG, "TemplateManagerBridge newly created for ${ad?.sessionId}")
                TemplateManagerBridge(this).also {
                    instances[ad?.sessionId.hashCode()] = it
                }
            }
        }

    }

    /**
     * FAILURE is only checked in prepare; PreparationListener maps renderer failures to SUCCESS.
     */
    enum class State{
        INITIALIZED,
        PROCESSING,
        SUCCESS,
        FAILURE
    }

    /**
     * Forwards the AssetManager2 cache result unchanged to the renderer's download listener.
     */
    class DownloadCallback(private val assetDownloadListener: AssetDownloadListener) : AssetManager2.AssetDownloadCallback {
        override fun onCacheResult(cacheResModel: CacheResModel) {
            assetDownloadListener.onDownloadCompletion(cacheResModel)
        }

    }
}
