/*
 * Runs a user's short-video earnings screen, which shows earned totals from payment info, a
 * referral code to copy or share, a list of users to follow or unfollow, a banner image and an
 * optional slider from remote config. onCreate sets the order: the list adapter comes first
 * because view-model observers feed it, then the view models and their observers, then click
 * handlers and the referral code lookup, then remote config. Payment info and the paged user list
 * arrive through LiveData observers, which redraw the UI when they fire. Unfollow goes through a
 * confirmation dialog whose bundle carries the user id and row position back to this activity.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import adapter.SliderPagerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import app.databinding.ReferralBinding2 as ActivityShortsEarningsBinding
import app.dialogs.AlertHelper
import app.dialogs.UnfollowDialogHelper
import extensions.buildReferralMessage
import helpers.hide
import extensions.shareReferral
import extensions.shareViaFacebook
import extensions.shareViaMessages
import extensions.shareViaTelegram
import extensions.shareViaWhatsApp
import helpers.show
import app.helpers.showToastMessage
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import parsers.RemoteConfigParser.toNewFeedSliderList
import app.ixvaren.viewmodel2.IxvaRenViewModelFactory as PaymentInfoModelFactory
import app.ixvaren.viewmodel2.IxvaRenViewModel as PaymentInfoViewModel
import app.shorts.myvideos.UserSearchAdapter as ReferralUsersAdapter
import app.transform.RoundedCornersTransform
import app.util3.AppPreferences
import app.util3.DeepLinkRouter
import app.util3.ImageUtils
import app.peltator.PeltaTorModelFactory as ShortsVideoModelFactory
import app.peltator.ShortsFollowViewModel as ShortsVideoViewModel

/**
 * Serves as its own follow listener for the user list and as the listener for the unfollow dialog,
 * so row taps and dialog results all come back through the overrides below.
 */
