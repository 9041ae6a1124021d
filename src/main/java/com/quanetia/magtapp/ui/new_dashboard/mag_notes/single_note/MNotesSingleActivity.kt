/*
 * Edits a single note: the screen loads a note passed in the intent or starts a blank one, and
 * mirrors every text edit and color pick into the held note. The note is written through the view
 * model when the save button or back is pressed. Two flags, hasUnsavedChanges and isNewNote,
 * decide whether a save inserts, updates or only shows a toast. Confirm dialogs report back
 * through onYesClicked: request code 1 deletes the note and request code 2 removes its reference
 * link. A reference link opens in a browser when it is a valid URL and otherwise as a local file.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note

import adapter.NoteColorAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.dashboard.mag_docs.ThePdfActivity
import com.quanetia.magtapp.ui.new_dashboard.app_basic_webview.AppBasicBrowser
import app.ui.notes.MNotesViewModel
import app.ui.notes.MNotesViewModelFactory
import app.databinding.CardFormBinding
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import app.helpers.hideView
import helpers.show
import helpers.shareText
import app.helpers.showToastMessage
import app.helpers.showView
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.closestKodein
import app.util3.KeyboardUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MNotesSingleActivity : BaseActivity(), KodeinAware, NoteColorAdapter.ColorSelectListener,
    DialogHelper.ConfirmDialogListener {
    private lateinit var binding: CardFormBinding
    override val kodein by closestKodein()

    private val viewModelFactory: MNotesViewModelFactory by instance()
    private lateinit var viewModel: MNotesViewModel

    /**
     * Called before the customize panel is shown, so neither input keeps focus while it is open.
     */
    private fun clearEditorFocus() {
        binding.inputFirst.clearFocus()
        binding.inputSecond.clearFocus()
    }

    private fun scrollToCustomizeLayout() {
        // The Handler is bound to the current thread's looper, and scrollToLayoutNow runs 100 ms
        // later; it only hides the keyboard.
        Handler().postDelayed({ scrollToLayoutNow() }, 100)
    }

    private fun scrollToLayoutNow() {
        KeyboardUtils.hideKeyboard(binding.contentLayout,this)
    }

    /**
     * For 5 March 14:07, the default form gives "05 March 14:07 Hours |" and the plain form gives
     * "05 March 14:07". Locale.ENGLISH keeps month names in English on any device.
     */
    private fun formatDate(date: Date, isPlain: Boolean = false): String {
        val df2 = SimpleDateFormat("dd MMMM HH:mm", Locale.ENGLISH)
        return if (!isPlain) df2.format(date) + " Hours |"
        else df2.format(
                date
        )

    }

    /**
     * Null only until setupEditors runs; after that it is either the intent's note or a fresh
     * MNotes.
     */
    private var note: MNotes? = null

    /**
     * A save has three outcomes: insert a new note, update an existing one, or just confirm when
     * nothing changed.
     */
    private fun saveNotIfUpdated() {
        if (hasUnsavedChanges) {
            if (isNewNote) {
                // Both flags are reset before the insert starts, so a second save tapped meanwhile
                // does not insert again and edits typed during the insert stay marked unsaved.
                val pending = note!!
                isNewNote = false
                hasUnsavedChanges = false
                // The insert runs on Dispatchers.Default. The returned note then replaces the held
                // one, taking the body, title and color from the pending object so that edits made
                // up to that point carry over.
                launch(Dispatchers.Default) {
                    val saved = viewModel.fetchNote( pending )
                    saved?.body = pending.body
                    saved?.title = pending.title
                    saved?.color = pending.color
                    note = saved
                }
                // This toast appears as soon as the insert starts, not after it finishes.
                showToastMessage(this, "New note added.")
            } else {
                showToastMessage(this, "Updating Note.")

                // An update stamps lastModified with the current time before handing the note to
                // updateNote.
                note?.lastModified = Date()
                viewModel.updateNote(note!!)
                hasUnsavedChanges = false
            }
        } else {
            // Shown even when nothing was written, because there were no unsaved changes.
            showToastMessage(this, "Changes Saved.")
        }
    }

    /**
     * A horizontal row of seven hex colors; a pick reaches this activity through its
     * onColorSelected callback.
     */
    private fun setupColorPicker() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = NoteColorAdapter(
            this,
            listOf(
                "#FDDFDF",
                "#FCF7DE",
                "#defde0",
                "#fec9c9",
                "#f0defd",
                "#ade6d0",
                "#f1f0cf"
            )
        )
    }

    private fun setupToolbar() {
        binding.includedHeader.backIcon.setOnClickListener(View.OnClickListener { onBackPressed() })
        binding.includedHeader.title.text = ""
        binding.includedHeader.toolbar.inflateMenu(R.menu.single_note_menu)
        binding.includedHeader.toolbar.menu
        binding.includedHeader.toolbar.setOnMenuItemClickListener { handleMenuItem(it) }
    }

    /**
     * Returns true for every item, including ids not matched below.
     */
    private fun handleMenuItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.note_customize -> {
                clearEditorFocus()
                scrollToCustomizeLayout()
                showView(binding.rootLayout)
            }
            // Request code 1 routes a Yes answer to note deletion in onYesClicked.
            R.id.note_delete -> DialogHelper.showConfirmDialog(
                this,
                this,
                1,
                Bundle()
            )
            R.id.note_share -> {
                // The text is built from the current inputs, not the saved note, and "Created On"
                // uses the current time. Title "Milk" and body "Buy 2" give "Title : Milk \nBuy 2
                // \n \nCreated On : 05 March 14:07 \nNote Created From MagNote :)" once trim drops
                // the trailing space.
                shareText(this,
                    StringBuilder().append("Title : ")
                        .append(binding.inputSecond.text)
                        .append(" \n").toString()
                        .plus(binding.inputFirst.text.toString().plus(" \n \n")).plus("Created On : " + formatDate(Date(), true) + " \n")
                        .plus("Note Created From MagNote :) ").trim()
                )
            }
        }
        return true
    }

    private fun setupViewModel() {
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MNotesViewModel::class.java)
    }

    /**
     * Set by either text watcher or a color pick, and cleared only by saveNotIfUpdated.
     */
    private var hasUnsavedChanges = false
    private var isNewNote = false

    private fun setupEditors() {
        // The "note" extra is written by startWithNote; start passes none, which leads to the
        // new-note branch.
        note = intent.getParcelableExtra("note")
        binding.buttonSecond.setOnClickListener(View.OnClickListener { saveNotIfUpdated() })
        binding.buttonFirst.setOnClickListener(View.OnClickListener { finish() })
        if (note == null) {
            isNewNote = true
            note = MNotes()
            val date = Date()
            binding.labelThird.text = formatDate(date)
        } else {
            // The texts are set before the watchers are attached below, so loading an existing
            // note does not mark it as unsaved.
            if ( !note!!.title.isNullOrBlank() )
                binding.inputSecond.setText(note!!.title)
            if ( !note?.body.isNullOrBlank() ){
                binding.inputFirst.setText(note!!.body)

                // Focuses the body with the cursor at its start.
                binding.inputFirst.requestFocus()
                binding.inputFirst.setSelection(0)
            }
            binding.labelThird.text = formatDate(note!!.lastModified)
            // The count comes from the stored body and shows 0 when the body is null.
            binding.labelFirst.text = (note?.body?.length ?: 0).toString() + " Characters"

            if ( !note?.referenceLink.isNullOrBlank() ){

                binding.labelSecond.text = note?.referenceLink
                // a valid URL opens in the browser, anything else is treated as a local file path
                binding.labelSecond.setOnClickListener{
                    note?.referenceLink?.let { link ->
                        if (URLUtil.isValidUrl(note?.referenceLink) ){
                            AppBasicBrowser.start( this , note?.referenceLink!! )
                        }else {

                            val file = File(note?.referenceLink!!)
                            if ( file.exists() ){

                                val intentp = Intent(it.context, ThePdfActivity::class.java)
                                intentp.putExtra(ThePdfActivity.EXTRA_FILE_PATH, file.path)
                                intentp.putExtra(ThePdfActivity.KEY_FILE_TYPE, file.extension)
                                intentp.putExtra(ThePdfActivity.KEY_FILE_NAME, file.name)
                                startActivity(intentp)

                            }else showToastMessage(this, "File Does not Exists.")
                        }

                    }
                }

                // A long press asks for confirmation with request code 2 before removing the link.
                binding.labelSecond.setOnLongClickListener {
                    DialogHelper.showConfirmDialog( it.context , this , 2 , Bundle() , "Do you want to remove reference Url?" )
                    return@setOnLongClickListener true
                }
                // The link row is shown only for a note with a non-blank reference link.
                binding.linearLayout.show()
            }

            note!!.color?.let { color ->
                binding.cardView.setCardBackgroundColor(
                        color.toInt()
                )
            }

        }
        binding.inputFirst.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasUnsavedChanges = true

                // Counts every character, including spaces and newlines, so "ab c" shows 4.
                binding.labelFirst.text = s.toString().length.toString() + " Characters"
            }

            override fun afterTextChanged(s: Editable?) {
                // Copies the body into the held note after each change, so a save always sees the
                // current text.
                note?.body = s.toString()
            }
        })
        binding.inputSecond.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hasUnsavedChanges = true
            }

            override fun afterTextChanged(s: Editable?) {
                note?.title = s.toString()
            }
        })
    }

    /**
     * The color is stored in the note and marked unsaved; it is written only on the next save.
     */
    override fun onColorSelected(color: Int) {
        hasUnsavedChanges = true
        binding.cardView.setCardBackgroundColor(color)
        note?.color = color
    }

    override fun onBackPressed() {
        // The first back press closes an open customize panel; only a back press with the panel
        // hidden saves, logs and leaves.
        if (binding.rootLayout.visibility == View.VISIBLE) {
            hideView(binding.rootLayout)
        } else {
            saveNotIfUpdated()
            MagtappApplication.logEvent( "magnote_single_note_close" , null )

            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the setup calls, since each one reads views.
        // setupViewModel runs first so viewModel is ready for any save.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_mnotes_single)

        setupViewModel()
        setupEditors()
        setupToolbar()
        setupColorPicker()
        // Analytics failures are caught and printed, so the screen still opens.
        try {
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Single Note", "Single Note")
            MagtappApplication.logEvent( "magnote_single_note_open" , null )
        }catch ( ex : Exception ){ex.printStackTrace()}
    }

    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, MNotesSingleActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithNote(context: Context, mNotes: MNotes) {
            val intent = Intent(context, MNotesSingleActivity::class.java)
            intent.putExtra("note", mNotes)
            context.startActivity(intent)
        }
    }

    override fun onYesClicked(requestCode: Int, data: Bundle) {
        if (requestCode == 1) {
            // Deletion runs in lifecycleScope, and finish is called only after deleteNoteBlocking
            // returns. finish does not pass through onBackPressed, so no save follows the delete.
            lifecycleScope.launch {
                viewModel.deleteNoteBlocking( note!! )
                finish()
            }

        }else if ( requestCode == 2 ){

            // Without an id the link cannot be targeted, so only an error toast is shown.
            if ( note?.id == null ){
                showToastMessage( this , "Error deleting Reference Link.")
            }else {
                viewModel.deleteReferenceUrl(note?.id!!)
                // Only the row is hidden here; the held note's referenceLink field is left as it
                // is.
                hideView( binding.linearLayout )
                showToastMessage( this , "Reference Link Deleted.")
            }
        }
    }

    /**
     * Declining either dialog leaves everything unchanged.
     */
    override fun onNoClicked(requestCode: Int, data: Bundle) {
    }

}
