/*
 * Hosts a shorts video feed, and lets the viewer pay a donation through the Checkout payment
 * gateway. Launch extras are copied into a Bundle, and that Bundle builds the fragment from
 * LocationHelper.newInstance, which fills fl_all_videos. A bottom bar opens the other shorts
 * screens. A donation is created through the view model's donation-result LiveData, parked in
 * pendingDonation and sent to Checkout; the gateway then calls back onPaymentSuccess, which asks
 * verifyDonation to confirm the payment and ends in onDonationVerified. onCreate binds the layout
 * before wiring clicks and the view model, because both the listeners and the payment callbacks
 * read binding and viewModel.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.CreateDonation
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import app.ixnora.GenericDataProvider
import app.databinding.ToolbarBaseBinding as ActivityAllMyShortsVideosBinding
import app.peltator.PeltaTorModelFactory
import app.peltator.ShortsFollowViewModel as PeltaTorViewModel
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.dialogs.AlertHelper
import app.dialogs.DonationHelper
import helpers.showToast
import app.util3.AppPreferences
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.docs.dialog.ProgressDialogHelper
import app.databinding.ImageStripBinding
import shorts.LocationHelper

/**
 * Implementing PaymentResultWithDataListener is how Checkout reports its result to this activity,
 * through onPaymentSuccess or onPaymentError.
 */
class MyAllShortsVideosActivity : BaseActivity(), KodeinAware, PaymentResultWithDataListener {
    override val kodein by kodein()
    private val viewModelFactory: PeltaTorModelFactory by instance()
    private val dataProvider: GenericDataProvider by instance()
    private lateinit var viewModel: PeltaTorViewModel
    /**
     * Falls back to 0 when the launching intent has no "video_id_position" extra, as with
     * launch().
     */
    private var videoIdPosition = 0
    private var fromWhichActivity: String? = null
    private var hashtagId: String? = null
    private var username: String? = null
    private var musicId: String? = null
    private var categoryId: String? = null
    private lateinit var binding: ActivityAllMyShortsVideosBinding

    companion object {
        // Donation created before opening the payment gateway, used once the payment succeeds
        private var pendingDonation: CreateDonation? = null

        /**
         * Opens the feed for a single video id, tagged with the source "load_video_id"; no
         * position extra is added, so readIntentExtras uses position 0.
         */
        fun launch(videoId: String, context: Context, toOpenComment: Boolean = false) {
            context.startActivity(Intent(context, MyAllShortsVideosActivity::class.java).apply {
                putExtra("video_id", videoId)
                putExtra("to_open_comment", toOpenComment)
                putExtra("from_which_activity", "load_video_id")
            })
        }
    }

    /**
     * The verification result itself is not read here; the completion dialog is built only from
     * the profile image of the donation stored earlier.
     */
    private fun onDonationVerified(donationVerified: VerifyDonation?) {
        ProgressDialogHelper.dismiss()
        DonationHelper.showDonationCompleteDialog(
            this,
            pendingDonation!!.donorUProfile!!
        )
    }

    private fun openProfile() {
        // Guest users get the login prompt instead of the profile screen.
        if (AppPreferences.isGuestUser(this)) {
            AlertHelper.showLoginDialog(this)
        } else startActivity(Intent(this, MyShortsProfileActivity::class.java))
    }

    private fun openHashtagShorts() {
        startActivity(Intent(this, HashtagShortsActivity::class.java))
    }

    private fun openSearchShorts() {
        startActivity(Intent(this, SearchShortsActivity::class.java))
    }

    private fun openHomeShorts() {
        startActivity(Intent(this, HomeMagShortsActivity::class.java))
    }


