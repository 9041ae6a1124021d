/*
 * Runs one init request for an ad unit and turns its bid response into prepared ads, one at a
 * time. sendInitRequest submits the request and may start a countdown. onResponse or onFailure
 * then clears the stored request and the timer, and either reports failure or queues the returned
 * ads. prepareNextAd takes the next valid ad and hands it to a lazily built AdProcessor. Both its
 * success and failure callbacks call prepareNextAd again, so the queue drains one ad after another
 * until providerCallback.b is called.
 */
package com.greedygame.sdkx.core

import android.os.CountDownTimer
import com.greedygame.commons.utils.Logger
import com.greedygame.core.AppConfig
import com.greedygame.core.GreedyGameAds
import com.greedygame.core.ad.interfaces.ProviderCallback
import com.greedygame.core.ad.models.UnitConfig
import com.greedygame.core.models.core.BidModel
import com.greedygame.core.network.model.requests.ApiRequest
import com.greedygame.core.network.model.requests.InitRequest
import com.greedygame.core.network.model.responses.Ad
import com.greedygame.core.network.model.responses.BidResponse
import com.greedygame.core.network.model.responses.Response
import com.greedygame.core.signals.AdInvalidSignal
import java.io.File
import java.util.ArrayDeque

internal class InitHandler(
    private val appConfig: AppConfig,
    private val unitConfig: UnitConfig,
    private val providerCallback: ProviderCallback,
    private val listener: ProcessorListener
) : DestroyListener, ResponseCallback<BidModel, BidResponse> {

    /**
     * Registering at construction lets onGGSDKDestroyed reach this handler as soon as it exists.
     */
    init {
        GreedyGameAds.addInternalDestroyListener(this)
    }

    val logTag = "InitHandler ${unitConfig.a()}"

    /**
     * Holds the ads waiting for preparation, taken front first by prepareNextAd.
     */
    val pendingAds = ArrayDeque<Ad>()
    var request: InitRequest? = null
    private var timeoutTimer: CountDownTimer? = null

    /**
     * The processor is built only on first access through preparedRequest, which happens when the
     * first ad is prepared.
     */
    private val requestLazy = lazy {
        AdProcessor.Builder(appConfig.appContext)
            .setAppConfig(appConfig)
            .setUnitConfig(unitConfig)
            .setListener(listener)
            .build()
    }

    val preparedRequest: AdProcessor by requestLazy

    private var lastResponse: BidResponse? = null

    /**
     * A failed ad does not stop the queue; the next ad is tried at once. The timeout also ends up
     * here.
     */
    fun onAdPreparationFailed(error: String) {
        prepareNextAd()
        Logger.d(logTag, "Ad Prep Failed $error")
    }


    fun prepareNextAd() {
        // Reached both when no ads were queued and when every queued ad has been handled.
        if (pendingAds.isEmpty()) {
            providerCallback.b(unitConfig)
            return
        }
        // Skip queued ads that are no longer valid
        var nextAd: Ad? = pendingAds.poll()
        // Invalid ads are dropped, not requeued; if all remaining ads are invalid, the loop ends
        // with null.
        while (nextAd != null && !nextAd.isValid) {
            nextAd = pendingAds.poll()
        }

        if (nextAd == null) {
            providerCallback.b(unitConfig)
            return
        }
        Logger.d(logTag, "Preparing ad ${nextAd.sessionId}")
        preparedRequest.prepare(AdContainer(nextAd), getCampaignPath(nextAd.campaignId!!), this::onAdPrepared, this::onAdPreparationFailed)
    }

    fun getCampaignPath(campaignId: String): String {
        return File(SDKHelper.INSTANCE.storageBasePath, campaignId).absolutePath
    }

    private fun notifyAdPrepared(adContainer: AdContainer) {
        providerCallback.a(unitConfig, adContainer)
    }

    fun onAdPrepared(adContainer: AdContainer) {
        // Ads with no partner or fill type are not passed on, but the queue still advances.
        if (adContainer.a().partner?.fillType != null) {
            notifyAdPrepared(adContainer)
        } else {
            Logger.d(logTag, "Fill type Invalid after ad prepared. ")
        }
        prepareNextAd()
    }


    fun sendInitRequest(initRequestBuilder: InitRequest.Builder) {
        // Only one init request is kept; a new call cancels the previous one.
        val currentRequest = request
        if (currentRequest != null) {
            Logger.d(logTag, "Found active request.Cancelling $currentRequest")
            currentRequest.cancel()
        }

        val initCallbackConfig = RequestBuilder<BidModel, BidResponse>()
            .setSocketTimeout(5000)
            .setModelSize(32)
            .setThreadPoolSize(3)

        request = initRequestBuilder.callback(InitCallback(initCallbackConfig,this)).build()

        // The timer is created before submit and started after it. If a callback already cleared
        // timeoutTimer during submit, start is skipped.
        startTimeout()
        request?.submit()
        timeoutTimer?.start()
    }

    override fun onResponse(request: ApiRequest<BidModel, BidResponse>, response: Response<BidResponse>) {
        this.request = null
        cancelTimeout()
        // A 204 status or a missing body counts as failure even though the call itself completed.
        if (response.code == 204 || response.body == null) {
            reportInitFailure("Init Failed due to invalid response or no content")
            return
        }

        Logger.d(logTag, "init Success")

        lastResponse = response.body
        response.body?.let {
            val ads = it.ads
            if (ads != null) {
                // An empty list is reported as failure, while a null list falls through to
                // prepareNextAd.
                if (ads.isEmpty()) {
                    reportInitFailure("No valid ads where available to serve")
                    return
                }
                pendingAds.addAll(ads)
            }
        }
        prepareNextAd()
    }

    override fun onFailure(request: ApiRequest<BidModel, BidResponse>, response: Response<String>, t: Throwable) {
        Logger.d(logTag, "init Failed ", t)
        cancelTimeout()
        this.request = null

        reportInitFailure("Init Failed due to invalid response or no content")
    }

    private fun reportInitFailure(message: String) {
        Logger.d(logTag, "init Failed $message")
        // The failure message is sent first, then the same b call that follows an empty queue.
        providerCallback.a(unitConfig, message)
        providerCallback.b(unitConfig)
    }

    override fun onGGSDKDestroyed() {
        pendingAds.clear()
        lastResponse = null
    }

    private fun cancelTimeout() {
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    private fun startTimeout() {
        // A setting of 0 disables the timeout.
        if (appConfig.adRequestTimeOutInSecs == 0) {
            return
        }

        cancelTimeout()
        // For example, 5 seconds gives 5000 ms with a tick every 1000 ms before onFinish runs.
        val timeOutInMillis = appConfig.adRequestTimeOutInSecs * 1000L
        timeoutTimer = object : CountDownTimer(timeOutInMillis, 1000) {
            override fun onFinish() {
                Logger.e(logTag, "Ad Request timed out as per setting.Cancelling request for ${unitConfig.a()}")
                // On expiry the request is cancelled and dropped, an invalid-ad signal is sent,
                // and the queue moves on as if one ad had failed.
                request?.cancel()
                request = null
                AdInvalidSignalRequest(AdInvalidSignal(errorMsg = "Request Timed out wrt pub config")).submit()
                onAdPreparationFailed("Request Timed out wrt pub config")

            }

            override fun onTick(millisUntilFinished: Long) {
                Logger.d(logTag, "network request timeout pending time $millisUntilFinished")
            }

        }
    }

}
