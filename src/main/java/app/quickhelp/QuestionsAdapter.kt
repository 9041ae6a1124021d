/*
 * Lists chatbot questions for one feature as cards that expand to show their answers.
 * selectedPosition holds the one row treated as expanded, or -1 for none. Tapping a row's
 * answerCard toggles it and tells the listener which row was open before. The listener can then
 * call refreshItem to redraw that row.
 */
package app.quickhelp

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuestionItemBinding
import app.helpers.ViewUtils
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quick_help.FeatureQuestions

class QuestionsAdapter(dataList: List<FeatureQuestions>, private val listener: OnQuestionSelectedListener) : RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>(){
    private var questions: List<FeatureQuestions>
    private lateinit var context: Context
    /**
     * -1 means no row is selected. Each bind sets the row's expanded flag by comparing its
     * position with this value.
     */
    var selectedPosition: Int = -1


    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Redraws one row so its expanded state is rebound from selectedPosition, for example the
     * previously open row reported to the listener.
     */
    fun refreshItem(position:Int){
        notifyItemChanged(position)
    }
    interface OnQuestionSelectedListener {
        fun onQuestionSelected(position: Int)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]

        holder.binding.setQuestions(question)
        holder.binding.setExpanded(position==selectedPosition)
        // Answers become a bulleted block; for example, ["A", "B"] gives "• A\n• B".
        holder.binding.questionText.text = "• " + question.answer?.joinToString("\n• ")
        holder.binding.answerCard.setOnClickListener {
            // Tapping the row that is already expanded collapses it and clears the selection.
            if (position==selectedPosition){
                selectedPosition=-1

                ViewUtils.hide(holder.binding.questionCard)
                holder.binding.setExpanded(false) //restoring to false state,
            }
            else{

                ViewUtils.show(holder.binding.questionCard)
                holder.binding.setExpanded(true) //changing current selectedPosition to open/expanded state
                // The listener receives the old selectedPosition, which is -1 if nothing was open,
                // before it is overwritten with this row's position.
                listener.onQuestionSelected(selectedPosition)
                selectedPosition=position


            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // The context is captured from the first parent only and reused for later inflations.
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: QuestionItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.quick_help_chat_bot_questions,
                parent,
                false
            )
        return QuestionViewHolder(binding)
    }


    fun updateQuestions(featureList: List<FeatureQuestions>) {
        questions = featureList.toList()
        notifyDataSetChanged()
    }

    init {
        questions = dataList
    }

    class QuestionViewHolder(binding: QuestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val binding = binding

    }
}
