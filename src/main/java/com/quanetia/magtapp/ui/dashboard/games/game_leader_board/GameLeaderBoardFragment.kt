/*
 * Shows a game leaderboard from the shared game view model: onCreateView inflates the layout,
 * builds the view model from the injected factory and sets up the list and toolbar. Fragment
 * lifecycle runs onCreateView before onActivityCreated, so the view model and adapter exist by the
 * time that method starts a progress sync and observes the leaderboard. Each response with status
 * 200 refills the list, replaces the banner pager and updates the rank button.
 */
package com.quanetia.magtapp.ui.dashboard.games.game_leader_board

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.BannerList
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.CurrentUser
import com.quanetia.magtapp.data.data_source.network.response.leaderboard.LeaderBoardResponse
import app.databinding.SliderBinding
import app.ui.base.LeaderboardListener
import app.ui.base.CoroutineFragment
import app.dashboard.games.GameViewModel
import app.dashboard.games.GameViewModelFactory
import helpers.navigateUp
import kotlinx.coroutines.launch
import app.leaderboard.ui.BannerPagerAdapter
import app.leaderboard.ui.LeaderboardAdapter
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.closestKodein

/**
 * Suppressed because the title and rank texts are built from literal or concatenated strings, not
 * string resources.
 */
@SuppressLint("SetTextI18n")
class GameLeaderBoardFragment : CoroutineFragment(), KodeinAware, LeaderboardListener {

    override val kodein by closestKodein()
    /**
     * Resolved lazily from the closest Kodein container, so it is first looked up inside
     * initViewModel.
     */
    private val viewModelFactory: GameViewModelFactory by instance()
    /**
     * The three lateinit fields are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GameViewModel
    private lateinit var binding: SliderBinding
    private lateinit var adapter: LeaderboardAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sync runs in a coroutine, and the observer below is registered without waiting for
        // it to finish.
        launch {
            viewModel.syncProgress()
        }
        // Tied to viewLifecycleOwner, so the observer goes away with the view, and a rebuilt view
        // gets the latest value again when it becomes active.
        viewModel.leaderboard.observe(viewLifecycleOwner, { handleLeaderBoardResponse(it) })
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_leader_board, container, false)
        initViewModel()
        setupRecyclerView()
        setupToolbar()
        return binding.root
    }

    private fun handleLeaderBoardResponse(resource: LeaderBoardResponse) {
        // Only status 200 is handled; any other code leaves the list, banners and rank as they
        // were.
        when (resource.statusCode) {
            200 -> {
                adapter.setItems(resource.data.toMutableList())
                setupBanners(resource.bannerList)
                showCurrentUserRank(resource.currentUser)
            }

        }
    }

    private fun showCurrentUserRank(currentUser: CurrentUser) {
        // For example, rank 5 shows "You are at 5".
        binding.button.text = "You are at ${currentUser.rank}"
    }

    private fun setupRecyclerView() {
        adapter = LeaderboardAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
    }

    private fun setupBanners(list: List<BannerList>) {
        // Each response builds a new banner adapter; context!! throws if the fragment is no longer
        // attached.
        binding.pager.adapter = BannerPagerAdapter(context!!, list)
        binding.pagerIndicator.attachToPager(binding.pager)
    }

    private fun setupToolbar() {
        binding.header.title.text = "Game Leader Board"
        binding.header.backIcon.setOnClickListener {
            onBackButtonClick(it)
        }
    }

    /**
     * The clicked view is ignored; it only forwards to onBackPressed.
     */
    private fun onBackButtonClick(v: View) {
        onBackPressed()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of the fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GameViewModel::class.java)
    }

    /**
     * Navigates up and always reports the back press as handled.
     */
    fun onBackPressed(): Boolean {
        navigateUp()
        return true
    }
}
