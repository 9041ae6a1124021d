/*
 * Turns a received ad into either a ready ad or a failure. prepare stores the container, callbacks
 * and base path, checks the campaign and session ids, then routes by PartnerType to partner
 * template loading, native asset download, web view creation or VAST parsing. Every path ends in
 * reportError or reportSuccess, which submit an invalid or available signal and then invoke the
 * failure or success callback handed to prepare. The class also listens to its own templates and
 * asset bridge, so their results come back through the listener overrides. prepare must run first,
 * because it sets the lateinit fields every other method reads.
 */
package com.greedygame.sdkx.core

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.greedygame.commons.IllegalBuildingException
import com.greedygame.commons.TemplateListener
import com.greedygame.commons.models.CacheReqModel
import com.greedygame.commons.models.CacheResModel
import com.greedygame.commons.models.CacheStatus
import com.greedygame.commons.utils.Logger
import com.greedygame.core.AppConfig
import com.greedygame.core.PrivacyConfig
import com.greedygame.core.ad.models.UnitConfig
import com.greedygame.core.ad.web.WebBannerSize
import com.greedygame.core.ad.web.WebViewFactory
import com.greedygame.core.models.core.NativeMediatedAsset
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.signals.AdAvailableSignal
import com.greedygame.core.signals.AdInvalidSignal
import com.greedygame.network.Request
import vast.VastParserTask
import vastmodel.VastResponse

/**
 * Instances come only from Builder.build, which rejects missing dependencies, so the non-null
 * assertions on the builder getters below hold for built objects.
 */
