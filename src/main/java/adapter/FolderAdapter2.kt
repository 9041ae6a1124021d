/*
 * Shows File entries as rows labelled with each entry's name, and on a tap hands that name to the
 * UrlListener. The list passed in is held and mutated directly, so updateFolders changes the
 * caller's list as well.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import java.io.File

class FolderAdapter2(
    private val folders: MutableList<File>,
    private val listener: UrlListener
) : RecyclerView.Adapter<FolderAdapter2.FolderViewHolder>() {

    class FolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.rt_folder, parent, false)
        return FolderViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val village = folders[position]
        holder.itemView.findViewById<TextView>(R.id.folderName).text = village.name.toString()

        holder.itemView.setOnClickListener {
            onFolderClick(position, it)
        }
    }

    /**
     * Looks up the entry by position and passes only its bare name, not its full path, to the
     * listener.
     */
    private fun onFolderClick(pos: Int, v: View) {
        val url = folders[pos].name
        listener.onUrlSelected(url)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    /**
     * Clearing before addAll replaces the contents rather than appending to them;
     * notifyDataSetChanged then rebinds every row.
     */
    fun updateFolders(foldersInDirectory: List<File>) {
        folders.clear()
        folders.addAll(foldersInDirectory)
        notifyDataSetChanged()
    }
}
