/*
 * Shows a paged list of donations under a banner with a running total, and lets the user follow a
 * donor, unfollow one or open their profile from any row. onCreate binds the layout, then creates
 * the adapter, then subscribes to four view model streams: followed ids, paged donations, the
 * total and a numeric message code that drives the subtitle. The total reaches the screen through
 * totalDonations, which the view model fills and this activity observes. Row taps arrive through
 * the adapter listener callbacks. An unfollow passes through a dialog that hands back the donor id
 * and row position in a Bundle tagged with donationRequestCode.
 */
package com.quanetia.magtapp.ui.dashboard.mag_short_videos

import app.shorts.myvideos.DonationAdapter as DonationUsersAdapter
import androidx.paging.PagingData
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import app.databinding.ListBinding2
import app.dialogs.AlertHelper
import app.dialogs.UnfollowDialogHelper
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import app.transform.RoundedCornersTransform
import app.util3.ImageUtils
import app.util3.AppPreferences
import app.peltator.ShortsFollowViewModel
import app.peltator.PeltaTorModelFactory as ShortsVideoModelFactory

class ShortsDonationActivity: BaseActivity(),
    KodeinAware,
    DonationUsersAdapter.DonationActionListener,
    UnfollowDialogHelper.UnfollowDialogListener
{
    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: ShortsVideoModelFactory by instance()

    private lateinit var binding : ListBinding2
    private lateinit var adapter: DonationUsersAdapter

    private lateinit var viewModel: ShortsFollowViewModel
    // Handed to getDonationList so the view model can post the total while paging, and observed
    // separately to fill the footer.
    private val totalDonations: MutableLiveData<Int> = MutableLiveData()

    // Tags this screen's dialog requests; the confirm and cancel callbacks ignore any other
    // request code.
    private val donationRequestCode = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shorts_donation)
        // setupViews assigns the lateinit adapter, which the observer callbacks registered next
        // call into, so this order must hold.
        setupViews()
        observeViewModel()
        loadBanner()
        MagtappApplication.trackEvent("shorts_check_donations_open")
    }

    private fun setupViews() {
        binding.backgroundImage.setOnClickListener {
            onBackPressed()
        }
        binding.titleView.setOnClickListener {
            startActivity(Intent(this, ShortsPaymentInfoActivity::class.java))
        }
        adapter = DonationUsersAdapter(this)
        binding.itemList.adapter = adapter
    }

    private fun loadBanner() {
        // If the remote banner fails to load, the bundled drawable is shown instead; the loading
        // indicator fills the view until then.
        val requestOptions: RequestOptions = RequestOptions()
            .placeholder(ImageUtils.createLoadingIndicator(this))
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(30, 0)))
            .error(R.drawable.refer_earn_image)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        Glide.with(this)
            .load("https://media.example/resources/banners/donation_screen_top_image.webp")
            .apply(requestOptions)
            .into(binding.iconImage)
    }

    private fun observeViewModel() {
        // The factory comes from Kodein, and the view model is scoped to this activity.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(ShortsFollowViewModel::class.java)

        // The "Following" list gives the adapter the ids it uses to mark rows the user already
        // follows.
        viewModel.getStoreHashTags(
            "Following"
        ).observe(this) { onFollowingListChanged(it) }

        viewModel.getDonationList(totalDonations)
            .observe(this) { onPagedDonationsChanged(it) }

        totalDonations.observe(this) { this.onTotalDonationChanged(it) }

        viewModel.message.observe(this) { this.onErrorStateChanged(it) }
    }

    private fun onFollowingListChanged(list: List<String>?) {
        // setFollowingIds takes an ArrayList, so the list is cast; a null list leaves the adapter
        // unchanged.
        list?.apply { adapter.setFollowingIds(this as ArrayList<String>) }
    }

    private fun onPagedDonationsChanged(r: PagedList<VerifyDonation>) {
        // Each new PagedList is wrapped as a fresh PagingData snapshot and resubmitted, tied to
        // this activity's lifecycle.
        adapter.submitData(lifecycle, PagingData.from(r))
    }

    private fun onTotalDonationChanged(it: Int?) {
        // A null or zero total keeps the footer's earlier text; a total of 250 shows "₹ 250".
        if (it != null && it > 0) {
            binding.footerView.text = "₹ $it"
        }
    }

    // 9033: no donations, 121: no internet, 9034: donations present, 9035: loading failed
    private fun onErrorStateChanged(it: Int?) {
        // Any code other than these four leaves the subtitle as it was.
        if (it == 9033) {
            binding.subtitleView.text = "No Donations Yet"
            ViewUtils.showView(binding.subtitleView)
        } else if (it == 121) {
            binding.subtitleView.text = "No Internet Connection."
            ViewUtils.showView(binding.subtitleView)
        } else if (it == 9034) {
            ViewUtils.hideView(binding.subtitleView)
        } else if (it == 9035) {
            binding.subtitleView.text = "Failed to Load Donations"
            ViewUtils.showView(binding.subtitleView)
        }
    }

    override fun onUnfollowRequested(position: Int) {
        // isLoggedIn returns true for guests, so a guest gets the login dialog and any other user
        // sends a follow request for the row's donor.
        if (isLoggedIn())
            AlertHelper.showLoginDialog(this)
        else {
            // Both the row item and its donorId are asserted non-null here, so a null in either
            // throws.
            val item = adapter.getDonation(position)!!
            viewModel.followUser(item.donorId!!)
                .observe(this) { onFollowResult(position, it) }
        }
    }

    override fun onFollowRequested(position: Int) {
        // The Bundle carries the donor id and position so the dialog callbacks can find the row
        // again.
        val item = adapter.getDonation(position)!!
        val optionData = Bundle()
        optionData.putString(
            "user_id",
            item.donorId
        )
        optionData.putInt("pos", position)
        UnfollowDialogHelper.showUnfollowDialog(
            this,
            this,
            donationRequestCode,
            optionData,
            "Unfollow @${item.donorUName}"
        )
    }

    override fun onItemOpened(position: Int) {
        val item = adapter.getDonation(position)!!
        val username = AppPreferences.getString(
            "pref_user_short_video_username",
            "",
            this
        )
        // A missing stored username defaults to the empty string; a match with the donor opens the
        // user's own profile screen.
        if (username == item.donorUName) {
            startActivity(Intent(this, MyShortsProfileActivity::class.java))
        } else {
            val intent = Intent(this, MyShortsUserProfileActivity::class.java)
            intent.putExtra("user_id", item.donorId)
            startActivity(intent)
        }
    }

    override fun onUnfollowConfirmed(requestCode: Int, bundle: Bundle?) {
        // A null Bundle throws here, even for a request code this screen does not handle.
        val data = bundle!!
        if (requestCode == donationRequestCode) {
            val userId = data.getString(
                "user_id",
                ""
            )
            // Falls back to position 0 if the key is absent.
            val position = data.getInt("pos", 0)
            // The row's flag is set to true at once, before the unfollow result arrives; the
            // adapter's following set changes only on success.
            setFollowState(position, true)
            viewModel.unfollowUser(userId).observe(this) { onUnfollowResult(position, it) }
        }
    }

    override fun onUnfollowCancelled(requestCode: Int, bundle: Bundle?) {
        val data = bundle!!
        if (requestCode == donationRequestCode) {
            val position = data.getInt("pos", 0)
            // Cancelling sets the row's flag back to false; nothing is sent to the view model.
            setFollowState(position, false)
        }
    }

    // Looks up the row's view holder directly, so the change only reaches a row that is currently
    // bound on screen; a position with no laid-out view holder is skipped.
    private fun setFollowState(
        position: Int, state: Boolean
    ) {
        val viewHolder = binding.itemList
            .findViewHolderForAdapterPosition(position) as? DonationUsersAdapter.DonationViewHolder
        viewHolder?.binding?.setFlagOne(state)
    }

    // As in SearchShortsActivity, this screen's isLoggedIn() asks whether the user is a guest.
    private fun isLoggedIn() = AppPreferences.isGuestUser(this)

    private fun onFollowResult(
        position: Int, success: Boolean
    ) {
        if (success) {
            // On success the adapter records the row as followed; on failure the row's flag is set
            // to false and a toast is shown.
            adapter.addFollowing(position)
        } else {
            setFollowState(position, false)
            showToastMessage(
                this,
                "Error while follow user"
            )
        }
    }

    private fun onUnfollowResult(
        position: Int, success: Boolean
    ) {
        if (success) {
            adapter.removeFollowing(position)
        } else {
            showToastMessage(
                this,
                "Error while unfollow user"
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The view model's LiveData is cleared only after the default back handling has run.
        viewModel.clearLiveData()
    }
}
