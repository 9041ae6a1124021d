/*
 * Shows books matching a keyword passed under "arg_search_keyword". onCreate reads the keyword,
 * inflates the shared sub-category layout and sets the header title. It then posts the keyword to
 * the view model's query, whose result LiveData feeds a BooksAdapter on the list. The keyword
 * field is written once in onCreate and read by setupViews, setupViewModel and the analytics
 * event.
 */
package com.quanetia.magtapp.ui.dashboard.mag_docs

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.databinding.ToolbarBinding5
import app.lanvara.list.BooksAdapter
import com.quanetia.magtapp.MagtappApplication
import com.quanetia.magtapp.R
import lanvalix.DalreVoOViewModel
import lanvalix.DalreVoOViewModelFactory
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DalreVoOnlineSearchBooksActivity : BaseActivity(), KodeinAware {

    companion object {}

    override val kodein by kodein()

    private val viewModelFactory: DalreVoOViewModelFactory by instance()

    private lateinit var binding: ToolbarBinding5

    private lateinit var viewModel: DalreVoOViewModel

    private lateinit var booksAdapter: BooksAdapter

    private var searchKeyword: String = ""

    private fun setupBooksAdapter() {
        booksAdapter = BooksAdapter()
        binding.layoutList.recyclerView.adapter = booksAdapter
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(DalreVoOViewModel::class.java)

        // The observer touches booksAdapter only when it fires, and LiveData delivers only once
        // the activity is started, by which time setupBooksAdapter has already assigned the
        // adapter in onCreate.
        viewModel.bookSearchResults().observe(this, Observer { booksAdapter.submitList(it) })
        // Publishing the keyword triggers the search.
        viewModel.bookSearchQuery.postValue(searchKeyword)
    }


    private fun setupViews() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // For the keyword "kotlin" the header reads "Result of kotlin".
        binding.tvSubCategoryTitle.text = "Result of $searchKeyword"
        binding.tvSubCategorySubtitle.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra returns here, before the layout, views or view model are set up.
        searchKeyword = intent.getStringExtra("arg_search_keyword") ?: return

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_mac_doc_online_sub_category)

        setupToolbar(binding.toolbar)

        setupViews()
        setupViewModel()
        setupBooksAdapter()

        MagtappApplication.trackEvent("dalrevo_search_books", Bundle().apply {
            putString("search_keyword", searchKeyword)
        })

    }
}
