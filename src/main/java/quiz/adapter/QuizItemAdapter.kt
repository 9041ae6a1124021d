/*
 * Shows a fixed list of quiz items as horizontal cards, each with live and played counts and a
 * pulsing image. A tap hands the item to the listener. The list is given at construction and never
 * replaced, so there is no diffing or notify call here.
 */
package quiz.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuizItemBinding2
import app.util3.TextFormatter
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizItem

class QuizItemAdapter(private val dataList: List<QuizItem>, private val listener: QuizItemClickListener)
    : RecyclerView.Adapter<QuizItemAdapter.QuizItemViewHolder>() {

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: QuizItemViewHolder, position: Int) {
        val item = dataList[position]
        holder.binding.setQuizItem(item)

        with(holder.binding) {

            // A null count is shown as 0, formatted by TextFormatter.
            secondText.text = "${TextFormatter.formatCount(item.liveCount ?: 0)} Playing Now"
            thirdText.text = "${TextFormatter.formatCount(item.playedTimes?:0)} Times Played"

            // The item is captured at bind time, so a recycled holder reports whichever item it
            // was last bound to.
            setClickListener {
                listener.onQuizItemClick(item)
            }
        }

        // A fresh infinite animation is started on every bind: it fades from full to 20% opacity
        // over 700 ms and back.
        val anim = AlphaAnimation(1f, 0.2f).apply {
            duration = 700
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
        }

        holder.binding.firstImage.startAnimation(anim)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizItemViewHolder {
        val binding = DataBindingUtil.inflate<QuizItemBinding2>(LayoutInflater.from(parent.context), R.layout.single_quiz_zone_item_h, parent, false)
        return QuizItemViewHolder(binding)
    }

    class QuizItemViewHolder(val binding: QuizItemBinding2) : RecyclerView.ViewHolder(binding.root)
    companion object QuizItemAdapterCompanion {
        /**
         * Implemented by the screen that owns the list. It receives the tapped item only, with no
         * next-item id, unlike the paged adapter.
         */
        interface QuizItemClickListener {
            fun onQuizItemClick(item: QuizItem)
        }
    }
}
