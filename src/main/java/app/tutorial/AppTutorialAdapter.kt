/*
 * Shows each tutorial's image as a row in a RecyclerView. A tap first notifies the listener and
 * then logs an analytics event carrying the tutorial id. Rows are inflated through data binding,
 * and each view holder keeps its binding for reuse.
 */
package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LinearImageBinding
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R

class AppTutorialAdapter(
    private val appTutorialList: List<AppTutorial>,
    private val listener: TutorialClickListener,
) :
    RecyclerView.Adapter<AppTutorialAdapter.ViewHolder>() {

    override fun getItemCount() = appTutorialList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated without attaching to parent, because RecyclerView adds the row itself.
        val binding: LinearImageBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.home_page_app_tutorial, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tutorial = appTutorialList[position]
        holder.binding.apply {
            imageView.setImageResource(tutorial.imageRes)
        }
        // Set again on every bind because recycled rows show a different tutorial; the lambda
        // captures the one for this position.
        holder.itemView.setOnClickListener {
            onTutorialClicked(tutorial, it)
        }
    }

    private fun onTutorialClicked(tutorial: AppTutorial, view: View) {
        listener.onTutorialSelected(tutorial)

        // Logged only after the listener returns, so the event is skipped if the listener throws.
        MagtappApplication.logEvent("app_tutorial_open", Bundle().apply {
            putString("tutorial_id", tutorial.id)
        })
    }

    class ViewHolder(val binding: LinearImageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {

        interface TutorialClickListener {
            fun onTutorialSelected(tutorial: AppTutorial)
        }

    }
}
