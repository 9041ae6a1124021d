/*
 * Shows another creator's short-video profile. onCreate binds the layout, then initViewModels
 * looks the user up by id or, for a mention, by user name, while setupTabs and setupListeners wire
 * the Videos/Likes pager, header taps, the follow button and the suggestion list. When a lookup
 * response arrives, bindUserDetails copies creatorDetail into the header and starts observing the
 * stored following list, which drives isFollowing and the adapter's follow states. The header's
 * follow and unfollow, the share-menu callbacks and reporting all read creatorDetail, so they
 * depend on that lookup having returned. Unfollows go through a confirmation dialog and come back
 * in onUnfollowConfirmed with a Bundle saying whether they started from the header or from a
 * suggestion row.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import app.shorts.myvideos.SuggestionCreatorAdapter
import app.peltator.PeltaTorModelFactory
import app.peltator.ShortsFollowViewModel as PeltaTorViewModel
import app.ui.profile.ProfileViewModelFactory as UserProfileModelFactory
import app.ui.profile.ProfileVideoViewModel as UserProfileViewModel
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import app.base.BaseActivity
import app.databinding.TabbedProfileBinding
import app.dialogs.AlertHelper
import app.dialogs.ReportVideoDialog as ReportDialogHelper
import app.dialogs.ShortsShareMenuDialog as ShareDialogHelper
import app.dialogs.UnfollowDialogHelper
import helpers.hide
import app.helpers.isNetworkConnected
import helpers.show
import app.helpers.showToastMessage
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.pager.CategoryPagerAdapter2
import app.textutil.SocialTextUtil
import app.util3.AppPreferences
import helpers.shareText
import app.util3.TextFormatter

/**
 * Serves as the listener for four callback sets: unfollow dialog results, row actions from the
 * suggestion adapter, the share menu and the report dialog. Each is registered by passing this
 * when the dialog or adapter is created.
 */
