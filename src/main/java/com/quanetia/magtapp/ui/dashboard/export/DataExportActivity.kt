/*
 * Backs up and restores the app's database by copying its SQLite file to and from a fixed file in
 * the external storage root. Eight click listeners are wired in setupClickListeners: two buttons
 * start export or import, and the other six widgets show or hide the help texts. exportData and
 * importData run on Dispatchers.IO and report every outcome as a toast through runOnUiThread. Both
 * close the injected database before copying and set exportState, which the button listeners read
 * to allow only one operation per activity instance. Once the database is closed, pressing back
 * ends the whole process.
 */
package com.quanetia.magtapp.ui.dashboard.export

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.MagTappDb
import app.databinding.ActionSheetBinding
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import java.io.File
import kotlin.system.exitProcess

class DataExportActivity : BaseActivity(), KodeinAware {

    /**
     * Kodein supplies the MagTappDb instance that the database property resolves lazily through
     * instance().
     */
    override val kodein: Kodein by kodein()

    lateinit var binding: ActionSheetBinding

    /**
     * The database is injected and shared; exportData and importData close it, after which isOpen
     * is false and onBackPressed ends the process.
     */
    private val database: MagTappDb by instance()

    /**
     * null means neither operation has run yet, true means an export has closed the database and
     * false means an import has. The button listeners start an operation only while this is null.
     */
    var exportState: Boolean? = null

    companion object{}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupClickListeners runs, because every listener
        // reads views through activity.binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_export)

        setupClickListeners()
    }

    /**
     * Each listener receives the view it is attached to plus this activity. The export help
     * widgets toggle binding.label and the import help widgets toggle binding.footer.
     */
    private fun setupClickListeners() {
        binding.toolbarInclude.title.text = "Data Backup"

        binding.valueLabel.apply {
            setOnClickListener(ExportHowToTextClickListener(this@apply, this@DataExportActivity))
        }

        binding.icon2.apply {
            setOnClickListener(ExportHowToIconClickListener(this@apply, this@DataExportActivity))
        }

        binding.icon1.apply {
            setOnClickListener(ExportHowToAltIconClickListener(this@apply, this@DataExportActivity))
        }

        binding.subtitle.apply {
            setOnClickListener(ImportHowToTextClickListener(this@apply, this@DataExportActivity))
        }

        binding.icon4.apply {
            setOnClickListener(ImportHowToIconClickListener(this@apply, this@DataExportActivity))
        }

        binding.icon3.apply {
            setOnClickListener(ImportHowToAltIconClickListener(this@apply, this@DataExportActivity))
        }

        binding.btnExport.apply {
            setOnClickListener(ExportButtonClickListener(this@apply, this@DataExportActivity))
        }

        binding.btnImport.apply {
            setOnClickListener(ImportButtonClickListener(this@apply, this@DataExportActivity))
        }
    }

    /**
     * After an export or import has closed the database, back exits the process with status 0
     * instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        if (!database.isOpen) exitProcess(0)
        else super.onBackPressed()
    }

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted;
     * one missing permission gives false.
     */
    internal fun hasStoragePermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Overwrites the live database file with the backup file. If the backup is missing, it returns
     * before closing the database, so the app stays usable and the import can be retried.
     */
    internal fun importData(){
        launch(Dispatchers.IO) {
            when {
                database.isOpen -> {
                    try {
                        // A null path becomes an exception, which the catch below reports as a
                        // toast while the database is still open.
                        val dbPath = database.openHelper.readableDatabase.path
                            ?: throw Exception("Database path returned null")
                        // With a storage root of /storage/emulated/0, this resolves to
                        // /storage/emulated/0/MagTappExportFile.mtapp, the same path exportData
                        // writes.
                        val importFile = File(Environment.getExternalStorageDirectory().toString() + File.separator + "MagTappExportFile.mtapp")
                        if (!importFile.exists()) {
                            runOnUiThread {
                                showToastMessage(this@DataExportActivity, "Backup file not found.")
                            }
                            return@launch
                        }
                        // The connection is closed before the file is replaced. exportState
                        // becomes false here, so even a failed copy blocks any further import or
                        // export.
                        database.close()
                        exportState = false
                        importFile.let {
                                importF->
                            if (importF.exists()) {
                                File(dbPath).delete()
                                // copyTo with overwrite true returns the target file, and success
                                // is judged only by whether that file exists afterwards.
                                importF.copyTo(File(dbPath), true).run {
                                    if (this.exists()) runOnUiThread {
                                        showToastMessage(this@DataExportActivity,"Data Import successful.")
                                    }
                                    else runOnUiThread {
                                        showToastMessage(this@DataExportActivity,"Something went wrong.")
                                    }
                                }
                            }
                        }
                    } catch (e : Exception){
                        // This catches failures from the path lookup, close, delete and copy;
                        // exportState stays null only if the failure came before close.
                        e.printStackTrace()
                        runOnUiThread {
                            showToastMessage(this@DataExportActivity, "Export data failed \n Reason ${e.message}.")
                        }
                    }
                }
                else ->{
                    // Reached when the database has already been closed, so nothing is read or
                    // replaced.
                    runOnUiThread {
                        showToastMessage(this@DataExportActivity, "Database not open.")
                    }
                }
            }
        }
    }

    /**
     * Copies the live database file to the fixed backup path on Dispatchers.IO, replacing any
     * earlier backup there.
     */
    internal fun exportData(){
        launch(Dispatchers.IO) {
            val readableDatabase = database.openHelper.readableDatabase
            when {
                !database.isOpen -> {
                    runOnUiThread {
                        showToastMessage(this@DataExportActivity, "Something went wrong.")
                    }
                }
                else -> try {
                    // Word objects are cleared before the database file is copied
                    database.wordObjectDao().deleteAll()
                    // The path is read before closing, since the helper is needed to obtain it.
                    val dbPath = readableDatabase.path
                    // Closing first means no connection writes to the file while it is copied.
                    // exportState becomes true here, even if the copy then fails.
                    database.close()
                    exportState = true
                    val databaseFile = File(dbPath)
                    when {
                        databaseFile.exists() -> {
                            File(Environment.getExternalStorageDirectory().toString() + File.separator + "MagTappExportFile.mtapp").let {
                                // Overwrite is true, so an existing MagTappExportFile.mtapp is
                                // replaced rather than causing an error.
                                val file = databaseFile.copyTo(it, true)
                                if (file.exists()) runOnUiThread {
                                    showToastMessage(this@DataExportActivity,"Backup Exported to \n ${file.path}")
                                }
                            }
                        }
                        else -> {
                            runOnUiThread {
                                showToastMessage(this@DataExportActivity,"Database file not found.")
                            }
                        }
                    }
                } catch (e : Exception){
                    // Any failure after deleteAll still leaves the word objects removed from the
                    // live database, not just from the copy.
                    e.printStackTrace()
                    runOnUiThread {
                        showToastMessage(this@DataExportActivity, "Export data failed \n Reason ${e.message}.")
                    }
                }
            }
        }
    }

    /**
     * Codes 12 and 13 match those the import and export buttons pass when requesting storage
     * permissions. A cancelled result with 12 runs importData and one with 13 runs exportData;
     * every other result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
         when {
             (requestCode == 12 && resultCode == RESULT_CANCELED) -> importData()
             (requestCode == 13 && resultCode == RESULT_CANCELED) -> exportData()
             else -> super.onActivityResult(requestCode, resultCode, data)
         }
    }
}
