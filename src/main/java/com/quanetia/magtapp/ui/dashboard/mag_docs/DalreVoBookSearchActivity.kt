/*
 * Runs a book and category search screen. A query typed into the box, returned by speech
 * recognition, or passed as an intent extra goes through performSearch, which shows the progress
 * view and writes the query into the view model's search-query LiveData. The screen is then
 * updated only from the observers registered in observeViewModel, which fill the category and book
 * adapters and switch headers, lists and the empty view. The category observer also records the
 * box text in a lowercase search history of at most ten entries, stored as JSON in AppPreferences
 * and shown newest-first by the history adapter.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import app.lanvara.list.BooksAdapter
import app.lanvara.list.CategoryAdapter
import app.lanvara.list.SearchHistoryAdapter
import app.base.BaseActivity
import app.databinding.ArticleListBinding
import helpers.clearText
import helpers.hide
import helpers.show
import app.helpers.showToastMessage
import app.util3.AppPreferences
import app.util3.KeyboardUtils
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory as MagDocOViewModelFactory

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import com.quanetia.magtapp.data.data_source.network.response.mag_doc_online.CatItem
import com.quanetia.magtapp.data.db.model.DalreVoCategory
import com.quanetia.magtapp.ui.dashboard.mag_docs.newui.DalreVoOnlineCategoryNewActivity

import java.net.URLDecoder
import java.util.Locale


import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Implements the category and history callbacks so the adapters can report taps back to this
 * screen.
 */