internal class AdProcessor private constructor(builder: Builder)
  : TemplateListener, AssetListener {

  companion object {
    private val TAG = "AdProcessor"
  }

  /**
   * Set by prepare; reportError and reportSuccess invoke these, so calling either before prepare
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var successCallback: (AdContainer) -> Unit
  private lateinit var failureCallback: (String) -> Unit
  private val templateRegistry: TemplateRegistry = TemplateRegistry.get()
  @SuppressLint("StaticFieldLeak")
  private val context: Context = builder.getContext()
  /**
   * Holds the ad being processed; getAd reads it, so every processing step reaches the Ad through
   * this container.
   */
  private lateinit var adContainer: AdContainer
  private val config: AppConfig = builder.getAppConfig()!!
  private val privacyConfig: PrivacyConfig = builder.getPrivacyConfig()!!
  /**
   * Taken from the AppConfig's mAssetManager by Builder.setAppConfig and passed on to the
   * templates and the asset bridge.
   */
  private var assetManager: AssetManager2 = builder.getAssetManager()!!
  private lateinit var campaignBasePath: String
  private var listener: ProcessorListener = builder.getListener()!!
  private val unitConfig: UnitConfig = builder.getUnitConfig()!!

  /**
   * Method to process the VAST campaigns
   * */
  private fun processVastAsset() {
    // A missing or empty adm string fails the ad before any parsing starts.
    if (getAd().nativeMediatedAsset.adm.isNullOrEmpty()) {
      reportError("Invalid Response")
      return
    }
    VastParserTask(context).setListener(object : VastParserTask.Listener {
      override fun onVASTParserError(errorCode: Int) {
        // Parsing Failed / Failed to fetch Videos.
        reportError("CampaignErrorCodes.INVALID_VAST_XML $errorCode")
      }

      // A parsed VAST response continues along the same asset-download path as S2S native ads.
      override fun onVASTParserFinished(vastResponse: VastResponse) {
        downloadAssets(getAd().nativeMediatedAsset)
      }
    }).execute(getAd().nativeMediatedAsset.adm)
  }

  /**
   * Method to process the Web Banner Campaigns
   * */
  private fun processWebBanner() {
    if (getAd().nativeMediatedAsset.adm.isNullOrEmpty()) {
      reportError("Invalid Response")
    } else {
      // An unknown banner type is rejected; the return inside this inline also-block exits
      // processWebBanner itself, so no web view is created.
      val type = WebBannerSize.from(getAd().partner?.bannerType).also {
        if (it == WebBannerSize.invalid()) {
          reportError("s2s banner type is invalid. Received type - ")
          return
        }
      }
      // Success is not reported here but from the factory's onLoaded callback once the content has
      // loaded.
      val bannerView = WebViewFactory.create(ad = getAd(), listener = object : WebViewFactory.Listener {
        override fun onLoaded() {
          reportSuccess(getAd())
        }

        override fun onError(errors: List<String>) {
          // An empty error list returns without reporting, so neither callback given to prepare
          // fires for it.
          if (errors.isEmpty()) {
            return
          }
          // Several errors become one message, for example errors a and b give a, newline, b.
          val errorMessage = TextUtils.join("\n", errors)
          reportError(errorMessage)
        }
      })
      // The banner size gives the view's dimensions, truncated to Int; the safe call skips this
      // when create returned null.
      bannerView?.layoutParams = ViewGroup.LayoutParams(type.width().toInt(), type.height().toInt())
    }
  }

  /**
   * Method to process the Web Interstitial Campaigns
   * */
  private fun processWebInterstitial() {
    if (getAd().nativeMediatedAsset.adm.isNullOrEmpty()) {
      reportError("Invalid Response")
    } else {
      WebViewFactory.create(ad = getAd(), listener = object : WebViewFactory.Listener {
        override fun onLoaded() {
          reportSuccess(getAd())
        }

        override fun onError(errors: List<String>) {
          if (errors.isEmpty()) {
            return
          }
          val errorMessage = TextUtils.join("\n", errors)
          reportError(errorMessage)
        }
      })
    }
  }

  /**
   * Method to process the S2S Campaigns
   * */
  private fun processS2S() {
    Logger.d(TAG, "Configuring S2S Campaign")
    // The ad's redirect is copied onto the asset before validation, so it travels with the asset
    // through download and template preparation.
    getAd().nativeMediatedAsset.redirect = getAd().redirect
    if (getAd().nativeMediatedAsset.isValid) {
      downloadAssets(getAd().nativeMediatedAsset)
    } else {
      reportError("Native Mediated Asset is null")
    }
  }

  private fun processAdmob() {
    // isAdmobEnabled already reports the reason when it returns false, so nothing more is needed
    // here.
    if (isAdmobEnabled()) {
      loadTemplate()
    }
  }

  private fun processMopub() {
    // Same two checks as isAdmobEnabled, written inline: the monetization flag first, then
    // presence of the Mopub SDK.
    if (config.enableMopub) {
      if (PartnerSdkChecker.isMopubAvailable()) {
        loadTemplate()
      } else {
        reportError("Mopub sdk not found")
      }
    } else {
      reportError("Partner not enabled for monetization")
    }
  }

  private fun processFacebook() {
    if (isFacebookEnabled()) {
      loadTemplate()
    }
  }

  /**
   * Checks that Admob is enabled for monetization and its SDK is installed,
   * reporting an error otherwise
   * */
  private fun isAdmobEnabled(): Boolean {
    return if (config.enableAdmob) {
      if (PartnerSdkChecker.isAdmobAvailable()) {
        true
      } else {
        reportError("Admob sdk not found")
        false
      }
    } else {
      reportError("Partner not enabled for monetization")
      false
    }
  }

  /**
   * Returns true only when the Fan flag is on and its SDK is present; otherwise it reports why and
   * returns false.
   */
  private fun isFacebookEnabled(): Boolean {
    return when {
      config.enableFan -> {
        if (PartnerSdkChecker.isFanAvailable()) {
          return true
        } else {
          reportError("Facebook sdk not found")
        }
        false
      }
      else -> {
        reportError("Partner not enabled for monetization")
        false
      }
    }
  }

  /**
   * Method to load ad into the templates
   * */
  private fun loadTemplate() {
    val placementId = getAd().partner?.placementId
    when {
      // A null or empty placement id fails the ad before any template is built.
      !placementId.isNullOrEmpty() -> {
        AdTemplate.Builder(context = context)
            .setAdContainer(adContainer = adContainer)
            .setConfig(config = config)
            .setAppConfig(config = AppConfig.assetExpiry())
            .setAssetManager(assetManager = assetManager)
            .setTemplateListener(templateListener = this)
            .setProcessorListener(processorListener = listener)
            .setUnitConfig(unitConfig = unitConfig)
            .build()
            .also {
              // The template is registered under its Ad before prepare runs; its result comes back
              // through onTemplatePreparationSuccess or onTemplatePreparationFailed.
              templateRegistry.register(key = getAd(), value = it)
            }
            ?.prepare()
      }
      else -> reportError("Placment id is either empty or null")
    }
  }

  /**
   * @see TemplateListener
   * */
  override fun onTemplatePreparationFailed(error: String) {
    reportError(errorMessage = error)
  }

  /**
   * @see TemplateListener
   * */
  override fun onTemplatePreparationSuccess() {
    reportSuccess(getAd())
  }

  @VisibleForTesting
  private fun getAd(): Ad = adContainer.ad

  /**
   * Method called to initiate native assets download.
   * */
  private fun downloadAssets(asset: NativeMediatedAsset) {
    Logger.d(TAG, "Downloading native assets for ${getAd().sessionId}")
    // Requests every image URL of the asset at immediate priority, using the shared asset expiry.
    val reqModel = CacheReqModel(
        urls = asset.imageUrls,
        priority = Request.Priority.IMMEDIATE,
        expiry = AppConfig.assetExpiry()
    )

    assetManager.download(reqModel, object : AssetManager2.AssetDownloadCallback {
      override fun onCacheResult(cacheResModel: CacheResModel) {
        // A cache failure is only logged; both outcomes go on to processNativeAsset, so missing
        // images do not fail the ad at this step.
        if (cacheResModel.status == CacheStatus.SUCCESS) {
          Logger.d(TAG, "Asset cache success ${getAd().sessionId}")
          processNativeAsset(asset = asset)
        } else {
          Logger.d(TAG, "Asset cache failed: ${cacheResModel.error} ${getAd().sessionId}")
          processNativeAsset(asset = asset)

        }
      }
    })


  }

  /**
   * Method called to process native ads by calling TemplateManagerBridge.
   * */
  private fun processNativeAsset(asset: NativeMediatedAsset) {
    Logger.d(TAG, "Processing Native Ads hashcode: ${asset.hashCode()} ${getAd().sessionId}")
    // The bridge gets this processor as its listener, together with the base path stored by
    // prepare.
    TemplateManagerBridge.Builder(context)
        .setAssetManager(assetManager)
        .setAd(getAd())
        .setAsset(asset)
        .setListener(this)
        .setCampaignBasePath(campaignBasePath)
        .build()
        .prepare()

  }

  /**
   * Method called to start processing the AdContainer.
   * */
  fun prepare(adContainer: AdContainer,
              campaignBasePath: String,
              success: (AdContainer) -> Unit,
              failure: (String) -> Unit) {
    // Fields are assigned before validation because reportError reads the ad through getAd and
    // then calls failureCallback.
    successCallback = success
    failureCallback = failure
    this.adContainer = adContainer
    this.campaignBasePath = campaignBasePath
    // TextUtils.isEmpty treats null and empty alike, so both fail here.
    if (TextUtils.isEmpty(getAd().campaignId)) {
      reportError("Campaign Id is not valid")
      return
    }
    if (getAd().sessionId.isNullOrEmpty()) {
      reportError("Session Id Not Available")
      return
    }

    Logger.d(TAG, "Preparing ad ${getAd().sessionId}")

    // Admob and Facebook variants go to template loading, S2S native to asset download, S2S
    // interstitial and banner to web views, S2S video to VAST parsing; any other type counts as an
    // invalid response.
    when (PartnerType.from(partner = getAd().partner)) {
      PartnerType.ADMOB,
      PartnerType.ADMOB_BANNER,
      PartnerType.ADMOB_INTERSTITIAL,
      PartnerType.ADMOB_APP_OPEN,
      PartnerType.ADMOB_REWARDED_AD,
      PartnerType.ADMOB_REWARDED_INTERSTITIAL -> processAdmob()
      PartnerType.FACEBOOK,
      PartnerType.FACEBOOK_BANNER,
      PartnerType.FACEBOOK_INTERSTITIAL,
      PartnerType.FACEBOOK_REWARDED -> processFacebook()
      PartnerType.MOPUB -> processMopub()
      PartnerType.S2S -> processS2S()
      PartnerType.S2S_INTERSTITIAL -> processWebInterstitial()
      PartnerType.S2S_BANNER -> processWebBanner()
      PartnerType.S2S_VIDEO -> processVastAsset()
      else -> reportError("Invalid Response")
    }

  }

  private fun reportError(errorMessage: String) {
    // An empty message becomes Campaign Unavailable in the signal only; the failure callback still
    // receives the original, possibly empty, message.
    val reason = if (errorMessage.isNotEmpty()) errorMessage else "Campaign Unavailable"
    Logger.d(TAG, "[ERROR] ${getAd().sessionId} Ad processing error: $errorMessage")
    // Null ids are sent as the literal text null, and the request's outcome is not observed
    // because its callback is null.
    AdInvalidSignal(
        placement = getAd().campaignId ?: "null",
        aid = getAd().sessionId ?: "null",
        reason = reason
    ).apply {
      AdInvalidSignalRequest(signalModel = this, callback = null).submit()
    }

    failureCallback(errorMessage)
  }

  private fun reportSuccess(ad: Ad) {
    Logger.d(TAG, "Ad processed: ${ad.sessionId}")
    // Null ids are replaced by placeholder text, so the available signal always carries a
    // placement and an aid.
    AdAvailableSignal(
        placement = ad.campaignId ?: "null_campaign_id",
        aid = ad.sessionId ?: "null_session_id"
    ).apply {
      AdAvailableSignalRequest(signal = this, callback = null).submit()
    }
    // The caller receives the whole container, not just the Ad.
    successCallback(adContainer)
  }

  /**
   * @see AssetListener
   * */
  override fun onAssetReady(nativeMediatedAsset: NativeMediatedAsset) {
    // Only the plain ADMOB, FACEBOOK and S2S types go on to download the asset's images; banner,
    // interstitial and all other variants count a ready asset as success straight away.
    when (PartnerType.from(getAd().partner)) {
      PartnerType.ADMOB,
      PartnerType.FACEBOOK,
      PartnerType.S2S -> downloadAssets(asset = nativeMediatedAsset)
      else -> reportSuccess(getAd())
    }
  }

  /**
   * @see AssetListener
   * */
  override fun onAssetError(errorCodes: String) {
    reportError(errorMessage = errorCodes)
  }


  /**
   * Collects the dependencies AdProcessor needs; setAppConfig must be called, since it also
   * supplies the privacy config and the asset manager.
   */
  class Builder(private val context: Context) {
    private var appConfig: AppConfig? = null
    private var privacyConfig: PrivacyConfig? = null
    private var assetManager: AssetManager2? = null
    private var unitConfig: UnitConfig? = null
    private var listener: ProcessorListener? = null


    fun setUnitConfig(unitConfig: UnitConfig): Builder {
      this.unitConfig = unitConfig
      return this
    }


    fun setAppConfig(appConfig: AppConfig): Builder {
      this.appConfig = appConfig
      // Both come from the AppConfig, so a config whose privacyConfig or mAssetManager is null
      // still makes build fail.
      this.privacyConfig = appConfig.privacyConfig
      this.assetManager = appConfig.mAssetManager
      return this
    }

    fun setListener(listener: ProcessorListener): Builder {
      this.listener = listener
      return this
    }


    /**
     * Throws IllegalBuildingException if any of the five dependencies is null, which guarantees
     * the non-null assertions in the AdProcessor constructor.
     */
    fun build(): AdProcessor {
      if (unitConfig == null ||
          appConfig == null ||
          privacyConfig == null ||
          assetManager == null ||
          listener == null) {
        Logger.d(TAG, "[ERROR] Need all the objects to construct")
        throw IllegalBuildingException()
      }
      Logger.d(TAG, "Created for unit Id ${unitConfig?.unitId ?: "null"}")
      return AdProcessor(builder = this)
    }

    fun getContext(): Context {
      return context
    }

    fun getAppConfig(): AppConfig? {
      return appConfig
    }

    fun getPrivacyConfig(): PrivacyConfig? {
      return privacyConfig
    }

    fun getAssetManager(): AssetManager2? {
      return assetManager
    }

    fun getUnitConfig(): UnitConfig? {
      return unitConfig
    }

    fun getListener(): ProcessorListener? {
      return listener
    }
  }
}
