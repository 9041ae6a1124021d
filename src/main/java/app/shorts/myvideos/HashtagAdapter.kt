/*
 * Lists hashtags as rows, each with a poster, name, description, formatted video count and a
 * nested horizontal list of that hashtag's videos. Every bind gives the nested list a fresh
 * HashtagVideoAdapter. Rows are appended through addData. Taps on the poster, the texts or the
 * more icon report the whole hashtag through onHashtagClick. A tap on a nested video reports its
 * index, the hashtag name and a copy of the video list through onVideoClick.
 */
package app.shorts.myvideos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAvatarBinding
import app.textutil.SocialTextUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.sort_video.VideoShortsItem
import com.quanetia.magtapp.data.data_source.network.response.sort_video.hashtag_home.Data

class HashtagAdapter(val listener: HashtagAdapter.Companion.HashtagListener) :
	RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder>() {
	/**
	 * Set from the first parent in onCreateViewHolder and used for the Glide loads, so binding
	 * depends on at least one holder having been created first.
	 */
	private lateinit var context: Context
	/**
	 * Shared by every nested video list, so item views that scroll off one row can be reused in
	 * another.
	 */
	private val recycledPool: RecyclerView.RecycledViewPool =
		RecyclerView.RecycledViewPool()
	/**
	 * Public and mutable; changes made to it without addData are not reported to the RecyclerView.
	 */
	val dataList: ArrayList<Data> = arrayListOf()

	override fun onBindViewHolder(
		holder: HashtagViewHolder,
		position: Int
	) {
		val item = dataList[position]
		val recyclerView: RecyclerView = holder.binding.rvVideos

		val recyclerContext = recyclerView.context
		// Both videos and name must be non-null here, or binding throws.
		val videos = item.videos!!
		val videoList = videos.toMutableList()
		recyclerView.adapter = HashtagVideoAdapter(videoList, item.name!!, recyclerContext, object :
			HashtagVideoAdapter.Companion.ItemClickListener {
			// Reads dataList at click time rather than the bound item, and skips the callback if
			// name or videos is null at that moment.
			override fun invoke(index: Int) {
				dataList[position].name?.let { name ->
					dataList[position].videos?.let { videoItems ->
						listener.onVideoClick(index, name, videoItems.toMutableList())
					}
				}
			}

		})

		// All nested video lists share one view pool
		recyclerView.setRecycledViewPool(recycledPool)

		holder.binding.tvHashtagName.text = "#" + item.name

		// The description must be non-null; an empty one clears the text a reused holder may
		// still show.
		if (item.description!!.length > 0) {
			holder.binding.descriptionText.text = item.description
		} else {
			holder.binding.descriptionText.text = ""
		}
		holder.binding.tvViewsCount.text = SocialTextUtil.formatVideoCount(item.videoCount)

		// Center-cropped, falls back to ic_hashtag when loading fails, cached on disk in all
		// forms, loaded at normal priority.
		val requestBuilder: RequestOptions = RequestOptions()
			.centerCrop()
			.error(R.drawable.ic_hashtag)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.priority(Priority.NORMAL)

		Glide.with(context).load(item.image).apply(requestBuilder).into(holder.binding.ivHashtagPoster)
		holder.binding.ivMoreCategory.setOnClickListener(View.OnClickListener {   listener.onHashtagClick(item) })
		holder.binding.tvHashtagName.setOnClickListener(View.OnClickListener { listener.onHashtagClick(item) })
		holder.binding.descriptionText.setOnClickListener(View.OnClickListener { listener.onHashtagClick(item) })
		holder.binding.ivHashtagPoster.setOnClickListener(View.OnClickListener {   listener.onHashtagClick(item) })
		holder.binding.tvViewsCount.setOnClickListener(View.OnClickListener {   listener.onHashtagClick(item) })
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	/**
	 * Only appends, so existing rows keep their positions.
	 */
	fun addData(newDataList: ArrayList<Data>) {
		val previousSize = dataList.size
		dataList.addAll(newDataList)
		// For example, going from 3 to 5 items passes start 3 and count 2.
		notifyItemRangeInserted(previousSize, newDataList.size)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagViewHolder {
		if (!this::context.isInitialized) {
			context = parent.context
		}
		val binding: ItemAvatarBinding =
			DataBindingUtil.inflate(
				LayoutInflater.from(parent.context),
				R.layout.hashtah_shorts_single_category_video, parent, false
			)
		return HashtagViewHolder(binding)
	}

	class HashtagViewHolder(val binding: ItemAvatarBinding) :
		RecyclerView.ViewHolder(binding.root)

	companion object {

		interface HashtagListener{
			fun onVideoClick(position: Int,name:String,videos:List<VideoShortsItem>)
			fun onHashtagClick(item:Data)
		}
	}

}

// hashtah_shorts_single_category_video's description (HashtagBinding passes tvHashDesc to the base as nameText).
private val ItemAvatarBinding.descriptionText get() = tvHashDesc
