/*
 * Shows one idiom passed in the launching intent, lists other idioms from its category below it,
 * and lets the user save, share or report it. onCreate runs a fixed sequence: the intent idiom is
 * read first, then the header, recycler and view model, in an order where each step uses what the
 * one before it set up. The view model reports outcomes as integer status codes through one
 * LiveData, which this screen turns into toasts. While the screen is resumed, copied text opens
 * the meaning screen, as does text selected in the detail views. Leaving through back stamps
 * lastOpenedOn, saves the idiom and cancels view model jobs.
 */
package com.quanetia.magtapp.ui.new_dashboard.idioms

import adapter.MixedFeedAdapter
import app.ads.VeVeDomainAd as Ad
import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.OtherWord
import com.quanetia.magtapp.databinding.ActivitySingleIdiomBinding
import com.quanetia.magtapp.util.ui.text.TextSelectionCallback
import com.quanetia.magtapp.util.ui.text.TextSelectionListener
import app.docs.dialog.ReportAndShareHelper
import app.idioms.IdiomsViewModel
import app.idioms.IdiomsViewModelFactory
import helpers.getClipboardService
import app.helpers.hasPermission
import helpers.openMeaningActivity
import helpers.shareText
import app.helpers.showToastMessage
import org.jsoup.Jsoup
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.util.Date

/**
 * Serves as the click listener for the similar-idiom list, the callback target for the report
 * dialog and the receiver for text selections in the detail views.
 */
class SingleIdiomActivity : BaseActivity(), KodeinAware, MixedFeedAdapter.MixedFeedListener, ReportAndShareHelper.ReportAndShareCallbacks, TextSelectionListener {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: IdiomsViewModelFactory by instance()

    private lateinit var viewModel: IdiomsViewModel
    private lateinit var binding: ActivitySingleIdiomBinding
    private lateinit var idiomsAdapter: MixedFeedAdapter
    private lateinit var currentIdiom: OtherWord

