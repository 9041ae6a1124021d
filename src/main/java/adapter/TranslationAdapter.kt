/*
 * Shows a paged list of translations in two row layouts, where every sixth position uses a layout
 * with an ad slot, and routes row actions to a TranslationActionListener. The first
 * onCreateViewHolder call captures the context and reads whether ads are enabled. After that,
 * binding an ad row with ads enabled looks up a banner config and loads it into the row's card,
 * and BannerAdListener shows or hides the card by the load result. Copying is handled here, while
 * save, share, report and like go through the listener's chain of default methods.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TranslationItemBinding
import app.databinding.TranslationItemBinding3
import app.helpers.copyToClipboard
import app.helpers.dpToPx
import app.helpers.logMessage
import app.helpers.showToastMessage
import app.helpers.ViewUtils
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.Translation

class TranslationAdapter(
    private var listener: TranslationActionListener,
    private val showDivider: Boolean = false
) :
    PagedListAdapter<Translation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * This is captured once in onCreateViewHolder and used by the copy, toast and ad lookups.
     * Those need a view holder to have been created first.
     */
    private lateinit var context: Context

    /**
     * This is read only once, together with the context, so a later preference change reaches only
     * a new adapter.
     */
    private var adsEnabled = false

    private val viewTypeInterval = 6
    private var normalViewType = 0
    private val adViewType = 1


    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Translation>() {

            override fun areContentsTheSame(
                oldItem: Translation,
                newItem: Translation
            ): Boolean {
                // Content compares the two texts, both language codes and isSaved. Toggling
                // isSaved rebinds the row, while a change to any other field does not; rows count
                // as the same item by id alone.
                return oldItem.sourceText == newItem.sourceText &&
                        oldItem.translatedText == newItem.translatedText &&
                        oldItem.sourceLangCode == newItem.sourceLangCode &&
                        oldItem.translatedLangCode == newItem.translatedLangCode &&
                        oldItem.isSaved == newItem.isSaved
            }

            override fun areItemsTheSame(
                oldItem: Translation,
                newItem: Translation
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    // Every sixth row uses the layout with an ad slot
    override fun getItemViewType(position: Int): Int {
        // For example, positions 5, 11 and 17 give (position + 1) % 6 == 0 and get adViewType.
        // Position 0 gives 1 % 6 = 1 and stays normal.
        return if ((position + 1) % viewTypeInterval == 0) adViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a paging placeholder that has not loaded yet. The row stays as it is
        // until the item arrives and is bound again.
        val translation = getItem(position) ?: return

        val onCopyItem = View.OnClickListener { v -> copyTranslation(translation, v) }

        // The type is recomputed from position rather than read from the holder. It matches the
        // holder because getItemViewType depends only on position.
        if (getItemViewType(position) == adViewType) {
            (holder as AdTranslationViewHolder).binding.run {
                setBookmarked(showDivider)
                setTranslation(translation)
                setOnShareClick(onCopyItem)
                setOnCopyClick { v -> onSaveForAd(translation, v) }
                setOnBookmarkClick { v -> onShareForAd(translation, v) }
                setOnLikeClick { v -> onReportForAd(translation, v) }

                // Like toggles go straight to onLikeChanged with the liked flag, without passing
                // through the per-layout helper methods below.
                likeButton.setOnLikeListener(object : OnLikeListener {
                    override fun liked(unused: LikeButton) {
                        listener.onLikeChanged(translation, true)
                    }

                    override fun unLiked(likeButton: LikeButton) {
                        listener.onLikeChanged(translation, false)
                    }
                })
            }

            // Only ad rows with ads enabled load a banner, and each bind of such a row starts a
            // new load into the same card.
            if (adsEnabled)
                loadBannerAd(holder.binding.cardView)
        } else if (getItemViewType(position) == normalViewType) {
            (holder as TranslationViewHolder).binding.run {
                setLiked(showDivider)
                setTranslation(translation)

                setOnItemClick(onCopyItem)
                setOnBookmarkClick { v -> onSaveItem(translation, v) }
                setOnProfileClick { v -> onShareItem(translation, v) }
                setOnShareClick { v -> onReportItem(translation, v) }

                likeButton.setOnLikeListener(object : OnLikeListener {
                    override fun liked(unused: LikeButton) {
                        listener.onLikeChanged(translation, true)
                    }

                    override fun unLiked(likeButton: LikeButton) {
                        listener.onLikeChanged(translation, false)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
            adsEnabled = AppPreferences.isEnabled(context)
        }

        return if (viewType == adViewType) {
            AdTranslationViewHolder(
                DataBindingUtil.inflate<TranslationItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.single_translation_item_ad,
                    parent,
                    false
                )
            )
        } else {
            TranslationViewHolder(
                DataBindingUtil.inflate<TranslationItemBinding3>(
                    LayoutInflater.from(context),
                    R.layout.single_translation_item,
                    parent,
                    false
                )
            )
        }
    }

    private fun loadBannerAd(view: MaterialCardView) {
        // With no config for this key, the card passed in is hidden and no load starts.
        val adKey = AdConfigProvider.getAd("traslations_adapter_banner", context)
        if (adKey != null) {
            val adview = view.findViewById<GGAdview>(R.id.adUnitGG)
            adview.layoutParams = adview.layoutParams.apply {
                // The stored height is in dp and is converted to pixels, so 50 becomes 50 times
                // the screen density. A null height throws at this line.
                height = adKey.height!!.dpToPx()
            }
            adview.unitId = adKey.id
            // From here the card's visibility depends on the callback: hidden on failure, shown on
            // load.
            adview.loadAd(BannerAdListener(view))
        } else {
            ViewUtils.hide(view)
        }
    }

    private fun copyTranslation(translation: Translation, view: View) {
        // The clipboard text wraps the source in asterisks, then adds two line breaks before the
        // translation. Source "hola" and translation "hello" give *hola*, a blank line, then
        // hello.
        copyToClipboard(
            context,
            "*" + translation.sourceText + "*" + "\n\n" + translation.translatedText
        )
        showToastMessage(context, "Translation copied to Clipboard.")
    }

    /**
     * Each helper from here down ignores the view and hands only the translation to one listener
     * method.
     */
    private fun onSaveForAd(translation: Translation, view: View) {
        listener.onSave(translation)
    }

    private fun onShareForAd(translation: Translation, view: View) {
        listener.onShare(translation)
    }

    private fun onReportForAd(translation: Translation, view: View) {
        listener.onReport(translation)
    }

    private fun onSaveItem(translation: Translation, view: View) {
        listener.onSave(translation)
    }

    private fun onShareItem(translation: Translation, view: View) {
        listener.onShare(translation)
    }

    private fun onReportItem(translation: Translation, view: View) {
        listener.onReport(translation)
    }

    /**
     * Holds the card so that a failed load hides it and a successful load shows it. The remaining
     * callbacks do nothing.
     */
    class BannerAdListener(private val view: MaterialCardView) : AdLoadCallback {
        override fun onAdLoadFailed(reason: AdErrors) {
            logMessage(this, "GGAds: Ad Loaded fail. " + reason.name)
            ViewUtils.hide(view)
        }

        override fun onAdLoaded() {
            ViewUtils.show(view)
        }

        override fun onReadyForRefresh() {}
        override fun onUiiClosed() {}
        override fun onUiiOpened() {}
    }

    class TranslationViewHolder(val binding: TranslationItemBinding3) :
        RecyclerView.ViewHolder(binding.root)

    class AdTranslationViewHolder(val binding: TranslationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row actions. The adapter calls onSave (speak), onShare, onReport (delete) and
     * onLikeChanged; a screen overrides either the likeDislikeTranslation / speakTranslation /
     * onDeleteItem / share names or the onTranslation* names, which they hand on to.
     */
    interface TranslationActionListener {
        /**
         * Each default forwards one step. For example, onSave calls speakTranslation, which calls
         * onTranslationClick. onTranslationClick is empty, so a listener that overrides nothing
         * ignores the action.
         */
        fun onSave(translation: Translation) = speakTranslation(translation)

        fun onShare(translation: Translation) = share(translation)

        fun onReport(translation: Translation) = onDeleteItem(translation)

        fun onLikeChanged(translation: Translation, liked: Boolean) = likeDislikeTranslation(translation, liked)

        fun likeDislikeTranslation(translation: Translation, isLiked: Boolean) = onTranslationLike(translation, isLiked)

        fun speakTranslation(translation: Translation) = onTranslationClick(translation)

        fun onDeleteItem(translation: Translation) = onTranslationDelete(translation)

        fun share(translation: Translation) = onTranslationLongClick(translation)

        /**
         * These end points are empty by default. Overriding at either level works, but overriding
         * an earlier name in a chain means the later names in that chain are not called.
         */
        fun onTranslationLike(translation: Translation, like: Boolean) {}

        fun onTranslationClick(translation: Translation) {}

        fun onTranslationDelete(translation: Translation) {}

        fun onTranslationLongClick(translation: Translation) {}
    }
}
