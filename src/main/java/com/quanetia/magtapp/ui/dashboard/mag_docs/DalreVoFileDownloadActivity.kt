/*
 * Lets the user download one DalreVoDownloadFile received in the launching intent, then open it in
 * the EPUB or PDF reader. A tap on the action button checks storage permission, applies a daily
 * limit for guest users, and hands the request to the system DownloadManager.
 * DownloadManagerListener then drives onProgress, onTotalSize, onSuccess and onError, which update
 * the binding and downloadFile.progress. That progress value also acts as state: zero means the
 * button starts a download, and any other value means it opens the file. Native, rewarded and
 * interstitial ads load according to preference flags and are shown once the download card is
 * visible.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.Snackbar
import com.greedygame.core.adview.general.AdLoadCallback
import com.greedygame.core.adview.general.GGAdview
import com.greedygame.core.interstitial.general.GGInterstitialAd
import com.greedygame.core.interstitial.general.GGInterstitialEventsListener
import com.greedygame.core.models.general.AdErrors
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.DalreVoDownloadFile
import com.quanetia.magtapp.ui.new_dashboard.main.MainDashboardActivity
import com.quanetia.magtapp.ui.views.DownloadManagerListener
import com.quanetia.magtapp.util.ui.snackbars.CustomSnackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory

import app.base.BaseActivity
import app.databinding.DownloadFileBinding
import app.dialogs.AlertHelper
import extensions.getDownloadManager
import app.helpers.dpToPx
import helpers.getLogTag
import app.helpers.hideView
import app.helpers.logMessage
import app.helpers.showToastMessage
import app.helpers.showView
import app.storage.StorageUtils
import app.util3.AdConfigProvider
import app.util3.AppPreferences
import app.util3.DateUtils
import app.util3.TextFormatter
import de.cketti.mailto.EmailIntentBuilder
import browser.DownloadFormatter

import java.io.File
import java.net.URLDecoder

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Shows one DalreVoDownloadFile passed in the intent and downloads it through DownloadManager into
 * the app's "OnlineBooks" external files folder. DownloadManagerListener reports progress back
 * through the Callback methods, and ads are shown while the download runs.
 */
