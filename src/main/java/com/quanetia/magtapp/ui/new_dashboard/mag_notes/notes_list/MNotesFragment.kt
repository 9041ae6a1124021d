/*
 * Shows the user's notes in a RecyclerView that switches between a single-column list and a
 * two-column staggered grid, with the choice saved in preferences. Search text, category picks and
 * the initial "cat:All" filter all go to the view model as one search string, and the view model's
 * observed notes list is handed to the adapter. Actions that change the list first set a pending
 * flag, so the next list update re-assigns grid spans. A confirm dialog with id 2 deletes one note
 * by id off the main thread.
 */
package com.quanetia.magtapp.ui.new_dashboard.mag_notes.notes_list

import adapter.NotesAdapter
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base.CoroutineFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.db.entity.MNotes
import app.databinding.VideoPlayerBinding2 as FragmentMnotesBinding
import app.ui.notes.MNotesViewModel
import app.ui.notes.MNotesViewModelFactory
import app.ui.notes.MNotesFragmentDirections
import app.docs.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callbacks.CategorySelectionListener
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import app.util3.AppPreferences
import app.helpers.ViewUtils
import app.helpers.navigateTo
import app.helpers.showToastMessage
import app.databinding.CommonToolbarBinding

// fragment_mnotes's binding is VideoPlayerBinding2 (the mapper's class for the layout, which
// MNotesActivity uses too); these name its views as this screen does.
private val FragmentMnotesBinding.rvNotes get() = itemsRecycler
private val FragmentMnotesBinding.layoutToolbar get() = controlsBinding
private val FragmentMnotesBinding.cvAddNote get() = takeANote
private val FragmentMnotesBinding.layoutRoot get() = rootLayout
private val CommonToolbarBinding.ivBack get() = backIcon
private val CommonToolbarBinding.tvTitle get() = title