class ShortsEarningsActivity : BaseActivity(), KodeinAware, ReferralUsersAdapter.FollowListener,
    UnfollowDialogHelper.UnfollowDialogListener {

    override val kodein: Kodein by kodein()
    private val viewModelFactory: ShortsVideoModelFactory by instance()
    private val paymentInfoViewModelFactory: PaymentInfoModelFactory by instance()

    /**
     * Stays null until fetchReferralCode reads preferences, and is refreshed from the same
     * preference key after a code is generated.
     */
    private var referralCode: String? = null
    private lateinit var viewModel: ShortsVideoViewModel
    private lateinit var paymentInfoViewModel: PaymentInfoViewModel
    private lateinit var binding: ActivityShortsEarningsBinding

    private lateinit var paymentData: PaymentData
    private lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    private lateinit var adapter: ReferralUsersAdapter
    /**
     * Tags the unfollow dialog so the confirm and cancel callbacks act only on results carrying
     * this value.
     */
    private val requestCode = 5

    /**
     * Reads the stored code and, if it is null or empty, asks the view model to generate one.
     * While that runs the wait text is shown. On failure a toast is shown and the screen closes.
     * On success the same preference key is read again, so the new code is picked up only if the
     * generation stored it there.
     */
    private fun fetchReferralCode() {
      
        referralCode = AppPreferences.getString("user_short_video_referral_code", "", this)
      
        if (referralCode.isNullOrEmpty()) {
           
            binding.txtWait.show()
        
            paymentInfoViewModel.generateReferralCode()
                .observe(this) { success ->
                   
                    binding.txtWait.hide()
                  
                    if (!success) {
                        showToastMessage(
                            this,
                            "Generating your referral code fail, please try again."
                        )
                        finish()
                    } else {                        
  
                        referralCode = AppPreferences.getString("user_short_video_referral_code", "", this)
                      
                    }
                }
        }
    }

    /**
     * Puts the full referral message built from the code on the clipboard, not the bare code. A
     * null code becomes an empty string before the message is built.
     */
    private fun copyReferralCode() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
      
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                "Copied",
                (referralCode ?: "").buildReferralMessage()
            )
        )
        showToastMessage(this, "Copied")
    }

    /**
     * Runs at setup and again on every refresh tap, and each call attaches observers to what the
     * view model returns. The spinner is hidden and the refresh icon restored on every result,
     * error or not, so a refresh always ends visually.
     */
    private fun observePaymentInfo() {
        paymentInfoViewModel.getPaymentInfo()
            .observe(this) {
                binding.progressBarRefresh.hide()
                binding.ivRefresh.show()
                if (!it.error) {
                    // paymentData is lateinit and is assigned only here, which is why
                    // updateEarningsUi is called only after a successful response.
                    paymentData = it.data.paymentData
                    updateEarningsUi()
                }
            }

        // Paged search results go straight into the adapter, so setupRecyclerView must have run
        // before this.
        paymentInfoViewModel.getSearchPagingData()
            .observe(this) {
               
                adapter.submitList(it)
            }
    }

    private fun setupRecyclerView() {
        adapter = ReferralUsersAdapter(this)
        binding.rvUsers.adapter = adapter
    }

    /**
     * Parses the remote-config string into slider items. An empty list returns early, leaving the
     * card hidden.
     */
    private fun setupBanner(response: String) {
        val sliderItems = response.toNewFeedSliderList()
        if (sliderItems.isEmpty()) return
        val sliderPagerAdapter =
            SliderPagerAdapter(this, sliderItems, object : SliderPagerAdapter.SliderItemListener {
                override fun onItemClick(sliderItem: NewFeedSliderItem) {
                    DeepLinkRouter.handleDeepLink(
                        sliderItem.actionUrl,
                        this@ShortsEarningsActivity
                    )
                }
            })
        binding.viewPager.adapter = sliderPagerAdapter
        // Setting the offscreen limit to the item count keeps every slide loaded, so auto-scroll
        // never waits for a page to be built.
        binding.viewPager.offscreenPageLimit = sliderItems.size
        binding.indicator.setViewPager(binding.viewPager)
        // Registering the indicator's observer keeps its dots in step with later adapter data
        // changes.
        sliderPagerAdapter.registerDataSetObserver(binding.indicator.getDataSetObserver())
        // Auto start of viewpager
        binding.viewPager.startAutoScroll(4000)
        // The card is shown only after the pager, indicator and auto-scroll (one slide every 4000
        // ms) are all set up.
        binding.cardview.show()
    }

    private fun setupRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // A minimum fetch interval of 600 seconds means a fetch within ten minutes of the last one
        // reuses the cached values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(600).build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)

        // Once the remote values are active, show the earnings banner if one is configured
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The banner is built only when the fetch succeeded, the key is present and
                    // its value is non-null.
                    if (mFirebaseRemoteConfig.all.containsKey("magtapp_earnings_banner")) {
                        val remoteConfigBanner =
                            mFirebaseRemoteConfig.all["magtapp_earnings_banner"]?.asString()
                        remoteConfigBanner?.let {
                            setupBanner(it)
                        }
                    }
                }
            }
    }

    /**
     * Total earned is paid plus pending. For example, 600 paid and 500 pending gives 1100, which
     * selects the 1000-and-above message and makes the paid line visible. 200 and 300 give 500,
     * which selects the above-zero message. A total of 0 leaves loading false and the message
     * unchanged.
     */
    private fun updateEarningsUi() {
        val totalEarned = paymentData.amountPaid + paymentData.pendingAmount
        binding.txtTotalEarnings.text = totalEarned.toString()

       
        binding.txtAmountPaid.text = "Rs. ${paymentData.amountPaid} paid"

        if (totalEarned > 0L) {
            binding.setLoading(true)
            
            // The two checks below split on 1000 and exclude each other, so only one message is
            // ever set per call.
            if (totalEarned < 1000L) {
                binding.txtEarningsMessage.text = getString(R.string.amount_greater_than_0)
            }
            if (totalEarned >= 1000L) {
                binding.txtAmountPaid.visibility = View.VISIBLE
                binding.txtEarningsMessage.text = getString(R.string.amount_greater_than_1000)
            }
        }
    }

    /**
     * The view models are created through Kodein-injected factories. adapter must already exist,
     * because both the following-ids observer here and observePaymentInfo write to it.
     */
    private fun setupViewModels() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ShortsVideoViewModel::class.java)
        paymentInfoViewModel =
            ViewModelProviders.of(this, paymentInfoViewModelFactory).get(PaymentInfoViewModel::class.java)

        viewModel.getStoreHashTags("Following")
            .observe(this) { data ->
                data?.let {
                    // A null result is skipped. Otherwise the list is cast to ArrayList and handed
                    // to the adapter as the ids the user already follows.
                    adapter.setFollowingIds(it as ArrayList<String>)
                }
            }

        observePaymentInfo()
    }

    /**
     * Besides the click handlers, this resets loading, starts the referral code lookup and loads
     * the banner image, so it must run after setupViewModels has created paymentInfoViewModel.
     */
    private fun setupListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivRefresh.setOnClickListener {
            binding.progressBarRefresh.show()
            binding.ivRefresh.hide()
            observePaymentInfo()
        }
        binding.txtPaymentInfo.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShortsPaymentInfoActivity::class.java
                )
            )
        }
        binding.txtDonate.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ShortsDonationActivity::class.java
                )
            )
        }

        // LiveData delivers values only once the activity is started, which is after onCreate. So
        // this reset comes first, and updateEarningsUi can later set it to true.
        binding.setLoading(false)

        fetchReferralCode()

        binding.txtCopyCode.setOnClickListener { copyReferralCode() }
        binding.ivWhatsApp.setOnClickListener {
            shareViaWhatsApp(
                this,
                referralCode!!
            )
        }
        binding.ivFacebook.setOnClickListener {
            shareViaFacebook(
                this,
                referralCode!!
            )
        }
        binding.ivMessages.setOnClickListener {
            shareViaMessages(
                this,
                referralCode!!
            )
        }
        binding.ivTelegram.setOnClickListener {
            shareViaTelegram(
                this,
                referralCode!!
            )
        }
        binding.ivShare.setOnClickListener {
            shareReferral(
                this,
                referralCode!!
            )
        }

        val defaultImage =
            "https://media.example/resources/banners/refer_and_earn_upto.webp"
        // The preference lookup falls back to the default image both when the key is missing and
        // when it returns null.
        val bannerImage =
            AppPreferences.getString("pref_key_short_earning_image", defaultImage, this) ?: defaultImage
        // The signature from ImageUtils.imageKey is part of the Glide cache key, so the cached
        // banner is reused only while that value stays the same. Corners are rounded and a bundled
        // placeholder shows until the load finishes.
        val requestOptions = RequestOptions()
            .signature(ImageUtils.imageKey(this))
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(7, 0)))
            .placeholder(R.drawable.refer_earn_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        Glide.with(this)
            .load(bannerImage)
            .apply(requestOptions)
            .into(binding.ivBanner)

        // The target URL is read at tap time, so the latest stored preference is used. A missing
        // value passes an empty string to the router.
        binding.ivBanner.setOnClickListener {
            val bannerUrl =
                AppPreferences.getString("pref_key_short_earning_url", "", this) ?: ""
            DeepLinkRouter.handleDeepLink(bannerUrl, this)
        }
    }

    /**
     * The setup calls depend on each other, so their order matters: adapter, view models and
     * observers, listeners and referral code, then remote config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shorts_earnings)


        setupRecyclerView()
       
        setupViewModels()
      
        setupListeners()
      
        setupRemoteConfig()

        // log event
        MagtappApplication.logEvent(
            "shorts_user_earnings_open",
            Bundle().apply {
                putString("username", AppPreferences.getShortVideoUsername(this@ShortsEarningsActivity))
            }
        )
    }

    /**
     * Guests get the login dialog instead of a request. On failure the row's flag is set back to
     * false through setFollowState and a toast is shown. On success the adapter records the
     * position as followed.
     */
    override fun onFollow(pos: Int) {
        if (!isGuestUser()) {
            val item = adapter.getItem(pos)!!
            viewModel.followUser(item._id!!)
                .observe(this) { success ->
                    if (success) {
                        adapter.addFollowing(pos)
                    } else {
                        setFollowState(pos, false)
                        showToastMessage(this, "Error while follow user")
                    }
                }
        } else {
            // Guests are asked to sign in before following
            AlertHelper.showLoginDialog(this)
        }
    }

    /**
     * The bundle carries the user id and row position into the dialog, and the dialog hands them
     * back to onUnfollowConfirmed or onUnfollowCancelled.
     */
    override fun onUnfollow(pos: Int) {
        val item = adapter.getItem(pos)!!
        val bundle = Bundle().apply {
            putString("user_id", item._id)
            putInt("pos", pos)
        }
        UnfollowDialogHelper.showUnfollowDialog(
            this,
            this,
            requestCode,
            bundle,
            "Unfollow @${item.userName}"
        )
    }

    /**
     * A row whose user name matches the stored short-video username opens the user's own profile.
     * Any other row opens that user's profile by id.
     */
    override fun onItemClick(pos: Int) {
        val followingItem = adapter.getItem(pos)!!

        val username = AppPreferences.getString("pref_user_short_video_username", "", this)
        if (username == followingItem.userName) {
            startActivity(
                Intent(
                    this,
                    MyShortsProfileActivity::class.java
                )
            )
        } else {
            Intent(this, MyShortsUserProfileActivity::class.java).apply {
                putExtra("user_id", followingItem._id)
                startActivity(this)
            }
        }
    }

    /**
     * Results with another request code are ignored. A missing position defaults to 0. The row's
     * flag is set to true before the request. On success the adapter drops the position from
     * following, and on failure only a toast is shown.
     */
    override fun onUnfollowConfirmed(requestCode: Int, bundle: Bundle?) {
        val data = bundle!!
        if (requestCode == this.requestCode) {
            val userId = data.getString("user_id", "")
            val pos = data.getInt("pos", 0)

            setFollowState(pos, true)

            viewModel.unfollowUser(userId)
                .observe(this, { success ->
                    if (success) {
                        adapter.removeFollowing(pos)
                    } else {
                        showToastMessage(this, "Error while unfollow user")
                    }
                })
        }
    }

    /**
     * Cancelling sets the row's flag to false. Dialogs with another request code are ignored.
     */
    override fun onUnfollowCancelled(requestCode: Int, bundle: Bundle?) {
        val data = bundle!!
        if (requestCode == this.requestCode) {
            val pos = data.getInt("pos", 0)
            setFollowState(pos, false)
        }
    }

    /**
     * The as? cast also yields null for any other holder type, and that row is then skipped as
     * well.
     */
    private fun setFollowState(pos: Int, isFollow: Boolean) {
        // For a position scrolled off screen findViewHolderForAdapterPosition returns null and the
        // row is skipped.
        val holder = binding.rvUsers.findViewHolderForAdapterPosition(pos) as? ReferralUsersAdapter.UserViewHolder
        holder?.binding?.setFlagThree(isFollow)
    }

    private fun isGuestUser(): Boolean {
        return AppPreferences.isGuestUser(this)
    }

}