    private var clipboardManager: ClipboardManager? = null
    /**
     * Created once lazily, so the add and remove calls receive the same listener object;
     * clipboardManager is assigned in registerClipListener before the listener is added, which the
     * non-null assertion relies on.
     */
    private val clipListener by lazy<ClipboardManager.OnPrimaryClipChangedListener> {
        ClipboardManager.OnPrimaryClipChangedListener {
            val primaryClip = this.clipboardManager!!.primaryClip
            // Only the first clip item is read, and only when it carries text; a clip holding only
            // a URI or intent is ignored.
            if (primaryClip?.getItemAt(0) != null && primaryClip.getItemAt(0).text != null) {
                openMeaningActivity(primaryClip.getItemAt(0).text.toString(), true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_idiom)
        readIntentIdiom()
        bindIdiomViews()
        setupRecycler()
        setupViewModel()
        setupLikeAndListeners()
    }

    private fun readIntentIdiom() {
        if (!this.intent.hasExtra("idiom")) {
            finish()
        }
        currentIdiom = this.intent.getParcelableExtra("idiom") ?: return
    }

    private fun bindIdiomViews() {
        // capitalize upper-cases only the first character, so "break a leg" shows as "Break a
        // leg"; a null word leaves the title null.
        binding.includedHeader.headerTitle.text = currentIdiom.word?.capitalize()
        binding.includedHeader.backButton.setOnClickListener { onBackPressed() }
        setSupportActionBar(binding.includedHeader.headerShare)
    }

    private fun setupRecycler() {
        idiomsAdapter = MixedFeedAdapter(this)
        binding.includedAdLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.includedAdLayout.recyclerView.adapter = idiomsAdapter
    }

    /**
     * Must run after readIntentIdiom and setupRecycler, because the observers read currentIdiom
     * and feed idiomsAdapter.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(IdiomsViewModel::class.java)

        // Status codes posted by the view model for loading and reporting
        viewModel.getIdiomCount().observe(this, { result ->
            when (result) {
                // Codes not listed in this when block are ignored without any message.
                7773 -> {
                    showToastMessage(this@SingleIdiomActivity, "Something went wrong.")
                }
                7771 -> {
                    showToastMessage(this@SingleIdiomActivity, "No Internet.")
                }
                7772 -> {
                    showToastMessage(this@SingleIdiomActivity, "No More idioms left.")
                }
                7775 -> {
                    // The two report codes close the dialog that shareWord opened before the
                    // result toast appears.
                    ReportAndShareHelper.dismiss()
                    showToastMessage(this@SingleIdiomActivity, "Idiom Reported")
                }
                7774 -> {
                    ReportAndShareHelper.dismiss()
                    showToastMessage(this@SingleIdiomActivity, "Idiom Reporting failed.")
                }
            }
        })

        // Idioms without a category are matched against "general"; each emission replaces the
        // whole adapter list.
        viewModel.getSimilarIdioms(currentIdiom.idi_cat ?: "general").observe(this, { word ->
            idiomsAdapter.submitList(word)
        })
    }

    private fun setupLikeAndListeners() {
        binding.otherWord = currentIdiom
        binding.likeCount = R.drawable.sample_idiom_image
        // The heart shows as liked exactly when a saved row exists for this word_id, and toggling
        // it saves or unsaves through the view model, which then updates this observer again.
        viewModel.getSavedWordById(currentIdiom.word_id).observe(this, { word ->
            binding.likeButton.isLiked = word != null
        })
        binding.likeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                viewModel.saveUnSaveIdiom(currentIdiom, true)
            }

            override fun unLiked(likeButton: LikeButton?) {
                viewModel.saveUnSaveIdiom(currentIdiom, false)
            }
        })
        // Both toggle directions run the same action, so every tap shares whatever state the
        // button ends up in.
        binding.downloadButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                shareIdiom()
            }

            override fun unLiked(likeButton: LikeButton?) {
                shareIdiom()
            }
        })
        binding.shareLikeButton.setOnLikeListener(object : OnLikeListener {
            override fun liked(likeButton: LikeButton?) {
                shareWord()
            }

            override fun unLiked(likeButton: LikeButton?) {
                shareWord()
            }
        })
        // Each detail text view reports selected text to onSelectText through its own callback
        // instance.
        binding.tvIdiomTitle.customSelectionActionModeCallback = TextSelectionCallback(binding.tvIdiomTitle, this)
        binding.tvIdiomEnglishDesc.customSelectionActionModeCallback = TextSelectionCallback(binding.tvIdiomEnglishDesc, this)
        binding.tvIdiomHindiDesc.customSelectionActionModeCallback = TextSelectionCallback(binding.tvIdiomHindiDesc, this)
        binding.tvIdiomDefination.customSelectionActionModeCallback = TextSelectionCallback(binding.tvIdiomDefination, this)
        binding.tvIdiomUsage.customSelectionActionModeCallback = TextSelectionCallback(binding.tvIdiomUsage, this)
        MagtappApplication.logEvent("single_idiom_open", null)
    }

    private fun shareWord() {
        val word = currentIdiom.word
        if (word != null) {
            ReportAndShareHelper.show(this, this, word, "word")
        }
    }

    /**
     * Paths: a blank definition shows a toast; no image shares text at once; an image with storage
     * permission shares text once Glide finishes or fails to load it; an image without permission
     * requests it under code 3452, and onRequestPermissionsResult continues from there.
     */
    private fun shareIdiom() {
        if (!currentIdiom.definition.isNullOrBlank()) {
            if (!currentIdiom.image.isNullOrBlank()) {
                if (this@SingleIdiomActivity.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    this@SingleIdiomActivity.let { it1 ->
                        Glide.with(it1)
                                .asBitmap()
                                .load(currentIdiom.image)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        shareDefinition()
                                    }

                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        shareDefinition()
                                    }

                                    // Nothing holds the loaded bitmap, so there is nothing to
                                    // release when Glide clears the target.
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }
                                })
                    }
                } else {
                    ActivityCompat.requestPermissions(this@SingleIdiomActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3452)

                }
            } else {
                shareDefinition()
            }
        } else {
            showToastMessage(this@SingleIdiomActivity, "Cannot share this Idiom.")
        }
    }

    override fun onReportSubmitted(name: String, email: String, phone: String, reportType: String, message: String, word: String) {
        // The reported word moves to the first argument of reportWord, and the outcome comes back
        // through the status observer as 7775 or 7774.
        viewModel.reportWord(word, message, name, email, phone, reportType)
    }

    override fun onAdClick(ad: Ad) {

    }

    override fun onEndReached() {

    }

    /**
     * Jsoup strips HTML from the definition, so word "keep cool" with definition "<b>stay
     * calm</b>" shares "Meaning of idiom 'Keep cool' is stay calm".
     */
    fun shareDefinition() {
        shareText(this, "Meaning of idiom '${currentIdiom.word?.capitalize()}' is ${Jsoup.parse(currentIdiom.definition.orEmpty()).text().orEmpty()}", "Share Idiom with your friends")

    }

    /**
     * Starts a new copy of this screen on top of the current one, so each tapped similar idiom
     * adds one more screen to the back stack.
     */
    override fun onWordClick(otherWord: OtherWord) {
        val intent = Intent(this@SingleIdiomActivity, SingleIdiomActivity::class.java)
        intent.putExtra("idiom", otherWord)
        startActivity(intent)
    }

    /**
     * Removing the listener here and adding it in onResume keeps clipboard reactions limited to
     * while this screen is in the foreground.
     */
    override fun onPause() {
        this.unregisterClipListener()
        super.onPause()
    }

    override fun onResume() {
        this.registerClipListener()
        super.onResume()
    }

    /**
     * The update runs only on back navigation; leaving through the home button or by being
     * finished does not reach this code.
     */
    override fun onBackPressed() {
        currentIdiom.lastOpenedOn = Date()
        viewModel.updateWord(currentIdiom)
        viewModel.cancelJobs()
        MagtappApplication.logEvent("single_idiom_close", null)
        super.onBackPressed()
    }

    private fun unregisterClipListener() {
        // Fetches the clipboard service again instead of reusing the field, so removal does not
        // depend on registerClipListener having run first.
        this.clipboardManager = getClipboardService(this)
        this.clipboardManager?.removePrimaryClipChangedListener(clipListener)
    }

    private fun registerClipListener() {
        this.clipboardManager = getClipboardService(this)
        this.clipboardManager?.addPrimaryClipChangedListener(clipListener)
    }

    override fun onSelectText(string: String) {
        // Called without the second argument that the clipboard path passes as true.
        openMeaningActivity(string)
    }

    /**
     * A grant runs shareIdiom again, which now takes the Glide path; a denial shares the text
     * only; an empty result or any other request code goes to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 3452 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareIdiom()
        } else if (requestCode == 3452 && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            shareDefinition()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
