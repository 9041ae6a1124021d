/*
 * Shows the user's notes as a paged, searchable list and opens the single-note screen to add or
 * edit one. The recycler switches between a two-column staggered grid and a single column, and the
 * choice is saved in AppPreferences. onCreate builds the adapter first, then the view model, whose
 * notes LiveData feeds observeNotes and then the adapter. After that the toolbar is wired so that
 * every search query goes back into the view model through setSearch. The result either shows an
 * intro video, an empty-state status layout or the list. A confirm dialog with request code 2
 * deletes a note in the background.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes.notes_list

import adapter.NotesAdapter
import android.os.Bundle
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import com.quanetia.magtapp.ui.new_dashboard.mag_notes.single_note.MNotesSingleActivity
import app.databinding.VideoPlayerBinding2
import app.docs.dialog.DialogHelper
import app.helpers.ViewUtils
import app.helpers.showToastMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.notes.MNotesViewModel
import app.ui.notes.MNotesViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences

class MNotesActivity : BaseActivity(), KodeinAware, NotesAdapter.NoteClickListener,
    DialogHelper.ConfirmDialogListener {
    /**
     * Holds the views of R.layout.fragment_mnotes, so it must be set in onCreate before any setup
     * method touches the recycler, toolbar or video view.
     */
    private lateinit var binding: VideoPlayerBinding2
    override val kodein: Kodein by kodein()
    private val viewModelFactory: MNotesViewModelFactory by instance()

    private var adapter: NotesAdapter? = null
    private lateinit var viewModel: MNotesViewModel
    private var searchView: SearchView? = null
    /**
     * Starts true, so the grid is the default when no preference is stored yet. After that it
     * matches the saved pref_key_notes_grid_view value.
     */
    private var isGridView = true
    /**
     * Used only to build the first query, which is therefore "cat:All".
     */
    private var category: String = "All"

    /**
     * Applies the layout opposite to the current flag, then flips the flag and saves it. For
     * example, with isGridView true the recycler becomes one column and false is stored, so
     * restoreLayoutManager later picks the list too.
     */
    private fun toggleGridView() {
        if (isGridView) {
            binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        } else {
            binding.itemsRecycler.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
        }
        isGridView = !isGridView
        AppPreferences.setBoolean("pref_key_notes_grid_view", isGridView, this)
    }

    /**
     * Reads the stored choice, using the current field as the default, and applies the matching
     * layout manager before the adapter is attached.
     */
    private fun restoreLayoutManager() {
        isGridView = AppPreferences.getBoolean("pref_key_notes_grid_view", isGridView, this)
        if (isGridView) {
            binding.itemsRecycler.layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ).apply { this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS }
        } else {
            binding.itemsRecycler.layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * Runs before setupViewModel so the adapter exists when observeNotes calls submitList.
     */
    private fun setupRecyclerView() {
        adapter = NotesAdapter(this, this)
        restoreLayoutManager()
        binding.itemsRecycler.adapter = adapter
        binding.itemsRecycler.itemAnimator = DefaultItemAnimator()
    }

    private fun setupToolbar() {
        binding.controlsBinding.backIcon.setOnClickListener {
            onBackPressed()
        }
        binding.controlsBinding.title.text = getString(R.string.magnote_title)
        binding.controlsBinding.toolbar.inflateMenu(R.menu.toolbar_search_menu)
        val menu = binding.controlsBinding.toolbar.menu
        val search = menu.findItem(R.id.action_search)
        val save = menu.findItem(R.id.action_save)
        val share = menu.findItem(R.id.action_share)
        val changeView = menu.findItem(R.id.action_change_view)
        search.isVisible = true
        save.isVisible = false
        share.isVisible = false
        changeView.isVisible = true
        changeView.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_change_view) {
                toggleGridView()
            }
            // Returning false leaves the click unconsumed.
            false
        }

        searchView = search.actionView as SearchView

        searchView?.let {
            it.queryHint = "Search MagNote"
            it.requestFocus()
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Both submitting and typing send the same text to the view model, so the list
                // refilters on every keystroke. Returning false keeps the SearchView's own default
                // handling.
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.setSearch(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.setSearch(newText)
                    return false
                }
            })
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            MNotesViewModel::class.java
        )
        viewModel.setSearch("cat:$category")
        viewModel.notes.observe(this) { it -> observeNotes(it) }
    }

    /**
     * With an empty query and no notes, the status layout shows while the looping video prepares,
     * and rootLayout replaces it once playback starts. With an empty query and some notes, both
     * are hidden. With a query, or no search view yet, rootLayout stays hidden and the status
     * layout shows only for an empty result.
     */
    private fun observeNotes(it: PagedList<MNotes>?) {
        if (it == null) return

        if (searchView != null && searchView!!.query.toString().isNullOrEmpty()) {
            if (it.isEmpty()) {
                // No notes and no search: play the intro video once it is ready
                ViewUtils.show(binding.statusLayout)
                binding.videoView.setDataSource("https://resources.example/app_video/save-note.mp4")
                binding.videoView.setLooping(true)
                binding.videoView.setOnPreparedListener {
                    ViewUtils.hide(binding.statusLayout)
                    ViewUtils.show(binding.rootLayout)
                    binding.videoView.start()
                }
            } else {
                ViewUtils.hide(binding.statusLayout)
                ViewUtils.hide(binding.rootLayout)
            }
        } else {
            ViewUtils.hide(binding.rootLayout)
            if (it.isEmpty()) {
                ViewUtils.show(binding.statusLayout)
            } else {
                ViewUtils.hide(binding.statusLayout)
            }
        }
        // Runs in every branch, so an empty result also clears the adapter's list.
        adapter?.submitList(it)
    }

    private fun setupAddButton() {
        binding.takeANote.setOnClickListener {
            MNotesSingleActivity.start(this)
        }
    }

    override fun onNoteClicked(note: MNotes, cardView: CardView, position: Int) {
        MNotesSingleActivity.startWithNote(this, note)
    }

    override fun onBackPressed() {
        // An expanded search view is collapsed first and the press is consumed. Only a later press
        // logs magnote_close and leaves the screen.
        if (searchView != null && !searchView!!.isIconified) {
            searchView!!.isIconified = true
            return
        }
        MagtappApplication.logEvent("magnote_close", null)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.fragment_mnotes)
        // The order matters: recycler and adapter, then the view model that feeds them, then the
        // toolbar whose search view is read by observeNotes.
        setupRecyclerView()
        setupViewModel()
        setupAddButton()
        setupToolbar()
        // Analytics failures are caught and only printed, so they cannot stop the screen from
        // opening.
        try {
            FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "Notes", "Notes")
            MagtappApplication.logEvent("magnote_open", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Request code 2 carries the note id under note_id. The default of -1 marks a missing id, so
     * only ids of 0 or more are deleted.
     */
    override fun onYesClicked(requestCode: Int, data: Bundle) {
        when (requestCode) {
            2 -> {
                val noteId = data.getInt("note_id", -1)
                if (noteId > -1) {
                    // The delete runs on Dispatchers.Default, off the main thread. The toast below
                    // appears at once, without waiting for the delete to finish.
                    launch(Dispatchers.Default) {
                        viewModel.deleteNotes(arrayListOf(noteId))
                    }
                    showToastMessage(this, "Note Deleted.")
                }
            }
        }
    }

    override fun onNoClicked(requestCode: Int, data: Bundle) {

    }
}