class DalreVoFileDownloadActivity : BaseActivity(), KodeinAware,
    DownloadManagerListener.Callback {

    companion object {
        /**
         * Required extra holding a Parcelable DalreVoDownloadFile. The activity finishes if it is
         * absent.
         */
        const val ARG_DOWNLOAD_FILE = "arg_fils_to_download"
    }

    /**
     * Kodein container for this activity. viewModelFactory below is resolved from it lazily, so it
     * is only read when initViewModel runs.
     */
    override val kodein by kodein()

    private val viewModelFactory by instance<DalreVoOViewModelFactory>()
    /**
     * Created in initViewModel, the last step of onCreate. onSuccess and saveFileRecord depend on
     * it being set.
     */
    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var binding: DownloadFileBinding
    /**
     * Filled by readIntentExtras. Its progress and filePath fields change as the download moves
     * forward, and startDownload and openFile branch on them.
     */
    private lateinit var downloadFile: DalreVoDownloadFile
    private lateinit var downloadListener: DownloadManagerListener
    /**
     * True from the first onProgress callback until success, error or cancel. onBackPressed and
     * checkIfDownloadIsCompleted read it.
     */
    private var isDownloading = false
    /**
     * Id returned by DownloadManager.enqueue. It stays 0 until a download has been queued and is
     * used for cancelling and for progress queries.
     */
    private var downloadId: Long = 0

    /**
     * Set once RewardedAd.load succeeds. showRewardAd prefers it over the interstitial.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Created only after the rewarded ad fails to load, and cleared again when it closes or fails.
     */
    private var interstitialAd: GGInterstitialAd? = null
    /**
     * Read from the optional "arg_files_download_url" extra. beginDownload takes its URL from
     * downloadFile.fileUrl.
     */
    private var downloadUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra there is nothing to show, so the activity closes before the binding or
        // the listener exist. Later lifecycle methods guard on downloadListener for this case.
        if (!intent.hasExtra(ARG_DOWNLOAD_FILE)) {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_file_download)
        // Created before the views are set up. Its callbacks reach this activity only after
        // setListener is called in beginDownload or onResume.
        downloadListener = DownloadManagerListener(this.applicationContext)
        // Order matters: setupViews reads downloadFile, so readIntentExtras must run first.
        readIntentExtras()
        setupViews()
        // The view model is created after the views because it is first needed only when a
        // download completes.
        initViewModel()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[DalreVoOViewModel::class.java]
    }

    private fun setupViews() {
        binding.setProgress(0)
        // The thumbnail acts as a back button, so it goes through the same download-in-progress
        // check in onBackPressed.
        binding.thumbImage.setOnClickListener {
            onBackPressed()
        }
        // The bottom card only appears once a download begins. Tapping it calls openFile, which
        // does nothing until the file is marked downloaded.
        binding.bottomCard.setOnClickListener {
            openFile()
        }
        binding.setTitle(downloadFile.fileName)
        // Downloads need WRITE_EXTERNAL_STORAGE to be granted. Otherwise the permission is
        // requested, and onRequestPermissionsResult resumes startDownload on approval.
        binding.actionButton.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startDownload()
            } else {
                // Request code 3452 must match the one checked in onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    3452
                )
            }
        }

        // EPUB files get their own icon. beginDownload sets it again when the URL ends in .epub.
        if (downloadFile.extensionType == "epub") {
            binding.infoIcon.setImageResource(R.drawable.ic_epub_icon)
        }

        // Hidden by default. Tapping timeText toggles it, and a null binding value is treated as
        // false.
        binding.visible = false
        binding.timeText.setOnClickListener {
            binding.visible = !(binding.visible ?: false)
        }
        setupReportButtons()

        // Ads are loaded only for books marked free.
        if (downloadFile.is_book_free)
            loadNativeAdIfEnabled()
    }

    private fun setupReportButtons() {

        // Both report channels use the user's profile name and fall back to a default name when
        // the preference is missing.
        val userName = AppPreferences.getString("pref_key_profike_name", "User", this)
        // The report address comes from a preference with a built-in default. The elvis fallback
        // covers a null result.
        val myEmail = AppPreferences.getString("pref_key_book_report_email", "support@mail.example", this) ?: "support@mail.example"

        // Email report: the body uses <br> for line breaks and lists the file, book and category
        // names.
        binding.setPrimaryClickListener {
            try {

                val subject = "Reporting a Broken Document Link from DalreVo Online Library"

                val body =
                    "My name is $userName and I have found an expired link in DalreVo Library / Online Books.<br><br>File name : " +
                            downloadFile.fileName + "<br><br>" +
                            "Book name : " + downloadFile.bookName + "<br><br>" +
                            "Book Category : " + downloadFile.categoryName + "<br><br>" +
                            "Please add the correct link. " + "<br><br><br>" + "Thanks!"


                // Any exception from building or starting the mail intent is caught and shown as a
                // missing-mail-app toast.
                EmailIntentBuilder.from(this).to(myEmail).subject(subject).body(body).start()
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage("No email app was found on this Device.")
            }
        }


        // WhatsApp report: the same text with plain newlines, appended as the text parameter of a
        // send URL. The phone number comes from a preference with a default.
        binding.setSecondaryClickListener {
            try {
                val message =
                    "My name is $userName and I have found an expired link in DalreVo Library / Online Books.\n\nFile name : " +
                            downloadFile.fileName + "\n\n" +
                            "Book name : " + downloadFile.bookName + "\n\n" +
                            "Book Category : " + downloadFile.categoryName + "\n\n" + "Please add the correct link. " + "\n\n\n" + "Thanks!"


                val url =
                    "https://api.whatsapp.com/send?phone=" + AppPreferences.getString(
                        "pref_key_book_report_phone",
                        "+15550100000" ,this) + "&text=" + message
                // Opened as a plain ACTION_VIEW intent. If nothing can handle it, startActivity
                // throws and the catch shows a toast.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
                showToastMessage("WhatsApp was not found in this device.")
            }
        }
    }

    private fun loadNativeAdIfEnabled() {
        this.let {
            // Native and rewarded ads both depend on the general ad flag from
            // AppPreferences.isEnabled.
            val isBdAdEnabled = AppPreferences.isEnabled(it)
            if (isBdAdEnabled) {
                binding.cardView.let { cardView ->
                    loadNativeAd(cardView)
                }
                loadRewardedAd()
            }
        }
    }

    private fun loadNativeAd(cardView: MaterialCardView) {

        // The ad config for this screen decides both whether the native slot is used and how tall
        // it is. With no config, the card is hidden.
        val adKeyModel =
            AdConfigProvider.getAd("magdocfile_download_activity_native", this)

        if (adKeyModel != null) {
            val plugView = cardView.findViewById<GGAdview>(R.id.adUnitGG)
            plugView.layoutParams = plugView.layoutParams.apply {
                // The configured height is in dp and is converted to pixels. A config that exists
                // must carry a height here.
                height = dpToPx(adKeyModel.height!!)
            }

            plugView.setUnitId(adKeyModel.id)
            // The card is shown only after the ad loads and is hidden again if loading fails, so a
            // failed ad leaves no empty slot.
            plugView.findViewById<GGAdview?>(R.id.adUnitGG)?.loadAd(object : AdLoadCallback {

                override fun onAdLoadFailed(cause: AdErrors) {
                    logMessage(this, "GGAds: Ad Loaded fail. ${cause.name}")

                    // Hide Ad layout.
                    cardView.hideView()
                }

                override fun onAdLoaded() {
                    // Show Ad layout
                    cardView.showView()
                }

                override fun onUiiOpened() {
                    // UII Created
                }

                override fun onUiiClosed() {
                    // UII Closed
                }

                override fun onReadyForRefresh() {
                    // Plugview is ready to refresh the ad
                }
            })

        }
        else {
            cardView.hideView()
        }

    }

    private fun loadRewardedAd() {
        // Runs only when its own preference flag is set, on top of the general flag checked by the
        // caller. The ad unit id comes from a preference and falls back to the string resource.
        val isBdRewardEnabled = AppPreferences.getBoolean("pref_key_to_show_bd_reward_ad", false, this)
        if (isBdRewardEnabled) {
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(this, AppPreferences.getString("pref_key_bd_reward_ad_id" , getString(R.string.admob_bd_reward_ad) , this)
                ?: getString(R.string.admob_bd_reward_ad), adRequest,
                object : RewardedAdLoadCallback() {
                    // A failed rewarded load logs an analytics event and falls back to loading the
                    // interstitial.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(getLogTag(), adError.message)
                        loadInterstitialAd()

                        MagtappApplication.trackEvent("bd_reward_fail_to_load")
                    }

                    override fun onAdLoaded(rewardedAds: RewardedAd) {
                        Log.d(getLogTag(), "Ad was loaded.")
                        rewardedAd = rewardedAds
                        // Shown at once only if the bottom card is already visible, meaning a
                        // download has started. Otherwise it waits for showRewardAd.
                        if (binding.bottomCard.visibility == View.VISIBLE) {
                            rewardedAd?.show(this@DalreVoFileDownloadActivity) { }
                        }
                    }
                })
        }
    }

    private fun loadInterstitialAd() {
        val isBdAdEnabled = AppPreferences.isEnabled(this)
        val isBdInterstitialAdEnabled =
            AppPreferences.getBoolean("pref_key_to_show_bd_interstitial_ad", false, this)
        // Needs both the general ad flag and the interstitial flag, plus an ad config for this
        // screen. Without a config, the field is reset to null.
        if (isBdAdEnabled && isBdInterstitialAdEnabled) {

            AdConfigProvider.getAd("magdocfile_download_activity_interstitial", this)
                ?.let { adKeyModel ->
                    interstitialAd = GGInterstitialAd(this, adKeyModel.id)
                    interstitialAd?.setListener(object : GGInterstitialEventsListener {
                        override fun onAdClosed() {
                            if (!this@DalreVoFileDownloadActivity.isDestroyed) interstitialAd = null
                        }

                        override fun onAdLoadFailed(cause: AdErrors) {
                            interstitialAd = null
                            Log.d(MainDashboardActivity.TAG, cause.name)

                            MagtappApplication.trackEvent("gg_interstitial_fail_to_load")
                        }

                        // As with the rewarded ad, it shows immediately only when a download is
                        // already under way. Otherwise showRewardAd shows it later.
                        override fun onAdLoaded() {
                            if (binding.bottomCard.visibility==View.VISIBLE) interstitialAd?.show()
                        }

                        override fun onAdOpened() {}

                        // Failed or closed ads are dropped so that showRewardAd does not try to
                        // show them again.
                        override fun onAdShowFailed() {
                            interstitialAd = null
                        }
                    })

                    interstitialAd?.loadAd()
                } ?: kotlin.run { interstitialAd = null }
        }
    }

    private fun readIntentExtras() {
        // onCreate has already checked that the extra exists. The cast assumes it holds a
        // DalreVoDownloadFile.
        downloadFile =
            intent.getParcelableExtra<Parcelable>(ARG_DOWNLOAD_FILE)!! as DalreVoDownloadFile
        if (intent.hasExtra("arg_files_download_url")) {
            downloadUrl = intent.getStringExtra("arg_files_download_url")
        }
    }

    private fun startDownload() {
        // A progress of 0 means no download has completed, or the last one failed. Any other value
        // makes the button call openFile instead. For example, 100 after onSuccess opens the file,
        // while 40 mid-download reaches openFile but does nothing unless isDownloaded is true.
        if (downloadFile.progress == 0) {

            try {
                // Guests may start at most five downloads per day. The day is stored as its
                // start-of-day timestamp, and the count is raised in onSuccess, not here.
                if (AppPreferences.isGuestUser(this)) {
                    val key = AppPreferences.getLong("book_download_key", 0 , this)
                    // A stored key of 0 is the preference default, meaning no day has been
                    // recorded yet, so the count starts fresh.
                    if (key == 0L) {
                        // no download day stored yet.
                        AppPreferences.setLong(
                            "book_download_key",
                            DateUtils.startOfTodayMillis(),
                            this
                        )
                        AppPreferences.setInt("book_download_count", 0, this)
                        beginDownload(downloadFile)
                    } else {
                        // download day stored before.
                        val currentKey = DateUtils.startOfTodayMillis()
                        // Example: the stored key equals today's start and the count is 5, so the
                        // login dialog appears. With a count of 4 the download starts, and after
                        // it succeeds the count becomes 5.
                        if (currentKey == key) {
                            // same day.
                            val count =
                                AppPreferences.getInt("book_download_count", 0, this)
                            if (count >= 5) {
                                //limit exceeded
                                AlertHelper.showLoginDialog(
                                    this,
                                    false,
                                    getString(R.string.create_account_to_download_book)
                                )
                            } else {
                                //allowed to download.
                                beginDownload(downloadFile)
                            }
                        } else {
                            // new day.
                            AppPreferences.setLong(
                                "book_download_key",
                                currentKey,
                                this
                            )
                            // A different day resets the count to zero before downloading, so
                            // earlier days' downloads do not count.
                            AppPreferences.setInt("book_download_count", 0, this)
                            beginDownload(downloadFile)
                        }
                    }
                } else {
                    beginDownload(downloadFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while reading preferences or starting is logged as an analytics
                // event with the book id and name, then reported to the user.
                val bundle = Bundle().apply {
                    putString("id", downloadFile.bookId)
                    putString("name", downloadFile.bookName)
                }
                MagtappApplication.trackEvent("error_dalrevo_file_download", bundle)
                showToastMessage("Error while Downloading Book Please report the File.")
            }
        } else {
            openFile()
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private fun beginDownload(file: DalreVoDownloadFile) {
        try {

            val bundle = Bundle().apply {
                putString("id", downloadFile.bookId)
                putString("name", downloadFile.bookName)
            }
            // The analytics event is sent first, so it is recorded even when the download later
            // fails to start.
            MagtappApplication.trackEvent("starting_dalrevo_file_download", bundle)


            // The first entry is the primary external storage. The folder is created if missing
            // and matches the subfolder used for the DownloadManager destination below.
            val dirPath = ContextCompat.getExternalFilesDirs(this, "OnlineBooks")
            val saveDir = dirPath[0]
            if (!saveDir.exists()) {
                saveDir.mkdir()
            }

            val finalUrl = file.fileUrl
            var fileName: String
            // The saved name is derived from the URL. For example, ".../abc123/file" gives
            // "abc123", and ".../My%20Book.pdf" gives "My Book.pdf" after URL decoding. Any other
            // URL throws and falls back to fileName plus ".pdf", such as "Notes.pdf".
            fileName = try {
                // URLs containing this host marker use the record's own fileName and
                // extensionType.
                if (finalUrl.contains("zlibcdn")) {
                    file.fileName + "." + file.extensionType
                } else if (finalUrl.endsWith("/file")) {
                    val endIndex = finalUrl.lastIndexOf("/file")
                    // lastIndexOf("/", endIndex - 1) finds the slash before the segment that
                    // precedes "/file", so only that segment is kept.
                    finalUrl.substring(finalUrl.lastIndexOf("/", endIndex - 1) + 1, endIndex)
                } else if (finalUrl.endsWith(".pdf") || finalUrl.endsWith(".doc") || finalUrl.endsWith(
                        ".docx"
                    )
                    || finalUrl.endsWith(".pptx") || finalUrl.endsWith(".xlsx") || finalUrl.endsWith(
                        ".epub"
                    )
                ) {
                    val encodedName = finalUrl.substring(finalUrl.lastIndexOf('/') + 1, finalUrl.length)
                    URLDecoder.decode(encodedName, "UTF-8")
                } else {
                    // Throwing here sends unknown URL shapes to the same fallback as any parsing
                    // error.
                    throw Exception("Just take the File Name and then .pdf")
                }
            } catch (e: Exception) {
                file.fileName + ".pdf"
            }

            try {
                if (finalUrl.endsWith(".epub")) {
                    binding.infoIcon.setImageResource(R.drawable.ic_epub_icon)
                }
                // The name is sanitized and then made unique. If making it unique fails, the plain
                // path is used, which may match an existing file.
                fileName = TextFormatter.sanitizeName(fileName)
                val safeFilePath: String = try {
                    StorageUtils.getUniqueFilePath(saveDir.path + "/" + fileName)
                } catch (e: Exception) {
                    saveDir.path + "/" + fileName
                }
                // filePath keeps the full local path. The DownloadManager destination uses only
                // its last component inside the same OnlineBooks folder, so both refer to one
                // file.
                downloadFile.filePath = safeFilePath
                binding.setTitle(fileName)
                // The listener is attached before enqueueing, so early progress callbacks reach
                // this activity.
                downloadListener.setListener(this)
                val request = DownloadManager.Request(Uri.parse(finalUrl))
                    .setTitle(fileName)
                    .setDescription("Downloading " + fileName + " from Example App Online Books")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalFilesDir(
                        this,
                        "OnlineBooks",
                        File(safeFilePath).name
                    )
                // Media scanning is requested only below Android Q.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    request.allowScanningByMediaScanner()
                }
                // enqueue returns the id that startListening, cancelDownload and queryProgress all
                // use.
                downloadId = getDownloadManager().enqueue(request)
                downloadListener.startListening(downloadId)
                // The binding's ad flag is off during the download and turned on again in
                // onSuccess. Showing the bottom card also lets ads that load later show
                // themselves.
                binding.setAdEnabled(false)
                binding.bottomCard.showView()
                showRewardAd()

            } catch (e: Exception) {
                // Both catches only toast and log. Progress stays 0, so the button will try again.
                showToastMessage("Failed to start the download.")
                e.printStackTrace()
            }

        } catch (e: Exception) {
            showToastMessage("Failed to start the download.")
            e.printStackTrace()
        }
    }

    private suspend fun saveFileRecord(file: DalreVoDownloadFile, fileUrl: String) {
        // Records the completed file through the view model, passing filePath as the URL argument.
        // It suspends, so it runs in the coroutine started by onSuccess.
        viewModel.recordExternalPurchase(
            file.fileId,
            file.bookId,
            fileUrl,
            file.contentType
        )
    }

    private fun showRewardAd() {
        // Prefers the rewarded ad. If that has not loaded, it shows the interstitial when one
        // exists.
        if (rewardedAd != null) {
            rewardedAd?.show(this) { }
        } else {
            Log.d(getLogTag(), "The rewarded ad wasn't ready yet.")
            interstitialAd?.show()
        }
    }

    override fun onProgress(progress: Int, total: Long) {
        // Any callback marks the download as running, which turns on the back-press confirmation.
        // The bar stays indeterminate until a value above 0 arrives, and downloadFile.progress
        // follows the same value.
        isDownloading = true
        binding.ctaText.text = "ETA : Soon"
        if (progress > 0) {
            binding.progressBar.isIndeterminate = false
        }
        binding.progressBar.progress = progress
        downloadFile.progress = progress
    }

    override fun onTotalSize(size: Long) {
        binding.descriptionText.text = DownloadFormatter.formatSize(this, size)
    }

    override fun onSuccess() {
        // The guest count rises only on success, so failed or cancelled downloads do not use up
        // the daily limit.
        if (AppPreferences.isGuestUser(this)) {
            AppPreferences.setInt(
                "book_download_count",
                AppPreferences.getInt("book_download_count", 0, this) + 1,
                this
            )
        }

        // Each finished download increments the share counter and resets the shared flag.
        AppPreferences.setInt("ShareBookCount", AppPreferences.getInt("ShareBookCount", 0, this) +1, this)
        AppPreferences.setBoolean("isBookShared", false, this)

        viewModel.logAction(downloadFile.bookId, "download")
        binding.setAdEnabled(true)
        isDownloading = false
        // Setting progress to 100 makes the action button open the file from now on.
        downloadFile.progress = 100
        binding.progressBar.isIndeterminate = false
        binding.progressBar.progress = 100
        binding.ctaText.hideView()
        showToastMessage("File Downloaded")
        MagtappApplication.putInt("books_downloaded", 1)

        // The record is saved inside a coroutine because saveFileRecord suspends. Nothing is saved
        // while filePath is null.
        launch {
            downloadFile.filePath?.let {
                saveFileRecord(downloadFile, it)
            }
        }
    }

    override fun onError(error: Int) {
        isDownloading = false
        binding.ctaText.text = "Download Failed"
        binding.progressBar.isIndeterminate = false
        binding.progressBar.progress = 0
        // Resetting progress to 0 lets the action button start a fresh download.
        downloadFile.progress = 0
        showToastMessage("Download failed.")
    }

    override fun onBackPressed() {
        if (isDownloading) {
            showCancelSnackbar()
        } else {
            super.onBackPressed()
        }
    }

    private fun showDownloadCancelled() {
        try {
            // Cancels through the listener using downloadId, and exceptions are only logged.
            // downloadFile.progress is not reset because the activity finishes right after.
            downloadListener.cancelDownload(downloadId)
            isDownloading = false
            binding.ctaText.text = "Download Cancelled"
            binding.progressBar.isIndeterminate = false
            binding.progressBar.progress = 0
            showToastMessage("Download Cancelled.")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCancelSnackbar() {
        // The snackbar stays until the user answers. Yes cancels the download and closes the
        // screen, while No only dismisses it.
        val customSnackbar = CustomSnackbar(this)
        customSnackbar.customView(R.layout.layout_custom_snackbar)
        customSnackbar.padding(dpToPx(4))
        customSnackbar.duration(Snackbar.LENGTH_INDEFINITE)
        customSnackbar.withCustomView { view ->
            view.findViewById<TextView>(R.id.txtTitle).text = "Do you want to cancel the download"
            view.findViewById<TextView>(R.id.txtYes).setOnClickListener {
                customSnackbar.dismiss()
                showDownloadCancelled()
                finish()
            }
            view.findViewById<TextView>(R.id.txtNo).setOnClickListener {
                customSnackbar.dismiss()
            }
        }

        customSnackbar.show()
    }

    override fun onPause() {
        super.onPause()
        // The guard covers the early finish in onCreate, when the listener was never created.
        // After clearing, callbacks stop reaching this activity until onResume sets it again.
        if (::downloadListener.isInitialized) downloadListener.clearListener()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only results for request 3452 are handled here. An empty result array for that code goes
        // to the superclass.
        if (requestCode == 3452 &&
            grantResults.isNotEmpty()
        ) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload()
            } else {
                showToastMessage("Can't download books without File Write permission.")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun openFile() {
        // Nothing opens unless isDownloaded is true. EPUB is detected by extension type or by a
        // file path suffix. Everything else goes to the PDF viewer with the record's password,
        // which must be non-null, and a flag that is true for books that are not free.
        if (downloadFile.isDownloaded) {
            if (downloadFile.extensionType == "epub" || downloadFile.filePath.toString().endsWith(".epub")) {
                val intent = Intent(this, EpubReaderActivity::class.java)
                intent.putExtra(EpubReaderActivity.getFileUriKey(), downloadFile.filePath)
                startActivity(intent)
            } else {
                val file = File(downloadFile.filePath)
                ThePdfActivity.openPdf(this, file, downloadFile.password!!, !downloadFile.is_book_free)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches callbacks and checks for a download that finished while the listener was
        // cleared in onPause.
        if (::downloadListener.isInitialized) {
            downloadListener.setListener(this)
            checkIfDownloadIsCompleted()
        }
    }

    private fun checkIfDownloadIsCompleted() {
        // The query runs on the IO dispatcher and only when a download was already reported as
        // running. A result of 100 calls onSuccess on the UI thread, because onSuccess updates
        // views.
        launch(Dispatchers.IO) {
            if (isDownloading) {
                val progress = downloadListener.queryProgress(downloadId)
                if (progress == 100) {
                    runOnUiThread {
                        onSuccess()
                    }
                }
            }
        }
    }
}
