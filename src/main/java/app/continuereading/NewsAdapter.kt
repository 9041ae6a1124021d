/*
 * Feeds a RecyclerView with a news list: a first row that hosts a fragment, then article or video
 * rows, sponsored source rows and a trailing loading row. The items list drives everything.
 * Position 0 is always the top-content row, a null entry is the loading row, an AdItem is a source
 * row, and anything else is a news row. Within this class only updateItems, addLoadingItem and
 * addEmptyNewsItem change the list, and each posts the matching notify call. onCreateViewHolder
 * picks a layout per view type and onBindViewHolder fills it, reading the caller-set bookmarkUrls
 * and webPageReadingEventData for bookmark and playback state, while every user action is
 * forwarded to NewsActionListener.
 */
package app.continuereading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import app.webview.callbacks.NewsFragmentListener
import app.webview.callbacks.TopNewsFragment
import androidx.appcompat.app.AppCompatDelegate
import app.ads.VeVeDomainAd
import kv.ListUtils
import newslist.NewsListItem
import app.databinding.FrameItemBinding
import app.databinding.NewsAdRowBinding
import app.databinding.NewsItemBinding5
import app.databinding.ProgressLinearBinding
import app.util3.AdConfigProvider
import app.util3.ImageUtils
import app.util3.AppPreferences
import browser.ColorUtils
import app.helpers.ViewUtils
import app.helpers.dpToPx
import app.helpers.isCollectionNotEmpty
import com.quanetia.magtapp.util.ui.loadImage
import app.helpers.logMessage
import java.net.URL

