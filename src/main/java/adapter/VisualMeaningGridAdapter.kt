/*
 * Shows paged visual meaning entries in a grid, each with its word, one meaning line, an image and
 * a like toggle. Rows come from a paged list and are diffed by English word. An existing word
 * counts as changed only when its saved flag differs. Clicks, long clicks and like toggles all go
 * to the listener together with the bound item.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.helpers.layoutInflater
import com.bumptech.glide.Glide
import com.like.LikeButton
import com.like.OnLikeListener
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.ProfileVisualMeaning

class VisualMeaningGridAdapter(private var listener: VisualMeaningListener) :
    PagedListAdapter<ProfileVisualMeaning, VisualMeaningGridAdapter.ProfileViewHolder>(diffCallback) {

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<ProfileVisualMeaning>() {

            // For example, old and new entries for the same word that differ only in meaning or
            // image still count as the same contents, since only isSaved is compared.
            override fun areContentsTheSame(oldItem: ProfileVisualMeaning, newItem: ProfileVisualMeaning): Boolean {
                return oldItem.isSaved == newItem.isSaved
            }

            override fun areItemsTheSame(oldItem: ProfileVisualMeaning, newItem: ProfileVisualMeaning): Boolean {
                return oldItem.wordEnglish == newItem.wordEnglish
            }

        }
    }

    /**
     * Taken from the parent of the first onCreateViewHolder call and reused for inflation and for
     * Glide loads in every later bind.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, so such a row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.itemView.findViewById<TextView>(R.id.wordText).text = item.wordEnglish.capitalize()

        // Use the first translated meaning, then the first extra meaning. If both are blank the
        // text view is cleared.
        if (!item.wordMeaningTranslated.isNullOrEmpty() && !item.wordMeaningTranslated!![0].isBlank()) {
            holder.itemView.findViewById<TextView>(R.id.meaningText).text = item.wordMeaningTranslated!![0]
        } else if (!item.wordMoreMeaningTranslated.isNullOrEmpty() && !item.wordMoreMeaningTranslated!![0].isBlank()) {
            holder.itemView.findViewById<TextView>(R.id.meaningText).text = item.wordMoreMeaningTranslated!![0]
        } else {
            holder.itemView.findViewById<TextView>(R.id.meaningText).text = ""
        }

        // Both the image list and a non-blank link are needed. Otherwise the app logo is loaded,
        // so a reused row does not keep another word's picture.
        if (!item.imageCompress.isNullOrEmpty() && !item.imageCompressLink.isNullOrBlank()) {
            // Image URL is the compress link followed by the first compressed image
            val completeLink = item.imageCompressLink?.plus(item.imageCompress!![0])
            // For example, link "img/" with first entry "cat.jpg" gives "img/cat.jpg".
            Glide.with(context).load(completeLink).into(holder.itemView.findViewById<ImageView>(R.id.wordImage))
        } else {
            Glide.with(context).load(R.mipmap.magtapp_new_logo_background).into(holder.itemView.findViewById<ImageView>(R.id.wordImage))
        }

        holder.itemView.setOnClickListener {
            listener.onMeaningClick(item)
        }

        holder.itemView.setOnLongClickListener {
            listener.onMeaningLongClick(item)
            // Returning true marks the long click as consumed, so no plain click follows it.
            true
        }

        // Set from the item on every bind, so a reused row shows this item's saved state.
        holder.itemView.findViewById<LikeButton>(R.id.likeButton).isLiked = item.isSaved
        holder.itemView.findViewById<LikeButton>(R.id.likeButton).setOnLikeListener(object : OnLikeListener {
            override fun liked(button: LikeButton?) {
                listener.onLikeChanged(item, true)
            }

            override fun unLiked(button: LikeButton?) {
                listener.onLikeChanged(item, false)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        if (!this::context.isInitialized) {
            context = parent.context
        }

        val view = context.layoutInflater.inflate(R.layout.rt_recent_visual_meaning, parent, false)
        return ProfileViewHolder(view)
    }

    class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface VisualMeaningListener {
        fun onMeaningLongClick(meaning: ProfileVisualMeaning)
        fun onLikeChanged(meaning: ProfileVisualMeaning, liked: Boolean)
        fun onMeaningClick(meaning: ProfileVisualMeaning)
    }
}
