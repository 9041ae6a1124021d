/*
 * Shows a mixed list of document rows and ad rows in a RecyclerView, backed by its own copy of the
 * items. Each item's type decides the view type, which picks the layout and holder. Binding then
 * wires that row's clicks to the listener. Callers change the contents through replaceItems,
 * appendItems, removeItem and renameItem, which send matching change notifications so that only
 * the affected rows redraw.
 */
package app.docs.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonTextBinding
import app.databinding.DocCardBinding2
import listeners.DocActionListener
import app.docs.items.DocListItem
import com.quanetia.magtapp.util.ui.loadImage
import app.helpers.setOnClick
import app.helpers.showToastMessage
import app.util3.AppDirectories.AuthOption.DocumentFormat
import app.util3.AppPreferences
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.LanvaRaFile
import java.io.File

class DocListAdapter(
    val listener: DocActionListener,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class VeveAdViewHolder(val binding: ButtonTextBinding) : RecyclerView.ViewHolder(binding.root)

    class DalreVoViewHolder(val binding: DocCardBinding2) : RecyclerView.ViewHolder(binding.root)

    /**
     * Backing list; the positions passed to and from the listener index into it directly.
     */
    private val items = mutableListOf<DocListItem>()

    init {
        AppPreferences.initialize(context)
    }


    fun replaceItems(list: List<DocListItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // 0: document row, 1: ad row
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is DocListItem.DocFileItem -> 0
        is DocListItem.DocAdItem -> 1
    }

    /**
     * If the safe cast finds that the item does not match the holder type, nothing is bound and
     * the holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VeveAdViewHolder -> {
                (items[position] as? DocListItem.DocAdItem)?.let { item ->
                    val ad = item.ad
                    holder.binding.apply {
                        root.setOnClick { listener.onVeVeAdClicked(ad) }
                        button.setOnClick { listener.onVeVeAdClicked(ad) }
                        titleText.setText(ad.title)
                        newsImage.loadImage(ad.imageUrl, R.mipmap.ic_launcher)
                    }
                }
            }
            is DalreVoViewHolder -> {
                (items[position] as? DocListItem.DocFileItem)?.let { item ->
                    val doc = item.file

                    // Reads the position at click time, since rows can move after later inserts or
                    // removals.
                    val onMoreClick = View.OnClickListener {
                        val pos = holder.adapterPosition
                        if (pos != RecyclerView.NO_POSITION) listener.onOptionForDocument(doc, pos)
                    }
                    // The file's existence is checked at tap time, not at bind time, so a file
                    // deleted after binding shows a toast instead of opening.
                    val onOpenClick = View.OnClickListener {
                        if (File(doc.path).exists())
                            listener.openFile(File(doc.path))
                        else
                            context.showToastMessage("File Not Found.")
                    }
                    val extension = doc.extension
                    holder.binding.apply {
                        setDocumentIcon(extension, fileIconDocument)
                        setDocument(doc)
                        setDownloadListener(onMoreClick)
                        setClickListener(onOpenClick)
                        // A long press triggers the same options action as the more button;
                        // returning true consumes the event, so no click follows.
                        card.setOnLongClickListener {
                            val pos = holder.adapterPosition
                            if (pos != RecyclerView.NO_POSITION) listener.onOptionForDocument(doc, pos)
                            true
                        }
                    }
                }
            }
        }
    }


    /**
     * Compares the extension string with each format's toString. Any other value, including null,
     * leaves the ImageView's current image untouched.
     */
    private fun setDocumentIcon(format: String?, imageView: ImageView) {
        when (format) {
            DocumentFormat.PDF.toString() -> imageView.setImageResource(R.drawable.ic_pdf_new)
            DocumentFormat.DOC.toString(), DocumentFormat.DOCX.toString() ->
                imageView.setImageResource(R.drawable.ic_doc_new)
            DocumentFormat.PPTX.toString() -> imageView.setImageResource(R.drawable.ic_power_new)
            DocumentFormat.XLSX.toString() -> imageView.setImageResource(R.drawable.ic_excel_new)
            DocumentFormat.EPUB.toString() -> imageView.setImageResource(R.drawable.ic_epub_icon)
        }
    }

    /**
     * View type 1 inflates the ad layout; every other value, including 0, inflates the document
     * card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder =
            if (viewType == 1) {

                val binding: ButtonTextBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.row_mag_doc_veve_ad_new, parent, false
                )
                VeveAdViewHolder(binding)
            } else {
                val binding: DocCardBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.row_mag_doc_new, parent, false
                )
                DalreVoViewHolder(binding)
            }

        return viewHolder
    }


    /**
     * Notifies only the appended range. For example, 5 existing items plus 3 new ones inserts
     * positions 5 to 7.
     */
    fun appendItems(list: List<DocListItem>) {
        val oldSize = items.size
        items.addAll(list)
        notifyItemRangeInserted(oldSize, list.size)
    }

    /**
     * The index must be a valid position; an out-of-range value throws from removeAt before any
     * notification is sent.
     */
    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * Applies only when the file's first matching document row sits at the given position.
     * Otherwise nothing changes, including when no row matches and the index is -1. The file
     * object is changed in place and wrapped again, so the row rebinds with the new name and path.
     */
    fun renameItem(file: LanvaRaFile, newName: String, newPath: String, position: Int) {
        val index = items.indexOfFirst { it is DocListItem.DocFileItem && it.file == file }
        if (index == position) {
            file.name = newName
            file.path = newPath
            items[position] = DocListItem.DocFileItem(file)
            notifyItemChanged(position)
        }
    }


    companion object
}