class NewsAdapter(

        private val context: Context,
        private val newsListener: NewsActionListener, private val fragmentListener: NewsFragmentListener,
        source_img_url: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is built, so a later change to the preference only takes effect
     * in a new adapter.
     */
    private val adsEnabled = AppPreferences.isEnabled(context);
    /**
     * Public and mutable; a null entry stands for the loading row and index 0 is reserved for the
     * top-content row, whatever item sits there.
     */
    val items = ArrayList<NewsListItem?>();
    /**
     * Created lazily on the first bind of the top row and kept for the adapter's lifetime; outside
     * code can read it but not replace it.
     */
    var topFragment: TopNewsFragment? = null
        private set
    init {
        AppCompatDelegate.getDefaultNightMode()
    }

    /**
     * Links of bookmarked stories, matched against a story's shortenUrl or else its link; the
     * adapter only reads this list and never updates it after a toggle.
     */
    var bookmarkUrls: ArrayList<String> = ArrayList();


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val TOP_CONTENT: Int = 0;
        private const val NORMAL: Int = 1;
        private const val SOURCE: Int = 5;
        private const val LOADING: Int = 2;
        private const val AD_VIEW_TYPE_CIRCLE: Int = 3;
    }

    /**
     * Looks up the ad config for this list slot and, if there is one, sizes the ad view to the
     * configured height in dp before loading it. The card stays hidden when there is no config or
     * the load fails, and is shown only once an ad arrives.
     */
    private fun loadNativeAd(view: MaterialCardView) {
        val adModel = AdConfigProvider.getAd("home_news_list_adapter_native", context)
        if (adModel != null) {
            val adview = view.findViewById<GGAdview>(R.id.adUnitGG)
            val layoutParams = adview.layoutParams
            // The config's height is taken as dp and converted to pixels, so a config height of
            // 100 gives 100dp on every screen density.
            layoutParams.height = dpToPx(adModel.height!!)
            adview.layoutParams = layoutParams
            adview.setUnitId(adModel.id)
            adview.loadAd(object : AdLoadCallback {
                override fun onUiiClosed() {}
                override fun onUiiOpened() {}
                override fun onAdLoadFailed(it: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. " + it.name)
                    ViewUtils.hide(view)
                }

                override fun onAdLoaded() {
                    ViewUtils.show(view)
                }

                override fun onReadyForRefresh() {}
            })
        } else {
            ViewUtils.hide(view)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Position 0 wins over the item's contents, so the placeholder News that updateItems puts
     * there is never drawn as a story. For example, [placeholder, NewsItem, AdItem, null] maps to
     * TOP_CONTENT, NORMAL, SOURCE, LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TOP_CONTENT;
        } else if (items[position] == null)
            LOADING;
        else if (items[position] is NewsListItem.AdItem) SOURCE
        else NORMAL
    }

    /**
     * Dispatches on the holder class rather than the view type. Each holder type re-checks the
     * item's class before use, so a mismatched item leaves the row unbound instead of failing.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        if (viewHolder is TopContentViewHolder) {
            viewHolder.itemView.tag = viewHolder;
            // The fragment is created and committed only once, so rebinding the recycled top row
            // does not stack transactions. The context must be a MainDashboardActivity whose
            // layout contains R.id.frameLayout, or the cast throws.
            if (topFragment == null) {
                topFragment = TopNewsFragment();
                (context as MainDashboardActivity).supportFragmentManager.beginTransaction()
                        .replace(R.id.frameLayout, topFragment!!).commit()
                topFragment?.setFragmentListener(fragmentListener)
            }

        } else if (viewHolder is AdViewHolder) {
            viewHolder.itemView.tag = viewHolder
            val item = items[position]
            if (item is NewsListItem.NewsItem) {
                val news = item.news


                // Looked up again here to decide at the end of this bind whether the ad frame is
                // hidden or filled.
                val rowType = getItemViewType(position);

                val loaderView: View = viewHolder.binding.progressWebPagePlaying;
                ViewUtils.hide(loaderView);

                viewHolder.binding.news = news

                // Uses the same key as the share-count toggle below (shortenUrl, falling back to
                // link), so both agree on whether the story is bookmarked.
                viewHolder.binding.liked = ListUtils.contains(bookmarkUrls, news?.shortenUrl ?: news?.link)
                viewHolder.binding.subtitle = news.publisherName ?: ""
                viewHolder.binding.headline = news.publisherLogo.toString()
                // Pushes the binding values into the views now, before the code below changes the
                // same views directly, so a recycled row does not briefly keep the previous
                // story's values.
                viewHolder.binding.executePendingBindings();
                // Video rows hide the save row, menu, gradient and read-mode button, and move the
                // source icon and title under the player. Every other type restores the inflated
                // constraints and loads the thumbnail.
                if (news.type == "Video") {
                    val tagRowLayout = viewHolder.binding.linearSaveUnsave;
                    ViewUtils.hide(tagRowLayout);
                    val divider1: View = viewHolder.binding.viewBottomBG;
                    ViewUtils.hide(divider1);

                    val menuIcon = viewHolder.binding.ivMenu;
                    ViewUtils.hide(menuIcon);
                    val divider3: View = viewHolder.binding.viewGradient;
                    ViewUtils.hide(divider3);
                    val moreIcon = viewHolder.binding.ivVideoNewsReadMode;
                    ViewUtils.hide(moreIcon);

                    ViewUtils.hide(viewHolder.binding.progressWebPagePlaying);

                    val divider5: View = viewHolder.binding.viewVideoBG;
                    ViewUtils.show(divider5);

                    // In video rows this flag follows the app's dark mode; article rows set it
                    // later from the thumbnail's palette.
                    viewHolder.binding.bookmarked = AppPreferences.isAppDarkMode(context);

                    // Place the source icon and title below the video player
                    val constraintSet: ConstraintSet = ConstraintSet();
                    // Cloned from the current layout so only the two TOP constraints below change
                    // and everything else keeps its position.
                    constraintSet.clone(viewHolder.binding.constraintLayout);

                    constraintSet.clear(R.id.news_source_ico_i, ConstraintSet.TOP);
                    constraintSet.connect(R.id.news_source_ico_i, ConstraintSet.TOP, R.id.relPlayerView, ConstraintSet.BOTTOM, dpToPx(8));

                    constraintSet.clear(R.id.newsTitle, ConstraintSet.TOP);
                    constraintSet.connect(R.id.newsTitle, ConstraintSet.TOP, R.id.news_source_ico_i, ConstraintSet.BOTTOM);
                    constraintSet.applyTo(viewHolder.binding.constraintLayout);
                } else {
                    // Puts the source icon and title back where the layout has them after a video row
                    viewHolder.articleConstraints.applyTo(viewHolder.binding.constraintLayout);
                    val tagRowLayout = viewHolder.binding.linearSaveUnsave;
                    ViewUtils.show(tagRowLayout);
                    val menuIcon = viewHolder.binding.ivMenu;
                    ViewUtils.show(menuIcon);
                    val divider5: View = viewHolder.binding.viewVideoBG;
                    ViewUtils.hide(divider5);

                    val options: RequestOptions =
                        RequestOptions().centerCrop().placeholder(R.drawable.bg_top_sites).diskCacheStrategy(DiskCacheStrategy.ALL)

                    // A CustomTarget is not bound to a view, so nothing here cancels this request
                    // when the holder is rebound; the callbacks below therefore check which story
                    // the row now shows.
                    Glide.with(context).asBitmap().apply(options).load(news.image)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                // A recycled row may show another story by now; this image is not its own.
                                if (viewHolder.binding.news != news) return
                                viewHolder.binding.playIcon
                                    .setImageBitmap(resource)

                                Palette.from(resource).generate { pal ->
                                    if (viewHolder.binding.news != news) return@generate
                                    val defaultColor =
                                        ContextCompat.getColor(
                                            context,
                                            R.color.news_gradient_bg
                                        )
                                    // Falls back to the app's gradient colour when the image has
                                    // no vibrant swatch, so the blend below always gets two real
                                    // colours.
                                    val vibrantColor = pal?.getVibrantColor(defaultColor) ?: defaultColor
                                    val gold = ColorUtils.blend(
                                        defaultColor,
                                        vibrantColor,
                                        0.85f
                                    )
                                    viewHolder.binding.viewBottomBG.setBackgroundColor(gold)
                                    ViewUtils.show(viewHolder.binding.viewBottomBG)
                                    ViewUtils.show(viewHolder.binding.viewGradient)
                                    viewHolder.binding.viewGradient.background =
                                        ColorUtils.createBackground(gold)
                                    // A light blended colour selects the dark save-box background
                                    // below, and a dark one selects the light variant.
                                    val darker = ColorUtils.isLightColor(gold)

                                    viewHolder.binding.bookmarked = darker

                                    // Dark mode is checked first and overrides the palette choice,
                                    // so in dark mode the save box is always the semi-transparent
                                    // white variant.
                                    if (AppPreferences.isAppDarkMode(context)) {
                                        viewHolder.binding.linearSaveUnsave.setBackgroundResource(R.drawable.curved_news_save_box_white_op30_background)
                                    } else if (darker) {
                                        viewHolder.binding.linearSaveUnsave.setBackgroundResource(R.drawable.curved_news_save_box_black_op80_background)
                                    } else {
                                        viewHolder.binding.linearSaveUnsave.setBackgroundResource(R.drawable.curved_news_save_box_white_op80_background)
                                    }
                                }
                            }
                        })


                    // The listener is replaced on every bind, so it always refers to this bind's
                    // story. It passes the position this bind received and swaps the button for a
                    // spinner until playback state arrives.
                    viewHolder.binding.ivVideoNewsReadMode.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View) {
                            ViewUtils.hideIcon(viewHolder.binding.ivVideoNewsReadMode)
                            ViewUtils.show(viewHolder.binding.progressWebPagePlaying)
                            if (news != null) {
                                newsListener.onPlayClicked(news, position);
                            }
                        }
                    })

                    // Restores the play control from the latest playback event when this row shows
                    // the story being played, so scrolling the row away and back keeps a loading
                    // spinner or pause icon. Any other row gets the plain play icon.
                    if (webPageReadingEventData?.isTabNews == true
                            && news.link == webPageReadingEventData?.newsVideo?.link) {
                        if (webPageReadingEventData?.action == "webpage_action_loading_service") {
                            ViewUtils.hideIcon(viewHolder.binding.ivVideoNewsReadMode)
                            ViewUtils.show(viewHolder.binding.progressWebPagePlaying)
                        } else if (webPageReadingEventData?.action == "webpage_action_play_service") {
                            ViewUtils.show(viewHolder.binding.ivVideoNewsReadMode)
                            viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_pause_b)
                            ViewUtils.hide(viewHolder.binding.progressWebPagePlaying)
                        } else {
                            ViewUtils.show(viewHolder.binding.ivVideoNewsReadMode)
                            viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                            ViewUtils.hide(viewHolder.binding.progressWebPagePlaying)
                        }
                    } else {
                        ViewUtils.show(viewHolder.binding.ivVideoNewsReadMode)
                        viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                        ViewUtils.hide(viewHolder.binding.progressWebPagePlaying)
                    }
                }
                val newsTile: View = viewHolder.binding.root;

                newsTile.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Prefers the shortened link; an empty or missing URL is ignored instead
                        // of being reported.
                        val url = news?.shortenUrl ?: news?.link
                        if (url != null && url.isNotEmpty()) {
                            newsListener.onUrlClicked(url);
                        }
                    }
                })

                val sourceAvatar = viewHolder.binding.sourceAvatar;

                sourceAvatar.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        val link = news?.link;
                        if (link != null) {
                            // Only the host part of the story's link is reported, without scheme,
                            // path or query.
                            val host = URL(link).host;
                            if (host != null) {
                                newsListener.onUrlClicked(host);
                            }
                        }
                    }
                })

                // The binding is updated at once for instant feedback, but the listener receives
                // the same toggle call for both like and unlike and has to work out the direction
                // itself.
                viewHolder.binding.likeButton.setOnLikeListener(object : OnLikeListener {
                    override fun liked(likeButton: LikeButton?) {
                        viewHolder.binding.liked = true;
                        newsListener.onBookmarkToggled(news);
                    }

                    override fun unLiked(likeButton: LikeButton?) {
                        viewHolder.binding.liked = false;
                        newsListener.onBookmarkToggled(news);
                    }
                })

                // Toggles by membership in bookmarkUrls rather than by the button's state, and
                // calls the same listener method in both branches; only the shown liked state
                // differs.
                val shareCount = viewHolder.binding.shareCount;
                shareCount.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        if (ListUtils.contains(bookmarkUrls, news?.shortenUrl ?: news?.link)) {
                            viewHolder.binding.liked = false;
                            newsListener.onBookmarkToggled(news);
                        } else {
                            viewHolder.binding.liked = true;
                            newsListener.onBookmarkToggled(news);

                        }
                    }
                })

                val longTitleView: View = viewHolder.binding.root;

                // Returning true consumes the long press, so the tile's normal click does not also
                // fire.
                longTitleView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        if (news != null) {
                            newsListener.onNewsMenuRequested(news);
                        }
                        return true;
                    }


                })
                val menuView = viewHolder.binding.ivMenu;
                menuView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View) {
                        if (news != null) {
                            newsListener.onNewsMenuRequested(news)
                        }
                    }

                })

                // News rows hide the ad frame. The circle ad type fills it with a native ad only
                // when ads were enabled at construction, and otherwise leaves the frame as it is.
                when (rowType) {
                    NORMAL -> {
                        val thumbnail = viewHolder.binding.flAd
                        ViewUtils.hide(thumbnail)
                    }
                    AD_VIEW_TYPE_CIRCLE -> {
                        if (adsEnabled) {
                            val thumbnail = viewHolder.binding.flAd
                            loadNativeAd(thumbnail)
                        }
                    }
                }
            }

        } else if (viewHolder is SourceViewHolder) {
            // Source rows show a sponsored source. Tapping either the row or its action button
            // reports the same VeVeDomainAd.
            val item = items[position]
            // The row and its action button report the same ad; the icon and banner images fall
            // back to the launcher icon.
            if (item is NewsListItem.AdItem) {
                val ad = item.ad
                val itemBinding = viewHolder.binding
                val itemView = itemBinding.root
                itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        newsListener.onSourceClicked(ad)
                    }
                })
                itemBinding.actionButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        newsListener.onSourceClicked(ad)
                    }
                })
                itemBinding.titleView.setText(ad.title)

                loadImage(itemBinding.newsSourceIcoI, ad.favico, R.mipmap.ic_launcher)

                loadImage(itemBinding.newsImage, ad.burl, R.mipmap.ic_launcher)
                itemBinding.sourceView.setText(ad.brand)
            }

        }else {
            // Loading rows have no data to bind; clearing the tag keeps no stale holder reference
            // on a reused view.
            viewHolder.itemView.setTag(null);
        }


    }

    /**
     * NORMAL and the circle ad type share one row layout. Any unknown code, including LOADING,
     * falls through to the loading layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            TOP_CONTENT -> {
                val topBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context)
                    , R.layout.row_news_top_content,
                    viewGroup, false
                ) as FrameItemBinding
                viewHolder = TopContentViewHolder(topBinding)
            }
            NORMAL, AD_VIEW_TYPE_CIRCLE -> {
                val newsBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.row_news_dashboard_ad,
                                viewGroup,
                                false
                        ) as NewsItemBinding5
                viewHolder = AdViewHolder(newsBinding)
            }

            SOURCE -> {
                val sourceBinding = NewsAdRowBinding.inflate(
                        LayoutInflater.from(context), viewGroup, false);
                viewHolder = SourceViewHolder(sourceBinding);
            }
            else -> {
                val loadingBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_news_loading, viewGroup, false) as ProgressLinearBinding
                viewHolder = LoadingViewHolder(loadingBinding)
            }

        }
        return viewHolder
    }

    class TopContentViewHolder(binding: FrameItemBinding) : RecyclerView.ViewHolder(binding.root);
    /**
     * Carries the data binding so onBindViewHolder can reach every child view without lookups.
     */
    class AdViewHolder(val binding: NewsItemBinding5) : RecyclerView.ViewHolder(binding.root) {
        // The row's constraints as inflated, which an article row takes back after a video row.
        val articleConstraints = ConstraintSet().apply { clone(binding.constraintLayout) }
    }
    class SourceViewHolder(val binding: NewsAdRowBinding) : RecyclerView.ViewHolder(binding.root) {}
    class LoadingViewHolder(binding: ProgressLinearBinding) : RecyclerView.ViewHolder(binding.root);

    /**
     * With reset, the list is rebuilt with a blank placeholder at index 0 for the top-content row,
     * followed by the new items, and everything is redrawn. Otherwise a trailing loading row is
     * dropped and the new items are appended.
     */
    fun updateItems(list: List<NewsListItem>, reset: Boolean) {
        if (reset) {
            items.clear()
            items.add(NewsListItem.NewsItem(News()))
            items.addAll(list)
            notifyDataSetChanged()

        } else {
            if (isCollectionNotEmpty(items)) {
                // Only a null last entry is removed, so appending without a prior addLoadingItem
                // leaves the list's tail untouched.
                if (items[ListUtils.lastIndex(items)] == null) {
                    items.removeAt(ListUtils.lastIndex(items))
                    // After the removal items.size equals the index the loading row held; for 11
                    // entries with null last, the size becomes 10 and position 10 is reported
                    // removed.
                    notifyItemRemoved(items.size)
                }
            }
            if (isCollectionNotEmpty(list)) {
                // Appended items start at the old size, so with 10 entries and a page of 5 the
                // inserted range covers positions 10 to 14.
                val oldSize = items.size
                items.addAll(list)
                notifyItemRangeInserted(oldSize, list.size)
            }

        }
    }

    /**
     * Appends a null entry, which getItemViewType maps to the loading row unless it lands at
     * position 0. The next non-reset updateItems takes it out again.
     */
    fun addLoadingItem() {
        items.add(null);
        notifyItemInserted(ListUtils.lastIndex(items));
    }

    /**
     * Appends a story with an empty News; past position 0 it is bound as an ordinary news row.
     */
    fun addEmptyNewsItem() {
        items.add(NewsListItem.NewsItem(News()))
        notifyItemInserted(ListUtils.lastIndex(items))
    }

    /**
     * Set by the caller from playback events and read on each bind of a news row; changing it
     * redraws nothing until rows are rebound.
     */
    var webPageReadingEventData: WebPageReadingEventData? = null;

    /**
     * Receives every action from the rows. The adapter itself opens nothing, stores no bookmarks
     * and plays nothing.
     */
    interface NewsActionListener {
        fun onUrlClicked(url: String);
        fun onNewsMenuRequested(news: News);
        fun onPlayClicked(news: News, position: Int);
        fun onBookmarkToggled(news: News)
        fun onSourceClicked(ad: VeVeDomainAd)
    }
}