class DalreVoBookSearchActivity :
    BaseActivity(),
    KodeinAware,
    CategoryAdapter.CategoryClickListener,
    SearchHistoryAdapter.SearchHistoryListener {

    override val kodein: Kodein by closestKodein()
    private val viewModelFactory: MagDocOViewModelFactory by instance()
    private lateinit var viewModel: DalreVoOViewModel
    private lateinit var binding: ArticleListBinding

    private lateinit var booksAdapter: BooksAdapter
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var searchHistroyAdapter: SearchHistoryAdapter

    /**
     * Kept oldest-first and lowercase. loadSearchHistory replaces it wholesale from the stored
     * JSON, so any change must be saved before reloading or it is lost.
     */
    private var searchHistory: ArrayList<String> = arrayListOf()
    /**
     * Starts true, so the empty view stays hidden until a search status arrives. Status 60001 sets
     * it true and 60002 sets it false.
     */
    private var firstLoad: Boolean = true

    companion object {
        fun start(query: String, context: Context) = context.startActivity(
            Intent(context, DalreVoBookSearchActivity::class.java).apply {
                // The query is URL-decoded with UTF-8 before being stored, so "war%20and+peace"
                // arrives as "war and peace".
                putExtra("book_search_query", URLDecoder.decode(query, "utf-8"))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mag_doc_book_search)
        // Listeners and adapters are set up before observeViewModel, whose first category emission
        // calls loadSearchHistory on the history adapter. The view model must also exist before
        // applyIntentQuery's delayed search writes to it.
        setupListeners()
        setupAdapters()
        observeViewModel()
        applyIntentQuery()

        MagtappApplication.trackEvent("dalrevo_online_search_open", null)
    }

    private fun applyIntentQuery() {
        if (intent != null && intent.hasExtra("book_search_query")) {
            val query = intent.getStringExtra("book_search_query")
            if (!query.isNullOrBlank()) {
                // The query is applied 300 ms later. applyQueryFromIntent reads the extra again
                // rather than capturing this value.
                Handler(Looper.getMainLooper()).postDelayed({ applyQueryFromIntent() }, 300)
            }
        }
    }

    private fun applyQueryFromIntent() {
        val query = intent.getStringExtra("book_search_query") ?: return
        binding.etSearchBox.setText(query)
        // Clearing focus at about 500 ms after onCreate (300 + 200) undoes the requestFocus that
        // setupListeners posts at 400 ms, so the keyboard does not reopen over the results.
        Handler(Looper.getMainLooper()).postDelayed({ binding.etSearchBox.clearFocus() }, 200)
        performSearch(query)
    }

    private fun setupAdapters() {
        // Setup SearchHistoryAdapter
        searchHistroyAdapter = SearchHistoryAdapter(arrayListOf(), this)
        binding.rvDalreVoSearchHistory.adapter = searchHistroyAdapter
        // The initial state shows only the history list. Books, progress and the empty view stay
        // hidden until a search runs.
        binding.rvDalreVoSearchHistory.show()
        binding.linearBooks.hide()
        binding.progressView.hide()
        binding.noDataView.hide()
        loadSearchHistory()

        // Setup CategoryAdapter
        categoryAdapter = CategoryAdapter(arrayListOf(), this)
        binding.rvDalreVoCategory.adapter = categoryAdapter

        // Setup BooksAdapter
        booksAdapter = BooksAdapter()
        binding.rvDalreVoBooks.adapter = booksAdapter
    }

    /**
     * Hides the history and the old results and shows the progress view. The query is handed to
     * the view model through its LiveData, and the results come back only through the observers.
     */
    private fun performSearch(query: String) {
        binding.etSearchBox.clearFocus()
        KeyboardUtils.hideKeyboard(binding.etSearchBox, this@DalreVoBookSearchActivity)
        binding.rvDalreVoSearchHistory.hide()
        binding.linearBooks.hide()
        binding.progressView.show()
        binding.noDataView.hide()
        viewModel.getBookSearchQuery().value = query

        MagtappApplication.trackEvent(
            "dalrevo_book_searched", Bundle().apply { putString("term", query) }
        )
    }

    private fun updateNoResultsView() {
        binding.progressView.hide()
        // The empty view is shown only when the last status was 60002 and no categories are
        // loaded. For example, status 60002 with zero categories shows "No book Found", while any
        // category keeps the empty view hidden.
        if (firstLoad || categoryAdapter.categories.isNotEmpty()) {
            binding.noDataView.hide()
        } else {
            binding.rvDalreVoSearchHistory.hide()
            binding.titleView.text = "No book Found"
            binding.linearBooks.hide()
            binding.noDataView.show()
            binding.imgNoFound.show()
        }
    }

    private fun loadSearchHistory() {
        // A TypeToken is needed because the list's element type is erased at runtime. The stored
        // default "[]" parses to an empty list.
        val type = object : TypeToken<List<String>>() {}.type
        searchHistory = Gson().fromJson<ArrayList<String>>(
            AppPreferences.getString("searchBookHistory", "[]", this),
            type
        )
        // A reversed copy is passed so the adapter lists the newest search first and can change
        // its list without touching searchHistory.
        searchHistroyAdapter.setSearchList(ArrayList(searchHistory.asReversed()))
    }

    private fun observeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DalreVoOViewModel::class.java)

        // Categories
        viewModel.getCategories().observe(this) { categories ->
            categoryAdapter.setCategories(categories)
            if (categories.isEmpty()) {
                binding.layoutHeaderCategory.relHeader.hide()
                binding.rvDalreVoCategory.hide()
            } else {
                binding.layoutHeaderCategory.relHeader.show()
                binding.rvDalreVoCategory.show()
                binding.linearBooks.show()
            }
            updateNoResultsView()

            // Save query to search history
            val query = binding.etSearchBox.text.toString()
            if (query.isNotEmpty()) {
                // An existing entry is removed so that re-adding it moves it to the newest end,
                // with no duplicate.
                if (searchHistory.contains(query.lowercase())) {
                    searchHistory.remove(binding.etSearchBox.text.toString().lowercase())
                }
                // Keeps at most ten entries. With ten entries "a" to "j", a new "k" drops "a" and
                // appends "k".
                if (searchHistory.size == 10) {
                    searchHistory.remove(searchHistory.first())
                }
                searchHistory.add(binding.etSearchBox.text.toString().lowercase())
            }
            // The list is saved even when the query is empty, then reloaded so the adapter shows
            // the stored order reversed.
            AppPreferences.setString("searchBookHistory", Gson().toJson(searchHistory), this)
            loadSearchHistory()
        }

        // Books search status
        viewModel.getBookSearchResults().observe(this) { status ->
            when (status) {
                // Status 60001 shows the results section. Status 60002 hides only the book list
                // and header and lets updateNoResultsView decide whether to show the empty view.
                60001 -> {
                    binding.layoutHeaderMagtappBook.relHeader.show()
                    binding.rvDalreVoBooks.show()
                    binding.linearBooks.show()
                    firstLoad = true
                    updateNoResultsView()
                }
                60002 -> {
                    binding.layoutHeaderMagtappBook.relHeader.hide()
                    binding.rvDalreVoBooks.hide()
                    firstLoad = false
                    updateNoResultsView()
                }
            }
        }

        // Books search results
        viewModel.getBooks().observe(this) { pagedList ->
            booksAdapter.submitList(pagedList)
        }

        // Resets the query to null once all observers are attached, so the first real query comes
        // from performSearch.
        viewModel.getBookSearchQuery().value = null
    }

    private fun setupListeners() {
        binding.layoutHeaderCategory.tvHeaderTitle.text = "Categories of MagTapp"
        binding.layoutHeaderMagtappBook.tvHeaderTitle.text = "Search Results from MagTapp"

        // Going back also calls the view model's clearRecentBooks through onBackPressed.
        binding.clearButton.setOnClickListener { onBackPressed() }

        binding.clearField.setOnClickListener {
            // Returns the screen to its starting state: recent books cleared, empty box, and the
            // history list visible.
            viewModel.clearRecentBooks()
            binding.etSearchBox.clearText()
            binding.clearField.hide()
            binding.voiceSearchDalreVo.show()
            binding.rvDalreVoSearchHistory.show()
            binding.noDataView.hide()
            binding.linearBooks.hide()
            binding.progressView.hide()
        }

        binding.etSearchBox.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                KeyboardUtils.showKeyboardOnFocus(this@DalreVoBookSearchActivity)
            } else {
                KeyboardUtils.hideKeyboard(view, this@DalreVoBookSearchActivity)
            }
        }

        binding.etSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text shows the voice button. Any other text swaps it for the clear button.
                if (!s.isNullOrBlank()) {
                    binding.clearField.show()
                    binding.voiceSearchDalreVo.hide()
                } else {
                    binding.clearField.hide()
                    binding.voiceSearchDalreVo.show()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etSearchBox.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search action on blank text is still consumed (returns true) but starts no
                // search.
                if (!view.text.isBlank()) {
                    performSearch(view.text.toString())
                }
                return@setOnEditorActionListener true
            }
            false
        }

        Handler(Looper.getMainLooper()).postDelayed({ binding.etSearchBox.requestFocus() }, 400)

        binding.voiceSearchDalreVo.setOnClickListener { startVoiceSearch() }

        // When launched with isVoiceSearch set to true, the speech recognizer opens at once
        // instead of waiting for a tap on the voice button.
        if (intent.hasExtra("isVoiceSearch") &&
            intent.getBooleanExtra("isVoiceSearch", false)
        ) {
            startVoiceSearch()
        }
    }

    private fun startVoiceSearch() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            // Asks for free-form recognition in the device's default locale.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        }
        // Without an activity that handles speech recognition, a toast is shown instead of
        // starting one. Request code 1200 is matched in onActivityResult.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, 1200)
        } else {
            showToastMessage("This feature is not available in Your device")
        }
    }

    /**
     * The position indexes the adapter, which shows searchHistory newest-first. When the list
     * becomes empty, "[]" is stored and the history list is hidden.
     */
    override fun onHistoryItemClicked(position: Int) {
        // Maps the newest-first adapter position back to the oldest-first list. With [a, b, c],
        // position 0 is c, and 3 - 1 - 0 = 2 removes c.
        searchHistory.removeAt(searchHistory.size - 1 - position)
        searchHistroyAdapter.removeItem(position)
        if (searchHistory.isEmpty()) {
            AppPreferences.setString("searchBookHistory", "[]", this)
            binding.rvDalreVoSearchHistory.hide()
        } else {
            AppPreferences.setString("searchBookHistory", Gson().toJson(searchHistory), this)
        }
    }

    override fun onCategorySelected(category: DalreVoCategory) {
        // Opens the category screen for the tapped category, passing null as the second CatItem
        // value.
        DalreVoOnlineCategoryNewActivity.launch(
            CatItem(
                category.name,
                null,
                category.subtitle,
                category.id
            ),
            this@DalreVoBookSearchActivity
        )
    }

    /**
     * Puts the term back in the box, runs the search, and moves the term to the newest end of the
     * saved history.
     */
    override fun onSearchDeleted(search: String) {
        binding.etSearchBox.setText(search)
        binding.etSearchBox.clearFocus()
        performSearch(search)
        searchHistory.remove(search.lowercase())
        // The size can still be ten only if the term was not present before, so the oldest entry
        // is dropped to stay at ten.
        if (searchHistory.size == 10) {
            searchHistory.remove(searchHistory.first())
        }
        searchHistory.add(search.lowercase())
        AppPreferences.setString("searchBookHistory", Gson().toJson(searchHistory), this)
        loadSearchHistory()
    }

    /**
     * Only fills the box and moves the cursor to the end. The search runs when the user submits.
     */
    override fun onSearchQueryClicked(search: String) {
        binding.etSearchBox.setText(search)
        binding.etSearchBox.setSelection(search.length)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1200) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // Only the first recognition result is used. Any exception while reading it is
                    // printed and reported with a toast.
                    val searchQuery = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        ?.get(0)
                    if (searchQuery != null) {
                        binding.etSearchBox.setText(searchQuery)
                        binding.etSearchBox.clearFocus()
                        performSearch(searchQuery)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Recent books are cleared after the back navigation has been handled by the superclass.
        viewModel.clearRecentBooks()
    }
}