// activity_shorts_earnings' views under the names this screen uses (ReferralBinding2 hands them to
// its base NewsDetailBinding under that layout's generic names).
private val ActivityShortsEarningsBinding.txtWait get() = updateText
/**
 * Each getter returns the mapped binding field on every access, so the activity always reaches its
 * views through these screen-specific names.
 */
private val ActivityShortsEarningsBinding.progressBarRefresh get() = progressBar
private val ActivityShortsEarningsBinding.ivRefresh get() = thumbnail
private val ActivityShortsEarningsBinding.rvUsers get() = relatedRecycler
private val ActivityShortsEarningsBinding.viewPager get() = imagePager
private val ActivityShortsEarningsBinding.indicator get() = pageIndicator
private val ActivityShortsEarningsBinding.cardview get() = shareCard
private val ActivityShortsEarningsBinding.txtTotalEarnings get() = editorText
private val ActivityShortsEarningsBinding.txtAmountPaid get() = headlineView
private val ActivityShortsEarningsBinding.txtEarningsMessage get() = timeView
private val ActivityShortsEarningsBinding.ivBack get() = backIcon
private val ActivityShortsEarningsBinding.txtPaymentInfo get() = likeCountView
private val ActivityShortsEarningsBinding.txtDonate get() = titleView
private val ActivityShortsEarningsBinding.txtCopyCode get() = summaryView
private val ActivityShortsEarningsBinding.ivWhatsApp get() = coverImage
private val ActivityShortsEarningsBinding.ivFacebook get() = moreIcon
private val ActivityShortsEarningsBinding.ivMessages get() = commentIcon
private val ActivityShortsEarningsBinding.ivTelegram get() = playIcon
private val ActivityShortsEarningsBinding.ivShare get() = closeIcon
private val ActivityShortsEarningsBinding.ivBanner get() = likeIcon