class MNotesFragment(

) : CoroutineFragment(), KodeinAware,
    NotesAdapter.NoteClickListener,
    CategorySelectionListener,
    DialogHelper.ConfirmDialogListener {
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: FragmentMnotesBinding
    private lateinit var viewModel: MNotesViewModel
    private val viewModelFactory: MNotesViewModelFactory by instance()
    private var adapter: NotesAdapter? = null

    /**
     * Swaps in the manager opposite to the current flag, then flips the flag and saves it. For
     * example, with gridView true the list becomes linear, and false is stored. The pending flag
     * makes the next list update refresh the grid spans.
     */
    private fun toggleLayoutManager() {
        markScrollPending()
        if (gridView) {
            binding.rvNotes.layoutManager = LinearLayoutManager(context)
        } else {
            binding.rvNotes.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
                    it.gapStrategy =
                        StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
                }
        }

        gridView = !gridView
        // context!! throws if the fragment is not attached, so this must only run while the screen
        // is shown.
        AppPreferences.setBoolean("pref_key_notes_grid_view", gridView, context!!)
    }

    /**
     * The saved value wins, and the field's value is only the default when nothing is saved. On
     * the first run that default is true, so the grid is shown.
     */
    private fun restoreLayoutManager() {

        gridView = AppPreferences.getBoolean(
            "pref_key_notes_grid_view",
            gridView, context!!
        )
        binding.rvNotes.layoutManager = if (gridView) StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).also {
                it.gapStrategy =
                    StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        else LinearLayoutManager(context)

    }

    private var gridView: Boolean = true
    /**
     * Must run before setupViewModel, because setupViewModel registers its data observer through
     * adapter?. and would skip it while the adapter is still null.
     */
    private fun setupRecyclerView() {
        adapter = NotesAdapter(
            this, this
        )
        restoreLayoutManager()

        binding.rvNotes.adapter = adapter
        binding.rvNotes.itemAnimator = DefaultItemAnimator()
        // The enter transition waits until the list is about to draw. The pre-draw listener
        // returns true so drawing goes on, and it stays registered, so it runs before every later
        // draw as well.
        postponeEnterTransition()
        binding.rvNotes.viewTreeObserver.addOnPreDrawListener {
            startPostponedEnterTransition()
            true
        }
    }

    private fun setupToolbar() {
        binding.layoutToolbar.ivBack.setOnClickListener {
            ViewUtils.navigateBack(view = it)
        }
        binding.layoutToolbar.tvTitle.text = getString(R.string.magnote_title)
        // One menu serves several screens. Here only search and change-view stay visible, and save
        // and share are hidden.
        binding.layoutToolbar.toolbar.inflateMenu(R.menu.toolbar_search_menu)

        val menu = binding.layoutToolbar.toolbar.menu

        val menuItemSearch = menu.findItem(R.id.action_search)
        val menuItemSave = menu.findItem(R.id.action_save)
        val menuItemShare = menu.findItem(R.id.action_share)
        val menuItemView = menu.findItem(R.id.action_change_view)
        menuItemSearch.isVisible = true
        menuItemSave.isVisible = false
        menuItemShare.isVisible = false
        menuItemView.isVisible = true

        menuItemView.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_change_view)
                toggleLayoutManager()
            // Returning false leaves the click unconsumed after the layout has been toggled.
            return@setOnMenuItemClickListener false
        }

        val searchView: SearchView = menuItemSearch.actionView as SearchView
        with(searchView) {
            queryHint = "Search MagNote"
            requestFocus()
            // Both submit and every keystroke send the text to setSearch, so the list filters as
            // the user types. Returning false keeps the SearchView's default handling.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    markScrollPending()
                    viewModel.setSearch(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    markScrollPending()
                    viewModel.setSearch(newText)
                    return false
                }
            })
        }

    }

    private fun setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MNotesViewModel::class.java)
        // currentCategory starts as "All", so the first query is "cat:All". The saved category
        // preference is not read here.
        viewModel.setSearch("cat:$currentCategory")
        // The fragment itself is the lifecycle owner, not its view, so updates follow the
        // fragment's lifecycle.
        viewModel.notes.observe(this, { notes ->
            // (NotesAdapter keeps no state to reset: MNotesActivity submits the list alone)
            adapter?.submitList(notes)
            onListUpdated()
            // pendingScroll starts true, so the first list update is handled too. The 100 ms delay
            // gives the staggered grid time to lay out the new items before spans are re-assigned,
            // and a linear list skips this step.
            if (pendingScroll) {
                pendingScroll = false
                if (binding.rvNotes.layoutManager is StaggeredGridLayoutManager) {
                    Handler().postDelayed(
                        {
                            (binding.rvNotes.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
                        },
                        100
                    )

                }
            }

        })
        // Items inserted at position 0 scroll the list back to the top. A changed range scrolls to
        // its first item, and a full data-set change does nothing.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    binding.rvNotes.smoothScrollToPosition(0)
                }
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                binding.rvNotes.smoothScrollToPosition(positionStart)
            }

            override fun onChanged() {}

        })
    }

    private fun setupAddButton() {
        binding.cvAddNote.setOnClickListener {

            // Sets the flag before leaving, so the list update seen on return re-assigns spans.
            markScrollPending()

            ViewUtils.navigate(
                view = it,
                navDirections = MNotesFragmentDirections.actionMNoteToMNoteSingle()
            )
        }
    }

    /**
     * Set to true by toggling, searching, picking a category and adding a note, and cleared by the
     * notes observer on the next update.
     */
    private var pendingScroll = true


    fun markScrollPending() {
        pendingScroll = true
    }

    private var currentCategory = "All"
    private fun onListUpdated() {

    }

    override fun onCategorySelected(category: String) {
        markScrollPending()
        // The category is saved and sent as a "cat:" query, so picking "Work" searches "cat:Work".
        AppPreferences.setString("pref_key_notes_current_cat", category, context!!)
        currentCategory = category

        viewModel.setSearch("cat:$category")
    }

    override fun onNoteClicked(note: MNotes, cardView: CardView, position: Int) {
        navigateTo(
            this,
            MNotesFragmentDirections.actionMNoteToMNoteSingle(note = note)
        )

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_mnotes, group, false
            )


        // Setting a listener, even an empty one, makes the view clickable, so it consumes taps
        // that reach it.
        binding.layoutRoot.setOnClickListener {

        }

        binding.rvNotes.setOnClickListener {

        }

        // Order matters: the adapter must exist before the view model observer is attached, and
        // the toolbar's search listener calls viewModel, which must be set by then.
        setupRecyclerView()
        setupViewModel()
        setupAddButton()

        setupToolbar()

        // Analytics failures, including a null activity in the cast, are only printed, so the view
        // is still returned.
        try {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
            mFirebaseAnalytics.setCurrentScreen(activity as Activity, "Notes", "Notes")
            MagtappApplication.logEvent("magnote_open", null)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        return binding.root

    }

    override fun onYesClicked(dialogId: Int, data: Bundle) {
        // Only dialog 2 is handled. A missing note_id reads as -1 and is ignored, while 0 and
        // above are deleted.
        if (dialogId == 2) {
            val noteId = data.getInt("note_id", -1)
            if (noteId > -1) {

                // The delete runs on Dispatchers.Default through CoroutineFragment's launch. The
                // toast below is shown right away, without waiting for the delete to finish.
                launch(Dispatchers.Default) {

                    viewModel.deleteNotes(arrayListOf(noteId))

                }

                context?.showToastMessage("Note Deleted.")


            }
        }
    }

    override fun onNoClicked(dialogId: Int, data: Bundle) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
