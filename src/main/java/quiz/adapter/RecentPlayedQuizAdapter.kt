/*
 * Shows recently played quizzes in a RecyclerView, grouping them under day labels. getItemViewType
 * marks a row as 1 when it starts a new day compared with the row above, and 2 otherwise.
 * onBindViewHolder uses that type to show a label reading New, Earlier or the day and month, or to
 * hide it. Clicks pass the quiz to the listener, and setQuizzes swaps in a new list and redraws
 * every row.
 */
package quiz.adapter

import android.annotation.SuppressLint
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuizRecentItemBinding
import app.helpers.ViewUtils
import com.bumptech.glide.Glide
import com.quanetia.magtapp.data.db.entity.quiz_zone.RecentPlayedQuiz
import java.util.Calendar
import java.util.Date

class RecentPlayedQuizAdapter(
    private var quizList: ArrayList<RecentPlayedQuiz>,
    private val recentPlayedQuizInterface: OnQuizClickListener
) : RecyclerView.Adapter<RecentPlayedQuizAdapter.ViewHolder>() {
    companion object {
        /**
         * Computed once when the companion is first loaded, so New and Earlier are judged against
         * that moment, not the time of binding.
         */
        private val today: Date = getDaysAgo(0)
        private val yesterday: Date = getDaysAgo(1)

        private fun getDaysAgo(days: Int): Date {
            return Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.time
        }

    }

    override fun getItemCount(): Int {
        return quizList.size
    }

    /**
     * Expects rows of one day to sit together: two quizzes on one day followed by one on the day
     * before give types 1, 2, 1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return 1
        val playedOn = quizList[position].playedOn
        if (position >= itemCount) return 2
        return if (isSameDay(playedOn, quizList[position - 1].playedOn)) 2 else 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val context = holder.itemViewBinding.root.context
            val recentPlayedQuiz = quizList[position]
            val viewType = getItemViewType(position)
            val playedOnDate = recentPlayedQuiz.playedOn
            val playedOnString =
                DateFormat.format("hh:mm a, dd MMM yyyy", playedOnDate).toString()
            // The formatted play time, in 12-hour form with AM or PM, goes into nameText and the
            // quiz title into dateText.
            holder.itemViewBinding.nameText.text = playedOnString
            holder.itemViewBinding.dateText.text = recentPlayedQuiz.quizTitle

            Glide.with(context).load(recentPlayedQuiz.quizImage).into(holder.itemViewBinding.avatar)

            // Type 1 rows carry the day label: a quiz from today shows New, one from yesterday
            // shows Earlier, and an older one shows its dd MMM form.
            if (viewType == 1) {
                var latest = DateFormat.format("dd MMM", playedOnDate).toString()
                latest = if (isToday(playedOnDate)) {
                    "New"
                } else if (isYesterday(playedOnDate)) {
                    "Earlier"
                } else {
                    latest
                }

                holder.itemViewBinding.scoreText.text = latest
                ViewUtils.show(holder.itemViewBinding.scoreText)
            } else {
                ViewUtils.hide(holder.itemViewBinding.scoreText)
            }
            holder.itemViewBinding.root.setOnClickListener {
                recentPlayedQuizInterface.onQuizClick(recentPlayedQuiz)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both view types use the same layout; only the label's visibility differs between them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuizRecentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(binding: QuizRecentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemViewBinding: QuizRecentItemBinding = binding
    }

    interface OnQuizClickListener {
        fun onQuizClick(quiz: RecentPlayedQuiz)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuizzes(list: List<RecentPlayedQuiz>) {
        quizList = list as ArrayList<RecentPlayedQuiz>
        notifyDataSetChanged()
    }

    /**
     * Compares calendar fields in the device's default time zone, so two times on the same local
     * day match whatever their hour.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date1
        cal2.time = date2
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) &&
                cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    /**
     * Uses the same field comparison as isSameDay, against the cached today.
     */
    private fun isToday(date: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date
        cal2.time = today
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(
            Calendar.DAY_OF_MONTH
        ) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

    private fun isYesterday(date: Date): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = date
        cal2.time = yesterday
        return cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR) && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(
            Calendar.DAY_OF_MONTH
        ) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
    }

}
