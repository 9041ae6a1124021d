/*
 * Binds paged quiz items to vertical cards showing live and played counts and a pulsing image.
 * Taps are reported together with the next quiz's id. Items come through PagedListAdapter, so
 * getItem can return null for a placeholder, and such rows are left as they were. The diff
 * callback decides how list updates map old rows to new ones.
 */
package quiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuizItemBinding4
import app.util3.TextFormatter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem

class PagedQuizItemAdapter(private val listener: PagedQuizItemClickListener) :
    PagedListAdapter<QuizItem, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Placeholder rows keep whatever the recycled holder showed before.
        item ?: return

        (holder as PagedQuizItemViewHolder).binding.setQuizItem(item)

        with(holder.binding) {
            titleText.text =
                "${TextFormatter.formatCount(item.liveCount ?: 0)} Playing Now"
            descriptionText.text =
                "${TextFormatter.formatCount(item.playedTimes ?: 0)} Times Played"

            // The next quiz id is empty for the last item of the list
            setClickHandler {
                // The position is the one at bind time. Reading position + 1 through getItem also
                // asks the paged list to load around it. For example, with 5 items, tapping
                // position 4 sends "", and tapping position 2 sends item 3's quizId, or "" if that
                // item or its id is null.
                listener.onPagedQuizItemClick(item, if (position == currentList?.lastIndex) ""
                else getItem(position + 1)?.quizId?:"")
            }
        }

        // A new animation is made on every bind: it fades from full to 20% opacity over 700 ms,
        // then reverses, so one cycle lasts 1.4 s and repeats forever.
        val anim = AlphaAnimation(1f, 0.2f).apply {
            duration = 700
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        holder.binding.leftImage.startAnimation(anim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<QuizItemBinding4>(
            LayoutInflater.from(parent.context),
            R.layout.single_quiz_zone_item_v, parent, false
        )
        return PagedQuizItemViewHolder(binding)
    }

    class PagedQuizItemViewHolder(val binding: QuizItemBinding4) :
        RecyclerView.ViewHolder(binding.root)

    companion object PagedQuizItemListeners {

        private val diffCallback = object : DiffUtil.ItemCallback<QuizItem>() {
            // Any two items whose ids are both non-null count as the same item. Contents then
            // count as equal only when the ids match.
            override fun areItemsTheSame(oldItem: QuizItem, newItem: QuizItem): Boolean =
                oldItem.quizId != null && newItem.quizId != null

            override fun areContentsTheSame(oldItem: QuizItem, newItem: QuizItem): Boolean =
                oldItem.quizId == newItem.quizId
        }

        /**
         * nextQuizId is "" when there is no next item or no loaded id for it.
         */
        interface PagedQuizItemClickListener {
            fun onPagedQuizItemClick(item: QuizItem, nextQuizId: String)
        }

    }
}
