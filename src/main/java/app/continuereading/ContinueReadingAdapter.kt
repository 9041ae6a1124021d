/*
 * Lists recently opened documents and websites, each row showing the item's title and an icon
 * chosen by its itemType. Document rows take an icon from the file extension and open the file
 * directly in the PDF or EPUB reader activity, while website rows load a circular favicon with
 * Glide and pass the address to the listener on a click. Long presses on either kind go to the
 * listener along with the row view. setItems replaces the whole list, and the Context captured in
 * onCreateViewHolder serves binding, image loading and starting activities.
 */
package app.continuereading

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding
import app.helpers.layoutInflater
import app.util3.AppDirectories
import app.util3.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.model.ContinueReading
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.dashboard.mag_docs.EpubReaderActivity
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import java.io.File

class ContinueReadingAdapter(
  private val listener: ContinueReadingListener
) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Owned by the adapter; only setItems changes it.
   */
  private val items = ArrayList<ContinueReading>()
  /**
   * Set from the first parent in onCreateViewHolder and then used to load images and start
   * activities.
   */
  private lateinit var context: Context

  interface ContinueReadingListener {
    fun onDocumentClick(entityPathId: String)
    fun onDocumentLongClick(entityPathId: String, view: View)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // onCreateViewHolder only ever creates ContinueReadingViewHolder, so the cast holds.
    holder as ContinueReadingViewHolder
    val item = items[position]
    val binding = holder.binding
    binding.textView.text = item.title
    // Rows are recycled, so a pending Glide load, the old icon and the old handlers are cleared
    // first; otherwise a document row could show a favicon that arrives late from a website item
    // shown there before.
    Glide.with(context).clear(binding.iconView)
    binding.iconView.setImageDrawable(null)
    binding.root.setOnClickListener(null)
    binding.rootLayout.setOnLongClickListener(null)
    // An itemType other than document or website keeps only the title, with no icon and no click
    // handling.
    when (item.itemType) {
      "document" -> {
        // The row's icon and click handlers are cleared above, so a null destinationUri here leaves
        // only the title.
        item.destinationUri?.let { destinationUri ->
          //it will be file path of the stored document.
          val mFile = File(destinationUri)
          // extension is the text after the last dot of the file name, e.g. book.epub gives epub,
          // and is empty when the name has no dot.
          val fileExtension = mFile.extension
          // Only pdf, doc, docx, pptx, xlsx and epub get an icon; for any other extension the view
          // is left without an image.
          setFileTypeIcon(fileExtension, binding.iconView)
          // Documents are opened here, not through the listener; only website rows reach
          // onDocumentClick.
          binding.root.setOnClickListener { openDocument(destinationUri) }
          binding.rootLayout.setOnLongClickListener {
            listener.onDocumentLongClick(destinationUri, binding.rootLayout)
            // Returning true consumes the long press, so no click fires after it.
            return@setOnLongClickListener true
          }
        }

      }
      "website" -> {
        item.destinationUri?.let { destinationUri ->
          val websiteFaviconUrl: String = ImageUtils.getFaviconUrl(destinationUri)

          // The default browser icon shows while loading and on failure; DiskCacheStrategy.ALL
          // keeps both the source and the transformed image on disk, and a border width of 0 crops
          // to a circle with no visible border.
          Glide.with(context)
            .load(websiteFaviconUrl)
            .apply(RequestOptions().placeholder(R.drawable.ic_browser_default_favicon_both)
            .error(R.drawable.ic_browser_default_favicon_both).diskCacheStrategy(DiskCacheStrategy.ALL))
            .transform(CropCircleWithBorderTransformation(0, Color.parseColor("#3f74e8")))
            .into(binding.iconView)
          // The website address itself is handed to the listener.
          binding.root.setOnClickListener { listener.onDocumentClick(destinationUri) }
          binding.rootLayout.setOnLongClickListener {
            listener.onDocumentLongClick(destinationUri, binding.rootLayout)
            return@setOnLongClickListener true
          }
        }

      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    if (!::context.isInitialized) {
      this.context = parent.context
    }
    return ContinueReadingViewHolder(
      DataBindingUtil.inflate(
        context.layoutInflater,
        R.layout.layout_continue_reading_item_home,
        parent,
        false
      )
    )
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Replaces every item and redraws all rows; no per-item changes are computed.
   */
  fun setItems(continueReadings: List<ContinueReading>) {
    items.clear()
    items.addAll(continueReadings)
    notifyDataSetChanged()
  }

  /**
   * Only the exact extension epub selects EpubReaderActivity; every other file is sent to
   * ThePdfActivity, each reader receiving the path under its own extra key.
   */
  private fun openDocument(path: String) {
    val mFile = File(path)
    val fileExtension = mFile.extension
    if (fileExtension != "epub") {
      val intent = Intent(context, ThePdfActivity::class.java)
      intent.putExtra(ThePdfActivity.EXTRA_FILE_PATH, path)
      context.startActivity(intent)
    } else {// for EPUb
      val intent = Intent(context, EpubReaderActivity::class.java)
      intent.putExtra(EpubReaderActivity.getFileUriKey(), path)
      context.startActivity(intent)
    }
  }

  /**
   * Matching is exact string equality with each DocumentFormat's toString, with doc and docx
   * sharing one icon; a null or unmatched extension leaves the image cleared in onBindViewHolder
   * untouched.
   */
  private fun setFileTypeIcon(
    fileExtension: String?,
    view: ImageView
  ) {
    if (fileExtension == AppDirectories.AuthOption.DocumentFormat.PDF.toString())
      view.setImageResource(R.drawable.ic_pdf_new)
    else if (fileExtension == AppDirectories.AuthOption.DocumentFormat.DOC.toString() || fileExtension == AppDirectories.AuthOption.DocumentFormat.DOCX.toString())
      view.setImageResource(R.drawable.ic_doc_new)
    else if (fileExtension == AppDirectories.AuthOption.DocumentFormat.PPTX.toString())
      view.setImageResource(R.drawable.ic_power_new)
    else if (fileExtension == AppDirectories.AuthOption.DocumentFormat.XLSX.toString())
      view.setImageResource(R.drawable.ic_excel_new)
    else if (fileExtension == AppDirectories.AuthOption.DocumentFormat.EPUB.toString())
      view.setImageResource(R.drawable.ic_epub_icon)
  }

  class ContinueReadingViewHolder(val binding: IconTextBinding) :
    RecyclerView.ViewHolder(binding.root)

}
