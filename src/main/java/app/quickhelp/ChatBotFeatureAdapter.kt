/*
 * Shows quick-help chatbot features in a RecyclerView, binding each row through data binding.
 * Tapping a row opens the questions screen for that feature. The list starts as the constructor's
 * list and is replaced wholesale by updateFeatures, which redraws every row.
 */
package app.quickhelp

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatBotFeatureBinding2
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.quick_help.ChatBotFeature
import com.quanetia.magtapp.ui.new_dashboard.main.quick_help_chat_bot.QuickHelpChatBotQuestionsActivity

class ChatBotFeatureAdapter(dataList: List<ChatBotFeature>) :
    RecyclerView.Adapter<ChatBotFeatureAdapter.FeatureViewHolder>() {

    /**
     * Assigned in init from the constructor argument; updateFeatures later swaps in a copy, so
     * later changes to the caller's list do not reach the adapter.
     */
    private var features: List<ChatBotFeature>
    private lateinit var context: Context


    override fun getItemCount(): Int {
        return features.size
    }

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) {
        val feature = features[position]

        holder.binding.setFeature(feature)
        // Each bind sets a new listener that captures this row's feature, so a recycled row always
        // sends the name and id of the feature it currently shows.
        holder.binding.root.setOnClickListener {
            val intent =
                Intent(
                    it.context,
                    QuickHelpChatBotQuestionsActivity::class.java
                )

            // Pass the feature name and id using intent extras
            intent.putExtra("name", feature.name)
            intent.putExtra("id", feature.id)
            it.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        // The context is taken from the first parent only and is reused for every later inflation.
        if (!this::context.isInitialized) {
            context = parent.context
        }
        val binding: ChatBotFeatureBinding2 =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.quick_help_chat_bot_feature,
                parent,
                false
            )
        return FeatureViewHolder(binding)
    }


    fun updateFeatures(featureList: List<ChatBotFeature>) {
        features = featureList.toList()
        // This rebinds every row rather than working out which items changed.
        notifyDataSetChanged()
    }

    init {
        features = dataList
    }

    class FeatureViewHolder(binding: ChatBotFeatureBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        val binding = binding

    }
}
