/*
 * Shows the pending shorts payment amount, a contact email link and an optional promotional
 * banner. onCreate binds the layout first, then wires the view model, listeners and Remote Config,
 * since all three use the binding. Payment data arrives through a LiveData observer that updates
 * the amount only for non-error responses, and pull-to-refresh just observes again. The banner
 * appears only after a successful Remote Config fetch yields a non-empty slider list, whose clicks
 * go to DeepLinkRouter.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import adapter.SliderPagerAdapter
import app.ixvaren.viewmodel2.IxvaRenViewModelFactory as PaymentInfoModelFactory
import app.ixvaren.viewmodel2.IxvaRenViewModel as PaymentInfoViewModel
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.payment_info.PaymentInfoResponse
import com.quanetia.magtapp.data.db.model.NewFeedSliderItem
import app.databinding.BannerBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.base.BaseActivity
import app.util3.DeepLinkRouter
import app.helpers.ViewUtils
import parsers.RemoteConfigParser.toNewFeedSliderList

class ShortsPaymentInfoActivity : BaseActivity(),
    KodeinAware {

    override val kodein: Kodein by closestKodein()

    /**
     * Resolved lazily through Kodein, so it is first looked up when setupViewModel reads it, after
     * the activity's Kodein context is available.
     */
    private val viewModelFactory: PaymentInfoModelFactory by instance()

    private lateinit var viewModel: PaymentInfoViewModel
    private lateinit var binding: BannerBinding
    /**
     * Assigned only when a response without an error arrives; showPendingAmount is called only
     * right after that assignment, so it never reads an unset value.
     */
    private lateinit var paymentData: PaymentData

    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shorts_payment_info)
        setupViewModel()
        setupListeners()
        setupRemoteConfig()

        MagtappApplication.logEvent("shorts_how_to_get_paid")
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(PaymentInfoViewModel::class.java)
        observePaymentInfo()
    }

    private fun observePaymentInfo() {
        // The observer is bound to this activity's lifecycle, so updates stop when the activity is
        // destroyed.
        viewModel.getPaymentInfo().observe(this, this::onPaymentInfoLoaded)
    }

    private fun onPaymentInfoLoaded(info: PaymentInfoResponse) {
        // Error responses are ignored, so whatever amount was shown before stays on screen.
        if (info.error.not()) {
            paymentData = info.data.paymentData
            showPendingAmount()
        }
    }

    private fun showPendingAmount() {
        binding.tvPendingAmount.text = paymentData.pendingAmount.toString()
    }

    private fun setupListeners() {
        binding.goBack.setOnClickListener { _ ->
            onBackPressed()
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        binding.tvEmail.setOnClickListener { openEmailApp() }
    }

    private fun onRefresh() {
        // The refresh spinner is cleared at once instead of waiting for new data to arrive.
        binding.refreshLayout.isRefreshing = false
        observePaymentInfo()
    }

    private fun openEmailApp() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:" + binding.tvEmail.text)
        // A null result means no installed app handles mailto links; the tap then does nothing,
        // and startActivity is not reached, so it cannot throw for a missing handler.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun setupRemoteConfig() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(600)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                onRemoteConfigFetched(task)
            }
    }

    private fun onRemoteConfigFetched(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The key can be present through the XML defaults as well as through fetched values,
            // but nothing is shown when the fetch fails, because isSuccessful is checked first.
            if (firebaseRemoteConfig.all.containsKey("magtapp_earnings_banner")) {
                firebaseRemoteConfig.all["magtapp_earnings_banner"]?.asString()?.let { showBanner(it) }
            }
        }
    }

    private fun showBanner(json: String) {
        val sliderItems = json.toNewFeedSliderList()
        // An empty or unparsable list leaves bannerCard untouched.
        if (sliderItems.isEmpty()) return
        val adapter = SliderPagerAdapter(
            this,
            sliderItems,
            object : SliderPagerAdapter.SliderItemListener {
                override fun onItemClick(sliderItem: NewFeedSliderItem) {
                    DeepLinkRouter.handleDeepLink(sliderItem.actionUrl, this@ShortsPaymentInfoActivity)
                }
            }
        )
        binding.bannerPager.adapter = adapter
        // A limit equal to the item count keeps every banner page in memory; for example, three
        // items give a limit of three, so no page is rebuilt while scrolling.
        binding.bannerPager.offscreenPageLimit = sliderItems.size
        binding.pageIndicator.setViewPager(binding.bannerPager)
        // Registering this observer keeps the indicator's dots in step if the adapter's data
        // changes.
        adapter.registerDataSetObserver(binding.pageIndicator.dataSetObserver)
        // Call startAutoScroll method to start auto scrolling the ViewPager.
        binding.bannerPager.startAutoScroll(4000)
        // The card is revealed only after the pager, adapter and indicator are fully wired.
        ViewUtils.show(binding.bannerCard)
    }
}
