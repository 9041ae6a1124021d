/*
 * Displays the options of an answered question on a results view, with no click handling. Its
 * layout steps match the answering list: image shown only for visual_quiz, empty text when
 * option_text is null, and a neutral reset on each bind. The correct option is always marked green
 * with "right", whether or not the user answered. When the stored answer differs, the chosen
 * option gets the lighter quiz_red_op40 and "wrong". The question is fixed at construction, so the
 * colours depend only on the data given then.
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
import app.databinding.TranslationItemBinding4
import helpers.hide
import helpers.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizOptionList
import com.quanetia.magtapp.data.db.model.quiz_zone.QuizQuestionList

class ResultOptionsAdapter(
    private val optionList: ArrayList<QuizOptionList>,
    private val question: QuizQuestionList?
) :
    RecyclerView.Adapter<ResultOptionsAdapter.ResultOptionViewHolder>() {

    /**
     * Set once from the first parent in onCreateViewHolder. onBindViewHolder reads each holder's
     * root context instead.
     */
    private var context: Context? = null

    override fun getItemCount(): Int {
        return optionList.size
    }

    override fun onBindViewHolder(holder: ResultOptionViewHolder, position: Int) {
        val item = optionList[position]
        val context = holder.binding.root.context
        // A null question is treated as non-visual, and ivOption is hidden.
        if (question?.visual_quiz == true) {
            holder.binding.ivOption.show()
            Glide.with(context)
                .load(item.option_image)
                .placeholder(R.drawable.bg_top_sites)
                .error(R.drawable.bg_top_sites)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ivOption)
        } else {
            holder.binding.ivOption.hide()
        }
        // Without option text, the target text is emptied and tvOption loses its start and top
        // constraints on a clone of layout, which is then applied.
        if (item.option_text == null) {
            holder.binding.setTargetText("")
            val set = ConstraintSet()
            set.clone(holder.binding.layout)
            set.clear(R.id.tvOption, ConstraintSet.START)
            set.clear(R.id.tvOption, ConstraintSet.TOP)
            set.applyTo(holder.binding.layout)
        } else {
            holder.binding.setTargetText(item.option_text)
        }
        // The neutral background, black text and empty source text are reapplied on every bind, so
        // recycled rows drop an earlier highlight.
        holder.binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.quiz_background_light_gray
            )
        )
        holder.binding.textView.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.black
            )
        )
        holder.binding.setSourceText("")
        // Options are numbered from 1. For example, a correctAnswer() of 2 colours the row at
        // position 1. A null question yields null here, which matches no row.
        if (question?.correctAnswer() == position + 1) {
            holder.binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.quiz_green
                )
            )
            holder.binding.textView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.only_white
                )
            )
            holder.binding.setSourceText("right")
        }
        // The example continues with correct answer 2 and userAnswer "4": position 3 turns red
        // with "wrong" and position 1 stays green. If userAnswer is null or empty, no position
        // string equals it, so no row is marked red.
        if ( question?.userAnswer != question?.correctAnswer().toString() )
            if (question?.userAnswer == (position + 1).toString()) {
                holder.binding.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.quiz_red_op40
                    )
                )
                holder.binding.textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.only_white

                    )
                )
                holder.binding.setSourceText("wrong")
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultOptionViewHolder {
        if (context == null)
            context = parent.context
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_quiz_result_options_item,
                parent,
                false
            )
        // The cast throws ClassCastException unless the layout's generated binding is
        // TranslationItemBinding4.
        return ResultOptionViewHolder(binding as TranslationItemBinding4)
    }

    class ResultOptionViewHolder(val binding: TranslationItemBinding4) :
        RecyclerView.ViewHolder(binding.root)
}
