/*
 * Shows a single header row with a fixed title and a count. setCount replaces the count and
 * redraws that row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView


import com.quanetia.magtapp.R

class SeparatorAdapter(private val title:String,count : Int)  : RecyclerView.Adapter<SeparatorAdapter.SeparatorViewHolder>()  {

    /**
     * The constructor parameter is not a property, so init copies it into this field, which holds
     * the only copy.
     */
    private var count = 0
    class SeparatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: SeparatorViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.separatorTitle).text = title
        holder.itemView.findViewById<TextView>(R.id.separatorCount).text = count.toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeparatorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.separator_title,parent,false)
        return SeparatorViewHolder(view)
    }

    override fun getItemCount(): Int {
        return 1
    }




    init {
         this.count = count
    }

    /**
     * With a single row, notifyDataSetChanged simply rebinds the header with the new count.
     */
    fun setCount(value:Int){
        this.count = value
        notifyDataSetChanged()
    }
}
