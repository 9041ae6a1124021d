/*
 * Lets the user browse folders under external storage, create new ones and return the chosen path
 * to the caller. The permission check or its result callback loads the top-level directories and
 * builds the adapter. After that, currentDirectory is the state that navigation, folder creation
 * and the result all read. Selecting an entry adds a segment to both currentDirectory and the
 * breadcrumb text, and going back removes one from each. Both paths refresh the list through
 * getFolderInDirectory, which passes the results to the adapter on the main thread.
 */
package com.quanetia.magtapp.ui.new_dashboard.download_destination_chooser

import adapter.FolderAdapter2
import adapter.UrlListener
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.quanetia.magtapp.R
import app.docs.dialog.FolderNameDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseFolderActivity : BaseActivity(), UrlListener, View.OnClickListener,
    FolderNameDialog.OnFolderNameListener {

    private val defaultPath = Environment.getExternalStorageDirectory().absolutePath

    /**
     * Top-level directories from the last loadDefaultFolders call; it stays empty if listing
     * fails, and it seeds the adapter once.
     */
    private var defaultList: List<File> = emptyList()

    private var currentDirectory: String = defaultPath

    /**
     * Assigned only by setupRecyclerView, which runs only after the permission check passes.
     */
    private lateinit var adapter: FolderAdapter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_folder)

        setupToolbar()
        checkPermission()

        setClickListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Must match the request code passed in checkPermission; only the first grant result is
        // inspected.
        if (requestCode == 1001 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
        {
            loadDefaultFolders()
            setupRecyclerView()
        }
        else
            Toast.makeText(this, "Permission denied!", Toast.LENGTH_LONG).show()
    }

    private fun checkPermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (checkSelfPermission(Manifest.permission.WRITE_SETTINGS) == PackageManager.PERMISSION_GRANTED)
            {
                // Permission is already available
                loadDefaultFolders()
                setupRecyclerView()
            }
            else
            {
                // Permission is missing and must be requested.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_SETTINGS), 1001)
            }
        }
    }

    private fun loadDefaultFolders(): List<File>
    {
        currentDirectory = defaultPath
        val rootFileLocation = File(defaultPath)
        try
        {
            // If the path can't be listed, listFiles yields null, toList then throws, and the
            // catch keeps the previous defaultList.
            val fileArray = rootFileLocation.listFiles { file ->
                isDirectoryFile(file)
            }
            defaultList = fileArray.toList()
        }
        catch (e: Exception){
            Log.e("ExceptionGettingList>>", e.localizedMessage)
        }

        return defaultList
    }

    private fun isDirectoryFile(file: File) : Boolean
    {
        return file.isDirectory
    }

    private fun showCreateFolderDialog()
    {
        FolderNameDialog.showFolderNameDialog(this, this)
    }

    override fun onFolderNameEntered(folderName: String)
    {
        createFolder(folderName)
    }

    private fun createFolder(folderName: String)
    {
        launch {
            // The new folder goes inside whatever directory the user has navigated to, not always
            // the root.
            val fileDir = File( currentDirectory+ File.separator+ folderName)
            // check if directory with mentioned name already exists
            if (!fileDir.exists() && !fileDir.mkdirs())
            {
                // Reached only when the folder did not exist and mkdirs failed; an existing folder
                // of the same name counts as success and just refreshes the list.
                Toast.makeText(applicationContext, "Couldn't create folder. Please try again.", Toast.LENGTH_LONG).show()
            }
            else
            {
                getFolderInDirectory()
                Log.e("MainThread>>", fileDir.name+" <<<")
            }
        }
    }

    private suspend fun getFolderInDirectory()
    {
        val directory = File(currentDirectory)
        val list = directory.listFiles { file ->
            isDirectoryEntry(file)
        }
        // An unreadable path gives null here, which becomes an empty list rather than an error.
        val folderLists = list?.toList() ?: emptyList()
        // Only the adapter update is switched to the main thread; the listing above runs in the
        // launching coroutine's context.
        withContext(Dispatchers.Main) {
            // update adapter; a denied permission leaves none set up
            if (::adapter.isInitialized) adapter.updateFolders(folderLists)
        }
    }

    private fun isDirectoryEntry(file: File) : Boolean
    {
        return file.isDirectory
    }

    override fun onUrlSelected(name: String)
    {
        // For example, /storage/emulated/0 plus Music gives /storage/emulated/0/Music.
        currentDirectory += File.separator + name
        launch { getFolderInDirectory() }

        val currentFolderNameTv = findViewById<TextView>(R.id.currentFolderNameTv)
        // The breadcrumb grows in step with currentDirectory, and goBackDirectory relies on one
        // entry per level.
        currentFolderNameTv.text = currentFolderNameTv.text.toString() + " > $name"
    }

    private fun returnSelectedFolder()
    {
        val intentt = Intent()
        // The caller reads the path from the savedKey extra; it is the folder currently shown.
        intentt.putExtra("savedKey", currentDirectory)
        setResult(Activity.RESULT_OK, intentt)
        finish()
    }

    override fun onBackPressed() {
        // At the root, back leaves without setting a result; deeper, it climbs one level.
        if (currentDirectory == defaultPath)
            super.onBackPressed()
        else
            goBackDirectory()
    }

    private fun goBackDirectory()
    {
        // drop the last path segment and the last breadcrumb entry
        val updatedDirectoryLocation = currentDirectory.split("/").toMutableList()
        // For example, /storage/emulated/0/Music splits into five parts with a leading empty one;
        // dropping Music and rejoining gives /storage/emulated/0.
        updatedDirectoryLocation.removeAt(updatedDirectoryLocation.size-1)

        currentDirectory = updatedDirectoryLocation.joinToString("/")

        val currentFolderNameTv = findViewById<TextView>(R.id.currentFolderNameTv)
        val folderNames = currentFolderNameTv.text.toString().split(">").toMutableList()
        folderNames.removeAt(folderNames.size-1)
        currentFolderNameTv.text = folderNames.joinToString(" > ")

        launch { getFolderInDirectory() }
    }
    override fun onSupportNavigateUp(): Boolean {
        // The toolbar arrow reuses the back logic, so it climbs a folder or exits at the root.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setClickListeners()
    {
        val chooseBtn = findViewById<Button>(R.id.chooseBtn)
        chooseBtn.setOnClickListener(this)

        val cancel = findViewById<Button>(R.id.cancelBtn)
        cancel.setOnClickListener(this)
    }

    private fun setupRecyclerView()
    {
        val recyclerView = findViewById<RecyclerView>(R.id.foldersRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)

        // The adapter starts from a mutable copy of the root listing; later listings arrive
        // through updateFolders.
        adapter = FolderAdapter2(defaultList.toMutableList(), this)
        recyclerView.adapter = adapter
    }

    private fun setupToolbar()
    {
        val toolbar: Toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val addFolderTv = findViewById<TextView>(R.id.addFolderTv)
        addFolderTv.setOnClickListener(this)
    }

    override fun onClick(view: View)
    {
        when (view.id){
            // One listener serves both buttons and the add-folder text; any other id is ignored.
            R.id.chooseBtn-> { returnSelectedFolder() }
            R.id.addFolderTv-> { showCreateFolderDialog() }
            R.id.cancelBtn-> { finish() }
            else->{}
        }
    }

}
