/*
 * Shows the signed-in user's profile. onCreate shows the spinner and observes getMyProfile; the
 * observer hides the spinner and, for a non-null user, bindProfile fills the header and keeps the
 * user in profile. openProfileImage reads that field, so tapping the avatar does nothing until an
 * answer has been bound. A null answer leaves the header empty.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.MainScreenBinding
import app.peltator.PeltaTorModelFactory
import app.peltator.ShortsFollowViewModel
import app.util3.TextFormatter
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.user_info.UserInfoItem
import helpers.hide
import helpers.show
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The signed-in user's own shorts profile, opened with no extras wherever the viewer taps their
 * own name (the player, follower lists, search, donations, earnings, hashtags, the upload
 * notification). The header is filled from the server's my-profile answer, the way
 * MyShortsUserProfileActivity fills another creator's: name, "@user name", bio, avatar and the
 * follower, following and received-likes counts.
 */
class MyShortsProfileActivity : BaseActivity(), KodeinAware {

    /**
     * Dependency container found through this context; viewModelFactory is resolved from it
     * lazily, on its first use in onCreate.
     */
    override val kodein by kodein()

    private val viewModelFactory: PeltaTorModelFactory by instance()

    private lateinit var viewModel: ShortsFollowViewModel
    private lateinit var binding: MainScreenBinding
    /**
     * Last bound user; it stays null until the first non-null answer, and openProfileImage needs
     * it.
     */
    private var profile: UserInfoItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout comes in as a MainScreenBinding, whose generic slot names the extension
        // properties below map to this screen's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_shorts_profile)
        binding.ivGoBack.setOnClickListener { onBackPressed() }
        binding.ivCreatorImage.setOnClickListener { openProfileImage() }
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ShortsFollowViewModel::class.java)
        // The spinner is hidden again on every answer, a null one included.
        binding.progressLoading.show()
        viewModel.getMyProfile().observe(this, Observer { user ->
            binding.progressLoading.hide()
            if (user != null) bindProfile(user)
        })
    }

    private fun bindProfile(user: UserInfoItem) {
        profile = user
        binding.tvCreatorName.text = user.name
        // The handle gets its "@" here, so a userName "maker" shows as "@maker".
        binding.tvCreatorNameToolbar.text = "@" + user.userName
        // A blank bio leaves no empty line under the name.
        if (user.bio.isNullOrBlank()) {
            binding.tvUserBio.hide()
        } else {
            binding.tvUserBio.text = user.bio
            binding.tvUserBio.show()
        }
        // Counts are shown through TextFormatter.formatCount rather than as raw numbers.
        binding.tvFollowerCount.text = TextFormatter.formatCount(user.followerCount)
        binding.tvFolloweringCount.text = TextFormatter.formatCount(user.followingCount)
        binding.tvHeartsCount.text = TextFormatter.formatCount(user.likeReceiveCount)
        // The avatar shows profileUrl, while openProfileImage prefers profileUrlOriginal.
        Glide.with(this).load(user.profileUrl).into(binding.ivCreatorImage)
    }

    /**
     * As on another creator's profile: the full-size original is preferred, else the thumbnail.
     * Nothing opens before the profile has loaded.
     */
    private fun openProfileImage() {
        val user = profile ?: return
        val intent = Intent(this, ViewShortsProfileImageActivity::class.java)
        // Falls back to profileUrl only when profileUrlOriginal is null; an empty original is
        // still passed on.
        intent.putExtra(ViewShortsProfileImageActivity.getImageUrlKey(), user.profileUrlOriginal ?: user.profileUrl)
        intent.putExtra(ViewShortsProfileImageActivity.getUserNameKey(), user.userName)
        startActivity(intent)
    }
}

// activity_my_shorts_profile's views under their layout ids (CreatorProfileBinding hands them to
// MainScreenBinding's generic slots in this order).
private val MainScreenBinding.ivCreatorImage get() = avatarImage
private val MainScreenBinding.progressLoading get() = progressBar
private val MainScreenBinding.tvCreatorName get() = thirdLabel
private val MainScreenBinding.tvCreatorNameToolbar get() = fourthLabel
private val MainScreenBinding.tvFollowerCount get() = fifthLabel
private val MainScreenBinding.tvFolloweringCount get() = sixthLabel
private val MainScreenBinding.tvHeartsCount get() = seventhLabel
private val MainScreenBinding.tvUserBio get() = tenthLabel
