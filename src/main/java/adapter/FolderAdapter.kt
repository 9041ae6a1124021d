/*
 * Shows one card per folder in a RecyclerView, with the folder's name as the title and its
 * last-modified time as the subtitle, and opens that folder's file list when a card is tapped.
 * folders and folderNames are parallel lists read at the same position. The row count comes from
 * folders, so folderNames must hold at least as many entries.
 */
package adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoFileListNewActivity
import app.databinding.CardInfoBinding
import app.storage.DocFileUtils
import java.io.File

class FolderAdapter(
    private val context: Context,
    private val folders: List<File>,
    private val folderNames: List<String>
) : RecyclerView.Adapter<FolderAdapter.FolderViewHolder2>() {

    class FolderViewHolder2(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: FolderViewHolder2, position: Int) {
        val data = folders.get(position)
        holder.binding.titleView.text = folderNames.get(position)
        // File.lastModified() returns 0 when the file does not exist, so a missing folder shows
        // whatever DocFileUtils.formatDate produces for 0.
        holder.binding.subtitleView.text = DocFileUtils.formatDate(data.lastModified()).toString()
        val view = holder.binding.root
        view.setOnClickListener() {
            val intent = Intent(view.context, DalreVoFileListNewActivity::class.java)
            // Three string extras go to the list activity: the fixed marker "folder", the folder's
            // full path under doc_type, and its display name.
            intent.putExtra("data_type", "folder")
            intent.putExtra("doc_type", data.path)
            intent.putExtra("folder_name", folderNames[position])
            view.context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder2 {
        val binding: CardInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.single_layout_folder, parent, false
        )
        return FolderViewHolder2(binding)
    }
}
