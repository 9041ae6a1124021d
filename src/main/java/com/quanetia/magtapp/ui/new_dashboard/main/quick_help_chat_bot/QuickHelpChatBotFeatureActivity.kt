/*
 * Shows the chat bot feature list. It loads the data through QuickHelpViewModel, covers the list
 * with a shimmer skeleton while loading, and switches to a retry layout or the content for each
 * value of the view model's state LiveData. onCreate first attaches the real adapter, then creates
 * the view model, registers the state observer, and finally calls showSkeleton. showSkeleton binds
 * the skeleton and fills the adapter from getChatBotData. The retry button runs showSkeleton
 * again.
 */
package com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import quickhelp.QuickHelpViewModel
import quickhelp.QuickHelpViewModelFactory
import com.google.android.material.button.MaterialButton
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import app.databinding.ListBinding3
import helpers.hide
import helpers.show
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.quickhelp.ChatBotFeatureAdapter
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton

/**
 * Shows the quick-help chat bot's feature list, with a loading skeleton and
 * no-data / no-internet states.
 */
class QuickHelpChatBotFeatureActivity : BaseActivity(), KodeinAware {

    override val kodein: Kodein by closestKodein()

    /**
     * Kodein resolves this on first access, in setupViewModel.
     */
    private val viewModelFactory: QuickHelpViewModelFactory by instance()
    private lateinit var viewModel: QuickHelpViewModel

    private lateinit var binding: ListBinding3
    /**
     * Assigned only in showSkeleton, yet the state observer reads it. That works because LiveData
     * delivers values only once the activity is started, after onCreate has called showSkeleton.
     */
    private lateinit var chatBotFeatureSkeleton: RecyclerViewSkeletonScreen
    /**
     * Starts empty; the skeleton is given this adapter as the one to show when hidden.
     */
    private val featureAdapter = ChatBotFeatureAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quick_help_chat_bot_feature)
        setupRecycler()
        setupViewModel()

        MagtappApplication.logEvent("chat_bot_select_feature", null)
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = featureAdapter
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(QuickHelpViewModel::class.java)
        viewModel.getBadgeCount().observe(this, Observer { state ->
            when (state) {
                // Shows a retry layout. The old children are removed first so that repeated
                // emissions do not stack several retry layouts.
                7001 -> {
                    chatBotFeatureSkeleton.hide()
                    binding.contentLayout.hide()
                    binding.tvEmptyMessage.hide()
                    binding.emptyLayout.removeAllViews()
                    val retryLayout = layoutInflater.inflate(
                        R.layout.no_internet_retry_layout, binding.emptyLayout, false
                    )
                    binding.emptyLayout.addView(retryLayout)
                    binding.emptyLayout.show()
                    val retryButton = retryLayout.findViewById<MaterialButton>(R.id.retryButton)
                    // Rebinds a new skeleton and registers another observer on getChatBotData.
                    retryButton.setOnClickListener {
                        binding.emptyLayout.hide()
                        showSkeleton()
                    }
                }

                // States 7002 and 121 both hide the skeleton and show the content.
                7002 -> {
                    chatBotFeatureSkeleton.hide()
                    binding.contentLayout.show()
                    binding.tvEmptyMessage.hide()
                }

                121 -> {
                    chatBotFeatureSkeleton.hide()
                    binding.tvEmptyMessage.hide()
                    binding.contentLayout.show()
                }
            }
        })
        // Must come after the view model is assigned, because showSkeleton calls into it.
        showSkeleton()
    }

    private fun showSkeleton() {
        chatBotFeatureSkeleton = Skeleton.bind(binding.recyclerView)
            .adapter(featureAdapter)
            .shimmer(true)
            .duration(30)
            .color(R.color.only_dark_gray)
            .frozen(false)
            .count(1000)
            .angle(10)
            .load(R.layout.item_skeleton_chat_bot_feature)
            .show()
        viewModel.getChatBotData().observe(this,
            Observer { response ->
                chatBotFeatureSkeleton.hide()
                // The skeleton is hidden even when the response or its featureList is null, which
                // leaves the adapter's current rows unchanged.
                if (response != null) {
                    val featureList = response.featureList
                    if (featureList != null) {
                        featureAdapter.updateFeatures(featureList)
                    }
                }
            })
    }
}
