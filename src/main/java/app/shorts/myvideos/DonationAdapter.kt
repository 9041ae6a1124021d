/*
 * Shows a paged list of donations, one row per donation, with the donor's avatar, handle, rupee
 * amount, date and a follow button. PagingDataAdapter supplies the rows and DIFF_CALLBACK decides
 * which rows need rebinding. Follow state is kept in followingIds, a list of donor ids that the
 * caller hands over through setFollowingIds. The caller then changes that list one row at a time
 * with addFollowing and removeFollowing. Taps on the button or the row go to
 * DonationActionListener with the row position, and the caller reacts and then updates this
 * adapter.
 */
package app.shorts.myvideos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.donation.VerifyDonation
import app.databinding.ProfileBinding3
import app.helpers.ViewUtils
import app.helpers.isNetworkConnected
import app.textutil.SocialTextUtil
import app.fileutil.FileUtils2
import app.util3.AppPreferences

 class DonationAdapter(private val listener: DonationActionListener) :
    PagingDataAdapter<VerifyDonation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Read on every bind, so replacing it through setFollowingIds redraws nothing until rows are
     * bound again.
     */
    private var followingIds = ArrayList<String>()

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<VerifyDonation>() {
            // Two rows are the same donation when their _id values match.
            override fun areItemsTheSame(
                oldItem: VerifyDonation,
                newItem: VerifyDonation
            ) = oldItem._id == newItem._id

            // Only the donor's name, picture and id are compared, so a change to just the amount
            // or the date does not rebind the row.
            override fun areContentsTheSame(
                oldItem: VerifyDonation,
                newItem: VerifyDonation
            ) = oldItem.donorUName == newItem.donorUName && oldItem.donorUProfile == newItem.donorUProfile && oldItem.donorId == newItem.donorId
        }
    }

    /**
     * Throws if the item at position or its donorId is null. Only this row is redrawn.
     */
    fun addFollowing(position: Int) {
        val data = getItem(position)
        followingIds.add(data!!.donorId!!)
        this.notifyItemChanged(position)
    }
    /**
     * ArrayList.remove drops only the first matching id, so a donor added twice through
     * addFollowing stays in the list after one removal; throws on null like addFollowing.
     */
    fun removeFollowing(position: Int) {
        val data = getItem(position)
        followingIds.remove(data!!.donorId!!)
        this.notifyItemChanged(position)
    }


    /**
     * Returns the result of getItem, which can be null, so callers must check it.
     */
    fun getDonation(position: Int): VerifyDonation? {
        return getItem(position)
    }

    /**
     * Stores the caller's list itself rather than a copy, so later addFollowing and
     * removeFollowing calls change the caller's list too.
     */
    fun setFollowingIds(followingList: ArrayList<String>) {
        followingIds = followingList
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DonationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater!!,
            R.layout.row_shorts_donation_single_item,
            parent,
            false
        ) as ProfileBinding3
        return DonationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row whose item is still null keeps whatever it showed before.
        val item: VerifyDonation = getItem(position) ?: return
        val ctx = (holder as DonationViewHolder).binding.root.context

        Glide.with(holder.itemView).load(item.donorUProfile).into(holder.binding.avatar)
        holder.binding.username.text = "@" + item.donorUName
        holder.binding.setFlagTwo(followingIds.contains(item.donorId))
        holder.binding.setFlagOne(false)
        // The amount goes through toLong before SocialTextUtil.formatCount and is prefixed with
        // the rupee sign and a space.
        holder.binding.amountText.text =
            "\u20B9 " + item.donationAmount?.let { SocialTextUtil.formatCount(it.toLong()) }
        holder.binding.dateText.text = item.addedOn?.let { FileUtils2.formatDate(it) }

        // The follow button is hidden on a row whose donorUName equals the stored short-video
        // username, so users get no button on their own donations.
        var userName = AppPreferences.getString("pref_user_short_video_username", "", ctx)
        if (item.donorUName == userName) {
            ViewUtils.hide(holder.binding.llBtnFollow)
        } else {
            ViewUtils.show(holder.binding.llBtnFollow)
        }
        // A tap does nothing while offline; the position passed on is the one captured at bind
        // time.
        holder.binding.llBtnFollow.setOnClickListener {
            if (ctx.isNetworkConnected()) {
                if (followingIds.contains(item.donorId)) {
                    listener.onFollowRequested(position)
                } else {
                    holder.binding.setFlagOne(true)
                    listener.onUnfollowRequested(position)
                }
            }
        }
        holder.binding.root.setOnClickListener {
            listener.onItemOpened(position)
        }
    }


    class DonationViewHolder(val binding: ProfileBinding3) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every callback gets the adapter position, and the caller can look up the item with
     * getDonation.
     */
    interface DonationActionListener {
        fun onFollowRequested(position: Int)
        fun onUnfollowRequested(position: Int)
        fun onItemOpened(position: Int)
    }
}

// row_shorts_donation_single_item's views under the names this adapter uses (FollowItemBinding
// passes tv_username, the amount text, tvDonationDate and llBtnFollow to the base).
private val ProfileBinding3.username get() = textThree
private val ProfileBinding3.amountText get() = name
private val ProfileBinding3.dateText get() = textOne
private val ProfileBinding3.llBtnFollow get() = flags
