/*
 * Runs a user search screen for short videos. Typing in the search box sends the query and a page
 * token to a search view model, whose results and status codes fill the user list or hide it. When
 * the box is empty, the list shows up to ten recently opened users instead; these are kept newest
 * first as JSON in preferences and loaded in onCreate. Scrolling near the end of the list asks for
 * the next page using the token that handleSearchResponse stores. Follow and unfollow taps go
 * through a second view model, which updates the row's follow flag before the request returns.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shorts.myvideos.UserSearchAdapter2 as HomeSearchFriendNewAdapter

import app.base.BaseActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchData
import com.quanetia.magtapp.data.data_source.network.response.sort_video.search_friend.UserSearchResponse
import com.quanetia.magtapp.ui.dashboard.ixvaren.media_select.MediaSelectActivity

import app.databinding.SearchBinding as ActivitySearchShortsBinding
import app.databinding.ImageStripBinding

import app.dialogs.AlertHelper
import app.dialogs.UnfollowDialogHelper

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

import app.util3.AppPreferences as PreferenceUtils

import usersearch.SearchViewModelFactory as SearchPageModelFactory
import usersearch.UserSearchViewModel as SearchPageViewModel

import helpers.hide
import helpers.show
import app.helpers.showToastMessage

import app.peltator.PeltaTorModelFactory as ShortsVideoModelFactory
import app.peltator.ShortsFollowViewModel as ShortsVideoViewModel

class SearchShortsActivity : BaseActivity(), KodeinAware, HomeSearchFriendNewAdapter.UserActionListener,
    UnfollowDialogHelper.UnfollowDialogListener {
    override val kodein: Kodein by kodein()
    private val viewModelFactory: ShortsVideoModelFactory by instance()
    private val searchPageViewModelFactory: SearchPageModelFactory by instance()
    /**
     * Request code passed to UnfollowDialogHelper; both dialog callbacks ignore any other code.
     */
    private val UNFOLLOW_DIALOG = 5
    /**
     * Row index saved by showUnfollowDialog so that onUnfollowCancelled knows which row to reset;
     * it stays -1 until a dialog has been shown.
     */
    private var pendingPosition = -1
    private lateinit var viewModel: ShortsVideoViewModel
    private lateinit var searchPageViewModel: SearchPageViewModel
    private lateinit var binding: ActivitySearchShortsBinding
    /**
     * Built at field initialisation with this activity as its listener, so click, remove and
     * follow callbacks arrive here.
     */
    private var adapter: HomeSearchFriendNewAdapter = HomeSearchFriendNewAdapter(this)
    /**
     * Recently opened users, newest first, capped at ten by onItemClicked and mirrored to the
     * "pref_key_saved_search_user_list" preference after every change.
     */
    private var searchedUsers = mutableListOf<UserSearchData>()
    /**
     * Set by the scroll listener and cleared by handleSearchResponse, so only one next-page
     * request is in flight at a time.
     */
    private var isLoadingPage = false
    private var isSearchActive = false
    /**
     * Next-page token from the last response; an empty string means the next search starts from
     * the first page and no further page is known.
     */
    private var page = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PreferenceUtils.getString("pref_key_saved_search_user_list", "", this).isNullOrEmpty()) {
            // Restores the recent list before the view models are observed, because
            // handleFollowingList may call updateResultsView, which reads searchedUsers.
            searchedUsers = Gson().fromJson(
                PreferenceUtils.getString("pref_key_saved_search_user_list", "", this),
                object : TypeToken<List<UserSearchData>>() {}.type
            )
        }
        // The binding must exist before setupRecyclerView and setupListeners, since both use its
        // views straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_shorts)
        setupRecyclerView()
        setupViewModels()
        setupListeners()
        MagtappApplication.logEvent("shorts_user_search")
    }

    private fun setupViewModels() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(ShortsVideoViewModel::class.java)
        searchPageViewModel = ViewModelProviders.of(
            this,
            searchPageViewModelFactory
        ).get(SearchPageViewModel::class.java)
        // Each response ends loading and either replaces or extends the list; the status stream
        // separately switches between the list and the not-found text.
        searchPageViewModel.result.observe(this) {
            handleSearchResponse(it)
        }
        searchPageViewModel.getWatchList().observe(this) { handleSearchStatus(it) }
        // The following list drives the follow buttons; once it arrives, an empty adapter is
        // filled with the recent users.
        viewModel.getStoreHashTags("Following").observe(this) {
            handleFollowingList(it)
        }
    }

    private fun handleFollowingList(followingLsit: List<String>?) {
        followingLsit?.let {
            // The adapter receives the list as an ArrayList, so any other List type arriving here
            // fails the cast.
            adapter.setFollowingIds(it as ArrayList<String>)
        }
        if (adapter.getUsers().isEmpty()) {
            updateResultsView()
        }
    }

    private fun updateResultsView() {
        // With no recent users, an empty query is sent using the current page token (callers reset
        // it to "" first), so the view model decides what fills the list. Otherwise the saved
        // users are shown directly.
        if (searchedUsers.isEmpty()) {
            searchPageViewModel.nextPage = page
            searchPageViewModel.searchQuery.value = ""
        } else {
            binding.progressBar.hide()
            binding.tvNotfound.hide()
            binding.rvFriendslist.show()
            adapter.setUsers(searchedUsers)
        }
    }

    private fun handleSearchResponse(searchResponse: UserSearchResponse) {
        binding.progressBar.hide()
        isLoadingPage = false
        if (!searchResponse.error && searchResponse.data != null && searchResponse.data.isNotEmpty()) {
            // An empty token means this response answers a new query, so it replaces the list; a
            // token means it is a later page and is appended.
            if (page.isEmpty()) {
                adapter.setUsers(searchResponse.data)
            } else {
                adapter.appendUsers(searchResponse.data)
            }
            page = searchResponse.next_page ?: ""
            // A next_page of "4" is treated like no next page, so the scroll listener stops
            // requesting more.
            if (page == "4") page = ""
        } else {
            // Errors and empty data also clear the token, so scrolling asks for nothing more until
            // the query changes.
            page = ""
        }
    }

    private fun handleSearchStatus(status: Int?) {
        binding.progressBar.hide()
        when (status) {
            // no result found
            9025 -> {
                // Runs only while the box has text, so the not-found message never shows for an
                // empty query.
                if (binding.etSearchBox.text.isNotEmpty()) {
                    binding.tvNotfound.show()
                    binding.rvFriendslist.hide()
                    binding.tvNotfound.text = "No result found for  ' " + binding.etSearchBox.text + " '"
                    adapter.setUsers(mutableListOf())
                }
            }
            // results found
            9026 -> {
                binding.tvNotfound.hide()
                binding.rvFriendslist.show()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvFriendslist.adapter = adapter
        binding.rvFriendslist.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lay = recyclerView.layoutManager as LinearLayoutManager?
                // load the next page when the list is scrolled near its end
                if (lay!!.findLastVisibleItemPosition() == adapter.itemCount - 2) {
                    // isSearchActive keeps the recent-users list (empty box) from paging;
                    // isLoadingPage drops repeat scroll events until the pending response arrives.
                    if (page.isNotEmpty() && !isLoadingPage && isSearchActive) {
                        isLoadingPage = true
                        search((binding.etSearchBox.text.toString()))
                    }
                }
            }
        })
    }

    private fun search(key: String) {
        // The token is set before the query, so the view model reads the right page when the query
        // change triggers its request.
        searchPageViewModel.nextPage = page
        searchPageViewModel.searchQuery.value = key
    }

    private fun setupListeners() {
        binding.etSearchBox.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank submission is still consumed (returns true) but starts no search.
                if (v.text.isNotBlank()) {
                    page = ""
                    isSearchActive = true
                    search(v.text.toString())
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.appBar.toolbarIcon.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.only_white
            )
        )
        binding.appBar.backButton.setOnClickListener { onBackPressed() }
        binding.appBar.hashtagButton.setOnClickListener {
            startActivity(Intent(this, HashtagShortsActivity::class.java))
            // Finishing here swaps this screen for the hashtag screen instead of stacking both.
            finish()
        }
        binding.appBar.addButton.setOnClickListener {
            if (PreferenceUtils.isGuestUser(this)) {
                AlertHelper.showLoginDialog(this)
            } else {
                val intent = Intent(this, MediaSelectActivity::class.java)
                // Empty extras start media selection with no preset hashtag or audio.
                intent.putExtra("HASHTAG", "")
                intent.putExtra("AUDIODATA", "")
                startActivity(intent)
            }
        }
        binding.appBar.profileButton.setOnClickListener {
            openMyProfile()
        }

        binding.clearField.setOnClickListener {
            // Clearing also fires onTextChanged with empty text, which runs the same reset; the
            // lines below repeat it.
            binding.etSearchBox.text.clear()
            isSearchActive = false
            page = ""
            updateResultsView()
        }
        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke starts a new first-page search; no delay or debounce is applied
                // between characters.
                if (s!!.isNotEmpty()) {
                    binding.clearField.show()
                    page = ""
                    isSearchActive = true
                    search(s.toString())
                } else {
                    binding.clearField.hide()
                    binding.tvNotfound.hide()
                    isSearchActive = false
                    page = ""
                    updateResultsView()
                }
            }
        })
        // Focus is requested after 400 ms rather than at once, once the layout has been set up.
        Handler().postDelayed(
            {
                binding.etSearchBox.requestFocus()
            }, 400
        )
        binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // Screen height minus visible frame height; for example 2000 - 1200 = 800 px exceeds
            // 400, so the bar hides, while 2000 - 1950 = 50 shows it again after 100 ms.
            val heightDiff: Int = binding.rootLayout.rootView.height -
                    Rect().apply { binding.rootLayout.getWindowVisibleDisplayFrame(this) }.let { it.bottom - it.top }
            if (heightDiff > 400) { // a large difference means the keyboard is probably shown
                binding.relBottom.hide()
            } else {
                Handler().postDelayed({ binding.relBottom.show() }, 100)
            }

        }
    }

    //In Case of click
    override fun onItemClicked(pos: Int) {
        // pos indexes whatever the adapter shows now, search results or recent users.
        val data = adapter.getUsers()[pos]
        // Opening your own username goes to your own profile and leaves the recent list untouched.
        if (PreferenceUtils.getString(
                "pref_user_short_video_username",
                "",
                this
            ) == data.userName
        ) {
            startActivity(Intent(this, MyShortsProfileActivity::class.java))
        } else {
            var position: Int = -1
            // Any older entry with the same _id is removed first, so a user appears only once in
            // the list.
            for (i in 0 until searchedUsers.size) {
                if (searchedUsers[i]._id == data._id) {
                    position = i
                    break
                }
            }
            if (position > -1) {
                searchedUsers.removeAt(position)
            }
            // A fresh copy of the chosen fields is stored with isFromSearch set, rather than the
            // adapter's object.
            val user = UserSearchData()
            user._id = data._id
            user.name = data.name
            user.userName = data.userName
            user.profileUrl = data.profileUrl
            user.locationName = data.locationName
            user.isVerified = data.isVerified
            user.isFromSearch = true
            searchedUsers.add(0, user)
            // After adding at the front, an eleventh entry is the oldest, at index 10; removing it
            // keeps at most ten.
            if (searchedUsers.size > 10) {
                searchedUsers.removeAt(10)
            }
            PreferenceUtils.setString(
                "pref_key_saved_search_user_list",
                Gson().toJson(searchedUsers),
                this
            )

            // launch profile activity
            val intent = Intent(this, MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", data._id)
            startActivity(intent)
        }
    }

    override fun onRemoveClicked(position: Int) {
        // The same index is used in searchedUsers and in the adapter, which relies on the adapter
        // showing the recent list in the same order.
        searchedUsers.removeAt(position)
        adapter.removeUser(position)
        if (searchedUsers.isEmpty()) {
            // Removing the last entry clears the preference and sends an empty first-page query,
            // as updateResultsView does when nothing is saved.
            PreferenceUtils.setString(
                "pref_key_saved_search_user_list",
                "",
                this
            )
            page = ""
            searchPageViewModel.nextPage = page
            searchPageViewModel.searchQuery.value = ""
        } else {
            PreferenceUtils.setString(
                "pref_key_saved_search_user_list",
                Gson().toJson(searchedUsers),
                this
            )
        }
    }

    override fun onFollowClicked(position: Int) {
        // Tapping an already-followed user asks for confirmation first; any other user is followed
        // at once.
        if (adapter.getFollowingIds().contains(adapter.getUsers()[position]._id)) {
            showUnfollowDialog(position)
        } else {
            followUser(position)
        }
    }

    private fun openMyProfile() {
        if (PreferenceUtils.isGuestUser(this)) {
            AlertHelper.showLoginDialog(this)
        } else {
            startActivity(Intent(this, MyShortsProfileActivity::class.java))
            finish()
        }
    }

    /**
     * Returns the guest-user flag from preferences; followUser branches on its negation.
     */
    private fun isLoggedIn(): Boolean = PreferenceUtils.isGuestUser(this)

    private fun setFollowState(position: Int, following: Boolean) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so a row
        // that is off screen is skipped.
        val viewHolder: HomeSearchFriendNewAdapter.UserViewHolder =
            binding.rvFriendslist.findViewHolderForAdapterPosition(position) as?
                    HomeSearchFriendNewAdapter.UserViewHolder ?: return
        viewHolder.binding.setFlagTwo(following)
    }

    fun showUnfollowDialog(position: Int) {
        // Only the cancel path needs the saved position; the confirm path reads "pos" back from
        // the bundle.
        pendingPosition = position
        val data = adapter.getUsers()[position]
        val unfollwoDialogBundle = Bundle()
        unfollwoDialogBundle.putString("user_id", data._id)
        unfollwoDialogBundle.putInt("pos", position)
        unfollwoDialogBundle.putString("from", "adapter")
        UnfollowDialogHelper.showUnfollowDialog(
            this,
            this,
            UNFOLLOW_DIALOG,
            unfollwoDialogBundle,
            "Unfollow @" + data.userName
        )
    }

    fun followUser(position: Int) {
        if (!isLoggedIn()) {
            // The row is shown as followed before the request returns; a failed request only shows
            // a toast.
            setFollowState(position, true)
            val data = adapter.getUsers()[position]
            viewModel.followUser(data._id!!).observe(this) {
                if (!it) {
                    showToastMessage(this, "Error while follow user")
                }
            }
        } else {
            AlertHelper.showLoginDialog(this)
        }
    }

    override fun onUnfollowCancelled(requestCode: Int, data: Bundle?) {
        if (requestCode == UNFOLLOW_DIALOG) {
            val from = data?.getString("from", "")
            // Any dialog button press that is not a confirmation keeps the row at "following".
            setFollowState(pendingPosition, true)
        }
    }

    override fun onUnfollowConfirmed(requestCode: Int, bundle: Bundle?) {
        val data = bundle!!
        if (requestCode == UNFOLLOW_DIALOG) {
            val userId = data.getString("user_id", "")
            val pos = data.getInt("pos", 0)
            val from = data.getString("from", "")
            // The row is set to "not following" before the request, and set back to true only if
            // the unfollow request fails.
            setFollowState(pos, false)
            // Each call observes a new LiveData, so each confirmation gets its own result
            // callback.
            viewModel.unfollowUser(userId).observe(this) {
                if (!it) {
                    setFollowState(pos, true)
                    showToastMessage(this, "Error while unfollow user")
                }
            }
        }
    }


}

// activity_search_shorts's views under the names this screen uses (FriendsListBinding hands them to
// the base in this order: goBack as clearIcon, clearField as avatarImage, the bottom bar as
// contentLayout).
private val ActivitySearchShortsBinding.etSearchBox get() = searchInput
private val ActivitySearchShortsBinding.tvNotfound get() = emptyText
private val ActivitySearchShortsBinding.rvFriendslist get() = recyclerList
private val ActivitySearchShortsBinding.backIcon get() = goBack
/**
 * relBottom is the bar that the global layout listener hides while the keyboard takes up the
 * screen.
 */
private val ActivitySearchShortsBinding.relBottom get() = contentLayout

// The bottom bar (bottom_sheet_shorts_video): home, search (this screen, tinted), hashtags, add and
// profile.
private val ImageStripBinding.backButton get() = imageThree
/**
 * toolbarIcon is the icon tinted white in setupListeners; unlike the other bar buttons, it has no
 * click listener.
 */
private val ImageStripBinding.toolbarIcon get() = imageFour
private val ImageStripBinding.hashtagButton get() = imageTwo
private val ImageStripBinding.addButton get() = imageOne
private val ImageStripBinding.profileButton get() = imageFive
