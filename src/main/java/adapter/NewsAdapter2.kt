/*
 * Shows a paged list of News items and places ads among them. Row positions 0, 4, 8 and so on use
 * an ad layout that shows a news item plus an ad container. The last row is a loading row, and
 * every other row is a clickable news item. Native ads are cached in nativeAds; until it holds
 * five entries, each bound ad row loads a new ad from the prefetch manager or AdMob, with a banner
 * as a fallback. After that, cached ads are reused. The listener is told once when the first row
 * is bound, and again on taps and long presses of news rows.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.ads.AdManager
import app.databinding.ConstraintProgressBinding
import app.databinding.NewsItemBinding5
import app.databinding.NewsItemBinding6
import app.helpers.gone
import app.helpers.logMessage
import app.helpers.visible
import app.listeners.NewsListener
import app.util3.AppPreferences
import app.util3.TextFormatter
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import android.widget.FrameLayout
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.ui.views.native_ad.TemplateView

class NewsAdapter2(
    private val context: Context,
    private val listener: NewsListener,
    source_img_url: String,
) : PagedListAdapter<News, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Read once at construction, so a preference change has no effect on an adapter that already
     * exists.
     */
    private val showAds = AppPreferences.isEnabled(context)

    init {
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Holds successful native ads and a null for each failed slot. The list size decides whether
     * new loads happen, and null entries still count toward the five.
     */
    private val nativeAds = mutableListOf<NativeAd?>()
    /**
     * Only makes onInitialBind fire on the first bind; after that it stays true.
     */
    private var loadingShown = false

    /**
     * Fills the ad container using one of three paths: prefetched ads from AdManager, a live AdMob
     * native request, or reuse of the cache once five entries exist.
     */
    private fun loadNativeAd(adViewContainer: FrameLayout) {
        if (nativeAds.size < 5) {
            if (AppPreferences.isAdPrefetchingEnabled(context)) {
                val ad = AdManager.getImageAd(0)
                // There is no prefetched image ad, so the native template is hidden and a
                // prefetched banner is added instead; the container stays gone if there is no
                // banner, and a null is recorded either way.
                if (ad == null) {
                    adViewContainer.gone()
                    adViewContainer.findViewById<TemplateView>(R.id.my_template)?.gone()
                    AdManager.getBannerAd(0)?.let {
                        adViewContainer.visible()
                        adViewContainer.addView(it)
                    } ?: adViewContainer.gone()

                    nativeAds.add(null)
                } else {
                    nativeAds.add(ad)
                    adViewContainer.visible()
                    adViewContainer.findViewById<TemplateView>(R.id.my_template)?.setNativeAd(ad)
                }
            } else {
                // The unit id comes from preferences, with the string resource as the default, and
                // also falls back to it if the preference returns null.
                val ad = context.getString(R.string.admob_native_banner_ad)
                val adUnitId = AppPreferences.getString(
                    "pref_key_native_ad_unit_id",
                    ad,
                    context
                ) ?: ad

                val options = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions = NativeAdOptions.Builder().setVideoOptions(options).build()

                // The load is asynchronous: bindNativeAd adds the ad to the cache and binds it
                // when it arrives, and a failure switches to a banner request in onAdFailedToLoad.
                val adLoader = AdLoader.Builder(context, adUnitId)
                    .forNativeAd { ad: NativeAd ->
                        bindNativeAd(adViewContainer, ad)
                    }
                    .withNativeAdOptions(adOptions)
                    .withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                super.onAdFailedToLoad(adError)
                                logMessage(
                                    this,
                                    "AdMob Native Failed to load : Reason : ${
                                        TextFormatter.getErrorReason(
                                            adError.code
                                        )
                                    }"
                                )
                                adViewContainer.findViewById<TemplateView>(R.id.my_template)?.gone()
                                // A new banner view is built for each native failure, with its
                                // unit id taken from preferences and defaulting to the resource
                                // string.
                                val adView = AdView(context)
                                adView.setAdSize(AdSize.BANNER)
                                val adUnitId = context.getString(R.string.admob_banner_ad)
                                val unitId =
                                    AppPreferences.getString(
                                        "pref_key_admob_banner_ad",
                                        adUnitId,
                                        context
                                    )
                                adView.setAdUnitId(unitId ?: adUnitId)
                                adView.adListener = object : AdListener() {
                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        // Recording null here makes a banner failure count as a
                                        // cache entry as well, so repeated failures still reach
                                        // the five-entry limit.
                                        nativeAds.add(null)
                                        super.onAdFailedToLoad(adError)
                                        adView.gone()
                                        adError?.let {
                                            logMessage(
                                                this,
                                                "AdMob Banner Failed to load : Reason : ${
                                                    TextFormatter.getErrorReason(
                                                        it.code
                                                    )
                                                }"
                                            )
                                        }


                                        adViewContainer.gone()
                                    }

                                    override fun onAdLoaded() {
                                        super.onAdLoaded()
                                        adViewContainer.visible()
                                        adViewContainer.addView(adView)
                                    }
                                }
                                adView.loadAd(AdRequest.Builder().build())
                            }

                            // This only makes the container visible; the ad itself is bound in the
                            // forNativeAd callback.
                            override fun onAdLoaded() {
                                logMessage(
                                    this,
                                    "AdManager: Ad Loaded loadNativeImageAd"
                                )
                                adViewContainer.visible()
                            }
                        }
                    )
                    .build()

                adLoader.loadAd(AdRequest.Builder().build())
            }
        } else {
            // Enough ads are cached: reuse one of the first five
            val ad = nativeAds[(0..4).random()]
            if (ad != null) {
                adViewContainer.findViewById<TemplateView>(R.id.my_template)?.setNativeAd(ad)
            }
        }
    }

    private fun bindNativeAd(adViewContainer: FrameLayout, ad: NativeAd) {
        nativeAds.add(ad)
        adViewContainer.findViewById<TemplateView>(R.id.my_template)?.setNativeAd(ad)
    }

    private fun onNewsClick(news: News) {
        val url = news.shortenUrl ?: news.link
        url?.let { listener.onNewsClick(it) }
    }

    private fun onNewsLongClick(news: News): Boolean {
        listener.onNewsLongClick(news)
        return true
    }

    /**
     * The modulo check comes first, so it takes priority. With itemCount 10, positions 0, 4 and 8
     * are ads and 9 is loading; with itemCount 9, position 8 is an ad and no row is a loading row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position % 4 == 0) {
            TYPE_AD
        } else if (position == itemCount - 1) {
            TYPE_LOADING
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Loading rows match no branch of the when, so they show only their inflated layout. A null
     * item, such as a paging placeholder, returns early after the flag is set and leaves the
     * holder's old content.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (loadingShown.not()) {
            listener.onInitialBind()
        }
        loadingShown = true
        val news = getItem(position) ?: return
        when (getItemViewType(position)) {
            TYPE_AD -> {
                // The ad row also binds the news item and its image but sets no click listeners,
                // so its news content cannot be tapped.
                viewHolder as AdViewHolder
                viewHolder.binding.apply {
                    setNews(news)
                    setSubtitle(news.publisherName ?: "")
                    setHeadline(news.publisherLogo)
                    executePendingBindings()
                    Glide.with(context).load(news.image)
                        .placeholder(R.drawable.ic_news_loading_placeholder)
                        .into(playIcon)
                }

                // This runs on every bind of an ad row, so scrolling back to one can start another
                // request until the cache reaches five entries.
                if (showAds) {
                    viewHolder.binding.adContainer.let {
                        loadNativeAd(it)
                    }
                }
            }

            TYPE_ITEM -> {
                viewHolder as NewsViewHolder
                viewHolder.binding.apply {
                    setNews(news)
                    setSubtitle(news.publisherName ?: "")
                    setTitle(news.publisherLogo)
                    executePendingBindings()
                    Glide.with(context).load(news.image)
                        .placeholder(R.drawable.ic_news_loading_placeholder)
                        .into(playIcon)
                    root.setOnClickListener {
                        onNewsClick(news)
                    }
                    root.setOnLongClickListener {
                        onNewsLongClick(news)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than item or ad, which in practice is TYPE_LOADING, inflates the progress
        // layout.
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = DataBindingUtil.inflate<NewsItemBinding6>(
                    LayoutInflater.from(context),
                    R.layout.row_news_dashboard,
                    parent,
                    false,
                )

                NewsViewHolder(binding)
            }

            TYPE_AD -> {
                val binding = DataBindingUtil.inflate<NewsItemBinding5>(
                    LayoutInflater.from(context),
                    R.layout.row_news_dashboard_ad,
                    parent,
                    false,
                )

                AdViewHolder(binding)
            }

            else -> {
                val binding = DataBindingUtil.inflate<ConstraintProgressBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_loading,
                    parent,
                    false,
                )

                LoadingViewHolder(binding)
            }
        }
    }

    class LoadingViewHolder(binding: ConstraintProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: NewsItemBinding5) : RecyclerView.ViewHolder(binding.getRoot())
    class NewsViewHolder(val binding: NewsItemBinding6) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_ITEM = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_AD = 3

        /**
         * Rows are matched by their link, so two News objects with the same link are treated as
         * the same row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<News>() {
            override fun areItemsTheSame(oldItem: News, newItem: News): Boolean {
                return oldItem.link == newItem.link
            }

            override fun areContentsTheSame(oldItem: News, newItem: News): Boolean {
                return newItem.title == oldItem.title || newItem.image == oldItem.image
            }
        }
    }
}
