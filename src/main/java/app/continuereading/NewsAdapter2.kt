/*
 * A RecyclerView adapter that shows News items in rows, where a null entry in the list stands for
 * a loading row at the end. getItemViewType and onCreateViewHolder choose a news row or a loading
 * row, and onBindViewHolder fills a news row. Binding sets the data-binding fields and switches
 * the constraints between a video layout and an article layout. For articles it also loads the
 * image with Glide, colours the bottom band from a Palette swatch, and shows the read-aloud state
 * from readingEventData. Callers add data with addLoadingItem and then appendNews, which drops the
 * trailing null first. The bookMarkUrls and readingEventData fields are read only when a row
 * binds, and user actions go out through NewsActionListener.
 */
package app.continuereading

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.ContainerLayoutBinding
import app.databinding.NewsItemBinding6
import app.helpers.dpToPx
import app.helpers.gone
import app.helpers.invisible
import app.helpers.isCollectionNotEmpty
import app.helpers.visible
import app.util3.ImageUtils
import app.util3.AppPreferences
import browser.ColorUtils
import com.like.LikeButton
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.News
import com.quanetia.magtapp.data.db.model.WebPageReadingEventData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.like.OnLikeListener
import java.net.URL

/**
 * context is used for inflating rows, for Glide and for colours, and a newsCategory of exactly
 * "one tap content" hides the menu icon on article rows.
 */
