/*
 * Builds a list of common storage folders that exist on the device and shows them in a vertical
 * list. onCreate sets the title and back action. loadFolders then fills two parallel lists, one of
 * files and one of display labels, and setupRecyclerView hands both to FolderAdapter. loadFolders
 * must run first, because the adapter receives the lists when it is created and nothing in this
 * activity notifies it of later additions.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import adapter.FolderAdapter
import android.os.Bundle
import android.os.Environment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScreenBinding
import app.storage.StorageUtils
import com.quanetia.magtapp.R
import app.base.BaseActivity
import java.io.File

class DalreVoFolderViewActivity : BaseActivity() {

    private lateinit var binding: RecyclerScreenBinding
    /**
     * Parallel to folderNames: index i in both lists refers to the same folder, so every add to
     * one is paired with an add to the other.
     */
    private val folders = ArrayList<File>()
    private val folderNames = ArrayList<String>()

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager

        val recyclerAdapter = FolderAdapter(this, folders, folderNames)
        binding.recyclerView.adapter = recyclerAdapter
    }

    private fun loadFolders() {
        // Load folders
        val sdCards = StorageUtils.helper.getExternalStorageDirs(this)
        if (!sdCards.isEmpty()) {
            val internalSDCard = File(sdCards[0])
            // Only the root's own entry depends on this check. The subfolders below are probed
            // even when the root is missing, and each is added only if it exists, so the list can
            // end up empty.
            if (internalSDCard.exists()) {
                folders.add(internalSDCard)
                folderNames.add("Internal Storage")
            }

            // Each subfolder path is built by appending to the root path; for example, a root of
            // /storage/emulated/0 gives /storage/emulated/0/Download for DIRECTORY_DOWNLOADS.
            val downloads = File(internalSDCard.path + "/" + Environment.DIRECTORY_DOWNLOADS)
            if (downloads.exists()) {
                folders.add(downloads)
                folderNames.add("Downloads")
            }

            val documents = File(internalSDCard.path + "/" + Environment.DIRECTORY_DOCUMENTS)
            if (documents.exists()) {
                folders.add(documents)
                folderNames.add("Documents")
            }
            // The two messaging-app document folders are fixed paths under the internal root.
            val whatsapp = File(internalSDCard.path + "/WhatsApp/Media/WhatsApp Documents")
            if (whatsapp.exists()) {
                folders.add(whatsapp)
                folderNames.add("WhatsApp")
            }
            val whatsappBusiness = File(internalSDCard.path + "/WhatsApp Business/Media/WhatsApp Business Documents")
            if (whatsappBusiness.exists()) {
                folders.add(whatsappBusiness)
                folderNames.add("WhatsApp Business")
            }

            val uCdownloads = File(internalSDCard.path + "/UCDownloads")
            if (uCdownloads.exists()) {
                folders.add(uCdownloads)
                folderNames.add("UCDownloads")
            }

            if (sdCards.size > 1) {
                val externalSDCard = File(sdCards[1])
                if (externalSDCard.exists()) {
                    folders.add(externalSDCard)
                    folderNames.add("External Storage")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_folder_view)

        binding.searchBarInclude.titleText.text = "DalreVo Folders"
        binding.searchBarInclude.backIcon.setOnClickListener {
            finish()
        }


        loadFolders()
        setupRecyclerView()
    }
}
