/*
 * Renders the answer options of one question and colours them once an answer exists. Each bind
 * shows or hides the image according to visual_quiz, numbers the option as position + 1, and
 * resets the card to neutral colours. If userAnswer is non-empty, it then marks the correct option
 * green with "right" and a wrong pick red with "wrong". Taps are forwarded only while no answer is
 * recorded. A new answer reaches the rows only when updateQuestion swaps in the question object.
 */
package quiz.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextsBinding
import helpers.hide
import helpers.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizOptionList
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList

class QuizOptionsAdapter(
    private val optionList: ArrayList<QuizOptionList>,
    private var question: QuizQuestionList?,
    private val listener: QuizOptionsAdapter.Companion.OptionClickListener
) : RecyclerView.Adapter<QuizOptionsAdapter.OptionViewHolder>() {

    /**
     * Assigned once from the first parent in onCreateViewHolder. Binding uses each holder's own
     * context instead.
     */
    private var context: Context? = null

    override fun getItemCount() = optionList.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = optionList[position]
        val context = holder.binding.root.context
        // A null question counts as non-visual, so the image is hidden.
        if (question?.visual_quiz == true){
            holder.binding.iconImage.show()
            Glide.with(context)
                .load(item.option_image)
                .placeholder(R.drawable.bg_top_sites)
                .error(R.drawable.bg_top_sites)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.iconImage)
        } else{
            holder.binding.iconImage.hide()
        }
        // With no option text, an empty string is bound, and tvOption's start and top constraints
        // are cleared on a clone of contentLayout, which is then applied.
        if (item.option_text == null){
            holder.binding.setImageUrl("")
            val set = ConstraintSet()
            set.clone(holder.binding.contentLayout)
            set.clear(R.id.tvOption, ConstraintSet.START)
            set.clear(R.id.tvOption, ConstraintSet.TOP)
            set.applyTo(holder.binding.contentLayout)
        } else{
            holder.binding.setImageUrl(item.option_text)
        }
        // Options are numbered from 1, so the row at position 0 is option 1. This number is
        // compared with correctAnswer() and userAnswer below.
        val option = (position + 1)
        holder.binding.setSubtitle("$option")
        holder.binding.setCaption(question?.userAnswer)
        holder.binding.root.setOnClickListener {
           // The lambda reads the question field at tap time, not at bind time. Once
           // updateQuestion stores an answered question, taps on every row stop reaching the
           // listener.
           if(question?.userAnswer.isNullOrEmpty())
               listener.onOptionSelected(position)
        }
        // The neutral colours and empty headline are applied on every bind before the answer
        // checks, so a recycled holder never keeps an earlier green or red state.
        holder.binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.browser_edit_text_background_new
            )
        )
        holder.binding.descriptionText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        holder.binding.setHeadline("")
        if (!question?.userAnswer.isNullOrEmpty()) {
            // (1) Correct Option
          if (question?.correctAnswer() == option) {
                holder.binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.quiz_green
                    )
                )
                holder.binding.descriptionText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.only_white
                    )
                )
                holder.binding.setHeadline("right")
            }
         // (2) Selected Option On Wrong Answer
            if (question?.userAnswer != question?.correctAnswer().toString())
                if (question?.userAnswer == option.toString()) {
                    holder.binding.cardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.quiz_red
                        )
                    )
                    holder.binding.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.only_white
                        )
                    )
                    holder.binding.setHeadline("wrong")
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        if (context == null)
            context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_quiz_options_item,
                parent,
                false
            )
        return OptionViewHolder(binding as ItemTextsBinding)
    }

    class OptionViewHolder(val binding: ItemTextsBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        interface OptionClickListener {
            fun onOptionSelected(position: Int)
        }
    }

    /**
     * Only the row at adapter position option is rebound. Other rows pick up the new colours only
     * when they are bound again, although their taps are already blocked by the field change.
     */
    fun updateQuestion(question: QuizQuestionList, option: Int) {
        this.question = question
        notifyItemChanged(option)
    }
}
