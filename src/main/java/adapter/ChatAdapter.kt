/*
 * Shows a paged chat feed in a RecyclerView, where each FeedItem is either a chat message wrapping
 * ChatData or a sponsored domain ad, and binds text, images, audio, share and selection behaviour
 * for each row. getItemViewType turns every item into an integer code, onCreateViewHolder inflates
 * the layout for that code (ad rows get a BindingViewHolder, all others a PlainViewHolder), and
 * onBindViewHolder fills the row and reports user actions through ChatActionListener. Taps and
 * long presses drive a selection mode whose state lives in selectionMode, selectedPositions,
 * selectedIds and selectedView, which toggleSelection, clearSelection and shareSelectedMeaning
 * read and update together. Rows of type 6 also load a native ad below the meaning when ads were
 * enabled at construction.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.VeVeDomainAd as FeedAd
import app.databinding.ResultMeaningRowBinding
import app.feed.model.FeedItem
import app.helpers.dpToPx
import helpers.hide
import helpers.isGuestUser
import app.helpers.layoutInflater
import com.quanetia.magtapp.util.ui.loadImage
import app.helpers.logMessage
import helpers.openMeaningActivity
import app.helpers.setClickAction
import app.helpers.shareMeaningImage
import helpers.shareText
import helpers.show
import helpers.showToast
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import app.util3.TextFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.ChatData
import com.quanetia.magtapp.ui.login.RegisterGuestActivity
import readmore.ReadMoreConfig

/**
 * The context is used for inflation, Glide loads, resources and preference reads, and the listener
 * receives every user action; item identity and change detection come from the companion
 * diffCallback.
 */
