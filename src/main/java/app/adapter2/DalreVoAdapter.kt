/*
 * A RecyclerView adapter that always reports zero items, so the list stays empty and RecyclerView
 * never asks it to create or bind a holder.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DalreVoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw UnsupportedOperationException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 0
}