class MyShortsUserProfileActivity : BaseActivity(), KodeinAware,
    UnfollowDialogHelper.UnfollowDialogListener, SuggestionCreatorAdapter.Companion.FollowerActionListener,
    ShareDialogHelper.ShareMenuListener, ReportDialogHelper.ReportVideoListener {

    /**
     * The closest Kodein container for this activity, from which the by instance() properties
     * below are resolved lazily.
     */
    override val kodein by kodein()

    /**
     * Both factories are first read in initViewModels, where ViewModelProviders uses them to build
     * the two view models scoped to this activity.
     */
    private val viewModelFactory: PeltaTorModelFactory by instance()
    private val userProfileViewModelFactory: UserProfileModelFactory by instance()

    private lateinit var viewModel: PeltaTorViewModel
    private lateinit var adapter: SuggestionCreatorAdapter

    private lateinit var viewPagerAdapter: CategoryPagerAdapter2
    private lateinit var binding: TabbedProfileBinding
    private lateinit var userProfileViewModel: UserProfileViewModel

    /**
     * These codes tag the dialogs this screen opens; onUnfollowConfirmed and onSubmit act only
     * when the returned code matches their own.
     */
    private val unfollowRequestCode = 5
    private val reportRequestCode = 6

    /**
     * Holds the ids the current user follows, as last emitted by the stored following list;
     * loadFollowers drops these from the suggestions. It starts empty, so suggestions loaded
     * before the first emission are not filtered by it.
     */
    private var followingIds = ArrayList<String>()

    /**
     * Decides whether a tap on llTabs unfollows or follows, and is copied into binding.showEmpty
     * whenever it changes.
     */
    private var isFollowing = false

    /**
     * Starts as the user_id extra. On the mention path it holds the user name until the lookup
     * response replaces it with the returned id.
     */
    private var userId: String? = null

    /**
     * Set by startWithUserName; it switches the lookup from getUserInfoById to getUserInfo by
     * name.
     */
    private var fromMention = false
    /**
     * Assigned only when a lookup returns a response. As a lateinit it throws
     * UninitializedPropertyAccessException if read earlier, so every handler that reads it needs
     * the lookup to have finished.
     */
    private lateinit var creatorDetail: UserInfoItem
    /**
     * updateSocialLinks sets each of these to true for a non-empty handle, and showShareOptions
     * passes them to the menu; nothing here sets them back to false.
     */
    private var hasInstagram: Boolean = false
    private var hasFacebook: Boolean = false
    private var hasTwitter: Boolean = false
    private var hasYoutube: Boolean = false
    private var hasWhatsapp: Boolean = false

    /**
     * setContentView must come first because every later step writes to binding. LiveData
     * observers fire only once the activity is started, so the adapter created in setupListeners
     * exists before bindUserDetails and loadFollowers use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_user_shorts_profile)
        initViewModels()
        setupTabs()
        setupListeners()
    }

    private fun initViewModels() {
        userId = intent.getStringExtra("user_id")
        fromMention = intent.getBooleanExtra("from_mention", false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PeltaTorViewModel::class.java)
        userProfileViewModel = ViewModelProviders.of(this, userProfileViewModelFactory)
            .get(UserProfileViewModel::class.java)
        // On the id path userId is already set when setupTabs runs, so the pager built there keeps
        // it and only the header is filled. userId!! throws if the activity was started without a
        // user_id extra.
        if (!fromMention) {
            userProfileViewModel.getUserInfoById(userId!!).observe(this, { response ->
                binding.progressLoading.hide()
                // A null response switches to the not-found header; response.data!! throws if a
                // response arrives without data.
                if (response != null) {
                    creatorDetail = response.data!!
                    val bundle = Bundle()
                    bundle.putString("username", creatorDetail.userName)
                    // Both lookup paths log the same event with the creator's user name under
                    // "username".
                    MagtappApplication.logEvent("shorts_user_profile_open", bundle)
                    bindUserDetails()
                } else {
                    showUserNotFound()
                }
            })
        } else {
            // On this path setupTabs runs while userId holds the user name, so once the response
            // carries the real id, setupViewPager builds a new pager adapter with it.
            userId = intent.getStringExtra("user_name")
            userProfileViewModel.getUserInfo(userId!!).observe(this, { response ->
                binding.progressLoading.hide()
                if (response != null) {
                    creatorDetail = response.data!!
                    val bundle = Bundle()
                    bundle.putString("username", creatorDetail.userName)
                    MagtappApplication.logEvent("shorts_user_profile_open", bundle)
                    // The id replaces the user name before setupViewPager, so the pager,
                    // loadFollowers and the followers screens opened from the header all get the
                    // id.
                    userId = response.data.id
                    setupViewPager()
                    bindUserDetails()
                } else {
                    showUserNotFound()
                }
            })
        }
    }

    /**
     * Replaces the adapter set in setupTabs. The tab titles are the same two, so the tabs created
     * there still line up with the pages by position.
     */
    private fun setupViewPager() {
        val tabItems = listOf("Videos", "Likes")
        viewPagerAdapter = CategoryPagerAdapter2(supportFragmentManager, tabItems, userId)
        binding.viewPager.adapter = viewPagerAdapter
    }

    /**
     * Fills the header from creatorDetail and then starts observing the stored following list. It
     * runs each time a lookup observer gets a non-null response.
     */
    private fun bindUserDetails() {
        // showHeader takes the creator's verified flag and showTabs the on-hold flag, both as they
        // stand.
        binding.showHeader = creatorDetail.isVerified
        binding.tvStatus.text = "@" + creatorDetail.userName
        binding.showTabs = creatorDetail.onHold

        binding.tvTag.setOnClickListener {
            AppBasicBrowser.start(this, "https://videoapp.example/short-video-guidelines/")
        }
        binding.tvStatus.text = ("@" + creatorDetail.userName)
        // A null name leaves the text null. capitalize only upper-cases the first character, e.g.
        // "creator one" becomes "Creator one".
        binding.tvPrice.text = creatorDetail.name?.capitalize()
        // Follower, following and, further down, received-like counts all go through
        // SocialTextUtil.formatCount into tvName, tvDate and tvDesc.
        binding.tvName.text = SocialTextUtil.formatCount(creatorDetail.followerCount)
        binding.tvDate.text = SocialTextUtil.formatCount(creatorDetail.followingCount)

        // A null, empty or whitespace-only location hides the view rather than showing a blank
        // row.
        if (!creatorDetail.locationName.isNullOrBlank()) {
            binding.tvUserLocation.text = creatorDetail.locationName
            binding.tvUserLocation.show()
        } else {
            binding.tvUserLocation.hide()
        }

        if (!creatorDetail.bio.isNullOrBlank()) {
            binding.tvUserBio.show()
            binding.tvUserBio.text = creatorDetail.bio
            SocialTextUtil.applyExpandableText(binding.tvUserBio, 3, "...more", true, true)
        } else {
            binding.tvUserBio.hide()
        }
        binding.tvDesc.text = SocialTextUtil.formatCount(creatorDetail.likeReceiveCount)

        // Glide ties the load to this activity's lifecycle. Tapping the avatar opens the full
        // image through openProfileImage.
        Glide.with(this).load(creatorDetail.profileUrl).into(binding.ivAvatar)
        binding.ivAvatar.setOnClickListener { openProfileImage() }
        // This undoes what showUserNotFound sets: sorryBtn is hidden and the subtitle goes back to
        // the on-hold title. tvCount is written only for held accounts, so otherwise it keeps its
        // earlier text.
        binding.sorryBtn.visibility = View.GONE
        binding.tvSubtitle.text = getString(R.string.account_on_hold)
        if (creatorDetail.onHold == true) {
            // The on-hold message resource is used as a format string, with the violated-policy
            // string as its one argument.
            binding.tvCount.text = String.format(
                resources.getString(R.string.account_on_hold_message),
                resources.getString(R.string.account_on_hold_violated_policy)
            )
        }
        updateSocialLinks()
        // The tap does nothing while website is null; openWebsite then handles an empty value with
        // a toast.
        binding.tvUserBioLink.setOnClickListener {
            creatorDetail.website?.let { openWebsite(it) }
        }
        binding.ivMore.setOnClickListener { showShareOptions() }
        // Each emission of the stored "Following" ids updates the adapter's follow states,
        // replaces followingIds and recomputes isFollowing from whether creatorDetail.id is in the
        // list. The cast throws if the emitted list is not an ArrayList.
        viewModel.getStoreHashTags("Following")
            .observe(this, { followingList ->
                if (followingList != null) {
                    adapter.setFollowingIds(followingList as ArrayList<String>)
                    followingIds = followingList
                    isFollowing = followingList.contains(creatorDetail.id)
                    binding.showEmpty = isFollowing
                }
            })
    }


    /**
     * Keeps the tabs and the pager in step both ways: page swipes move the selected tab through
     * TabLayoutOnPageChangeListener, and tab taps set the pager's current item.
     */
    private fun setupTabs() {
        val tabItems = listOf("Videos","Likes")
        val tabLayout = binding.tabLayout
        for (item in tabItems) {
            tabLayout.addTab(tabLayout.newTab().setText(item))
        }

        viewPagerAdapter = CategoryPagerAdapter2(supportFragmentManager, tabItems,userId)
        binding.viewPager.adapter = viewPagerAdapter

        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    binding.viewPager.currentItem = it.position
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * showSearch and showProgress start false. The two header areas open
     * FollowersFollowingActivity on position 0 (layoutHeader) or 1 (layoutContent); both read
     * creatorDetail.name, so they need a loaded profile.
     */
    private fun setupListeners() {
        binding.showSearch = false
        binding.showProgress = false
        binding.layoutHeader.setOnClickListener {
            startActivity(
                Intent(this, FollowersFollowingActivity::class.java)
                    .putExtra(FollowersFollowingActivity.getUserIdKey(), userId)
                    .putExtra(FollowersFollowingActivity.getUserNameKey(), creatorDetail.name)
                    .putExtra(FollowersFollowingActivity.getPositionKey(), 0)
            )
        }

        binding.layoutContent.setOnClickListener {
            startActivity(
                Intent(this, FollowersFollowingActivity::class.java)
                    .putExtra(FollowersFollowingActivity.getUserIdKey(), userId)
                    .putExtra(FollowersFollowingActivity.getUserNameKey(), creatorDetail.name)
                    .putExtra(FollowersFollowingActivity.getPositionKey(), 1)
            )
        }
        binding.ivShare.setOnClickListener {
            startActivity(Intent(this,EditProfileShortsActivity::class.java))
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
        // Does nothing while offline. Otherwise isFollowing decides the action: an unfollow asks
        // for confirmation first, while a follow is sent straight away.
        binding.llTabs.setOnClickListener {
            if (isNetworkConnected())
                if (isFollowing)
                    unfollowUser() else followUser()
        }
        adapter = SuggestionCreatorAdapter(this, this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Header unfollow. The Bundle has "from" set to "activity" and no "pos", so
     * onUnfollowConfirmed updates the header state instead of a suggestion row.
     */
    fun unfollowUser() {
        val b = Bundle()
        b.putString("from", "activity")
        b.putString("user_id", creatorDetail.id)
        UnfollowDialogHelper.showUnfollowDialog(
            this,
            this,
            unfollowRequestCode,
            b,
            "Unfollow @${creatorDetail.userName}"
        )
    }

    /**
     * Guests get the login dialog. Otherwise showSearch stays true while the request runs. On
     * success isFollowing becomes true, suggestions load through loadFollowers and showEmpty
     * follows. On failure a toast is shown and isFollowing is left unchanged.
     */
    fun followUser() {
        if (!isGuestUser()) {
            binding.showSearch = true
            viewModel.followUser(creatorDetail.id).observe(this,
                Observer {
                    if (it) {
                        isFollowing = true
                        binding.showSearch = false
                        loadFollowers()
                        binding.showEmpty = isFollowing
                    } else {
                        binding.showSearch = false
                        showToastMessage(this, getString(R.string.error_follow_user))
                    }
                })
        } else {
            AlertHelper.showLoginDialog(this)
        }
    }

    /**
     * Compares the row's user name with the stored own user name. A match opens the own-profile
     * screen; any other name starts a new instance of this activity by id.
     */
    override fun onProfileClicked(position: Int) {
        val item = adapter.getCreator(position)
        val myUsername = AppPreferences.getString("pref_user_short_video_username","",this)
        if(myUsername == item.userName)
            startActivity(Intent(this,MyShortsProfileActivity::class.java))
        else {
            val intent = Intent(this, MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", item.id)
            startActivity(intent)
        }
    }

    /**
     * Fills the suggestion list for this profile, dropping users already followed and the current
     * user. Example: data [a, b, me] with followingIds [a] and own name "me" leaves [b].
     * showProgress turns on behind a 600 ms fade only when something remains; an empty result
     * leaves it as it was.
     */
    private fun loadFollowers() {
        viewModel.getFollowersFollowing(userId!!).observe(this, {
            val data = it.data.filterNot { followingIds.contains(it.id) }
            val myUsername = AppPreferences.getString("pref_user_short_video_username", "",this)
            val set = data.filter { it.userName != myUsername }
            adapter.setCreators(set.toList())
            if (set.isNotEmpty()) {
                val fade = Fade()
                fade.duration = 600
                TransitionManager.beginDelayedTransition(binding.layoutList, fade)
                binding.showProgress = true
            }
        })
    }

    /**
     * Row unfollow. The Bundle carries "from" as "adapter" and the row position under "pos", so
     * onUnfollowConfirmed can update that row.
     */
    override fun onUnfollowClicked(position: Int) {
        val item = adapter.getCreator(position)
        val b = Bundle()
        b.putString("user_id", item.id)
        b.putString("from", "adapter")
        b.putInt("pos", position)
        UnfollowDialogHelper.showUnfollowDialog(
            this,
            this,
            unfollowRequestCode,
            b,
            "Unfollow @${item.userName}"
        )
    }

    /**
     * The row is marked as following before the request is sent. Success records it with
     * adapter.addFollowing; failure turns the button back through resetFollowButton and shows a
     * toast.
     */
    override fun onFollowClicked(position: Int) {
        if (!isGuestUser()) {
            resetFollowing(position)
            val item = adapter.getCreator(position)
            viewModel.followUser(item.id).observe(this, {
                if (it) {
                    adapter.addFollowing(position)
                } else {
                    resetFollowButton(position)
                    showToastMessage(this, "Error while following user")
                }
            })
        } else {
            AlertHelper.showLoginDialog(this)
        }
    }


    private fun resetFollowButton(position: Int) {
        // findViewHolderForAdapterPosition returns null for a row that is off screen, and such a
        // row is skipped.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? SuggestionCreatorAdapter.FollowerViewHolder
        holder?.binding?.setFollowing(false)
    }

    /**
     * Counterpart of resetFollowButton: it marks the visible row as following and likewise skips
     * rows that have no holder.
     */
    private fun resetFollowing(position: Int) {
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position) as? SuggestionCreatorAdapter.FollowerViewHolder
        holder?.binding?.setFollowing(true)
    }

    /**
     * Sets a flag for each handle that is non-null and non-empty, e.g. instagram "" leaves
     * hasInstagram false while "abc" sets it. The website link shows only for a non-empty website.
     */
    private fun updateSocialLinks() {
        // check if social links present
        creatorDetail.instagram?.let {
            if (it.isNotEmpty()) hasInstagram = true
        }
        creatorDetail.facebook?.let {
            if (it.isNotEmpty()) hasFacebook = true
        }
        creatorDetail.twitter?.let {
            if (it.isNotEmpty()) hasTwitter = true
        }
        creatorDetail.youtube?.let {
            if (it.isNotEmpty()) hasYoutube = true
        }
        creatorDetail.whatsapp?.let {
            if (it.isNotEmpty()) hasWhatsapp = true
        }
        if (creatorDetail.website.isNullOrEmpty()) binding.tvUserBioLink.hide()
        else {
            binding.tvUserBioLink.text = creatorDetail.website
            binding.tvUserBioLink.show()
        }
    }

    private fun isGuestUser(): Boolean {
        return AppPreferences.isGuestUser(this)
    }

    /**
     * The five flags go to the menu by position, in the order instagram, facebook, twitter,
     * youtube, whatsapp.
     */
    private fun showShareOptions() {
        ShareDialogHelper.showShareMenu(
            this, this,
            hasInstagram, hasFacebook, hasTwitter, hasYoutube, hasWhatsapp
        )
    }

    /**
     * Guests get the login dialog. Others trigger viewModel.deleteVideo with the creator's id, and
     * no result is observed here.
     */
    override fun onOtherOption1Clicked() {
        if (!isGuestUser()) {
            viewModel.deleteVideo(creatorDetail.id)
        } else {
            AlertHelper.showLoginDialog(this)
        }
    }

    override fun onFacebookClicked() {
        creatorDetail.facebook?.let { openFacebook(it) }
    }

    override fun onInstagramClicked() {
        creatorDetail.instagram?.let { openInstagram(it) }
    }

    override fun onTwitterClicked() {
        creatorDetail.twitter?.let { openTwitter(it) }
    }

    override fun onYoutubeClicked() {
        creatorDetail.youtube?.let { openYoutube(it) }
    }

    /**
     * A value of exactly 10 characters gets "91" prepended, e.g. "0123456789" becomes
     * "910123456789"; values of other lengths pass through unchanged.
     */
    override fun onWhatsappClicked() {
        creatorDetail.whatsapp?.let {
            if (it.length == 10)
                openWhatsapp("91" + it)
            else openWhatsapp(it)
        }
    }

    override fun onOtherOption2Clicked() {
        if (!isGuestUser()) {
            reportAccount(creatorDetail.id)
        } else {
            AlertHelper.showLoginDialog(this)
        }
    }

    /**
     * Shares only when both name and userName are non-null; if either is null, nothing happens.
     */
    override fun onOtherOption3Clicked() {
        val shareText = if (creatorDetail.name != null && creatorDetail.userName != null) {
            TextFormatter.buildProfileShareText(creatorDetail.userName!!, creatorDetail.name!!)
        } else null

        if (shareText != null) {
            this.shareText(shareText)
        }
    }

    override fun onNegative(requestCode: Int, data: Bundle) {

    }

    override fun onCancel() {

    }

    /**
     * Only the header flag needs clearing, because a row is marked only after confirmation, in
     * onUnfollowConfirmed.
     */
    override fun onUnfollowCancelled(requestCode: Int, data: Bundle?) {
        binding.showSearch = false
    }

    /**
     * bundle!! throws on a null bundle. For "adapter", the row gets setFollowing(true) while the
     * request runs; success then calls adapter.removeFollowing(pos), and failure resets the button
     * and shows a toast. For any other source, showSearch covers the request, and success sets
     * isFollowing and showEmpty to false.
     */
    override fun onUnfollowConfirmed(requestCode: Int, bundle: Bundle?) {
        val data = bundle!!
        if (requestCode == unfollowRequestCode) {
            val id = data.getString("user_id", "")
            val pos = data.getInt("pos", 0)
            val from = data.getString("from", "")
            if (from == "adapter") {
                resetFollowing(pos)
            } else {
                binding.showSearch = true
            }
            viewModel.unfollowUser(id).observe(this, {
                if (it) {
                    if (from == "adapter") {
                        adapter.removeFollowing(pos)
                    } else {
                        isFollowing = false
                        binding.showSearch = false
                        binding.showEmpty = isFollowing
                    }
                } else {
                    if (from == "adapter") {
                        resetFollowButton(pos)
                        showToastMessage(this, "Error while unfollowing user")
                    } else {
                        binding.showSearch = false
                        showToastMessage(this@MyShortsUserProfileActivity, getString(R.string.error_unfollow_user))
                    }

                }
            })
        }

    }

    /**
     * Tries the app first through a facewebmodal link pinned to its package. If no activity
     * handles it, startActivity throws ActivityNotFoundException and the web profile opens in
     * AppBasicBrowser instead. An empty id shows a toast.
     */
    private fun openFacebook(facebookId: String) {
        if (facebookId.isNotEmpty()) {
            val urlFb = "fb://facewebmodal/f?href=https://www.facebook.com/$facebookId"
            val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlFb))
            facebookIntent.setPackage("com.facebook.katana")
            try {
                startActivity(facebookIntent)
            } catch (e: ActivityNotFoundException) {
                AppBasicBrowser.start(this, "https://www.facebook.com/$facebookId")
            }

        } else {
            showToastMessage(this, "Facebook Not Connected")
        }
    }

    /**
     * Same app-then-browser fallback: the app gets the /_u/ URL, and the browser gets the plain
     * profile URL.
     */
    private fun openInstagram(profile: String) {
        if (profile.isNotEmpty()) {
            val uri: Uri = Uri.parse("https://instagram.com/_u/$profile")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.instagram.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                AppBasicBrowser.start(this, "https://www.instagram.com/$profile")
            }
        } else {

            showToastMessage(this, "Instagram Not Connected")
        }
    }

    /**
     * Same fallback, but both attempts use the same send?phone URL, with the number already
     * adjusted by onWhatsappClicked.
     */
    private fun openWhatsapp(profile: String) {
        if (profile.isNotEmpty()) {
            val uri: Uri = Uri.parse("https://api.whatsapp.com/send?phone=$profile")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.whatsapp")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
                AppBasicBrowser.start(this, "https://api.whatsapp.com/send?phone=$profile")
            }
        } else {

            showToastMessage(this, "Whatsapp Not Connected")
        }
    }

    private fun openTwitter(profile: String) {
        if (profile.isNotEmpty()) {
            val uri = Uri.parse("twitter://user?screen_name=$profile")
            val likeIng = Intent(Intent.ACTION_VIEW, uri)
            likeIng.setPackage("com.twitter.android")
            try {
                startActivity(likeIng)
            } catch (e: ActivityNotFoundException) {
            AppBasicBrowser.start(this, "http://www.twitter.com/$profile")
            }
        } else {
            showToastMessage(this, "Twitter Not Connected")
        }

    }

    /**
     * The app is given the stored value parsed as a URI as it stands, while the browser fallback
     * appends the same value to a channel URL.
     */
    private fun openYoutube(profile: String) {
        if (profile.isNotEmpty()) {
            val uri = Uri.parse(profile)
            val youtubeIntent = Intent(Intent.ACTION_VIEW, uri)
            youtubeIntent.setPackage("com.google.android.youtube")
            try {
                startActivity(youtubeIntent)
            } catch (e: ActivityNotFoundException) {
                AppBasicBrowser.start(this, "https://www.youtube.com/channel/$profile")
            }
        } else {
            showToastMessage(this, "Youtube Not Connected")
        }
    }

    /**
     * Opens the link in the in-app browser. The empty check adds to the null check in the tap
     * handler.
     */
    private fun openWebsite(url: String) {
        if (url.isNotEmpty()) {
            AppBasicBrowser.start(this, url)
        } else {
            showToastMessage(this, "website Not Connected")
        }
    }


    /**
     * The account id travels in the dialog's extras under "account_id" and comes back to onSubmit
     * along with reportRequestCode.
     */
    private fun reportAccount(accountId: String) {
        val extras = Bundle()
        extras.putString("account_id", accountId)
        ReportDialogHelper.showReportDialog(
            this, "Report Account", this,
            reportRequestCode,
            extras
        )
    }

    /**
     * Submissions that carry any other request code are ignored. The typed text and the id go to
     * viewModel.reportComment, and no result is observed.
     */
    override fun onSubmit(requestCode: Int, text: String, data: Bundle) {
        if (requestCode == reportRequestCode) {
            val accountId = data.getString("account_id", "")
            viewModel.reportComment(accountId, text)
        }
    }

    /**
     * Prefers profileUrlOriginal and falls back to profileUrl. The shared-element transition
     * animates ivAvatar into the new screen under "profile_photo", a transition name that the
     * target view must share for the animation to match.
     */
    private fun openProfileImage() {
        val intent = Intent(this, ViewShortsProfileImageActivity::class.java)
        if (creatorDetail.profileUrlOriginal != null)
            intent.putExtra(ViewShortsProfileImageActivity.getImageUrlKey(), creatorDetail.profileUrlOriginal)
        else
            intent.putExtra(ViewShortsProfileImageActivity.getImageUrlKey(), creatorDetail.profileUrl)
        intent.putExtra(ViewShortsProfileImageActivity.getUserNameKey(), creatorDetail.userName)
        val options =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.ivAvatar,
                "profile_photo"
            )
        startActivity(intent, options.toBundle())
    }

    /**
     * This fills the header with placeholder values. The avatar stays clickable, but opens nothing
     * while no creator details are loaded.
     */
    private fun showUserNotFound() {
        // showTabs is set to true here; it is the same flag that bindUserDetails takes from
        // onHold.
        binding.showTabs =  true
        binding.tvStatus.text = "@opps"
        binding.tvPrice.text = "User Not Found"
        binding.tvName.text = "0"
        binding.tvDate.text = "0"
        binding.tvUserBio.text = getString(R.string.account_no_user_found_bio)
        binding.tvUserLocation.hide()
        binding.tvDesc.text = "0"
        // Unlike bindUserDetails, this shows sorryBtn and replaces the subtitle and count texts
        // with the not-found strings.
        binding.sorryBtn.show()
        binding.tvSubtitle.text = getString(R.string.account_no_user_found)
        binding.tvCount.text = getString(R.string.account_no_user_found_message)
        binding.ivAvatar.setImageResource(R.drawable.ic_default_profile)
        binding.ivAvatar.setOnClickListener { if (::creatorDetail.isInitialized) openProfileImage() }
    }

    companion object {

        /**
         * Starts the id path; from_mention is not set, so initViewModels reads it as false.
         */
        fun startWithUserId(userId: String, context: Context) {
            val intent = Intent(context, MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", userId)
            context.startActivity(intent)
        }

        /**
         * Sets from_mention so that initViewModels reads user_name and looks the user up by name.
         */
        fun startWithUserName(userName: String, context: Context){
            val intent = Intent(context, MyShortsUserProfileActivity::class.java)
            intent.putExtra("from_mention", true)
            intent.putExtra("user_name", userName)
            context.startActivity(intent)
        }

        /**
         * The deep links' names for the two ways in: a profile link carries the user's id, a
         * profile_username link the user name.
         */
        fun openProfile(userId: String, context: Context) = startWithUserId(userId, context)

        fun openProfileByUsername(userName: String, context: Context) = startWithUserName(userName, context)

    }


}

// activity_my_user_shorts_profile's views under the names this screen uses (CreatorProfileBinding2
// passes progressLoading, tvUserBio, tvUserBioLink, tvUserLocation, sorryBtn and the header's
// parent layout to the base under these fields).
private val TabbedProfileBinding.progressLoading get() = progressBar
private val TabbedProfileBinding.tvUserBio get() = tvLabel
private val TabbedProfileBinding.tvUserBioLink get() = tvFooter
private val TabbedProfileBinding.tvUserLocation get() = tvEmpty
private val TabbedProfileBinding.sorryBtn get() = btnAction
/**
 * layoutList is the root passed to TransitionManager in loadFollowers, so the fade covers changes
 * under layoutBanner.
 */
private val TabbedProfileBinding.layoutList get() = layoutBanner