class ChatAdapter(private val context: Context, private val listener: ChatActionListener) :
    PagedListAdapter<FeedItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * While true, a tap on a chat row toggles its selection instead of opening the word's meaning,
     * and bound rows repaint their selection overlay.
     */
    private var selectionMode: Boolean = false
    /**
     * Holds a row view only when the selection count becomes exactly one; shareSelectedMeaning
     * captures this view as an image, so it is reset to null for zero or several selections.
     */
    private var selectedView: View? = null
    /**
     * Read once when the adapter is built, so a later change to the preference does not affect
     * this adapter instance.
     */
    private val showAds = AppPreferences.isEnabled(context)
    /**
     * Kept in step with selectedPositions: selectItem and deselectItem add or remove one entry in
     * each list per call.
     */
    private var selectedIds = ArrayList<Int>()
    /**
     * Adapter positions captured at bind time; the list's size decides between single and multiple
     * selection in toggleSelection.
     */
    private var selectedPositions = ArrayList<Int>()
    /**
     * Built once and reused by every bind of view types 13 and 14, so all those rows share the
     * same trim settings, Read More / Read Less labels and blue link colour.
     */
    private val readMoreConfig = ReadMoreConfig.ReadMoreConfigBuilder(context)
        .setTrimLines(3, 1)
        .setExpandText("Read More")
        .setCollapseText("Read Less")
        .setExpandColor(ContextCompat.getColor(context, R.color.magtapp_blue_color))
        .setCollapseColor(ContextCompat.getColor(context, R.color.magtapp_blue_color))
        .setAnimateChanges(false)
        .setClickable(false)
        .build()


    /**
     * Called from toggleSelection when the count reaches one, so the host is told selection mode
     * started each time a single item ends up selected.
     */
    private fun onSelectionStarted() {
        selectionMode = true
        listener.onSelectionModeStarted()
    }

    /**
     * Looks up the ad configuration by its key; without one the container is hidden, otherwise the
     * GGAdview is resized to the configured height, given the unit id and asked to load. The
     * container becomes visible only after a successful load and is hidden again on failure, so an
     * empty ad slot is not left on screen. The configuration must carry a height, since a null
     * height throws here.
     */
    private fun loadNativeAd(sponsoredConstraint: LinearLayout) {
        val ad = AdConfigProvider.getAd("chat_bot_adapter_native", context);
        if (ad != null) {
            val ggAdView = sponsoredConstraint.findViewById<GGAdview>(R.id.adUnitGG)
            val layoutParams = ggAdView.layoutParams
            // The configured height is in dp; dpToPx converts it to pixels before it is written
            // into the layout params.
            layoutParams.height = dpToPx(ad.height!!)
            ggAdView.layoutParams = layoutParams
            ggAdView.setUnitId(ad.id)
            ggAdView.loadAd(object : AdLoadCallback {
                override fun onAdLoaded() {
                    // Revealed only now, after the ad has content to show.
                    sponsoredConstraint.show()
                }

                override fun onAdLoadFailed(error: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. " + error.name)
                    sponsoredConstraint.hide()
                }

                override fun onReadyForRefresh() {

                }

                override fun onUiiOpened() {

                }

                override fun onUiiClosed() {

                }
            })
        } else {
            sponsoredConstraint.hide()
        }
    }

    /**
     * Flips the row first, then acts on the resulting count: 0 ends selection through
     * clearSelection, 1 stores the view and reports a single selection, more than one drops the
     * stored view and reports multiple. Example: long press on row A gives count 1 and
     * onSingleSelected; tapping row B gives count 2 and onMultipleSelected; tapping B again gives
     * count 1 and onSingleSelected again.
     */
    private fun toggleSelection(view: View, position: Int, id: Int) {
        if (isSelected(position)) {
            deselectItem(view, position, id)
        } else {
            selectItem(view, position, id)
        }
        when (selectedPositions.size) {
            0 -> {
                selectedView = null
                clearSelection()
            }
            1 -> {
                selectedView = view
                listener.onSingleSelected()
                onSelectionStarted()
            }
            else -> {
                selectedView = null
                listener.onMultipleSelected()
            }
        }


    }

    /**
     * Linear search over the selected positions; the list is small since it only holds what the
     * user picked.
     */
    private fun isSelected(position: Int): Boolean {
        return selectedPositions.indexOf(position) != -1
    }

    /**
     * A null context is ignored; otherwise the meaning screen opens for the given search text.
     */
    private fun showWordSearch(context: Context?, search: String) {
        if (context != null) context.openMeaningActivity(search)
    }

    /**
     * The row root must be a FrameLayout, since the cast throws otherwise; the selection highlight
     * is drawn as a foreground overlay so the row layout itself is untouched.
     */
    private fun selectItem(view: View, position: Int, id: Int) {
        (view as FrameLayout).foreground =
            ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.selected_item_drawable,
                null
            )
        selectedPositions.add(position)
        selectedIds.add(id)

    }

    /**
     * Clears the overlay with a transparent drawable; on a MutableList of Int, remove removes by
     * value, so this drops the entry equal to the position and the id, not the item at that index.
     */
    private fun deselectItem(view: View, position: Int, id: Int) {
        (view as FrameLayout).foreground = ColorDrawable(Color.TRANSPARENT);
        selectedPositions.remove(position)
        selectedIds.remove(id)
    }

    /**
     * Resets the mode and both lists and tells the host; rows are not repainted here, they lose
     * their highlight on their next bind because onBindViewHolder clears the foreground whenever
     * selectionMode is false.
     */
    fun clearSelection() {
        selectionMode = false;
        listener.onSelectionModeEnded()
        selectedPositions.clear()
        selectedIds.clear()
    }

    /**
     * Returns the live list rather than a copy, so later selection changes and clearSelection are
     * visible to the caller holding it.
     */
    fun getSelectedIds(): ArrayList<Int> {
        return selectedIds;
    }

    /**
     * Uses the first selected position. Bot replies are shared as an image of the stored row view,
     * user messages as plain text of the word; any exception shows a toast and rebinds all rows.
     * Selection is cleared afterwards whether sharing succeeded or not, but only when that
     * position holds a chat item.
     */
    fun shareSelectedMeaning(context: Context) {
        // Currently working only with one selected meaning.
        val feedItem = getItem(selectedPositions[0])
        if (feedItem is FeedItem.ChatItem) {
            val item = feedItem.chatItem
            try {
                if (selectedView != null && selectedPositions.size > 0) {
                    if (!item!!.isFromUser) {
                        val view = selectedView as FrameLayout

                        // The highlight is removed before capture so the shared image does not
                        // include the selection overlay.
                        view.foreground = ColorDrawable(Color.TRANSPARENT);
                        context.shareMeaningImage(
                            view,
                            item.word,
                            "Meaning of " + item.word
                        )
                    } else {
                        shareText(context, item.word, "Share Meaning.")
                    }
                } else {
                    showToast(context, "Sharing Failed please try again.")
                }
            } catch (e: Exception) {
                showToast(context, "Sharing Failed please try again.")
                // Rebinding every row makes each foreground match the current selection state
                // after a failed share.
                notifyDataSetChanged()
                e.printStackTrace()
            }
            // Ends selection mode for every outcome of the share attempt.
            clearSelection()
        }
    }

    /**
     * Chat items use their ChatData type directly as the view type (both branches of the check
     * give item.type), and ad items use 15, which onCreateViewHolder reserves for the binding
     * layout. The item at position must be loaded; a null from getItem throws. The when has no
     * else, so these two are the only FeedItem cases the compiler accepts.
     */
    override fun getItemViewType(position: Int): Int {
        val feedItem = getItem(position)!!
        return when (feedItem) {
            is FeedItem.ChatItem -> {
                val item: ChatData? = feedItem.chatItem
                if (item!!.type == 0) 0 else item.type
            }
            is FeedItem.VeVeAdItem -> {
                15
            }
        }
    }

    /**
     * Dispatches first on holder class and then on item kind; a holder whose class does not match
     * the item kind is left as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feedItem = getItem(position)!!
        if (holder is BindingViewHolder) {
            when (feedItem) {
                is FeedItem.VeVeAdItem -> {
                    // Ad rows report the ad to the listener from both the whole row and the action
                    // button.
                    val ad = feedItem.veVeDomainAd
                    val row = holder.binding
                    row.root.setOnClickListener {
                        listener.onMeaningSelected(ad)
                    }
                    row.actionButton.setClickAction {
                        listener.onMeaningSelected(ad)
                    }
                    row.titleText.text = ad.title
                    val newsSourceIcoI = row.icon
                    // The launcher icon is the fallback image when the ad image cannot be loaded.
                    loadImage(newsSourceIcoI, ad.imageUrl, R.mipmap.ic_launcher)
                    row.subtitleText.text = ad.subtitle
                }
                else -> {
                }
            }
        } else if (holder is PlainViewHolder) {
            when (feedItem) {
                is FeedItem.ChatItem -> {
                    val item: ChatData? = feedItem.chatItem
                    // Recomputed from the same item, so it always matches the layout chosen in
                    // onCreateViewHolder for this position.
                    val itemViewType = getItemViewType(position)
                    when (itemViewType) {
                        1 -> {
                            // User message bubble: the raw message text is shown as it is.
                            holder.itemView.findViewById<TextView>(R.id.userMessageText).text = item!!.text.toString()
                        }
                        0, 6 -> {
                            // Types 0 and 6 share one layout; a successful lookup shows the
                            // meaning card, anything else, including a null flag, falls through to
                            // the plain bot reply.
                            if (item?.isSuccess != null && item.isSuccess) {

                                holder.itemView.findViewById<TextView>(R.id.bot_reply).hide()
                                holder.itemView.findViewById<LinearLayout>(R.id.clMeaningContainer).show()
                                holder.itemView.findViewById<TextView>(R.id.tv_view_in_detail).show()
                                try {
                                    // The meaning is the piece between the first and second colon,
                                    // e.g. "apple: a round fruit" gives "a round fruit"; text with
                                    // no colon throws and the exception is only printed.
                                    holder.itemView.findViewById<TextView>(R.id.meaningText).text =
                                        item.text.split(":")[1].trim()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // capitalize upper-cases only the first character, e.g. "apple"
                                // becomes "Apple".
                                holder.itemView.findViewById<TextView>(R.id.wordTitle).text = item.word.capitalize()

                                // getOrNull gives an empty string when the text has no colon, e.g.
                                // "hello" gives "".
                                holder.itemView.findViewById<TextView>(R.id.meaningText).text =
                                    item.text.split(":").getOrNull(1)?.trim() ?: ""

                                // The placeholder shows while the image loads, and ALL caches both
                                // the original and the transformed image on disk.
                                val options: RequestOptions = RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_image_coming_soon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                Glide.with(context).load(item.image)
                                    .apply(options)
                                    .into(holder.itemView.findViewById<ImageView>(R.id.meaningImage))


                                // Bold
                                holder.itemView.findViewById<TextView>(R.id.detail_explanation_text).text =
                                    if (item.word_explanation?.isEmpty() == false) {
                                        // A non-empty explanation is shown with word_bold
                                        // highlighted by TextFormatter and parsed as HTML; a null
                                        // or empty one hides the view and sets empty text.
                                        holder.itemView.findViewById<TextView>(R.id.detail_explanation_text).show()
                                        HtmlCompat.fromHtml(
                                            TextFormatter.highlightWordInText(
                                                item.word_explanation ?: "",
                                                item.word_bold.toString()
                                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                    } else {
                                        holder.itemView.findViewById<TextView>(R.id.detail_explanation_text).hide()
                                        ""
                                    }
                                // Explanation
                                holder.itemView.findViewById<TextView>(R.id.detail_explanation_english).text =
                                    if (item.english_sentence.isNullOrEmpty()) {
                                        // A missing example sentence shows the text "Coming soon"
                                        // in place of the sentence.
                                        holder.itemView.findViewById<TextView>(R.id.detail_explanation_english).show()
                                        "Coming soon"
                                    } else {
                                        holder.itemView.findViewById<TextView>(R.id.detail_explanation_english).show()
                                        // The sentence is highlighted on item.word and parsed as
                                        // HTML in legacy mode.
                                        HtmlCompat.fromHtml(
                                            TextFormatter.highlightWordInText(
                                                item.english_sentence ?: "",
                                                item.word
                                            ), HtmlCompat.FROM_HTML_MODE_LEGACY
                                        )
                                    }

                                // The detail link opens the meaning screen only when the word is
                                // not blank.
                                holder.itemView.findViewById<TextView>(R.id.tv_view_in_detail).setOnClickListener {
                                    if (!item.word.isBlank()) showWordSearch(
                                        holder.itemView.findViewById<TextView>(
                                            R.id.tv_view_in_detail
                                        ).context, item.word
                                    )
                                }

                                val speakButton =
                                    holder.itemView.findViewById<ImageView>(R.id.meaningSpeakButton)
                                speakButton.setOnClickListener {
                                    // Speaking is delegated to the host with the plain word.
                                    listener.onWordSpeak(item.word)
                                }


                            } else {
                                // Failed lookups show the raw reply text and hide both the meaning
                                // card and the detail link.
                                holder.itemView.findViewById<TextView>(R.id.bot_reply).show()
                                holder.itemView.findViewById<TextView>(R.id.bot_reply).text =
                                    item!!.text.toString()
                                holder.itemView.findViewById<LinearLayout>(R.id.clMeaningContainer).hide()
                                holder.itemView.findViewById<TextView>(R.id.tv_view_in_detail).hide()
                            }

                            // Only type 6 rows carry an ad, and only when ads were enabled at
                            // construction.
                            if (itemViewType == 6 && showAds) {
                                // Show AD
                                val adView =
                                    holder.itemView.findViewById<LinearLayout>(R.id.llAdContainer)
                                loadNativeAd(adView)

                            }

                        }
                        // The no-internet row has only static content.
                        3 -> {}
                        // Type 4 loads a fixed no-meaning image into the row.
                        4 -> Glide.with(context)
                            .load("https://assets.example/no_meaning_found.webp")
                            .into(holder.itemView.findViewById<ImageView>(R.id.noMeaningImage))
                        // Signed-in users see a fixed remote image; guests see a local drawable
                        // that opens guest registration when tapped.
                        5 -> if (!isGuestUser(context)) {
                            Glide.with(context)
                                .load("https://assets.example/word_limit_exceeded.png")
                                .into(holder.itemView.findViewById<View>(R.id.limitExceededContainer)
                                    .findViewById<ImageView>(R.id.limitExceededImage))

                        } else {
                            Glide.with(context)
                                .load(R.drawable.daily_visual_meaning_expired)
                                .into(
                                    holder.itemView.findViewById<View>(R.id.limitExceededContainer)
                                        .findViewById<ImageView>(R.id.limitExceededImage)
                                )
                            holder.itemView.findViewById<View>(R.id.limitExceededContainer)
                                .findViewById<ImageView>(R.id.limitExceededImage)
                                .setOnClickListener {
                                    // The intent is built from and started with the image view's
                                    // own context.
                                    val intent = Intent(
                                        holder.itemView.findViewById<View>(R.id.limitExceededContainer)
                                            .findViewById<ImageView>(R.id.limitExceededImage).context,
                                        RegisterGuestActivity::class.java
                                    )
                                    holder.itemView.findViewById<View>(R.id.limitExceededContainer)
                                        .findViewById<ImageView>(R.id.limitExceededImage).context.startActivity(
                                            intent
                                        )
                                }
                        }
                        // Translation row: english_sentence is shown as the source text and
                        // word_explanation as the translation; a null value shows as the text
                        // "null" because toString is called on the nullable value.
                        11 -> {

                            holder.itemView.findViewById<AppCompatTextView>(R.id.sourceText).text =
                                item?.english_sentence.toString()
                            holder.itemView.findViewById<AppCompatTextView>(R.id.translatedText).text =
                                item?.word_explanation.toString()

                            val bubbleConstraint =
                                holder.itemView.findViewById<ConstraintLayout>(R.id.translationBubble)
                            // User bubbles and bot bubbles get different backgrounds.
                            if (item!!.isFromUser) {
                                bubbleConstraint.background =
                                    bubbleConstraint.resources.getDrawable(
                                        R.drawable.source_translate_background,
                                        null
                                    )

                            } else {
                                bubbleConstraint.background =
                                    bubbleConstraint.resources.getDrawable(
                                        R.drawable.target_translate_background,
                                        null
                                    )
                            }
                            // The bubble's parent must give it FrameLayout params. User bubbles
                            // sit with 20dp start and 60dp end margin, bot bubbles the other way
                            // round, so the two sides of the conversation are offset.
                            val layoutParams: FrameLayout.LayoutParams =
                                bubbleConstraint.getLayoutParams() as FrameLayout.LayoutParams
                            if (item.isFromUser) {
                                layoutParams.marginStart = dpToPx(20)
                                layoutParams.marginEnd = dpToPx(60)
                            } else {
                                layoutParams.marginStart = dpToPx(60)
                                layoutParams.marginEnd = dpToPx(20)
                            }
                            bubbleConstraint.setLayoutParams(layoutParams)


                            holder.itemView.findViewById<AppCompatImageView>(R.id.speakTranslationButton)
                                .setOnClickListener {
                                    // Speaks the translated text; nothing happens when it is null.
                                    val word = item?.word_explanation
                                    if (word != null) listener.onWordSpeak(word)
                                }

                            holder.itemView.findViewById<AppCompatImageView>(R.id.shareTranslationButton)
                                .setOnClickListener {
                                    // item.text holds the language pair as "from|to", e.g.
                                    // "English|Hindi" gives from English to Hindi; text without
                                    // "|" throws inside the click.
                                    val fromLanguage = item.text.split("|")[0]
                                    val toLanguage = item.text.split("|")[1]
                                    // The shared message is the source, a dashed separator, the
                                    // translation and a line naming the two languages.
                                    listener.onShareText(
                                        item.english_sentence + " \n-------------------- \n" + item.word_explanation + " \n" +
                                                " \nTranslated from " + fromLanguage + " to " + toLanguage + " using ChatLex. "
                                    )
                                }

                            // share explanation
                            holder.itemView.findViewById<AppCompatImageView>(R.id.shareExplanationButton)
                                .setOnClickListener {
                                    // Builds the same message as the share-translation button but
                                    // routes it to onShareExplanation.
                                    val fromLanguage = item.text.split("|")[0]
                                    val toLanguage = item.text.split("|")[1]
                                    listener.onShareExplanation(
                                        item.english_sentence + " \n-------------------- \n" + item.word_explanation + " \n" +
                                                " \nTranslated from " + fromLanguage + " to " + toLanguage + " using ChatLex. "
                                    )
                                }
                        }
                        // Detail row with optional image and numbered meanings, opened on tap of
                        // the word area.
                        12 -> {
                            // A null item returns from the whole bind, so the selection overlay
                            // and the row click handlers below are not set for this row.
                            if (item == null) return
                            holder.itemView.findViewById<TextView>(R.id.wordTitle).text = item.word.capitalize()
                            // The image card is shown only for a non-blank URL, otherwise hidden
                            // so no empty frame remains.
                            if (!item.image.isNullOrBlank()) {
                                holder.itemView.findViewById<MaterialCardView>(R.id.mcvWordImage).show()
                                val options: RequestOptions = RequestOptions()
                                    .placeholder(R.drawable.ic_image_coming_soon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                Glide.with(context).load(
                                    item.image
                                )
                                    .apply(options)
                                    .into(holder.itemView.findViewById<ImageView>(R.id.wordImage))
                            } else {
                                holder.itemView.findViewById<MaterialCardView>(R.id.mcvWordImage).hide()
                            }
                            // Tapping the word area opens the meaning screen only for a non-blank
                            // word.
                            holder.itemView.findViewById<LinearLayout>(R.id.wordContainer).setOnClickListener {
                                if (!item.word.isBlank()) showWordSearch(
                                    holder.itemView.findViewById<LinearLayout>(
                                        R.id.wordContainer
                                    ).context, item.word
                                )
                            }
                            if (item.wordDetailList.isNotEmpty()) {
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).show()
                                // Meanings
                                val stringBuilder = StringBuilder()
                                // One meaning is shown as it is; several are numbered with
                                // blank-line breaks, and blank entries are skipped but still use
                                // up a number, e.g. ["big", " ", "large"] gives "1. big <br><br>3.
                                // large ".
                                if (item.wordDetailList.size == 1) {
                                    stringBuilder.append(item.wordDetailList[0])
                                } else {
                                    item.wordDetailList.forEachIndexed { index, s ->
                                        val position = index + 1
                                        if (!s.isBlank()) stringBuilder.append(
                                            "$position. $s " + (if (index != item.wordDetailList.size - 1) "<br><br>" else "")
                                        )
                                    }
                                }
                                // Parsed as HTML so the <br> tags become line breaks.
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).text = HtmlCompat.fromHtml(
                                    stringBuilder.toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            } else holder.itemView.findViewById<TextView>(R.id.tvWordDetail).hide()
                            val wordSpeakView = holder.itemView.findViewById<ImageView>(R.id.wordSpeakButton)
                            wordSpeakView.setOnClickListener {
                                listener.onWordSpeak(item.word)
                            }
                        }
                        // Like type 12 but the text is the example sentence, trimmed by
                        // readMoreConfig with an expand/collapse link; an exception from applyTo
                        // is printed and the text is left as it was.
                        13 -> {
                            if (item == null) return
                            holder.itemView.findViewById<TextView>(R.id.wordTitle).text = item.word.capitalize()
                            if (!item.image.isNullOrBlank()) {
                                holder.itemView.findViewById<MaterialCardView>(R.id.mcvWordImage).show()
                                val options: RequestOptions = RequestOptions()
                                    .placeholder(R.drawable.ic_image_coming_soon)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                Glide.with(context).load(
                                    item.image
                                ).apply(options).into(holder.itemView.findViewById<ImageView>(R.id.wordImage))
                            } else {
                                holder.itemView.findViewById<MaterialCardView>(R.id.mcvWordImage).hide()
                            }
                            if (!item.english_sentence.isNullOrBlank()) {
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).show()
                                try {
                                    readMoreConfig.applyTo(
                                        holder.itemView.findViewById<TextView>(R.id.tvWordDetail),
                                        item.english_sentence
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).hide()
                            }
                            val sentenceAudio =
                                holder.itemView.findViewById<ImageView>(R.id.wordSpeakButton)
                            // The speaker reads the word, not the sentence.
                            sentenceAudio.setOnClickListener {
                                listener.onWordSpeak(
                                    item.word
                                )
                            }
                        }
                        // Same as type 13 except the image card is always hidden.
                        14 -> {
                            if (item == null) return
                            holder.itemView.findViewById<TextView>(R.id.wordTitle).text = item.word.capitalize()
                            holder.itemView.findViewById<MaterialCardView>(R.id.mcvWordImage).hide()
                            if (!item.english_sentence.isNullOrBlank()) {
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).show()
                                try {
                                    readMoreConfig.applyTo(
                                        holder.itemView.findViewById<TextView>(R.id.tvWordDetail),
                                        item.english_sentence
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                holder.itemView.findViewById<TextView>(R.id.tvWordDetail).hide()
                            }
                            val sentenceAudio =
                                holder.itemView.findViewById<ImageView>(R.id.wordSpeakButton)
                            sentenceAudio.setOnClickListener {
                                listener.onWordSpeak(
                                    item.word
                                )
                            }
                        }
                        else -> {
                        }
                    }
                    // Rows are recycled, so the overlay is set on every bind; without the else
                    // branch a reused row could keep another row's highlight.
                    if (selectionMode && isSelected(position)) {
                        (holder.itemView as FrameLayout).foreground = ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.selected_item_drawable,
                            null
                        );
                    } else {
                        (holder.itemView as FrameLayout).foreground = ColorDrawable(Color.TRANSPARENT);
                    }
                    // On item Click
                    holder.itemView.setOnClickListener {
                        // In selection mode the tap toggles this row; otherwise only types 0, 1,
                        // 6, 13 and 14 open the meaning screen. The item and its id must be
                        // non-null here, and the position is the one captured at bind time.
                        if (selectionMode) {
                            toggleSelection(holder.itemView, position, item!!.id!!)
                        } else {
                            if (itemViewType == 0 || itemViewType == 1 ||
                                itemViewType == 6 || itemViewType == 13 ||
                                itemViewType == 14
                            ) {
                                showWordSearch(holder.itemView.context, item!!.word)
                            }
                        }
                    }
                    // A long press enters selection mode and toggles the row; returning true
                    // consumes the event so the click handler does not also run.
                    holder.itemView.setOnLongClickListener {
                        if (selectionMode) {
                            toggleSelection(holder.itemView, position, item!!.id!!);
                        } else {
                            // The flag is set before toggling; toggleSelection then calls
                            // onSelectionStarted once the count reaches one.
                            selectionMode = true;
                            toggleSelection(holder.itemView, position, item!!.id!!);
                        }
                        return@setOnLongClickListener true;
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Type 15 gets the generated ad row binding; every other code maps to a plain layout, and
     * unknown codes fall back to the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Log.d("CHATADAPTER", viewType.toString())
        val layout: Int
        val itemView: View
        if (viewType == 15) {
            val row =
                ResultMeaningRowBinding.inflate(parent.context.layoutInflater, parent, false)
            return BindingViewHolder(row)
        }
        layout = when (viewType) {
            1 -> R.layout.chat_from_user
            0, 6 -> R.layout.row_cb_result_meaning
            3 -> R.layout.no_internet_chat_item
            4 -> R.layout.no_meaning_chat_item
            5 -> R.layout.limit_exceeded_chat_item
            12, 13, 14 -> R.layout.row_cb_result_detail
            11 -> R.layout.mag_bot_translation_chat
            else -> R.layout.item_loading
        }
        // Inflated against the parent for correct layout params but not attached, since
        // RecyclerView attaches rows itself.
        itemView = LayoutInflater.from(context).inflate(layout, parent, false)
        return PlainViewHolder(itemView)
    }

    /**
     * Holds only the root view; child views are looked up with findViewById on each bind.
     */
    class PlainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Keeps the generated binding so ad rows reach their views without lookups.
     */
    class BindingViewHolder(val binding: ResultMeaningRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks through which the host handles speech, sharing, selection changes and ad taps.
     */
    interface ChatActionListener {
        fun onWordSpeak(word: String?)
        fun onShareText(message: String?)
        fun onShareExplanation(message: String?)
        fun onSelectionModeStarted()
        fun onSelectionModeEnded()
        fun onSingleSelected()
        fun onMultipleSelected()
        fun onMeaningSelected(ad: FeedAd)
    }

    companion object {
        /**
         * Rows count as the same item when their keys match and as unchanged when the items are
         * equal, so only changed rows are rebound.
         */
        private val diffCallback: DiffUtil.ItemCallback<FeedItem> = object : DiffUtil.ItemCallback<FeedItem>() {
            override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean {
                return newItem == oldItem
            }

        }
    }

}
