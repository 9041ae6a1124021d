/*
 * Shows finished downloads as a list of rows, and each row has a popup menu to rename, delete,
 * open, share or inspect its file. updateDownload fills the list with Download records from the
 * download library, matched by id. Binding a row takes the displayed name from the record's URL
 * unless the row has been renamed. Menu choices go through onMenuItemSelected to dialogs or to
 * intents started on the context kept from the last bind, so a row must be bound before its menu
 * can act. Delete and rename change the downloads list directly and then refresh every row.
 */
package adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.quanetia.magtapp.R
import com.quanetia.magtapp.internal.downloadService.utils.DownloadData
import com.tonyodev.fetch2.Download
import app.download.ui.DownloadInfoActivity
import java.io.File
import browser.DownloadFormatter as FileUtilsHelper

class DownloadedAdapter : RecyclerView.Adapter<DownloadedAdapter.DownloadedViewHolder>() {
    /**
     * Set on every bind from the row view. The menu, dialogs and intents all read it, so none of
     * them may run before the first bind.
     */
    private lateinit var context: Context

    /**
     * Holds one DownloadData per download id, in arrival order; positions in this list are the
     * adapter positions.
     */
    private val downloads: MutableList<DownloadData> = arrayListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.rt_downloaded, parent, false)
        return DownloadedViewHolder(view)
    }

    /**
     * Gives the list size, so an empty list yields 0.
     */
    override fun getItemCount(): Int {
        return if (downloads.isEmpty()){
            0
        }else{
            downloads.size
        }
    }

    /**
     * Inserts or updates the row for a download by matching ids. With rows holding ids 3 and 7, an
     * update for 7 replaces the record at position 1 and redraws it, while an update for 9 is
     * appended at position 2. A renamed row keeps its fileName because only the download field is
     * replaced.
     */
    fun updateDownload(download: Download) {
        val position = downloads.indexOfFirst { it.id == download.id }
        if (position == -1) {
            val data = DownloadData()
            data.id = download.id
            data.download = download
            downloads.add(data)
            // The new entry is always last, so the inserted position is the final index.
            notifyItemInserted(downloads.size - 1)
        } else {
            val downloadData = downloads[position]
            downloadData.download = download
            notifyItemChanged(position)
        }
    }

    /**
     * Skips binding when the list is empty. The download record is dereferenced with !!, so every
     * entry must carry one; entries added by updateDownload always do.
     */
    override fun onBindViewHolder(holder: DownloadedViewHolder, position: Int) {
        context = holder.itemView.context
        if (downloads.isNotEmpty()) {
            val data = downloads[position]
            // The file name shown and used for every file operation is the URL's last path
            // segment, or the name the file was renamed to from this list. A URL ending in a slash
            // or with no path gives a null segment.
            val uri = Uri.parse(data.download?.url)
            holder.itemView.findViewById<TextView>(R.id.fileSizeText).text =
                FileUtilsHelper.formatSize(data.download!!.total)
            holder.itemView.findViewById<TextView>(R.id.fileNameText).text = data.fileName ?: uri.lastPathSegment
            Log.e("Title>> ", "${uri.lastPathSegment} <<<")
            // The listener captures this bind's position and data. Later removals call
            // notifyDataSetChanged, so rows rebind with fresh positions.
            holder.itemView.findViewById<ImageView>(R.id.menuButton).setOnClickListener {
                showItemMenu(
                    this,
                    holder,
                    uri,
                    data,
                    position,
                    it
                )
            }

        }
    }

    /**
     * Anchors the popup on the row's menu button rather than on the clicked view passed in; when
     * called from the bind, both are the same button.
     */
    private fun showItemMenu(
        adapter: DownloadedAdapter,
        holder: DownloadedViewHolder,
        uri: Uri,
        data: DownloadData,
        position: Int,
        view: View
    ) {
        val menuMore = holder.itemView.findViewById<ImageView>(R.id.menuButton)
        val popupMenu = PopupMenu(adapter.context, menuMore)
        // inflates the menu
        popupMenu.inflate(R.menu.downloaded_item_menu)
        popupMenu.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener onMenuItemSelected(uri, adapter, data, position, it)
        }
        popupMenu.show()


    }

    /**
     * Handles one menu item. All file actions use the same name as the row label: the renamed
     * name, or else the URL's last path segment. For open and share, a null name becomes an empty
     * string.
     */
    private fun onMenuItemSelected(
        uri: Uri,
        adapter: DownloadedAdapter,
        data: DownloadData,
        position: Int,
        it: MenuItem
    ): Boolean {
        val name = data.fileName ?: uri.lastPathSegment
        when (it.itemId) {
            R.id.downloaded_rename -> {
                adapter.showRenameDialog(position, name)
            }
            R.id.downloaded_item_delete -> {
                adapter.showDeleteDialog(position, name)
            }
            R.id.downloaded_file_info -> {
                // The whole DownloadData travels as the "infoObject" extra, so it must be a type
                // putExtra accepts.
                val intent = Intent(adapter.context, DownloadInfoActivity::class.java)
                intent.putExtra("infoObject", data)
                adapter.context.startActivity(intent)

            }
            // Opens the file in whichever app handles its MIME type. The read-permission flag lets
            // that app read the content URI, which it otherwise could not do.
            R.id.downloaded_play -> {
                val fileName = FileUtilsHelper.getFilePath(name ?: "")
                val newFile = File(fileName)

                // The authority is built from the package name, so it must match
                // exactly the authority declared for the FileProvider in the manifest. Otherwise
                // getUriForFile throws IllegalArgumentException.
                val contentUri = FileProvider.getUriForFile(
                    adapter.context,
                    adapter.context.packageName + ".provider",
                    newFile
                )

                // The MIME type is looked up from the content URI and set on the intent together
                // with it.
                val mimeType = FileUtilsHelper.getMimeType(adapter.context, contentUri)
                val newIntent = Intent()

                newIntent.action = Intent.ACTION_VIEW
                newIntent.setDataAndType(contentUri, mimeType)
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                adapter.context.startActivity(newIntent)
            }
            // Shares the file only if it exists as a regular file in the MagTapp folder on
            // external storage; otherwise this choice does nothing. The chooser lets the user pick
            // the receiving app each time.
            R.id.download_share_file -> {
                val intent = Intent(Intent.ACTION_SEND)
                val storageDir = Environment.getExternalStorageDirectory()
                val folder = File(storageDir, "MagTapp")
                val file = File(folder, name ?: "")
                if(file.isFile){
                    Toast.makeText(adapter.context,"Sharing!!",Toast.LENGTH_LONG).show()
                    val contentUri = FileProvider.getUriForFile(
                        adapter.context,
                        adapter.context.packageName + ".provider",
                        file
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    intent.type = FileUtilsHelper.getMimeType(adapter.context, contentUri)
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File...")
                intent.putExtra(Intent.EXTRA_TEXT, "Sharing File...")
                val chooser = Intent.createChooser(intent, "Share File")
                adapter.context.startActivity(chooser)
                }

            }
            // Shares the download URL as plain text instead of the file, so it does not depend on
            // the file being present.
            R.id.downloaded_share_link -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Download Url")
                intent.putExtra(Intent.EXTRA_TEXT, data.download!!.url)
                val chooser = Intent.createChooser(intent, "Choose one")
                ContextCompat.startActivity(adapter.context, chooser, null)
            }
        }
        // Returning false reports the click to the popup as not consumed.
        return false
    }

    /**
     * Builds an untitled dialog with a transparent window background, so the inflated layout draws
     * its own shape.
     */
    private fun showDeleteDialog(position: Int, fileName: String?) {
        val dialog = Dialog(context)
        val layoutInflater = LayoutInflater.from(context)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = layoutInflater.inflate(R.layout.dialog_delete_file, null)
        dialog.setContentView(view)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val box = view.findViewById<CheckBox>(R.id.dialog_delete_file_chk)
        val deletB = view.findViewById<Button>(R.id.dialog_delete_ok_btn)
        val noDeletB = view.findViewById<Button>(R.id.dialog_delete_cancel_btn)

        deletB.setOnClickListener { confirmDelete(box, fileName, this, position, dialog, it) }
        noDeletB.setOnClickListener { cancelDeleteDialog(dialog, it) }

        // Layout params are applied after show. They copy the current attributes, widen the dialog
        // to the screen width and let its height wrap the content.
        dialog.show()
        val params =
            WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
    }

    /**
     * Acts only when the checkbox is ticked. An unticked confirm does nothing and leaves the
     * dialog open.
     */
    private fun confirmDelete(
        box: CheckBox,
        fileName: String?,
        adapter: DownloadedAdapter,
        pos: Int,
        dialog: Dialog,
        view: View
    ) {
        if (box.isChecked) {
            Log.e("IsChecked>>", "${box.isChecked} <<<")
            val rootPath = Environment.getExternalStorageDirectory().toString()
            val file = File(rootPath + "/Magtapp/" + fileName)
            Log.e("FileExixteOne>>", "${file.exists()} <<<")
            // Tries three deletes in turn, each only if the file still exists: the path itself,
            // then its canonical form, then a file of the same name in the app's private files
            // directory.
            file.delete()
            if (file.exists()) {
                file.canonicalFile.delete()
                if (file.exists()) {
                    adapter.context.deleteFile(file.name)
                }
            }
            Log.e("FileExixteOne>>", "${file.exists()} <<<")
            // The row is removed whether or not a delete succeeded.
            adapter.downloads.removeAt(pos)
            dialog.cancel()

            // A full refresh rebinds every row instead of sending a single removal notice, so the
            // positions captured by the menu listeners shift down after the removed row.
            adapter.notifyDataSetChanged()


        }
    }

    private fun cancelDeleteDialog(dialog: Dialog, view: View) {
        dialog.cancel()
    }

    /**
     * Uses the same dialog setup as the delete dialog, with the text field prefilled with the
     * current name.
     */
    private fun showRenameDialog(position: Int, fileName: String?) {
        val dialog = Dialog(context)
        val layoutInflater = LayoutInflater.from(context)


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view: View = layoutInflater.inflate(R.layout.dialog_rename_file, null)
        dialog.setContentView(view)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val editName = view.findViewById<EditText>(R.id.dialog_rename_name_et)
        editName.setText(fileName)
        val renameB = view.findViewById<Button>(R.id.dialog_rename_ok_btn)
        val noRenameB = view.findViewById<Button>(R.id.dialog_rename_cancel_btn)

        renameB.setOnClickListener {
            confirmRename(
                editName,
                fileName,
                dialog,
                this,
                position,
                it
            )
        }
        noRenameB.setOnClickListener { cancelRenameDialog(dialog, it) }

        dialog.show()
        val params =
            WindowManager.LayoutParams()
        params.copyFrom(dialog.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params
    }

    private fun confirmRename(
        editName: EditText,
        fileName: String?,
        dialog: Dialog,
        adapter: DownloadedAdapter,
        position: Int,
        view: View
    ) {
        // Needs a known current name and a non-empty new one; otherwise the confirm does nothing.
        if (fileName != null && editName.text.toString().isNotEmpty()) {

            val storageDir = Environment.getExternalStorageDirectory()
            val folder = File(storageDir, "MagTapp")
            // When the MagTapp folder is missing, the dialog stays open and nothing changes.
            if (folder.exists()) {
                val file = File(folder, fileName)
                val newFile = File(folder, editName.text.toString())
                if (file.exists()) {
                    // The row takes the new name only when the file was renamed, so its later
                    // open, share, delete and rename find the file. The rows are refreshed either way.
                    if (file.renameTo(newFile)) adapter.downloads[position].fileName = newFile.name
                }
                Log.e("RenamedName === ", "${file.name} <<< ${newFile.name} <<<")
                dialog.cancel()

                adapter.notifyDataSetChanged()

            }

            FileUtilsHelper.getFilePath(fileName!!)

        }

    }


    private fun cancelRenameDialog(dialog: Dialog, view: View) {
        dialog.cancel()
    }


    /**
     * Holds no view references; each bind looks up its views by id on the item view.
     */
    class DownloadedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