class NewsAdapter2(
    private val context: Context,
    private val listener: NewsActionListener,
    private val newsCategory: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

    }

    init {
        AppCompatDelegate.getDefaultNightMode()
    }

    /**
     * Entries are read by adapter position, and each null entry becomes a loading row through
     * getItemViewType.
     */
    val news = ArrayList<News?>()
    /**
     * A row's liked state comes from whether this list contains the item's shortenUrl, or its link
     * when shortenUrl is null, checked at bind time and on durationText clicks.
     */
    var bookMarkUrls = ArrayList<String>()
    /**
     * Only used when isTabNews is false, and matched to a row by comparing newsVideo.link with the
     * item's link.
     */
    var readingEventData: WebPageReadingEventData? = null

    override fun getItemViewType(position: Int): Int {
        // A null entry gives 2, the loading row, and any other entry gives 1, the news row.
        return if (news[position] == null) 2 else 1
    }


    override fun getItemCount() = news.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (viewHolder is NewsViewHolder) {
            // News rows carry their holder as the view tag, and other rows have the tag set to
            // null in the else branch.
            viewHolder.itemView.tag = viewHolder
            val newsItem = news[position]
            gone(viewHolder.binding.progressWebPagePlaying)
            viewHolder.binding.news = newsItem
            // This one key drives the liked state, root clicks and durationText clicks, so all
            // three agree on which URL identifies the item.
            val newsMLink = newsItem?.shortenUrl ?: newsItem?.link
            viewHolder.binding.liked = bookMarkUrls.contains(newsMLink)
            viewHolder.binding.subtitle = newsItem?.publisherName ?: ""
            viewHolder.binding.title = newsItem?.publisherLogo.toString()
            // Forces the bound values into the views now, before the constraint changes below and
            // before the Glide callback compares binding.news.
            viewHolder.binding.executePendingBindings()

            // The match is exact and case-sensitive, and every other type takes the article
            // branch.
            if (newsItem?.type=="Video") {
                gone(viewHolder.binding.linearSaveUnsave)
                gone(viewHolder.binding.ivMenu)
                gone(viewHolder.binding.viewBottomBG)
                gone(viewHolder.binding.viewGradient)
                gone(viewHolder.binding.ivVideoNewsReadMode)
                gone(viewHolder.binding.progressWebPagePlaying)
                visible(viewHolder.binding.viewVideoBG)
                viewHolder.binding.bookmarked = AppPreferences.isAppDarkMode(context)
                // anchors: 3 = top, 4 = bottom
                val constraintSet = ConstraintSet()
                // Cloning the row's current constraints keeps every other constraint and changes
                // only the two views below.
                constraintSet.clone(viewHolder.binding.rootLayout)
                constraintSet.clear(R.id.news_source_ico_i, 3)
                // Places the source icon 8 dp below the player view, and the title directly below
                // the icon.
                constraintSet.connect(R.id.news_source_ico_i, 3, R.id.relPlayerView, 4, dpToPx(8))
                constraintSet.clear(R.id.newsTitle, 3)
                constraintSet.connect(R.id.newsTitle, 3, R.id.news_source_ico_i, 4)
                constraintSet.applyTo(viewHolder.binding.rootLayout)
            } else {
                // Puts the source icon and title back where the layout has them after a video row
                viewHolder.articleConstraints.applyTo(viewHolder.binding.rootLayout)
                visible(viewHolder.binding.linearSaveUnsave)
                if (newsCategory == "one tap content") {
                    gone(viewHolder.binding.ivMenu)
                } else {
                    visible(viewHolder.binding.ivMenu)
                }
                gone(viewHolder.binding.viewVideoBG)
                // Uses a centre crop, a loading placeholder and an error drawable, and caches both
                // the source and the transformed image on disk.
                val options = RequestOptions()
                    .centerCrop()
                    .placeholder(
                        ImageUtils.createLoadingIndicator(
                            context
                        )
                    )
                    .error(R.drawable.bg_top_sites)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Loaded as a Bitmap because Palette needs one, into a target that is not tied to
                // a view, so a result can arrive after the holder has been rebound.
                Glide.with(context).asBitmap()
                    .apply(options)
                    .load(newsItem?.image)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A recycled row may show another item by now; this image is not its own.
                            if (viewHolder.binding.news != newsItem) return
                            viewHolder.binding.playIcon.setImageBitmap(resource)
                            // Palette generates on a background thread, so the row is checked
                            // again in the callback before it is painted.
                            Palette.from(resource).generate {
                                if (viewHolder.binding.news != newsItem) return@generate
                                val defaultColor = ContextCompat.getColor(context, R.color.news_gradient_bg)
                                val gradientStart = defaultColor
                                // Falls back to the default colour when the palette is null or has
                                // no vibrant swatch, and then the blend works on two equal
                                // colours.
                                val gradientEnd = it?.getVibrantColor(defaultColor) ?: gradientStart
                                val blended = ColorUtils.blend(gradientStart, gradientEnd, 0.85f)
                                // darken is true for a dark blended colour, and it picks the black
                                // save box and sets the bookmarked binding.
                                val darken = !ColorUtils.isLightColor(blended)
                                viewHolder.binding.viewBottomBG.setBackgroundColor(blended)
                                visible(viewHolder.binding.viewBottomBG)
                                visible(viewHolder.binding.viewGradient)

                                viewHolder.binding.viewGradient.background = ColorUtils.createBackground(blended)

                                viewHolder.binding.bookmarked = darken
                                // In dark mode the white_op30 box is used whatever the colour, and
                                // otherwise the box is black on dark colours and white on light
                                // ones.
                                if (AppPreferences.isAppDarkMode(context)) {
                                    viewHolder.binding.linearSaveUnsave
                                        .setBackgroundResource(R.drawable.curved_news_save_box_white_op30_background)
                                } else {
                                    if (darken) {
                                        viewHolder.binding.linearSaveUnsave.setBackgroundResource(
                                            R.drawable.curved_news_save_box_black_op80_background
                                        )
                                    } else {
                                        viewHolder.binding.linearSaveUnsave.setBackgroundResource(
                                            R.drawable.curved_news_save_box_white_op80_background
                                        )
                                    }
                                }
                            }
                        }
                    })
                // newsItem is non-null here because only non-null entries get news rows, and the
                // button switches to progress before the listener is told.
                viewHolder.binding.ivVideoNewsReadMode.setOnClickListener {
                    invisible(viewHolder.binding.ivVideoNewsReadMode)
                    visible(viewHolder.binding.progressWebPagePlaying)
                    listener.onReadModeClicked(newsItem!!, position)
                }

                // reflect the read-aloud state of the news item currently being played
                if (readingEventData != null && readingEventData!!.isTabNews == false) {
                    if (newsItem?.link == readingEventData?.newsVideo?.link) {
                        if (readingEventData?.action == "webpage_action_loading_service") {
                            invisible(viewHolder.binding.ivVideoNewsReadMode)
                            visible(viewHolder.binding.progressWebPagePlaying)
                        } else if (readingEventData?.action == "webpage_action_play_service") {
                            visible(viewHolder.binding.ivVideoNewsReadMode)
                            viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_pause_b)
                            gone(viewHolder.binding.progressWebPagePlaying)
                        } else {
                            visible(viewHolder.binding.ivVideoNewsReadMode)
                            viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                            gone(viewHolder.binding.progressWebPagePlaying)
                        }
                    } else {
                        visible(viewHolder.binding.ivVideoNewsReadMode)
                        viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                        gone(viewHolder.binding.progressWebPagePlaying)
                    }
                } else {
                    visible(viewHolder.binding.ivVideoNewsReadMode)
                    viewHolder.binding.ivVideoNewsReadMode.setBackgroundResource(R.drawable.ic_play_blue_filled)
                    gone(viewHolder.binding.progressWebPagePlaying)
                }
            }
            // A null or empty link makes the click do nothing.
            viewHolder.binding.root.setOnClickListener {
                if (!newsMLink.isNullOrEmpty()) listener.onLinkClicked(newsMLink)
            }

            viewHolder.binding.avatarImage.setOnClickListener {
                // Only the host of the item's link is passed, so the avatar reports the site
                // rather than the article, and a null link sends nothing.
                val source = (newsItem?.link?.let { it1 -> URL(it1).host })

                if (source != null) {
                    listener.onLinkClicked(source)
                }
            }

            // Both callbacks set liked and report the toggle, but bookMarkUrls is not changed
            // here, so the next bind shows whatever the caller has stored.
            viewHolder.binding.likeButton.setOnLikeListener(object : OnLikeListener {
                override fun liked(likeButton: LikeButton?) {
                    viewHolder.binding.liked = true
                    listener.onSaveToggled(newsItem)
                }

                override fun unLiked(likeButton: LikeButton?) {
                    viewHolder.binding.liked = false
                    listener.onSaveToggled(newsItem)

                }

            })
            // The new liked value is the inverse of bookMarkUrls membership, not of the current
            // liked state, so repeated clicks set the same value until the list changes.
            viewHolder.binding.durationText.setOnClickListener {
                if (bookMarkUrls.contains(newsMLink)) {
                    viewHolder.binding.liked = false
                } else {
                    viewHolder.binding.liked = true
                }
                listener.onSaveToggled(newsItem)
            }
            // Returning true consumes the long press, so a plain click does not also fire.
            viewHolder.binding.root.setOnLongClickListener {
                listener.onNewsMenuRequested(newsItem!!)
                true
            }
            viewHolder.binding.ivMenu.setOnClickListener {
                listener.onNewsMenuRequested(newsItem!!)
            }
        } else {
            // Loading rows carry no tag.
            viewHolder.itemView.tag = null
        }
    }

    override fun onCreateViewHolder(vg: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: ViewHolder
        // The view type comes from getItemViewType: 1 means a
        // news row and anything else the loading row.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val rowBinding: NewsItemBinding6 = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_news_dashboard,
                vg,
                false
            )
            vh = NewsViewHolder(rowBinding)
        } else {
            val rowBinding: ContainerLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.row_news_dashboard_loading,
                vg, false
            )

            vh = LoadingViewHolder(rowBinding)
        }

        return vh
    }

    /**
     * Holds a news row's binding so that bind can reach its views.
     */
    class NewsViewHolder(val binding: NewsItemBinding6) : ViewHolder(binding.root) {
        // The row's constraints as inflated, which an article row takes back after a video row.
        val articleConstraints = ConstraintSet().apply { clone(binding.rootLayout) }
    }

    /**
     * Keeps no reference to its binding, because a loading row is never filled.
     */
    class LoadingViewHolder(binding: ContainerLayoutBinding) : ViewHolder(binding.root) {

    }

    /**
     * Each call adds one more null, and appendNews removes only the last entry, so two calls in a
     * row leave a loading row in the list.
     */
    fun addLoadingItem() {
        news.add(null)
        notifyItemInserted(news.lastIndex)
    }


    /**
     * An empty list still removes the loading placeholder, but no insertion is notified.
     */
    fun appendNews(list: List<News>) {



        // The placeholder is removed only when it is the last entry.
        if (isCollectionNotEmpty(news)) {
            if (news[news.lastIndex] == null) {
                news.removeAt(news.lastIndex)
                // After the removal, size equals the removed index. For example, 11 entries lose
                // index 10, size becomes 10, and position 10 is notified.
                notifyItemRemoved(news.size)
            }
        }

        if (isCollectionNotEmpty(list)) {
            val position = news.size
            news.addAll(list)
            // Notifies from the old end, for example position 10 with count 10 after adding 10
            // items to 10.
            notifyItemRangeInserted(position, list.size)
        }
    }

    /**
     * onSaveToggled takes a nullable item, and the other callbacks are only called with items
     * asserted non-null.
     */
    interface NewsActionListener {
        fun onSaveToggled(news: News?)
        fun onReadModeClicked(news: News, position: Int)
        fun onNewsMenuRequested(news: News)
        fun onLinkClicked(url: String)
    }
}