    /**
     * Must run after binding is assigned in onCreate, since every listener here is attached to
     * views of that binding.
     */
    private fun initViewModelAndClicks() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PeltaTorViewModel::class.java)
        binding.imageView.setOnClickListener {
            onBackPressed()
        }
        binding.bottomNav.ivHome.setOnClickListener {
            openHomeShorts()
        }
        binding.bottomNav.ivSearch.setOnClickListener {
            openSearchShorts()
        }
        binding.bottomNav.ivHashtag.setOnClickListener {
            openHashtagShorts()
        }
        // The add-short button applies the same guest check as the profile button; signed-in users
        // reach MediaSelectActivity with empty HASHTAG and AUDIODATA extras, so no hashtag or
        // audio is preselected.
        binding.bottomNav.ivAddShort.setOnClickListener {
            if (AppPreferences.isGuestUser(this)) {
                AlertHelper.showLoginDialog(this)
            } else {
                val intent = Intent(this, MediaSelectActivity::class.java)
                intent.putExtra("HASHTAG", "")
                intent.putExtra("AUDIODATA", "")
                startActivity(intent)
            }
        }
        binding.bottomNav.ivProfile.setOnClickListener {
            openProfile()
        }

        // The observer follows this activity's lifecycle, and null emissions are ignored, so the
        // gateway opens only for a created donation.
        viewModel.getDonationResult().observe(this) {
            if (it != null) {
                // The donation is stored before the gateway opens so that onPaymentSuccess can
                // later read its id.
                pendingDonation = it
                Checkout().apply {
                    setKeyID(dataProvider.fcmToken)
                }.also { checkout ->
                    try {
                        val options = JSONObject()
                        options.put("name", "Donation From @${it.donorUName}")
                        options.put("description", "Thanks for Donation")
                        options.put("image", it.donorUProfile)
                        options.put("theme.color", "#3f74e8")
                        options.put("currency", "INR")
                        options.put("order_id", it.order_id)
                        // The amount is passed on unchanged from the created donation.
                        options.put("amount", it.donationAmount)
                        options.put("send_sms_hash", false)
                        //pass prefilled data of user
                        val preFill = JSONObject()
                        preFill.put("email", it.email)
                        options.put("prefill", preFill)
                        checkout.open(this@MyAllShortsVideosActivity, options)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun readIntentExtras(savedInstanceState: Bundle?) {
        videoIdPosition = intent.getIntExtra("video_id_position", 0)
        fromWhichActivity = intent.getStringExtra("from_which_activity")
        hashtagId = intent.getStringExtra("hashtag_id")
        username = intent.getStringExtra("username")
        musicId = intent.getStringExtra("music_id")
        categoryId = intent.getStringExtra("category_id")
        // Several keys are renamed for the fragment; for example "hashtag_id" becomes "hashtag"
        // and "video_id_position" becomes "videoId_position".
        Bundle().apply {
            putString("fromWhichActivity", fromWhichActivity)
            putString("hashtag", hashtagId)
            putString("username", username)
            putBoolean("to_open_comment", intent.getBooleanExtra("to_open_comment", false))
            putInt("videoId_position", videoIdPosition)
            putString("musicId", musicId)
            putString("categoryId", categoryId)
            putString("page", intent.getStringExtra("page"))
            putString("video_id", intent.getStringExtra("video_id"))
        }.also { bundle ->
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_all_videos, LocationHelper.newInstance(bundle))
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_all_my_shorts_videos)
        // Clicks and the view model are set up before the extras are read, so the donation
        // observer is already in place when the fragment starts.
        initViewModelAndClicks()
        readIntentExtras(savedInstanceState)
    }

    /**
     * A progress dialog stays up until onDonationVerified dismisses it. The payment id, signature
     * and order id from the gateway are sent to verifyDonation together with the stored donation's
     * id.
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        ProgressDialogHelper.show(
            this@MyAllShortsVideosActivity,
            resources.getString(R.string.please_wait_verifying_your_donation)
        )
        (viewModel.verifyDonation(pendingDonation!!.id!!, p1!!.paymentId, p1.signature, p1.orderId)).observe(
            this@MyAllShortsVideosActivity
        ) {
            onDonationVerified(it)
        }
    }

    /**
     * Any gateway error code only shows a toast; pendingDonation is left as it was.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        showToast(
            this@MyAllShortsVideosActivity,
            "Payment Failed from Payment Gateway."
        )
    }
}

// activity_all_my_shorts_videos's bottom bar (AllVideosBinding's include, bottom_sheet_shorts_video):
// home, search, hashtags, add and profile.
private val ActivityAllMyShortsVideosBinding.bottomNav get() = includedToolbar
/**
 * The bar order differs from the image order in the strip: home is the third image, add is the
 * first, and profile is the fifth.
 */
private val ImageStripBinding.ivHome get() = imageThree
private val ImageStripBinding.ivSearch get() = imageFour
private val ImageStripBinding.ivHashtag get() = imageTwo
private val ImageStripBinding.ivAddShort get() = imageOne
private val ImageStripBinding.ivProfile get() = imageFive
